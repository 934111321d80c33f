/*
 * Connects the MVP feedback fragment's list, rating-type text and animation view to the ids in its
 * layout, and nulls those fields when the binding is released. Binding happens on the UI thread.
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

public class FeedbackMvpFragment_ViewBinding implements Unbinder {
  private FeedbackMvpFragment target;

  @UiThread
  public FeedbackMvpFragment_ViewBinding(FeedbackMvpFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw at once, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedbackRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRatingTypeTextView = Utils.findRequiredViewAsType(source, R.id.feedbackRatingTypeTextView, "field 'mRatingTypeTextView'", TextView.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.feedbackLottieAnimationView, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackMvpFragment target = this.target;
    // After one unbind the target is gone, so a repeat call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRatingTypeTextView = null;
    target.mAnimationView = null;
  }
}
