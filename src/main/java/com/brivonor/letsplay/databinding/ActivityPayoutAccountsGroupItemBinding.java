/*
 * Wraps activity_payout_accounts_group_item, whose whole layout is one TextView, so bind needs no
 * child lookups and both the root and payoutAccountHeaderTextView refer to that same view.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class ActivityPayoutAccountsGroupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView payoutAccountHeaderTextView;

  private ActivityPayoutAccountsGroupItemBinding(@NonNull TextView rootView,
      @NonNull TextView payoutAccountHeaderTextView) {
    this.rootView = rootView;
    this.payoutAccountHeaderTextView = payoutAccountHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutAccountsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent layout params; the three-argument overload is the
    // one to use inside a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutAccountsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payout_accounts_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutAccountsGroupItemBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the child lookups of the other bindings, so a null root
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header field is the root itself; a root of any type other than TextView throws
    // ClassCastException here.
    TextView payoutAccountHeaderTextView = (TextView) rootView;

    return new ActivityPayoutAccountsGroupItemBinding((TextView) rootView,
        payoutAccountHeaderTextView);
  }
}
