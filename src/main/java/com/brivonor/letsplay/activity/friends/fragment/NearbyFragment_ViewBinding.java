/*
 * Connects NearbyFragment to its inflated view. The constructor finds five views by id, writes
 * them into the fragment's fields and hooks the allow button to allowLocationClicked. unbind
 * reverses both steps, nulling those fields and removing the button's listener so the view no
 * longer refers to the fragment.
 */
package com.brivonor.letsplay.activity.friends.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LiveFeedFilterView;

/**
 * Binds NearbyFragment's list, status, permission view and sport filter, and routes the allow
 * button to allowLocationClicked.
 */
public class NearbyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call finds it null and throws.
   */
  private NearbyFragment target;

  private View friendsNearbyAllowButtonClickable;

  @UiThread
  public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.friendsNearbyProgressBar, "field 'progressBar'", ProgressBar.class);
    target.permissionView = Utils.findRequiredView(source, R.id.friendsNearbyPermissionView, "field 'permissionView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.friendsNearbyRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.friendsNearbyStatusTextView, "field 'statusTextView'", TextView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.friendsLiveFeedFilterView, "field 'filterView'", LiveFeedFilterView.class);
    view = Utils.findRequiredView(source, R.id.friendsNearbyAllowButton, "method 'allowLocationClicked'");
    friendsNearbyAllowButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allowLocationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.permissionView = null;
    target.recyclerView = null;
    target.statusTextView = null;
    target.filterView = null;

    friendsNearbyAllowButtonClickable.setOnClickListener(null);
    friendsNearbyAllowButtonClickable = null;
  }
}
