/*
 * Holds the RelativeLayout root of a contact friends screen and its single RecyclerView. inflate
 * builds the view from R.layout.fragment_contact_friends and passes it to bind, which must find
 * the RecyclerView among the root's descendants before an instance is built.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentContactFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactFriendsRecyclerView;

  private FragmentContactFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactFriendsRecyclerView) {
    this.rootView = rootView;
    this.contactFriendsRecyclerView = contactFriendsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only supplies layout parameters, and
    // it is attached below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFriendsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit to the throw, taken only when the
    // RecyclerView is absent.
    missingId: {
      id = R.id.contactFriendsRecyclerView;
      RecyclerView contactFriendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentContactFriendsBinding((RelativeLayout) rootView, contactFriendsRecyclerView);
    }
    // Gives the resource name of the missing ID instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
