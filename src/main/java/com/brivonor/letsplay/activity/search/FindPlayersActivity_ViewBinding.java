/*
 * Looks up the three views of FindPlayersActivity by id and assigns them to its fields, then
 * clears those fields again on unbind.
 */
package com.brivonor.letsplay.activity.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public class FindPlayersActivity_ViewBinding implements Unbinder {
  private FindPlayersActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public FindPlayersActivity_ViewBinding(FindPlayersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPlayersActivity_ViewBinding(FindPlayersActivity target, View source) {
    this.target = target;

    target.tabsPager = Utils.findRequiredViewAsType(source, R.id.findPlayersViewPager, "field 'tabsPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.findPlayersToolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.findPlayersTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FindPlayersActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.tabsPager = null;
    target.toolbar = null;
    target.tabLayout = null;
  }
}
