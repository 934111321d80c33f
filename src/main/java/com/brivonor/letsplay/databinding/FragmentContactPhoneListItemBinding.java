/*
 * Holds typed references to the five views of one contact row, so callers read fields instead of
 * repeating id lookups. Either inflate overload builds the row from
 * R.layout.fragment_contact_phone_list_item and passes the new root to bind. bind finds each child
 * by id, throws a NullPointerException naming the first one that is absent, and otherwise builds
 * the instance through the private constructor. The root and every field are final and set once,
 * so a binding stays tied to the one view tree it was bound to.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class FragmentContactPhoneListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as RelativeLayout because bind casts the root to that
   * type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox contactPhoneCheckBox;

  @NonNull
  public final TextView contactPhoneNameTextView;

  @NonNull
  public final CircleImageView contactPhoneProfileImageView;

  @NonNull
  public final TextView contactPhoneSectionTextView;

  @NonNull
  public final TextView contactPhoneStatusTextView;

  private FragmentContactPhoneListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox contactPhoneCheckBox, @NonNull TextView contactPhoneNameTextView,
      @NonNull CircleImageView contactPhoneProfileImageView,
      @NonNull TextView contactPhoneSectionTextView, @NonNull TextView contactPhoneStatusTextView) {
    this.rootView = rootView;
    this.contactPhoneCheckBox = contactPhoneCheckBox;
    this.contactPhoneNameTextView = contactPhoneNameTextView;
    this.contactPhoneProfileImageView = contactPhoneProfileImageView;
    this.contactPhoneSectionTextView = contactPhoneSectionTextView;
    this.contactPhoneStatusTextView = contactPhoneStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactPhoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactPhoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the row's own root, because with true
    // LayoutInflater returns parent instead. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_contact_phone_list_item, parent, false);
    // A true flag needs a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactPhoneListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.contactPhoneCheckBox;
      CheckBox contactPhoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneCheckBox == null) {
        break missingId;
      }

      id = R.id.contactPhoneNameTextView;
      TextView contactPhoneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNameTextView == null) {
        break missingId;
      }

      id = R.id.contactPhoneProfileImageView;
      CircleImageView contactPhoneProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneProfileImageView == null) {
        break missingId;
      }

      id = R.id.contactPhoneSectionTextView;
      TextView contactPhoneSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneSectionTextView == null) {
        break missingId;
      }

      id = R.id.contactPhoneStatusTextView;
      TextView contactPhoneStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneStatusTextView == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded, and throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new FragmentContactPhoneListItemBinding((RelativeLayout) rootView, contactPhoneCheckBox,
          contactPhoneNameTextView, contactPhoneProfileImageView, contactPhoneSectionTextView,
          contactPhoneStatusTextView);
    }
    // The name has the package:type/name form, for example
    // "com.brivonor.letsplay:id/contactPhoneCheckBox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
