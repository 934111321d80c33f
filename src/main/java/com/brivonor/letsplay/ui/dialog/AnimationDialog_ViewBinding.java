/*
 * Wires the views of an AnimationDialog layout into the dialog's fields, and clears them again.
 * The constructor finds each view by id under the source view and assigns it to the matching field
 * on the target. unbind nulls those same fields and works once per binding, because it clears the
 * stored target first.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class AnimationDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog only until unbind. Null afterwards marks the binding as spent.
   */
  private AnimationDialog target;

  @UiThread
  public AnimationDialog_ViewBinding(AnimationDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.dialogAnimationLottieAnimationView, "field 'animationView'", LottieAnimationView.class);
    target.adImageView = Utils.findRequiredViewAsType(source, R.id.dialogAnimationAdImageView, "field 'adImageView'", ImageView.class);
    target.adProgressBar = Utils.findRequiredViewAsType(source, R.id.dialogAnimationAdProgressBar, "field 'adProgressBar'", ProgressBar.class);
    target.actionButton1 = Utils.findRequiredViewAsType(source, R.id.dialogAnimationActionButton1, "field 'actionButton1'", FancyButton.class);
    target.actionButton2 = Utils.findRequiredViewAsType(source, R.id.dialogAnimationActionButton2, "field 'actionButton2'", Button.class);
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.dialogAnimationTopTextView, "field 'topTextView'", TextView.class);
    target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.dialogAnimationBottomTextView, "field 'bottomTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialogAnimationTitleTextView, "field 'titleTextView'", TextView.class);
    // The dividers are bound as plain View, so no class check is made on them.
    target.topDividerView = Utils.findRequiredView(source, R.id.dialogAnimationTopDividerView, "field 'topDividerView'");
    target.bottomDividerView = Utils.findRequiredView(source, R.id.dialogAnimationBottomDividerView, "field 'bottomDividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationDialog target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected while the dialog object itself lives on.
    target.animationView = null;
    target.adImageView = null;
    target.adProgressBar = null;
    target.actionButton1 = null;
    target.actionButton2 = null;
    target.topTextView = null;
    target.bottomTextView = null;
    target.titleTextView = null;
    target.topDividerView = null;
    target.bottomDividerView = null;
  }
}
