/*
 * Looks up the dialog's three views by id in the inflated layout and stores them in its fields,
 * then clears those fields again on unbind.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;

public class RegistrationRegisteredDialog_ViewBinding implements Unbinder {
  private RegistrationRegisteredDialog target;

  /**
   * Each lookup throws, naming the field, when the id is missing from the layout or the view has
   * another type.
   */
  @UiThread
  public RegistrationRegisteredDialog_ViewBinding(RegistrationRegisteredDialog target, View source) {
    this.target = target;

    target.animationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'animationView'", LottieAnimationView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.registeredDialogTextView, "field 'textView'", TextView.class);
    target.subtextTextView = Utils.findRequiredViewAsType(source, R.id.registeredDialogSubtextTextView, "field 'subtextTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationRegisteredDialog target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.textView = null;
    target.subtextTextView = null;
  }
}
