/*
 * Wraps the activity_payout_accounts layout, a screen-level tree whose eight named views are a
 * toolbar, a swipe-to-refresh container, a list, progress and status views and two FancyButton
 * instances. inflate builds the tree and always passes its root to bind, which looks up each child
 * by id, throws naming the first one missing, and otherwise builds the binding through the private
 * constructor. The fields are final, so one instance always points at the views of the tree it was
 * bound to, and that tree's top element must be a RelativeLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Exposes each required child as a public final field and the top view through getRoot, as the
 * ViewBinding contract expects.
 */
public final class ActivityPayoutAccountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton payoutAccountsAddButton;

  @NonNull
  public final ProgressBar payoutAccountsProgressBar;

  @NonNull
  public final RecyclerView payoutAccountsRecyclerView;

  @NonNull
  public final FancyButton payoutAccountsStatusFancyButton;

  @NonNull
  public final TextView payoutAccountsStatusTextView;

  @NonNull
  public final LinearLayout payoutAccountsStatusView;

  @NonNull
  public final SwipeRefreshLayout payoutAccountsSwipeRefreshLayout;

  @NonNull
  public final Toolbar payoutAccountsToolbar;

  /**
   * Reachable only from bind, which passes the root and each child already found in it.
   */
  private ActivityPayoutAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton payoutAccountsAddButton,
      @NonNull ProgressBar payoutAccountsProgressBar,
      @NonNull RecyclerView payoutAccountsRecyclerView,
      @NonNull FancyButton payoutAccountsStatusFancyButton,
      @NonNull TextView payoutAccountsStatusTextView,
      @NonNull LinearLayout payoutAccountsStatusView,
      @NonNull SwipeRefreshLayout payoutAccountsSwipeRefreshLayout,
      @NonNull Toolbar payoutAccountsToolbar) {
    this.rootView = rootView;
    this.payoutAccountsAddButton = payoutAccountsAddButton;
    this.payoutAccountsProgressBar = payoutAccountsProgressBar;
    this.payoutAccountsRecyclerView = payoutAccountsRecyclerView;
    this.payoutAccountsStatusFancyButton = payoutAccountsStatusFancyButton;
    this.payoutAccountsStatusTextView = payoutAccountsStatusTextView;
    this.payoutAccountsStatusView = payoutAccountsStatusView;
    this.payoutAccountsSwipeRefreshLayout = payoutAccountsSwipeRefreshLayout;
    this.payoutAccountsToolbar = payoutAccountsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the RelativeLayout given to bind, which is the view a caller would set as an
    // activity's content.
    return rootView;
  }

  @NonNull
  public static ActivityPayoutAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root;
    // attachment is done separately, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_payout_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutAccountsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so after a break it holds exactly the id that was
    // missing; the eight checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.payoutAccountsAddButton;
      // findChildViewById looks through the views below rootView, not rootView itself, and returns
      // null when no view carries the id.
      FancyButton payoutAccountsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsAddButton == null) {
        break missingId;
      }

      id = R.id.payoutAccountsProgressBar;
      ProgressBar payoutAccountsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsProgressBar == null) {
        break missingId;
      }

      id = R.id.payoutAccountsRecyclerView;
      RecyclerView payoutAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payoutAccountsStatusFancyButton;
      FancyButton payoutAccountsStatusFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsStatusFancyButton == null) {
        break missingId;
      }

      id = R.id.payoutAccountsStatusTextView;
      TextView payoutAccountsStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsStatusTextView == null) {
        break missingId;
      }

      id = R.id.payoutAccountsStatusView;
      LinearLayout payoutAccountsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsStatusView == null) {
        break missingId;
      }

      id = R.id.payoutAccountsSwipeRefreshLayout;
      // SwipeRefreshLayout and RecyclerView come from their AndroidX libraries, so both must be on
      // the classpath for these lookups to compile and the casts to hold.
      SwipeRefreshLayout payoutAccountsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.payoutAccountsToolbar;
      Toolbar payoutAccountsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountsToolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is anything other
      // than a RelativeLayout.
      return new ActivityPayoutAccountsBinding((RelativeLayout) rootView, payoutAccountsAddButton,
          payoutAccountsProgressBar, payoutAccountsRecyclerView, payoutAccountsStatusFancyButton,
          payoutAccountsStatusTextView, payoutAccountsStatusView, payoutAccountsSwipeRefreshLayout,
          payoutAccountsToolbar);
    }
    // Runs only after a break. Example: with payoutAccountsRecyclerView absent, the add button and
    // progress bar are found, id is left at R.id.payoutAccountsRecyclerView, and the message
    // carries its resource name in the form package:id/payoutAccountsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
