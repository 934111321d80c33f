/*
 * Wraps the activity_payout_accounts_list_item layout, giving typed access to a row's default
 * marker image, menu button, progress bar and four TextView children for name, nickname, number
 * and sort code. Both inflate overloads end in bind, which finds each child by id in field order,
 * throws naming the first one missing, and otherwise passes them all to the private constructor.
 * Each instance refers to the views of one row, whose top element must be a RelativeLayout.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * Holds final references only, so rebinding a reused row means calling bind again on that row's
 * root.
 */
public final class ActivityPayoutAccountsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payoutAccountDefaultView;

  @NonNull
  public final ImageButton payoutAccountMenuImageButton;

  @NonNull
  public final TextView payoutAccountNameTextView;

  @NonNull
  public final TextView payoutAccountNicknameTextView;

  @NonNull
  public final TextView payoutAccountNumberTextView;

  @NonNull
  public final ProgressBar payoutAccountProgressBar;

  @NonNull
  public final TextView payoutAccountSortCodeTextView;

  /**
   * Only bind calls this, after confirming that all seven children exist under the given root.
   */
  private ActivityPayoutAccountsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payoutAccountDefaultView,
      @NonNull ImageButton payoutAccountMenuImageButton,
      @NonNull TextView payoutAccountNameTextView,
      @NonNull TextView payoutAccountNicknameTextView,
      @NonNull TextView payoutAccountNumberTextView,
      @NonNull ProgressBar payoutAccountProgressBar,
      @NonNull TextView payoutAccountSortCodeTextView) {
    this.rootView = rootView;
    this.payoutAccountDefaultView = payoutAccountDefaultView;
    this.payoutAccountMenuImageButton = payoutAccountMenuImageButton;
    this.payoutAccountNameTextView = payoutAccountNameTextView;
    this.payoutAccountNicknameTextView = payoutAccountNicknameTextView;
    this.payoutAccountNumberTextView = payoutAccountNumberTextView;
    this.payoutAccountProgressBar = payoutAccountProgressBar;
    this.payoutAccountSortCodeTextView = payoutAccountSortCodeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout stored by bind.
    return rootView;
  }

  @NonNull
  public static ActivityPayoutAccountsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutAccountsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while the false flag defers attaching; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payout_accounts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutAccountsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Before each lookup id is set to the id sought, so a break leaves it naming the view that was
    // not found, and later lookups are skipped.
    missingId: {
      id = R.id.payoutAccountDefaultView;
      // findChildViewById searches the views under rootView rather than rootView itself and
      // returns null, not an exception, when the id is absent.
      ImageView payoutAccountDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountDefaultView == null) {
        break missingId;
      }

      id = R.id.payoutAccountMenuImageButton;
      ImageButton payoutAccountMenuImageButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountMenuImageButton == null) {
        break missingId;
      }

      id = R.id.payoutAccountNameTextView;
      TextView payoutAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountNicknameTextView;
      TextView payoutAccountNicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountNicknameTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountNumberTextView;
      TextView payoutAccountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountNumberTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountProgressBar;
      ProgressBar payoutAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountProgressBar == null) {
        break missingId;
      }

      id = R.id.payoutAccountSortCodeTextView;
      TextView payoutAccountSortCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountSortCodeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a RelativeLayout.
      return new ActivityPayoutAccountsListItemBinding((RelativeLayout) rootView,
          payoutAccountDefaultView, payoutAccountMenuImageButton, payoutAccountNameTextView,
          payoutAccountNicknameTextView, payoutAccountNumberTextView, payoutAccountProgressBar,
          payoutAccountSortCodeTextView);
    }
    // Reached only through a break. Example: if payoutAccountNumberTextView is absent, the first
    // four lookups succeed, id holds R.id.payoutAccountNumberTextView, and the exception message
    // ends with its resource name in the form package:id/payoutAccountNumberTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
