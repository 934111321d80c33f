/*
 * Binds the activity_friends_requests_fragment layout, whose root is a SwipeRefreshLayout
 * containing one required RecyclerView. bind looks up the list by id and reuses the root itself as
 * the refresh layout. It throws if the list is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityFriendsRequestsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView friendsRequestRecyclerView;

  /**
   * This is the same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout friendsRequestRefreshLayout;

  private ActivityFriendsRequestsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView friendsRequestRecyclerView,
      @NonNull SwipeRefreshLayout friendsRequestRefreshLayout) {
    this.rootView = rootView;
    this.friendsRequestRecyclerView = friendsRequestRecyclerView;
    this.friendsRequestRefreshLayout = friendsRequestRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRequestsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating with false attaches the root at most once, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friends_requests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRequestsFragmentBinding bind(@NonNull View rootView) {
    // Only the RecyclerView needs a lookup, so id can only ever report friendsRequestRecyclerView.
    int id;
    missingId: {
      id = R.id.friendsRequestRecyclerView;
      RecyclerView friendsRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendsRequestRecyclerView == null) {
        break missingId;
      }
      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout friendsRequestRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityFriendsRequestsFragmentBinding((SwipeRefreshLayout) rootView,
          friendsRequestRecyclerView, friendsRequestRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
