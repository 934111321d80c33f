/*
 * Holds the groups screen's views: a RelativeLayout root with a create-group button, an
 * empty-state panel, a list and a swipe-to-refresh container. inflate creates the screen from its
 * layout and delegates to bind. bind resolves the four children by id and returns a binding only
 * when all of them exist. Otherwise it throws, naming the first missing one.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton groupsCreateGroupButton;

  @NonNull
  public final LinearLayout groupsEmptyView;

  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout groupsSwipeRefreshLayout;

  private FragmentGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton groupsCreateGroupButton, @NonNull LinearLayout groupsEmptyView,
      @NonNull RecyclerView groupsRecyclerView,
      @NonNull SwipeRefreshLayout groupsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.groupsCreateGroupButton = groupsCreateGroupButton;
    this.groupsEmptyView = groupsEmptyView;
    this.groupsRecyclerView = groupsRecyclerView;
    this.groupsSwipeRefreshLayout = groupsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the screen root, not the parent.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Children are checked in the order: create button, empty view, list, refresh layout; the
    // first absent one stops the lookups.
    missingId: {
      id = R.id.groupsCreateGroupButton;
      FancyButton groupsCreateGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsCreateGroupButton == null) {
        break missingId;
      }

      id = R.id.groupsEmptyView;
      LinearLayout groupsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyView == null) {
        break missingId;
      }

      id = R.id.groupsRecyclerView;
      RecyclerView groupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupsSwipeRefreshLayout;
      SwipeRefreshLayout groupsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupsSwipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentGroupsBinding((RelativeLayout) rootView, groupsCreateGroupButton,
          groupsEmptyView, groupsRecyclerView, groupsSwipeRefreshLayout);
    }
    // getResourceName gives the id's "package:type/entry" name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
