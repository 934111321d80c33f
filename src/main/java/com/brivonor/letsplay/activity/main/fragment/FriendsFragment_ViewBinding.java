/*
 * Binds FriendsFragment's pager and tab layout fields by ID and throws if either is missing or has
 * the wrong type; unbind sets both back to null.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.friendsPager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.friendsTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FriendsFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
