/*
 * Looks up the main screen's tab bar, toolbar, subtitle text, profile image and availability dot
 * in a view tree and stores them in the activity's fields. Clicks on both the profile image and
 * the dot go to the same profileClicked method. The clicked views are also kept here so that
 * unbind can remove their listeners later. unbind may run only once, and it leaves the activity's
 * view fields null.
 */
package com.brivonor.letsplay.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.CircleView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View profileImageViewClickView;

  private View availabilityDotViewClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'toolbar'", Toolbar.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarSubtitleTextView, "field 'subtitleTextView'", TextView.class);
    // The required lookups throw if the id is not in the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbarProfileCircleImageView, "field 'profileImageView' and method 'profileClicked'");
    target.profileImageView = Utils.castView(view, R.id.toolbarProfileCircleImageView, "field 'profileImageView'", CircleImageView.class);
    profileImageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileClicked();
      }
    });
    // The dot calls the same profileClicked as the profile image, so tapping either one does the
    // same thing.
    view = Utils.findRequiredView(source, R.id.toolbarAvailabilityDotView, "field 'availabilityDotView' and method 'profileClicked'");
    target.availabilityDotView = Utils.castView(view, R.id.toolbarAvailabilityDotView, "field 'availabilityDotView'", CircleView.class);
    availabilityDotViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here rather than doing nothing, because target is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.subtitleTextView = null;
    target.profileImageView = null;
    target.availabilityDotView = null;

    // Listeners are removed through the views kept in this object, because the activity's matching
    // fields were already set to null above.
    profileImageViewClickView.setOnClickListener(null);
    profileImageViewClickView = null;
    availabilityDotViewClickView.setOnClickListener(null);
    availabilityDotViewClickView = null;
  }
}
