/*
 * Holds direct references to the feedback layout's root and its twelve required child views: a
 * profile image, name and rating texts, two containers and five star images. Both inflate
 * overloads inflate the layout without attaching it, optionally add the root to the parent, and
 * then pass it to bind. bind looks up each child once in a fixed order and fails on the first one
 * that is missing, so a holder never exists with a null field. All fields are final, so a holder
 * always refers to the same views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class WidgetFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedbackInfoView;

  @NonNull
  public final TextView feedbackNameTextView;

  @NonNull
  public final CircleImageView feedbackProfileImageView;

  @NonNull
  public final TextView feedbackRatingTextTextView;

  @NonNull
  public final TextView feedbackRatingTextView;

  @NonNull
  public final LinearLayout feedbackRatingView;

  /**
   * The five stars are separate fields, each bound to its own id, so there is no index to go out
   * of range. Callers address them by number, 1 to 5.
   */
  @NonNull
  public final ImageView feedbackStarImageView1;

  @NonNull
  public final ImageView feedbackStarImageView2;

  @NonNull
  public final ImageView feedbackStarImageView3;

  @NonNull
  public final ImageView feedbackStarImageView4;

  @NonNull
  public final ImageView feedbackStarImageView5;

  @NonNull
  public final TextView textView40;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private WidgetFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedbackInfoView, @NonNull TextView feedbackNameTextView,
      @NonNull CircleImageView feedbackProfileImageView,
      @NonNull TextView feedbackRatingTextTextView, @NonNull TextView feedbackRatingTextView,
      @NonNull LinearLayout feedbackRatingView, @NonNull ImageView feedbackStarImageView1,
      @NonNull ImageView feedbackStarImageView2, @NonNull ImageView feedbackStarImageView3,
      @NonNull ImageView feedbackStarImageView4, @NonNull ImageView feedbackStarImageView5,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.feedbackInfoView = feedbackInfoView;
    this.feedbackNameTextView = feedbackNameTextView;
    this.feedbackProfileImageView = feedbackProfileImageView;
    this.feedbackRatingTextTextView = feedbackRatingTextTextView;
    this.feedbackRatingTextView = feedbackRatingTextView;
    this.feedbackRatingView = feedbackRatingView;
    this.feedbackStarImageView1 = feedbackStarImageView1;
    this.feedbackStarImageView2 = feedbackStarImageView2;
    this.feedbackStarImageView3 = feedbackStarImageView3;
    this.feedbackStarImageView4 = feedbackStarImageView4;
    this.feedbackStarImageView5 = feedbackStarImageView5;
    this.textView40 = textView40;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not applied. Use the
    // three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the inflated root rather than the
    // parent, which keeps bind searching the right view tree.
    View root = inflater.inflate(R.layout.widget_feedback_view, parent, false);
    // Adding the view by hand means a null parent with a true flag fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeedbackViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each failed lookup breaks out with id still holding that view's id. For example, if
      // feedbackRatingView is missing, the star and textView40 lookups never run, and the
      // exception names feedbackRatingView.
      id = R.id.feedbackInfoView;
      LinearLayout feedbackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfoView == null) {
        break missingId;
      }

      id = R.id.feedbackNameTextView;
      TextView feedbackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNameTextView == null) {
        break missingId;
      }

      id = R.id.feedbackProfileImageView;
      // findChildViewById's result is cast to the declared type on assignment, so a view with this
      // id that is not a CircleImageView throws ClassCastException here, not the missing-view
      // error.
      CircleImageView feedbackProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProfileImageView == null) {
        break missingId;
      }

      id = R.id.feedbackRatingTextTextView;
      TextView feedbackRatingTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingTextTextView == null) {
        break missingId;
      }

      id = R.id.feedbackRatingTextView;
      TextView feedbackRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingTextView == null) {
        break missingId;
      }

      id = R.id.feedbackRatingView;
      LinearLayout feedbackRatingView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingView == null) {
        break missingId;
      }

      // The stars are looked up in order 1 to 5, so if several are missing, the error names only
      // the lowest-numbered one.
      id = R.id.feedbackStarImageView1;
      ImageView feedbackStarImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarImageView1 == null) {
        break missingId;
      }

      id = R.id.feedbackStarImageView2;
      ImageView feedbackStarImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarImageView2 == null) {
        break missingId;
      }

      id = R.id.feedbackStarImageView3;
      ImageView feedbackStarImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarImageView3 == null) {
        break missingId;
      }

      id = R.id.feedbackStarImageView4;
      ImageView feedbackStarImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarImageView4 == null) {
        break missingId;
      }

      id = R.id.feedbackStarImageView5;
      ImageView feedbackStarImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarImageView5 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new WidgetFeedbackViewBinding((ConstraintLayout) rootView, feedbackInfoView,
          feedbackNameTextView, feedbackProfileImageView, feedbackRatingTextTextView,
          feedbackRatingTextView, feedbackRatingView, feedbackStarImageView1, feedbackStarImageView2,
          feedbackStarImageView3, feedbackStarImageView4, feedbackStarImageView5, textView40);
    }
    // Reached only through a break, so id always holds the id of the first missing view when it is
    // turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
