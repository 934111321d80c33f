/*
 * Binds a layout whose root is a single TextView, so the binding holds only that root and bind
 * performs no child lookups.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class ActivityMyOrganisationsListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityMyOrganisationsListHeaderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrganisationsListHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the TextView detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrganisationsListHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_organisations_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrganisationsListHeaderItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this test turns a null argument into
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException.
    return new ActivityMyOrganisationsListHeaderItemBinding((TextView) rootView);
  }
}
