/*
 * Binds the fragment_venue_picker_search layout, a LinearLayout root holding one RecyclerView, and
 * exposes that list through a final field. The inflate overloads build the tree and delegate to
 * bind, which checks the single required child before constructing the instance, so a binding
 * never exists with a null list.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentVenuePickerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView venuePickerSearchRecyclerView;

  private FragmentVenuePickerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView venuePickerSearchRecyclerView) {
    this.rootView = rootView;
    this.venuePickerSearchRecyclerView = venuePickerSearchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuePickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuePickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_venue_picker_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuePickerSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.venuePickerSearchRecyclerView;
      // The assignment casts the found view to RecyclerView, so a view with this ID but another
      // type fails with ClassCastException rather than taking the missing-view path.
      RecyclerView venuePickerSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerSearchRecyclerView == null) {
        break missingId;
      }

      return new FragmentVenuePickerSearchBinding((LinearLayout) rootView,
          venuePickerSearchRecyclerView);
    }
    // Reached only through the break; id still holds the ID that failed, here always
    // venuePickerSearchRecyclerView, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
