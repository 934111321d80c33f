/*
 * Looks up FriendsFragment's recycler view, search view, progress bar, swipe refresh layout and
 * live-feed filter view by id under the given root, checks each one against its expected type, and
 * assigns it to the fragment's field. The root must contain every id, or the required lookup fails
 * during construction rather than later. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.brivonor.letsplay.activity.friends.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.brivonor.letsplay.ui.SearchView;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.friendsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.friendsSearchView, "field 'searchView'", SearchView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.friendsProgressBar, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.friendsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.liveFeedFilterView = Utils.findRequiredViewAsType(source, R.id.friendsLiveFeedFilterView, "field 'liveFeedFilterView'", LiveFeedFilterView.class);
  }

  @Override
  public void unbind() {
    FriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
    target.progressBar = null;
    target.refreshLayout = null;
    target.liveFeedFilterView = null;
  }
}
