/*
 * Connects LiveFeedFragment's view fields and its permission button to the inflated layout using
 * ButterKnife helpers, and clears them again on unbind. The constructor throws if any required
 * view is missing, and unbind may run only once.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LiveFeedFilterView;

public class LiveFeedFragment_ViewBinding implements Unbinder {
  private LiveFeedFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View permissionButton;

  public LiveFeedFragment_ViewBinding(final LiveFeedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, with the quoted field
    // name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.liveFeedRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.liveFeedFilterView, "field 'filterView'", LiveFeedFilterView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.liveFeedEmptyTextView, "field 'emptyTextView'", TextView.class);
    target.permissionsView = Utils.findRequiredView(source, R.id.liveFeedPermissionsView, "field 'permissionsView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.liveFeedSwipeToRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.liveFeedPermissionFancyButton, "method 'allowLocationPermissionButtonClicked'");
    permissionButton = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allowLocationPermissionButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiveFeedFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterView = null;
    target.emptyTextView = null;
    target.permissionsView = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the fragment.
    permissionButton.setOnClickListener(null);
    permissionButton = null;
  }
}
