/*
 * Binds the activity_find_events layout's tab strip, toolbar and pager to typed fields under a
 * LinearLayout root. Both inflate methods funnel into bind, which checks the three ids in order
 * and either builds the object or throws, naming the first id that is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFindEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout findEventsTabLayout;

  @NonNull
  public final Toolbar findEventsToolbar;

  @NonNull
  public final ViewPager findEventsViewPager;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityFindEventsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout findEventsTabLayout, @NonNull Toolbar findEventsToolbar,
      @NonNull ViewPager findEventsViewPager) {
    this.rootView = rootView;
    this.findEventsTabLayout = findEventsTabLayout;
    this.findEventsToolbar = findEventsToolbar;
    this.findEventsViewPager = findEventsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the layout params and inflate
    // returns this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_find_events, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindEventsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run tab layout, toolbar, then pager; if the toolbar is absent, id holds
    // R.id.findEventsToolbar when the break happens and the pager is never looked up.
    missingId: {
      id = R.id.findEventsTabLayout;
      TabLayout findEventsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (findEventsTabLayout == null) {
        break missingId;
      }

      id = R.id.findEventsToolbar;
      Toolbar findEventsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findEventsToolbar == null) {
        break missingId;
      }

      id = R.id.findEventsViewPager;
      ViewPager findEventsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (findEventsViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout with another root type throws
      // ClassCastException even though all three views were found.
      return new ActivityFindEventsBinding((LinearLayout) rootView, findEventsTabLayout,
          findEventsToolbar, findEventsViewPager);
    }
    // getResourceName turns the numeric id left by the failed step into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
