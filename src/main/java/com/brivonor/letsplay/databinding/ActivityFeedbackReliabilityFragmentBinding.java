/*
 * Binds the views of the activity_feedback_reliability_fragment layout to typed fields under a
 * ConstraintLayout root: a heading text, a rating-type text, an animation view, a RecyclerView,
 * two Space views, four ImageViews and four more TextViews. Both inflate methods end in bind, and
 * callers holding an already inflated root can call bind directly. bind looks up all fourteen ids
 * in a fixed order. It then either builds the object through the private constructor or throws,
 * naming the first id it could not find, so a built instance never holds a null view.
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

public final class ActivityFeedbackReliabilityFragmentBinding implements ViewBinding {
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
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Private so that bind is the only way to create an instance; the constructor stores what it is
   * given without checking it and relies on the lookups done in bind.
   */
  private ActivityFeedbackReliabilityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackHeadingTextView,
      @NonNull LottieAnimationView feedbackLottieAnimationView,
      @NonNull TextView feedbackRatingTypeTextView, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull Space feedbackSpaceLeft, @NonNull Space feedbackSpaceRight,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.feedbackHeadingTextView = feedbackHeadingTextView;
    this.feedbackLottieAnimationView = feedbackLottieAnimationView;
    this.feedbackRatingTypeTextView = feedbackRatingTypeTextView;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.feedbackSpaceLeft = feedbackSpaceLeft;
    this.feedbackSpaceRight = feedbackSpaceRight;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackReliabilityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackReliabilityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent is only used for the
    // root's layout params, and attaching separately below keeps inflate returning this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback_reliability_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same lookups as a direct bind call, so a layout lacking a required view
    // fails here too.
    return bind(root);
  }

  /**
   * The root must be this layout's ConstraintLayout; it is cast only at the end, so a different
   * root type fails with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityFeedbackReliabilityFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup and breaks out of this labelled block on null; the
    // return at the bottom is reached only when all fourteen views were found.
    missingId: {
      id = R.id.feedbackHeadingTextView;
      // The result is typed by the variable it is assigned to, so a view of another class under
      // this id fails with ClassCastException rather than coming back null.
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

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly: several parameters share a
      // type, so a swapped pair would still compile and bind the wrong views.
      return new ActivityFeedbackReliabilityFragmentBinding((ConstraintLayout) rootView,
          feedbackHeadingTextView, feedbackLottieAnimationView, feedbackRatingTypeTextView,
          feedbackRecyclerView, feedbackSpaceLeft, feedbackSpaceRight, imageView18, imageView19,
          imageView20, imageView21, textView39, textView40, textView41, textView42);
    }
    // id still holds the value set just before the failed lookup; for example, if textView41 is
    // absent, the twelve earlier checks pass, id is R.id.textView41, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later ids are never looked up, so fixing one
    // may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
