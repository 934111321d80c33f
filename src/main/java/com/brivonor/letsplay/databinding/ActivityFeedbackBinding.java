/*
 * Holds typed references to the views of the activity_feedback layout, a ConstraintLayout root
 * with seven required children. Either inflate overload creates the hierarchy and passes it to
 * bind, and bind can also be called directly on a view created elsewhere. bind looks up the ids in
 * a fixed order and returns an instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id, so no field of a returned instance is null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomViewPager;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and feedbackRetryButton are both FancyButton, so each id must resolve to that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FancyButton feedbackActionButton;

  @NonNull
  public final TextView feedbackErrorTextView;

  @NonNull
  public final LinearLayout feedbackErrorView;

  @NonNull
  public final ProgressBar feedbackProgressBar;

  @NonNull
  public final FancyButton feedbackRetryButton;

  @NonNull
  public final Toolbar feedbackToolbar;

  /**
   * The same type rule applies: the view behind this id must be a CustomViewPager.
   */
  @NonNull
  public final CustomViewPager feedbackViewPager;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton feedbackActionButton, @NonNull TextView feedbackErrorTextView,
      @NonNull LinearLayout feedbackErrorView, @NonNull ProgressBar feedbackProgressBar,
      @NonNull FancyButton feedbackRetryButton, @NonNull Toolbar feedbackToolbar,
      @NonNull CustomViewPager feedbackViewPager) {
    this.rootView = rootView;
    this.feedbackActionButton = feedbackActionButton;
    this.feedbackErrorTextView = feedbackErrorTextView;
    this.feedbackErrorView = feedbackErrorView;
    this.feedbackProgressBar = feedbackProgressBar;
    this.feedbackRetryButton = feedbackRetryButton;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackViewPager = feedbackViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and is built without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the new root rather than the
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup and kept outside the labelled block so that, after a break, it still
    // names the lookup that failed.
    int id;
    missingId: {
      id = R.id.feedbackActionButton;
      FancyButton feedbackActionButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActionButton == null) {
        break missingId;
      }

      id = R.id.feedbackErrorTextView;
      TextView feedbackErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorTextView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both feedbackErrorView and feedbackToolbar
      // were absent, only feedbackErrorView is named, because the break happens at the first
      // failure.
      id = R.id.feedbackErrorView;
      LinearLayout feedbackErrorView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorView == null) {
        break missingId;
      }

      id = R.id.feedbackProgressBar;
      ProgressBar feedbackProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgressBar == null) {
        break missingId;
      }

      id = R.id.feedbackRetryButton;
      FancyButton feedbackRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRetryButton == null) {
        break missingId;
      }

      id = R.id.feedbackToolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.feedbackViewPager;
      CustomViewPager feedbackViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedbackViewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackActionButton,
          feedbackErrorTextView, feedbackErrorView, feedbackProgressBar, feedbackRetryButton,
          feedbackToolbar, feedbackViewPager);
    }
    // getResourceName gives the id's full resource name, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
