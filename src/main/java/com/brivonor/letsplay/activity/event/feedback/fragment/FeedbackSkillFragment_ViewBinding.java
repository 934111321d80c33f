/*
 * Wires the skill feedback fragment's list, rating-type label and animation view to views found in
 * its layout, and drops those references on unbind. Binding happens on the UI thread.
 */
package com.brivonor.letsplay.activity.event.feedback.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;

public class FeedbackSkillFragment_ViewBinding implements Unbinder {
  private FeedbackSkillFragment target;

  @UiThread
  public FeedbackSkillFragment_ViewBinding(FeedbackSkillFragment target, View source) {
    this.target = target;

    // The call throws if the view is missing or cannot be cast, quoting the field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedbackRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRatingTypeTextView = Utils.findRequiredViewAsType(source, R.id.feedbackRatingTypeTextView, "field 'mRatingTypeTextView'", TextView.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.feedbackLottieAnimationView, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackSkillFragment target = this.target;
    // Unbinding is one-shot: the target is cleared below, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRatingTypeTextView = null;
    target.mAnimationView = null;
  }
}
