/*
 * Binds the views of the activity_feedback_skill_fragment layout to typed fields under a
 * ConstraintLayout root: a heading text, a rating-type text, an animation view, a RecyclerView,
 * two Space views and two ImageViews. Both inflate methods funnel into bind. bind resolves the
 * eight ids in declaration order and either calls the private constructor or throws, naming the
 * first id it could not find, so a built instance holds no null view.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityFeedbackSkillFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackHeadingTextView;

  @NonNull
  public final LottieAnimationView feedbackLottieAnimationView;

  @NonNull
  public final TextView feedbackRatingTypeTextView;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  @NonNull
  public final Space feedbackSpaceLeft;

  @NonNull
  public final Space feedbackSpaceRight;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  /**
   * Reachable only from bind; it copies the references as given and checks nothing itself.
   */
  private ActivityFeedbackSkillFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackHeadingTextView,
      @NonNull LottieAnimationView feedbackLottieAnimationView,
      @NonNull TextView feedbackRatingTypeTextView, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull Space feedbackSpaceLeft, @NonNull Space feedbackSpaceRight,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23) {
    this.rootView = rootView;
    this.feedbackHeadingTextView = feedbackHeadingTextView;
    this.feedbackLottieAnimationView = feedbackLottieAnimationView;
    this.feedbackRatingTypeTextView = feedbackRatingTypeTextView;
    this.feedbackRecyclerView = feedbackRecyclerView;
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
  public static ActivityFeedbackSkillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent only supplies layout params here, and attaching
    // happens separately below so that the root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_feedback_skill_fragment, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a parent is required
    // whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSkillFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The id variable is updated before every lookup so that, on a break, it names the view that
    // was not found; falling through to the return means all eight lookups succeeded.
    missingId: {
      id = R.id.feedbackHeadingTextView;
      TextView feedbackHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeadingTextView == null) {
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

      id = R.id.feedbackRecyclerView;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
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

      // The two ImageView arguments share a type, so swapping them would compile and silently bind
      // each field to the other view; their order must match the constructor.
      return new ActivityFeedbackSkillFragmentBinding((ConstraintLayout) rootView,
          feedbackHeadingTextView, feedbackLottieAnimationView, feedbackRatingTypeTextView,
          feedbackRecyclerView, feedbackSpaceLeft, feedbackSpaceRight, imageView22, imageView23);
    }
    // If, for example, imageView23 is missing, the seven checks before it pass, id is
    // R.id.imageView23, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
