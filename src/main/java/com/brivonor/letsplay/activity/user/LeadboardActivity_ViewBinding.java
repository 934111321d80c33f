/*
 * Assigns LeadboardActivity's toolbar and its two RecyclerView fields from the view tree, and
 * unbind sets them back to null; no click listeners are attached.
 */
package com.brivonor.letsplay.activity.user;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class LeadboardActivity_ViewBinding implements Unbinder {
    private LeadboardActivity target;

    /**
     * Searches the window's decor view, so the activity's layout must be set before this runs.
     */
    public LeadboardActivity_ViewBinding(LeadboardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view is not of the given class, naming the
     * field in the message.
     */
    public LeadboardActivity_ViewBinding(LeadboardActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.leaderboardsToolbar, "field 'toolbar'", Toolbar.class);
        target.leaderboardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.leadboardsRecyclerView, "field 'leaderboardsRecyclerView'", RecyclerView.class);
        target.sportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.leaderboardtSportsRecyclerView, "field 'sportsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException rather than
        // repeat the work.
        LeadboardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.leaderboardsRecyclerView = null;
        target.sportsRecyclerView = null;
    }
}
