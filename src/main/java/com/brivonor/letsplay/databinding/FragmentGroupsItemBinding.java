/*
 * Holds one row of the groups list: a LinearLayout root with two TextViews, one for the member
 * count and one for the group name. inflate builds the row from its layout, and bind checks that
 * both labels exist before returning the binding.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentGroupsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupsMemberCountTextView;

  @NonNull
  public final TextView groupsNameTextView;

  private FragmentGroupsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupsMemberCountTextView, @NonNull TextView groupsNameTextView) {
    this.rootView = rootView;
    this.groupsMemberCountTextView = groupsMemberCountTextView;
    this.groupsNameTextView = groupsNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attaching is requested, the view is added below instead.
    View root = inflater.inflate(R.layout.fragment_groups_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The member count label is checked before the name label, so if both are absent the count's
    // id is reported.
    missingId: {
      id = R.id.groupsMemberCountTextView;
      TextView groupsMemberCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupsMemberCountTextView == null) {
        break missingId;
      }

      id = R.id.groupsNameTextView;
      TextView groupsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupsNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentGroupsItemBinding((LinearLayout) rootView, groupsMemberCountTextView,
          groupsNameTextView);
    }
    // The message uses the full resource name of the label that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
