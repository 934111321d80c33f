/*
 * Gives typed access to the eleven required views of the activity_feedback_fitness_fragment layout
 * under a ConstraintLayout root. The inflate overloads create the hierarchy without letting the
 * inflater attach it, optionally add it to a parent, and then call bind. bind checks each id in
 * declaration order and stops at the first one it cannot find, reporting that id by resource name
 * in a NullPointerException. Only when all eleven are found does it call the private constructor,
 * so every public field of an instance is non-null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Immutable once built; all view fields are final and are set once in the constructor.
 */
public final class ActivityFeedbackFitnessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackErrorTextView;

  @NonNull
  public final LinearLayout feedbackErrorView;

  @NonNull
  public final TextView feedbackHeadingTextView;

  /**
   * The Lottie animation view must be present under this id like any other required view,
   * otherwise bind throws.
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
   * Space views draw nothing, but they are still required here: removing either from the layout
   * makes bind fail.
   */
  @NonNull
  public final Space feedbackSpaceLeft;

  @NonNull
  public final Space feedbackSpaceRight;

  /**
   * imageView22 and imageView23 are checked last, so they are reported only if every earlier id
   * was found.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  /**
   * Parameter order matches the order bind passes its locals; both must change together when a
   * view is added or removed.
   */
  private ActivityFeedbackFitnessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackErrorTextView, @NonNull LinearLayout feedbackErrorView,
      @NonNull TextView feedbackHeadingTextView,
      @NonNull LottieAnimationView feedbackLottieAnimationView,
      @NonNull TextView feedbackRatingTypeTextView, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull FancyButton feedbackRetryButton, @NonNull Space feedbackSpaceLeft,
      @NonNull Space feedbackSpaceRight, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23) {
    this.rootView = rootView;
    this.feedbackErrorTextView = feedbackErrorTextView;
    this.feedbackErrorView = feedbackErrorView;
    this.feedbackHeadingTextView = feedbackHeadingTextView;
    this.feedbackLottieAnimationView = feedbackLottieAnimationView;
    this.feedbackRatingTypeTextView = feedbackRatingTypeTextView;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.feedbackRetryButton = feedbackRetryButton;
    this.feedbackSpaceLeft = feedbackSpaceLeft;
    this.feedbackSpaceRight = feedbackSpaceRight;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackFitnessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached, and layout attributes that need a
    // parent are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackFitnessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind receives the fragment root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_feedback_fitness_fragment, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackFitnessFragmentBinding bind(@NonNull View rootView) {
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

      id = R.id.feedbackHeadingTextView;
      TextView feedbackHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeadingTextView == null) {
        break missingId;
      }

      id = R.id.feedbackLottieAnimationView;
      // The lookup result is cast to LottieAnimationView; a different view class under this id
      // raises ClassCastException.
      LottieAnimationView feedbackLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.feedbackRatingTypeTextView;
      TextView feedbackRatingTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingTypeTextView == null) {
        break missingId;
      }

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

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null; the root must be a
      // ConstraintLayout or the cast throws.
      return new ActivityFeedbackFitnessFragmentBinding((ConstraintLayout) rootView,
          feedbackErrorTextView, feedbackErrorView, feedbackHeadingTextView,
          feedbackLottieAnimationView, feedbackRatingTypeTextView, feedbackRecyclerView,
          feedbackRetryButton, feedbackSpaceLeft, feedbackSpaceRight, imageView22, imageView23);
    }
    // The missing view is named by its full resource name instead of the numeric id, which makes
    // the failing layout entry identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
