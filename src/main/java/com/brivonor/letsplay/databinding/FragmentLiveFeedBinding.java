/*
 * Inflates the live feed screen's layout, or wraps an already inflated one, and holds typed
 * references to its root ConstraintLayout and six child views. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all six are
 * found. If any child is missing, bind throws instead, so a caller gets either a fully filled
 * binding or an exception.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentLiveFeedBinding implements ViewBinding {
  /**
   * The inflated view itself, returned by getRoot as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveFeedEmptyTextView;

  @NonNull
  public final LiveFeedFilterView liveFeedFilterView;

  @NonNull
  public final FancyButton liveFeedPermissionFancyButton;

  @NonNull
  public final LinearLayout liveFeedPermissionsView;

  @NonNull
  public final RecyclerView liveFeedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout liveFeedSwipeToRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentLiveFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveFeedEmptyTextView, @NonNull LiveFeedFilterView liveFeedFilterView,
      @NonNull FancyButton liveFeedPermissionFancyButton,
      @NonNull LinearLayout liveFeedPermissionsView, @NonNull RecyclerView liveFeedRecyclerView,
      @NonNull SwipeRefreshLayout liveFeedSwipeToRefreshLayout) {
    this.rootView = rootView;
    this.liveFeedEmptyTextView = liveFeedEmptyTextView;
    this.liveFeedFilterView = liveFeedFilterView;
    this.liveFeedPermissionFancyButton = liveFeedPermissionFancyButton;
    this.liveFeedPermissionsView = liveFeedPermissionsView;
    this.liveFeedRecyclerView = liveFeedRecyclerView;
    this.liveFeedSwipeToRefreshLayout = liveFeedSwipeToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent. A given parent
    // still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_live_feed, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if both the filter view and
      // the list are absent, the error names liveFeedFilterView, because the block is left at the
      // first null.
      id = R.id.liveFeedEmptyTextView;
      TextView liveFeedEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedEmptyTextView == null) {
        break missingId;
      }

      id = R.id.liveFeedFilterView;
      LiveFeedFilterView liveFeedFilterView = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedFilterView == null) {
        break missingId;
      }

      id = R.id.liveFeedPermissionFancyButton;
      FancyButton liveFeedPermissionFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedPermissionFancyButton == null) {
        break missingId;
      }

      id = R.id.liveFeedPermissionsView;
      LinearLayout liveFeedPermissionsView = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedPermissionsView == null) {
        break missingId;
      }

      id = R.id.liveFeedRecyclerView;
      RecyclerView liveFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveFeedSwipeToRefreshLayout;
      SwipeRefreshLayout liveFeedSwipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedSwipeToRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLiveFeedBinding((ConstraintLayout) rootView, liveFeedEmptyTextView,
          liveFeedFilterView, liveFeedPermissionFancyButton, liveFeedPermissionsView,
          liveFeedRecyclerView, liveFeedSwipeToRefreshLayout);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
