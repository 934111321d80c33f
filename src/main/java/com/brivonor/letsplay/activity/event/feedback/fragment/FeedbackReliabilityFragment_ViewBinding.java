/*
 * Fills the reliability feedback fragment's recycler view, rating-type text view and Lottie
 * animation field from the given view tree, and empties them on unbind. Binding happens on the UI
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

public class FeedbackReliabilityFragment_ViewBinding implements Unbinder {
  private FeedbackReliabilityFragment target;

  @UiThread
  public FeedbackReliabilityFragment_ViewBinding(FeedbackReliabilityFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw, with the field name in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedbackRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRatingTypeTextView = Utils.findRequiredViewAsType(source, R.id.feedbackRatingTypeTextView, "field 'mRatingTypeTextView'", TextView.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.feedbackLottieAnimationView, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackReliabilityFragment target = this.target;
    // The target is nulled on the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRatingTypeTextView = null;
    target.mAnimationView = null;
  }
}
