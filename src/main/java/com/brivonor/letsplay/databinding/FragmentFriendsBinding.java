/*
 * Holds the friends screen's LinearLayout root, its ViewPager and its TabLayout. inflate creates
 * the views from the layout and bind resolves both children by id. bind either returns a complete
 * binding or throws naming the missing child.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager friendsPager;

  @NonNull
  public final TabLayout friendsTabLayout;

  private FragmentFriendsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager friendsPager,
      @NonNull TabLayout friendsTabLayout) {
    this.rootView = rootView;
    this.friendsPager = friendsPager;
    this.friendsTabLayout = friendsTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached at this step, so the inflater returns the screen root itself.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The pager is checked before the tab layout, so if both are absent only the pager's id is
    // reported.
    missingId: {
      id = R.id.friendsPager;
      ViewPager friendsPager = ViewBindings.findChildViewById(rootView, id);
      if (friendsPager == null) {
        break missingId;
      }

      id = R.id.friendsTabLayout;
      TabLayout friendsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendsTabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentFriendsBinding((LinearLayout) rootView, friendsPager, friendsTabLayout);
    }
    // Built from the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
