/*
 * Gives typed access to the eight required views of the activity_feedback_mvp_fragment layout
 * under a ConstraintLayout root. Inflation goes through inflate, which never lets the inflater
 * attach, optionally adds the root to a parent, and then calls bind. bind resolves the ids one by
 * one in a fixed order and stops at the first miss, throwing a NullPointerException that carries
 * that id's resource name. Because the private constructor runs only after all lookups succeed, a
 * returned instance never has a null field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Instances can only come from bind, through either inflate overload or a direct call on an
 * existing view.
 */
public final class ActivityFeedbackMvpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackErrorTextView;

  @NonNull
  public final LinearLayout feedbackErrorView;

  /**
   * The view under this id must be a LottieAnimationView, or the assignment inside bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView feedbackLottieAnimationView;

  @NonNull
  public final TextView feedbackRatingTypeTextView;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  @NonNull
  public final FancyButton feedbackRetryButton;

  /**
   * Although Space views draw nothing, both spaces are required; a layout without them makes bind
   * throw.
   */
  @NonNull
  public final Space feedbackSpaceLeft;

  @NonNull
  public final Space feedbackSpaceRight;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each is stored without a
   * further check because bind has already rejected nulls.
   */
  private ActivityFeedbackMvpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackErrorTextView, @NonNull LinearLayout feedbackErrorView,
      @NonNull LottieAnimationView feedbackLottieAnimationView,
      @NonNull TextView feedbackRatingTypeTextView, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull FancyButton feedbackRetryButton, @NonNull Space feedbackSpaceLeft,
      @NonNull Space feedbackSpaceRight) {
    this.rootView = rootView;
    this.feedbackErrorTextView = feedbackErrorTextView;
    this.feedbackErrorView = feedbackErrorView;
    this.feedbackLottieAnimationView = feedbackLottieAnimationView;
    this.feedbackRatingTypeTextView = feedbackRatingTypeTextView;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.feedbackRetryButton = feedbackRetryButton;
    this.feedbackSpaceLeft = feedbackSpaceLeft;
    this.feedbackSpaceRight = feedbackSpaceRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackMvpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackMvpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the fragment root itself, and any attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_feedback_mvp_fragment, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackMvpFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackErrorTextView;
      TextView feedbackErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorTextView == null) {
        break missingId;
      }

      id = R.id.feedbackErrorView;
      LinearLayout feedbackErrorView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorView == null) {
        break missingId;
      }

      id = R.id.feedbackLottieAnimationView;
      LottieAnimationView feedbackLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.feedbackRatingTypeTextView;
      TextView feedbackRatingTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingTypeTextView == null) {
        break missingId;
      }

      // Example: if every view up to feedbackRatingTypeTextView is present but
      // feedbackRecyclerView is not, the break here leaves id equal to R.id.feedbackRecyclerView,
      // and the later lookups never run.
      id = R.id.feedbackRecyclerView;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedbackRetryButton;
      FancyButton feedbackRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRetryButton == null) {
        break missingId;
      }

      id = R.id.feedbackSpaceLeft;
      Space feedbackSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpaceLeft == null) {
        break missingId;
      }

      id = R.id.feedbackSpaceRight;
      Space feedbackSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpaceRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityFeedbackMvpFragmentBinding((ConstraintLayout) rootView,
          feedbackErrorTextView, feedbackErrorView, feedbackLottieAnimationView,
          feedbackRatingTypeTextView, feedbackRecyclerView, feedbackRetryButton,
          feedbackSpaceLeft, feedbackSpaceRight);
    }
    // The numeric id is converted to its resource name and appended to the fixed prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
