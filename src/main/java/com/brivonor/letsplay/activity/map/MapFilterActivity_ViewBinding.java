/*
 * Finds the three views of MapFilterActivity by id and assigns them to its fields.
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind clears the
 * fields again.
 */
package com.brivonor.letsplay.activity.map;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public class MapFilterActivity_ViewBinding implements Unbinder {
  private MapFilterActivity target;

  public MapFilterActivity_ViewBinding(MapFilterActivity target) {
    // When no root is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapFilterActivity_ViewBinding(MapFilterActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mapFilterToolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mapFilterTabLayout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.mapFilterViewPager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MapFilterActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
