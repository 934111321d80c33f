/*
 * Wraps the activity_payment_status_list_item layout so callers get typed references to its nine
 * named child views instead of looking each one up by id. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds every child, stops on the first one absent, and
 * hands them all to the private constructor. The resulting object only holds references into that
 * one tree, so each inflated or bound row needs its own instance, and the tree's top element must
 * be a RelativeLayout.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the row's top view
 * through getRoot without knowing this concrete type.
 */
public final class ActivityPaymentStatusListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout paymentStatusManualPayView;

  @NonNull
  public final TextView paymentStatusNameTextView;

  @NonNull
  public final AppCompatImageView paymentStatusOptionsImageView;

  @NonNull
  public final AppCompatImageView paymentStatusPaymentTypeImageView;

  @NonNull
  public final TextView paymentStatusPriceTextView;

  @NonNull
  public final LottieAnimationView paymentStatusProcessingLottieAnimationView;

  @NonNull
  public final CircleImageView paymentStatusProfileImageView;

  @NonNull
  public final ProgressBar paymentStatusProgressBar;

  @NonNull
  public final TextView paymentStatusTextView;

  /**
   * Private, so instances come only from bind or inflate, which make sure every argument was found
   * in the same tree before it is stored.
   */
  private ActivityPaymentStatusListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout paymentStatusManualPayView,
      @NonNull TextView paymentStatusNameTextView,
      @NonNull AppCompatImageView paymentStatusOptionsImageView,
      @NonNull AppCompatImageView paymentStatusPaymentTypeImageView,
      @NonNull TextView paymentStatusPriceTextView,
      @NonNull LottieAnimationView paymentStatusProcessingLottieAnimationView,
      @NonNull CircleImageView paymentStatusProfileImageView,
      @NonNull ProgressBar paymentStatusProgressBar, @NonNull TextView paymentStatusTextView) {
    this.rootView = rootView;
    this.paymentStatusManualPayView = paymentStatusManualPayView;
    this.paymentStatusNameTextView = paymentStatusNameTextView;
    this.paymentStatusOptionsImageView = paymentStatusOptionsImageView;
    this.paymentStatusPaymentTypeImageView = paymentStatusPaymentTypeImageView;
    this.paymentStatusPriceTextView = paymentStatusPriceTextView;
    this.paymentStatusProcessingLottieAnimationView = paymentStatusProcessingLottieAnimationView;
    this.paymentStatusProfileImageView = paymentStatusProfileImageView;
    this.paymentStatusProgressBar = paymentStatusProgressBar;
    this.paymentStatusTextView = paymentStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind; this is the view to add to a parent
    // or give to a list holder.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentStatusListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent's
    // type while leaving attachment to the check below; when attachToParent is true, parent is
    // dereferenced, so it must not be null.
    View root = inflater.inflate(R.layout.activity_payment_status_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so a layout that lost one of the ids fails here with that id's
    // name rather than returning a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStatusListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still names
    // the view that was not found; lookups run in field order and only the first absence is
    // reported.
    missingId: {
      id = R.id.paymentStatusManualPayView;
      // findChildViewById searches below rootView rather than rootView itself, and yields null
      // instead of throwing when nothing matches, which is what each check relies on.
      LinearLayout paymentStatusManualPayView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusManualPayView == null) {
        break missingId;
      }

      id = R.id.paymentStatusNameTextView;
      TextView paymentStatusNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusNameTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusOptionsImageView;
      AppCompatImageView paymentStatusOptionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusOptionsImageView == null) {
        break missingId;
      }

      id = R.id.paymentStatusPaymentTypeImageView;
      AppCompatImageView paymentStatusPaymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusPaymentTypeImageView == null) {
        break missingId;
      }

      id = R.id.paymentStatusPriceTextView;
      TextView paymentStatusPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusPriceTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusProcessingLottieAnimationView;
      LottieAnimationView paymentStatusProcessingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusProcessingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.paymentStatusProfileImageView;
      CircleImageView paymentStatusProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusProfileImageView == null) {
        break missingId;
      }

      id = R.id.paymentStatusProgressBar;
      ProgressBar paymentStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentStatusTextView;
      TextView paymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout,
      // even after all nine children were found.
      return new ActivityPaymentStatusListItemBinding((RelativeLayout) rootView,
          paymentStatusManualPayView, paymentStatusNameTextView, paymentStatusOptionsImageView,
          paymentStatusPaymentTypeImageView, paymentStatusPriceTextView,
          paymentStatusProcessingLottieAnimationView, paymentStatusProfileImageView,
          paymentStatusProgressBar, paymentStatusTextView);
    }
    // Reached only through a break. Example: if paymentStatusOptionsImageView is absent, the first
    // two lookups succeed, id holds R.id.paymentStatusOptionsImageView, and getResourceName turns
    // it into a name of the form package:id/paymentStatusOptionsImageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
