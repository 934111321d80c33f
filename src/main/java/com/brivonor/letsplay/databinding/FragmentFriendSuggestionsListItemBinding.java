/*
 * Holds the views of one friend-suggestion list row: a LinearLayout root with a check box, a name
 * label, a circular profile image and a progress bar. Both inflate methods build the row from its
 * layout resource and pass the result to bind. bind looks up each child by id and returns a
 * binding that holds all of them, or throws an exception naming the first child it cannot find.
 * Callers then read the public fields instead of searching the view tree again.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class FragmentFriendSuggestionsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox friendSuggestionsCheckBox;

  @NonNull
  public final TextView friendSuggestionsNameTextView;

  @NonNull
  public final CircleImageView friendSuggestionsProfileImageView;

  @NonNull
  public final ProgressBar friendSuggestionsProgressBar;

  private FragmentFriendSuggestionsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox friendSuggestionsCheckBox,
      @NonNull TextView friendSuggestionsNameTextView,
      @NonNull CircleImageView friendSuggestionsProfileImageView,
      @NonNull ProgressBar friendSuggestionsProgressBar) {
    this.rootView = rootView;
    this.friendSuggestionsCheckBox = friendSuggestionsCheckBox;
    this.friendSuggestionsNameTextView = friendSuggestionsNameTextView;
    this.friendSuggestionsProfileImageView = friendSuggestionsProfileImageView;
    this.friendSuggestionsProgressBar = friendSuggestionsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSuggestionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSuggestionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_friend_suggestions_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSuggestionsListItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups follow the field order, so if several children are missing, the check box is
    // reported first, then the name label, the image and the progress bar.
    missingId: {
      id = R.id.friendSuggestionsCheckBox;
      CheckBox friendSuggestionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsCheckBox == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsNameTextView;
      TextView friendSuggestionsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsNameTextView == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsProfileImageView;
      CircleImageView friendSuggestionsProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsProfileImageView == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsProgressBar;
      ProgressBar friendSuggestionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentFriendSuggestionsListItemBinding((LinearLayout) rootView,
          friendSuggestionsCheckBox, friendSuggestionsNameTextView,
          friendSuggestionsProfileImageView, friendSuggestionsProgressBar);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" form, so the message
    // is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
