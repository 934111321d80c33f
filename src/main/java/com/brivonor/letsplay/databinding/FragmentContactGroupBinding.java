/*
 * Holds the FrameLayout root of a contact group screen and its single RecyclerView. inflate builds
 * the view from R.layout.fragment_contact_group and passes it to bind, which returns an instance
 * only when the RecyclerView is found under the root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentContactGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView contactGroupRecyclerView;

  private FragmentContactGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contactGroupRecyclerView) {
    this.rootView = rootView;
    this.contactGroupRecyclerView = contactGroupRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout because bind casts the given view to that type.
    return rootView;
  }

  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the throw if the lookup below returns null.
    missingId: {
      id = R.id.contactGroupRecyclerView;
      RecyclerView contactGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactGroupRecyclerView == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a FrameLayout.
      return new FragmentContactGroupBinding((FrameLayout) rootView, contactGroupRecyclerView);
    }
    // Reports the resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
