/*
 * Connects RegistrationSignupResultFragment's fields to its layout: a main animation and result
 * text, a loaded group, a retry group with its own animation, button and text, and a loading group
 * with two texts. Each lookup is required and typed, so a missing id or a mismatched view type
 * fails at bind time. The ConstraintLayout Group views let the fragment switch the visibility of
 * each set of referenced views at once. No click handlers are bound here, so unbind only has to
 * null the fields.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class RegistrationSignupResultFragment_ViewBinding implements Unbinder {
  private RegistrationSignupResultFragment target;

  @UiThread
  public RegistrationSignupResultFragment_ViewBinding(RegistrationSignupResultFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is not found in source.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.registrationSignupLottieAnimationView, "field 'animationView'", LottieAnimationView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.registrationSignupResultTextView, "field 'textView'", TextView.class);
    target.loadedGroup = Utils.findRequiredViewAsType(source, R.id.registrationSignupLoadedGroup, "field 'loadedGroup'", Group.class);
    target.retryGroup = Utils.findRequiredViewAsType(source, R.id.registrationSignupRetryGroup, "field 'retryGroup'", Group.class);
    target.retryAnimationView = Utils.findRequiredViewAsType(source, R.id.registrationSignupRetryLottieAnimationView, "field 'retryAnimationView'", LottieAnimationView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.registrationSignupRetryFancyButton, "field 'retryButton'", FancyButton.class);
    target.retryTextView = Utils.findRequiredViewAsType(source, R.id.registrationSignupRetryTextView, "field 'retryTextView'", TextView.class);
    target.loadingGroup = Utils.findRequiredViewAsType(source, R.id.registrationSignupLoadingGroup, "field 'loadingGroup'", Group.class);
    target.loadingTextView1 = Utils.findRequiredViewAsType(source, R.id.registrationSignupLoadingTextView1, "field 'loadingTextView1'", TextView.class);
    target.loadingTextView2 = Utils.findRequiredViewAsType(source, R.id.registrationSignupLoadingTextView2, "field 'loadingTextView2'", TextView.class);
  }

  /**
   * Must run only once per binding; a second call throws because target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistrationSignupResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the destroyed views; the fragment must not touch them after
    // this.
    target.animationView = null;
    target.textView = null;
    target.loadedGroup = null;
    target.retryGroup = null;
    target.retryAnimationView = null;
    target.retryButton = null;
    target.retryTextView = null;
    target.loadingGroup = null;
    target.loadingTextView1 = null;
    target.loadingTextView2 = null;
  }
}
