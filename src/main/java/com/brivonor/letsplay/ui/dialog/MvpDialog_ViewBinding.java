/*
 * Connects MvpDialog to its layout. The animation view, name text view and progress bar are looked
 * up by id into the dialog's fields, and the dismiss button gets a debounced listener that calls
 * dismissClicked. unbind nulls the three fields and detaches the button listener. It throws on a
 * second call because target is cleared first.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.hanks.htextview.evaporate.EvaporateTextView;

public class MvpDialog_ViewBinding implements Unbinder {
  private MvpDialog target;

  /**
   * The dismiss button has no field on MvpDialog, so this reference is what lets unbind remove its
   * listener.
   */
  private View view7f0a0347;

  @UiThread
  public MvpDialog_ViewBinding(final MvpDialog target, View source) {
    this.target = target;

    View view;
    target.vAnimationView = Utils.findRequiredViewAsType(source, R.id.dialogMvpLottieAnimationView, "field 'vAnimationView'", LottieAnimationView.class);
    target.vNameTextView = Utils.findRequiredViewAsType(source, R.id.dialogMvpNameTextView, "field 'vNameTextView'", EvaporateTextView.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.dialogMvpProgressBar, "field 'vProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.dialogMvpDismissFancyButton, "method 'dismissClicked'");
    view7f0a0347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MvpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAnimationView = null;
    target.vNameTextView = null;
    target.vProgressBar = null;

    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
  }
}
