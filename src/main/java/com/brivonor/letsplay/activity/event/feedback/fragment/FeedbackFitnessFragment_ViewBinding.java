/*
 * Puts the fitness feedback fragment's recycler view, rating-type label and Lottie view into its
 * fields from an inflated layout, and clears them again on unbind. The constructor runs on the UI
 * thread.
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

public class FeedbackFitnessFragment_ViewBinding implements Unbinder {
  private FeedbackFitnessFragment target;

  @UiThread
  public FeedbackFitnessFragment_ViewBinding(FeedbackFitnessFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type; the quoted field name
    // is used in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedbackRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRatingTypeTextView = Utils.findRequiredViewAsType(source, R.id.feedbackRatingTypeTextView, "field 'mRatingTypeTextView'", TextView.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.feedbackLottieAnimationView, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFitnessFragment target = this.target;
    // Only the first unbind succeeds, because it nulls the stored target that this check reads.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRatingTypeTextView = null;
    target.mAnimationView = null;
  }
}
