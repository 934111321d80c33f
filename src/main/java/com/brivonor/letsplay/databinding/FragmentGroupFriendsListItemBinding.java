/*
 * Holds one removable group-friend row, whose root is a SwipeLayout holding a remove button and a
 * check box. inflate builds the row from its layout and bind resolves both children by id. bind
 * either returns a complete binding or throws naming the missing child.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentGroupFriendsListItemBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout, so getRoot returns the swipe container without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FancyButton friendsItemRemoveButton;

  @NonNull
  public final CheckBox friendsRemoveCheckBox;

  private FragmentGroupFriendsListItemBinding(@NonNull SwipeLayout rootView,
      @NonNull FancyButton friendsItemRemoveButton,
      @NonNull CheckBox friendsRemoveCheckBox) {
    this.rootView = rootView;
    this.friendsItemRemoveButton = friendsItemRemoveButton;
    this.friendsRemoveCheckBox = friendsRemoveCheckBox;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupFriendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupFriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached and added by hand below if asked.
    View root = inflater.inflate(R.layout.fragment_group_friends_list_item, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupFriendsListItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The remove button is checked first, so if both children are absent, its id is the one
    // reported.
    missingId: {
      id = R.id.friendsItemRemoveButton;
      FancyButton friendsItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (friendsItemRemoveButton == null) {
        break missingId;
      }

      id = R.id.friendsRemoveCheckBox;
      CheckBox friendsRemoveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (friendsRemoveCheckBox == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeLayout, otherwise ClassCastException.
      return new FragmentGroupFriendsListItemBinding((SwipeLayout) rootView, friendsItemRemoveButton,
          friendsRemoveCheckBox);
    }
    // The message carries the full resource name of the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
