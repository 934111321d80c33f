/*
 * Holds typed references to a contact group row whose root is a LinearLayout, with a check box and
 * two text views for the group name and member count. inflate builds the row from
 * R.layout.fragment_contact_group_item and hands it to bind, or bind is called on an existing row.
 * bind resolves all three children before constructing, so an instance never carries a null field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentContactGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox contactGroupCheckBox;

  @NonNull
  public final TextView contactGroupMemberCountTextView;

  @NonNull
  public final TextView contactGroupTextView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentContactGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox contactGroupCheckBox, @NonNull TextView contactGroupMemberCountTextView,
      @NonNull TextView contactGroupTextView) {
    this.rootView = rootView;
    this.contactGroupCheckBox = contactGroupCheckBox;
    this.contactGroupMemberCountTextView = contactGroupMemberCountTextView;
    this.contactGroupTextView = contactGroupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the row view to.
    return rootView;
  }

  @NonNull
  public static FragmentContactGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent still supplies layout parameters, and attaching
    // below requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactGroupItemBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, which is the missing one whenever the block is exited
    // early.
    int id;
    // Each null result breaks out of this labeled block to the throw, checked in order check box,
    // member count, group name.
    missingId: {
      id = R.id.contactGroupCheckBox;
      CheckBox contactGroupCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactGroupCheckBox == null) {
        break missingId;
      }

      id = R.id.contactGroupMemberCountTextView;
      TextView contactGroupMemberCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactGroupMemberCountTextView == null) {
        break missingId;
      }

      id = R.id.contactGroupTextView;
      TextView contactGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactGroupTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new FragmentContactGroupItemBinding((LinearLayout) rootView, contactGroupCheckBox,
          contactGroupMemberCountTextView, contactGroupTextView);
    }
    // For example, if the check box and member count are found but contactGroupTextView is not, id
    // equals R.id.contactGroupTextView and the message carries its package:id/contactGroupTextView
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
