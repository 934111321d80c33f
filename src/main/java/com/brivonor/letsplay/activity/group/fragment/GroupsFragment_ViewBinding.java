/*
 * Connects GroupsFragment's three view fields and its create-group click handler to the inflated
 * layout, and undoes all of it in unbind.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class GroupsFragment_ViewBinding implements Unbinder {
  private GroupsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the create-group button.
   */
  private View view2131363183;

  public GroupsFragment_ViewBinding(final GroupsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the layout lacks the id, and the message names the field.
    target.groupsRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupsRecyclerView, "field 'groupsRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.groupsEmptyView, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.groupsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.groupsCreateGroupButton, "method 'createGroupsClicked'");
    view2131363183 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on another, so a double tap
    // opens only one name dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Src) {
        target.createGroupsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupsFragment target = this.target;
    // unbind may run only once. A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupsRecyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;

    view2131363183.setOnClickListener(null);
    view2131363183 = null;
  }
}
