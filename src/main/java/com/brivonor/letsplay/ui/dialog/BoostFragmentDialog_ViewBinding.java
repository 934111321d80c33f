/*
 * Binds the five views of BoostFragmentDialog to its fields by id and clears them again. The
 * constructor looks up each id in the source view and fails when a required view is missing.
 * unbind nulls the fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class BoostFragmentDialog_ViewBinding implements Unbinder {
  private BoostFragmentDialog target;

  @UiThread
  public BoostFragmentDialog_ViewBinding(BoostFragmentDialog target, View source) {
    this.target = target;

    target.boostImageView = Utils.findRequiredViewAsType(source, R.id.dialogBoostImageView, "field 'boostImageView'", ImageView.class);
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.dialogBoostLeftImageView, "field 'leftImageView'", ImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.dialogBoostRightImageView, "field 'rightImageView'", ImageView.class);
    target.percentView = Utils.findRequiredView(source, R.id.dialogBoostPercentView, "field 'percentView'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.dialogBoostViewPager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoostFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.boostImageView = null;
    target.leftImageView = null;
    target.rightImageView = null;
    target.percentView = null;
    target.pager = null;
  }
}
