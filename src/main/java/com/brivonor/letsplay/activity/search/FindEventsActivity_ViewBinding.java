/*
 * Connects FindEventsActivity's pager, toolbar and tab layout fields to their views, found by
 * default in the window decor view. A lookup fails, naming the field, when a view is missing or of
 * the wrong class. unbind clears the fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.brivonor.letsplay.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public class FindEventsActivity_ViewBinding implements Unbinder {
	private FindEventsActivity target;

	@UiThread
	public FindEventsActivity_ViewBinding(FindEventsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FindEventsActivity_ViewBinding(FindEventsActivity target, View source) {
		this.target = target;

		target.tabsPager = Utils.findRequiredViewAsType(source, R.id.findEventsViewPager, "field 'tabsPager'", ViewPager.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.findEventsToolbar, "field 'toolbar'", Toolbar.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.findEventsTabLayout, "field 'tabLayout'", TabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FindEventsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabsPager = null;
		target.toolbar = null;
		target.tabLayout = null;
	}
}
