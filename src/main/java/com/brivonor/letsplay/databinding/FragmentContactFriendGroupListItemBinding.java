/*
 * Holds typed references to the views of a contact list row whose root is a RelativeLayout: a
 * section header, name text, check box, two layout containers and three round images. inflate
 * builds the row from R.layout.fragment_contact_friend_group_list_item and hands it to bind, and
 * bind can also be called on an existing row view. bind finds all eight children by ID before
 * calling the private constructor, so every field of an instance is non-null. Two different
 * CircleImageView classes are used: the nearby and sports images use the imported library class,
 * while the profile image uses the app's own class of the same name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentContactFriendGroupListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contactFriendsBestFitView;

  @NonNull
  public final CheckBox contactFriendsCheckBox;

  @NonNull
  public final TextView contactFriendsNameTextView;

  /**
   * The imported library CircleImageView type, unlike the profile image below.
   */
  @NonNull
  public final CircleImageView contactFriendsNearbyImageView;

  /**
   * Fully qualified because the simple name CircleImageView already refers to the imported library
   * class in this file.
   */
  @NonNull
  public final com.brivonor.letsplay.ui.views.CircleImageView contactFriendsProfileImageView;

  @NonNull
  public final LinearLayout contactFriendsRightView;

  @NonNull
  public final TextView contactFriendsSectionTextView;

  @NonNull
  public final CircleImageView contactFriendsSportsImageView;

  /**
   * Reached only from bind, which has null-checked every argument; nothing is validated here.
   */
  private FragmentContactFriendGroupListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contactFriendsBestFitView, @NonNull CheckBox contactFriendsCheckBox,
      @NonNull TextView contactFriendsNameTextView,
      @NonNull CircleImageView contactFriendsNearbyImageView,
      @NonNull com.brivonor.letsplay.ui.views.CircleImageView contactFriendsProfileImageView,
      @NonNull LinearLayout contactFriendsRightView, @NonNull TextView contactFriendsSectionTextView,
      @NonNull CircleImageView contactFriendsSportsImageView) {
    this.rootView = rootView;
    this.contactFriendsBestFitView = contactFriendsBestFitView;
    this.contactFriendsCheckBox = contactFriendsCheckBox;
    this.contactFriendsNameTextView = contactFriendsNameTextView;
    this.contactFriendsNearbyImageView = contactFriendsNearbyImageView;
    this.contactFriendsProfileImageView = contactFriendsProfileImageView;
    this.contactFriendsRightView = contactFriendsRightView;
    this.contactFriendsSectionTextView = contactFriendsSectionTextView;
    this.contactFriendsSportsImageView = contactFriendsSportsImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast the row view to.
    return rootView;
  }

  @NonNull
  public static FragmentContactFriendGroupListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFriendGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so that the parent only supplies
    // layout parameters; attachToParent true with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.fragment_contact_friend_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFriendGroupListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the catch-all path below knows which ID was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw; the eight lookups run in a
    // fixed order and the first missing one ends the search.
    missingId: {
      id = R.id.contactFriendsBestFitView;
      LinearLayout contactFriendsBestFitView = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsBestFitView == null) {
        break missingId;
      }

      id = R.id.contactFriendsCheckBox;
      CheckBox contactFriendsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsCheckBox == null) {
        break missingId;
      }

      id = R.id.contactFriendsNameTextView;
      TextView contactFriendsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsNameTextView == null) {
        break missingId;
      }

      id = R.id.contactFriendsNearbyImageView;
      // A view with this ID but of the app's CircleImageView class would fail the cast here, since
      // the variable has the library type.
      CircleImageView contactFriendsNearbyImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsNearbyImageView == null) {
        break missingId;
      }

      id = R.id.contactFriendsProfileImageView;
      // Needs the app's class; the generic lookup casts to whatever type the variable declares.
      com.brivonor.letsplay.ui.views.CircleImageView contactFriendsProfileImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsProfileImageView == null) {
        break missingId;
      }

      id = R.id.contactFriendsRightView;
      LinearLayout contactFriendsRightView = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsRightView == null) {
        break missingId;
      }

      id = R.id.contactFriendsSectionTextView;
      TextView contactFriendsSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsSectionTextView == null) {
        break missingId;
      }

      id = R.id.contactFriendsSportsImageView;
      CircleImageView contactFriendsSportsImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactFriendsSportsImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a RelativeLayout.
      return new FragmentContactFriendGroupListItemBinding((RelativeLayout) rootView,
          contactFriendsBestFitView, contactFriendsCheckBox, contactFriendsNameTextView,
          contactFriendsNearbyImageView, contactFriendsProfileImageView, contactFriendsRightView,
          contactFriendsSectionTextView, contactFriendsSportsImageView);
    }
    // For example, if only the sports image is missing, id still equals
    // R.id.contactFriendsSportsImageView and the message ends with its name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
