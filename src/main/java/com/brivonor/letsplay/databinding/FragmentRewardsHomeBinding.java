/*
 * Binds the rewards home layout, whose root is a SwipeRefreshLayout, and exposes twelve child
 * views. These are a balance container, a coin image and its text, a claims button, two cloud
 * views, a logs list with its text view, a loading view, a NestedScrollView, a divider and a
 * Space. inflate produces the tree and hands it to bind, which resolves each child by id in a
 * fixed order. bind stops at the first one that is absent and throws, naming it; otherwise it
 * passes all twelve to the private constructor. After construction the binding holds references
 * only and does no further work.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

public final class FragmentRewardsHomeBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which narrows the ViewBinding return type to SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout balanceView;

  @NonNull
  public final Button claimsButton;

  @NonNull
  public final AppCompatImageView cloudsImageView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast; the same holds for
   * divider.
   */
  @NonNull
  public final View cloudsView;

  @NonNull
  public final AppCompatImageView coinImageView;

  @NonNull
  public final TextView coinsTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView logsRecyclerView;

  @NonNull
  public final TextView logsTextView;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final Space space2;

  private FragmentRewardsHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout balanceView, @NonNull Button claimsButton,
      @NonNull AppCompatImageView cloudsImageView, @NonNull View cloudsView,
      @NonNull AppCompatImageView coinImageView, @NonNull TextView coinsTextView,
      @NonNull View divider, @NonNull LoadingView loadingView,
      @NonNull RecyclerView logsRecyclerView, @NonNull TextView logsTextView,
      @NonNull NestedScrollView mainView, @NonNull Space space2) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.claimsButton = claimsButton;
    this.cloudsImageView = cloudsImageView;
    this.cloudsView = cloudsView;
    this.coinImageView = coinImageView;
    this.coinsTextView = coinsTextView;
    this.divider = divider;
    this.loadingView = loadingView;
    this.logsRecyclerView = logsRecyclerView;
    this.logsTextView = logsTextView;
    this.mainView = mainView;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, and bind needs
    // that root. Passing parent still lets the root get layout params of the parent's type. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rewards_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Twelve lookups run in field order, and the first null breaks to the throw, so later ids are
    // not checked. For example, if loading_view is absent, logs_recycler_view, logs_text_view,
    // main_view and space2 are never searched for.
    missingId: {
      id = R.id.balance_view;
      ConstraintLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.claims_button;
      Button claimsButton = ViewBindings.findChildViewById(rootView, id);
      if (claimsButton == null) {
        break missingId;
      }

      id = R.id.cloudsImageView;
      AppCompatImageView cloudsImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudsImageView == null) {
        break missingId;
      }

      id = R.id.clouds_view;
      View cloudsView = ViewBindings.findChildViewById(rootView, id);
      if (cloudsView == null) {
        break missingId;
      }

      id = R.id.coinImageView;
      AppCompatImageView coinImageView = ViewBindings.findChildViewById(rootView, id);
      if (coinImageView == null) {
        break missingId;
      }

      id = R.id.coinsTextView;
      TextView coinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.logs_recycler_view;
      RecyclerView logsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logsRecyclerView == null) {
        break missingId;
      }

      id = R.id.logs_text_view;
      TextView logsTextView = ViewBindings.findChildViewById(rootView, id);
      if (logsTextView == null) {
        break missingId;
      }

      id = R.id.main_view;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeRefreshLayout; any other root type throws
      // ClassCastException.
      return new FragmentRewardsHomeBinding((SwipeRefreshLayout) rootView, balanceView, claimsButton,
          cloudsImageView, cloudsView, coinImageView, coinsTextView, divider, loadingView,
          logsRecyclerView, logsTextView, mainView, space2);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, a
    // missing space2 gives a message ending in :id/space2 after the resource package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
