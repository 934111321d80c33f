/*
 * Connects GroupFriendsFragment to its layout through Butter Knife. It fills the four view fields
 * and routes the filter button's debounced clicks to filterClicked. unbind may be called only
 * once, and it clears those fields and removes the button's listener.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class GroupFriendsFragment_ViewBinding implements Unbinder {

    private GroupFriendsFragment target;

    /**
     * Keeps the filter button only so that unbind can remove its listener, because the fragment
     * has no field for that button.
     */
    private View view7f0a0551;

    public GroupFriendsFragment_ViewBinding(final GroupFriendsFragment target, View source) {
        this.target = target;

        target.friendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupFriendsRecyclerView, "field 'friendsRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.groupFriendsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.groupFriendsSearchEditText, "field 'searchEditText'", EditText.class);
        // The empty view is bound as a plain View because the fragment only toggles its
        // visibility.
        target.emptyView = Utils.findRequiredView(source, R.id.groupFriendsEmptyView, "field 'emptyView'");
        View view;
        view = Utils.findRequiredView(source, R.id.groupFriendsFilterButton, "method 'filterClicked'");
        view7f0a0551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GroupFriendsFragment target = this.target;
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.friendsRecyclerView = null;
        target.refreshLayout = null;
        target.searchEditText = null;
        target.emptyView = null;

        // Dropping the listener stops the button from holding a reference to the unbound fragment.
        view7f0a0551.setOnClickListener(null);
        view7f0a0551 = null;
    }
}
