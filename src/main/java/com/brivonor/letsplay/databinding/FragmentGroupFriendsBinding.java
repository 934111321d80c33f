/*
 * Holds the views of the group-friends screen: a RelativeLayout root with an empty-state panel, a
 * filter button, a list, a search field and a swipe-to-refresh container. inflate creates the
 * screen from its layout resource and passes it to bind. bind resolves all five children by id, in
 * field order, before constructing the binding. If any child is absent, no binding is returned and
 * the exception names that child.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentGroupFriendsBinding implements ViewBinding {
  /**
   * Exposed only as RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupFriendsEmptyView;

  @NonNull
  public final FancyButton groupFriendsFilterButton;

  @NonNull
  public final RecyclerView groupFriendsRecyclerView;

  @NonNull
  public final EditText groupFriendsSearchEditText;

  @NonNull
  public final SwipeRefreshLayout groupFriendsSwipeRefreshLayout;

  private FragmentGroupFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupFriendsEmptyView,
      @NonNull FancyButton groupFriendsFilterButton,
      @NonNull RecyclerView groupFriendsRecyclerView,
      @NonNull EditText groupFriendsSearchEditText,
      @NonNull SwipeRefreshLayout groupFriendsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.groupFriendsEmptyView = groupFriendsEmptyView;
    this.groupFriendsFilterButton = groupFriendsFilterButton;
    this.groupFriendsRecyclerView = groupFriendsRecyclerView;
    this.groupFriendsSearchEditText = groupFriendsSearchEditText;
    this.groupFriendsSwipeRefreshLayout = groupFriendsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root to a parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets layout params be resolved without adding the view
    // twice.
    View root = inflater.inflate(R.layout.fragment_group_friends, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupFriendsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Order of checks: empty view, filter button, list, search field, refresh layout; with several
    // absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.groupFriendsEmptyView;
      LinearLayout groupFriendsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (groupFriendsEmptyView == null) {
        break missingId;
      }

      id = R.id.groupFriendsFilterButton;
      FancyButton groupFriendsFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFriendsFilterButton == null) {
        break missingId;
      }

      id = R.id.groupFriendsRecyclerView;
      RecyclerView groupFriendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupFriendsRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupFriendsSearchEditText;
      EditText groupFriendsSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupFriendsSearchEditText == null) {
        break missingId;
      }

      id = R.id.groupFriendsSwipeRefreshLayout;
      // The refresh layout is found by id like any other child, even if it encloses the list.
      SwipeRefreshLayout groupFriendsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupFriendsSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException.
      return new FragmentGroupFriendsBinding((RelativeLayout) rootView, groupFriendsEmptyView,
          groupFriendsFilterButton, groupFriendsRecyclerView, groupFriendsSearchEditText,
          groupFriendsSwipeRefreshLayout);
    }
    // id is left at the failing child's id, and getResourceName expands it for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
