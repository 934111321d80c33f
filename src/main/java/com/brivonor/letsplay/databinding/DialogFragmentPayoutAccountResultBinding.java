/*
 * Binds the views of the dialog_fragment_payout_account_result layout to typed fields. Both
 * inflate methods inflate that layout and pass its root to bind. Bind looks up seven child views
 * by id in a fixed order. The first lookup that returns null ends the search and raises an
 * exception naming that id. When all seven are found, bind builds one instance holding the root
 * and the views, which callers use through the public fields and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Instances are created only inside bind, after every lookup succeeded, so each field is set once
 * and is non-null for the life of the binding.
 */
public final class DialogFragmentPayoutAccountResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton payoutAccountDismissFancyButton;

  @NonNull
  public final TextView payoutAccountResultErrorTextView;

  @NonNull
  public final LinearLayout payoutAccountResultErrorView;

  @NonNull
  public final ProgressBar payoutAccountResultProgressBar;

  @NonNull
  public final FancyButton payoutAccountResultRetryFancyButton;

  @NonNull
  public final TextView payoutAccountResultSuccessTextView;

  @NonNull
  public final LinearLayout payoutAccountResultSuccessView;

  /**
   * Private, so the null checks in bind cannot be skipped; it only stores the references it is
   * given.
   */
  private DialogFragmentPayoutAccountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton payoutAccountDismissFancyButton,
      @NonNull TextView payoutAccountResultErrorTextView,
      @NonNull LinearLayout payoutAccountResultErrorView,
      @NonNull ProgressBar payoutAccountResultProgressBar,
      @NonNull FancyButton payoutAccountResultRetryFancyButton,
      @NonNull TextView payoutAccountResultSuccessTextView,
      @NonNull LinearLayout payoutAccountResultSuccessView) {
    this.rootView = rootView;
    this.payoutAccountDismissFancyButton = payoutAccountDismissFancyButton;
    this.payoutAccountResultErrorTextView = payoutAccountResultErrorTextView;
    this.payoutAccountResultErrorView = payoutAccountResultErrorView;
    this.payoutAccountResultProgressBar = payoutAccountResultProgressBar;
    this.payoutAccountResultRetryFancyButton = payoutAccountResultRetryFancyButton;
    this.payoutAccountResultSuccessTextView = payoutAccountResultSuccessTextView;
    this.payoutAccountResultSuccessView = payoutAccountResultSuccessView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPayoutAccountResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPayoutAccountResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by hand below. Parent is
    // passed so LayoutInflater can build the root's layout params from it. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_payout_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPayoutAccountResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order of the fields. If both the progress bar and the retry button
    // are missing, id still holds the progress bar's id when the block is left, so only that one
    // is reported.
    missingId: {
      id = R.id.payoutAccountDismissFancyButton;
      FancyButton payoutAccountDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.payoutAccountResultErrorTextView;
      TextView payoutAccountResultErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountResultErrorTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountResultErrorView;
      LinearLayout payoutAccountResultErrorView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountResultErrorView == null) {
        break missingId;
      }

      id = R.id.payoutAccountResultProgressBar;
      ProgressBar payoutAccountResultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountResultProgressBar == null) {
        break missingId;
      }

      id = R.id.payoutAccountResultRetryFancyButton;
      FancyButton payoutAccountResultRetryFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountResultRetryFancyButton == null) {
        break missingId;
      }

      id = R.id.payoutAccountResultSuccessTextView;
      TextView payoutAccountResultSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountResultSuccessTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountResultSuccessView;
      LinearLayout payoutAccountResultSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountResultSuccessView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogFragmentPayoutAccountResultBinding((ConstraintLayout) rootView,
          payoutAccountDismissFancyButton, payoutAccountResultErrorTextView,
          payoutAccountResultErrorView, payoutAccountResultProgressBar,
          payoutAccountResultRetryFancyButton, payoutAccountResultSuccessTextView,
          payoutAccountResultSuccessView);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
