/*
 * Binds the dialog_rewards_lock layout, holding eleven child views, including two FancyButton
 * instances, a HorizontalProgressBar with its text view, a FrameLayout and an inner
 * ConstraintLayout. The inflate overloads inflate, optionally attach to a parent, then call bind.
 * Bind resolves each id in turn. It returns an instance only when every view exists and has the
 * expected class, and otherwise throws before any instance is built.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.HorizontalProgressBar;

public final class DialogRewardsLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FancyButton, so the view under action_button must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FancyButton actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout offerView;

  @NonNull
  public final FancyButton rewardsButton;

  /**
   * Typed as HorizontalProgressBar; bind casts the lookup to this class.
   */
  @NonNull
  public final HorizontalProgressBar rewardsProgressBar;

  @NonNull
  public final TextView rewardsProgressTextView;

  /**
   * A FrameLayout found by id; the layout must use FrameLayout or a subclass for rewards_section.
   */
  @NonNull
  public final FrameLayout rewardsSection;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller, passing eleven checked views and the root.
   */
  private DialogRewardsLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton actionButton, @NonNull LottieAnimationView animationView,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView messageTextView,
      @NonNull ConstraintLayout offerView, @NonNull FancyButton rewardsButton,
      @NonNull HorizontalProgressBar rewardsProgressBar,
      @NonNull TextView rewardsProgressTextView, @NonNull FrameLayout rewardsSection,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.messageTextView = messageTextView;
    this.offerView = offerView;
    this.rewardsButton = rewardsButton;
    this.rewardsProgressBar = rewardsProgressBar;
    this.rewardsProgressTextView = rewardsProgressTextView;
    this.rewardsSection = rewardsSection;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches by itself. With attachToParent true, addView
    // attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_rewards_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical field order. If action_button, animation_view, both dividers and
    // message_text_view are found but offer_view is not, id ends as R.id.offer_view and the five
    // later lookups never run.
    missingId: {
      id = R.id.action_button;
      FancyButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.offer_view;
      ConstraintLayout offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = R.id.rewards_button;
      FancyButton rewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButton == null) {
        break missingId;
      }

      id = R.id.rewards_progress_bar;
      // The generic lookup is cast to HorizontalProgressBar on assignment, so a different class
      // under this id throws ClassCastException rather than breaking to the error.
      HorizontalProgressBar rewardsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rewardsProgressBar == null) {
        break missingId;
      }

      id = R.id.rewards_progress_text_view;
      TextView rewardsProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsProgressTextView == null) {
        break missingId;
      }

      id = R.id.rewards_section;
      FrameLayout rewardsSection = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSection == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and must be one.
      return new DialogRewardsLockBinding((ConstraintLayout) rootView, actionButton, animationView,
          divider1, divider2, messageTextView, offerView, rewardsButton, rewardsProgressBar,
          rewardsProgressTextView, rewardsSection, titleTextView);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
