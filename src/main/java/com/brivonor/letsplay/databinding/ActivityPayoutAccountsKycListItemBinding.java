/*
 * Wraps the activity_payout_accounts_kyc_list_item layout, giving typed access to a row's menu
 * button, progress bar and six TextView children for name, company, email, address and two unnamed
 * lines. inflate creates the row and always routes its root through bind. bind resolves each child
 * by id in field order, throws naming the first missing id, and otherwise builds the binding. One
 * instance belongs to one inflated row, and the row's top element must be a RelativeLayout.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * Implementing ViewBinding makes getRoot return the concrete RelativeLayout, so callers need no
 * cast to place the row.
 */
public final class ActivityPayoutAccountsKycListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payoutAccountKycAddressTextView;

  @NonNull
  public final TextView payoutAccountKycCompanyTextView;

  @NonNull
  public final TextView payoutAccountKycEmailTextView;

  @NonNull
  public final ImageButton payoutAccountKycMenuImageButton;

  @NonNull
  public final TextView payoutAccountKycNameTextView;

  @NonNull
  public final ProgressBar payoutAccountKycProgressBar;

  @NonNull
  public final TextView payoutAccountTextView1;

  @NonNull
  public final TextView payoutAccountTextView2;

  /**
   * Private so that only bind creates instances, and only after every child has been found under
   * the same root.
   */
  private ActivityPayoutAccountsKycListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payoutAccountKycAddressTextView,
      @NonNull TextView payoutAccountKycCompanyTextView,
      @NonNull TextView payoutAccountKycEmailTextView,
      @NonNull ImageButton payoutAccountKycMenuImageButton,
      @NonNull TextView payoutAccountKycNameTextView,
      @NonNull ProgressBar payoutAccountKycProgressBar, @NonNull TextView payoutAccountTextView1,
      @NonNull TextView payoutAccountTextView2) {
    this.rootView = rootView;
    this.payoutAccountKycAddressTextView = payoutAccountKycAddressTextView;
    this.payoutAccountKycCompanyTextView = payoutAccountKycCompanyTextView;
    this.payoutAccountKycEmailTextView = payoutAccountKycEmailTextView;
    this.payoutAccountKycMenuImageButton = payoutAccountKycMenuImageButton;
    this.payoutAccountKycNameTextView = payoutAccountKycNameTextView;
    this.payoutAccountKycProgressBar = payoutAccountKycProgressBar;
    this.payoutAccountTextView1 = payoutAccountTextView1;
    this.payoutAccountTextView2 = payoutAccountTextView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, the view that a list holder would wrap.
    return rootView;
  }

  @NonNull
  public static ActivityPayoutAccountsKycListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached and without container layout params, which a
    // list container would then have to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutAccountsKycListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the row's root take layout params suited to parent's type
    // without being attached yet; if attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_payout_accounts_kyc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutAccountsKycListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing view; the
    // earlier lookups have already succeeded at that point.
    missingId: {
      id = R.id.payoutAccountKycAddressTextView;
      // findChildViewById searches the views under rootView, excludes rootView itself, and returns
      // null when the id is not present.
      TextView payoutAccountKycAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountKycAddressTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountKycCompanyTextView;
      TextView payoutAccountKycCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountKycCompanyTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountKycEmailTextView;
      TextView payoutAccountKycEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountKycEmailTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountKycMenuImageButton;
      ImageButton payoutAccountKycMenuImageButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountKycMenuImageButton == null) {
        break missingId;
      }

      id = R.id.payoutAccountKycNameTextView;
      TextView payoutAccountKycNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountKycNameTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountKycProgressBar;
      ProgressBar payoutAccountKycProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountKycProgressBar == null) {
        break missingId;
      }

      // payoutAccountTextView1 and payoutAccountTextView2 are required like the rest; a layout
      // without either fails binding even though the KYC fields were found.
      id = R.id.payoutAccountTextView1;
      TextView payoutAccountTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountTextView1 == null) {
        break missingId;
      }

      id = R.id.payoutAccountTextView2;
      TextView payoutAccountTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountTextView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's top element is not a RelativeLayout.
      return new ActivityPayoutAccountsKycListItemBinding((RelativeLayout) rootView,
          payoutAccountKycAddressTextView, payoutAccountKycCompanyTextView,
          payoutAccountKycEmailTextView, payoutAccountKycMenuImageButton,
          payoutAccountKycNameTextView, payoutAccountKycProgressBar, payoutAccountTextView1,
          payoutAccountTextView2);
    }
    // Only reached via a break. Example: if payoutAccountKycMenuImageButton is missing, the
    // address, company and email views are found first, id stops at
    // R.id.payoutAccountKycMenuImageButton, and getResourceName yields a name of the form
    // package:id/payoutAccountKycMenuImageButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
