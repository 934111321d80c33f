/*
 * Holds the root of one friend-invite list row, a LinearLayout with no child views bound by id.
 * bind only checks for null and casts, and inflate builds the row from its layout and then calls
 * bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class FragmentFriendsInviteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only state is the root, so getRoot is the only way to reach the row's views.
   */
  private FragmentFriendsInviteListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsInviteListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsInviteListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friends_invite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsInviteListItemBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check is the only validation, and it reports the parameter
    // name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentFriendsInviteListItemBinding((LinearLayout) rootView);
  }
}
