/*
 * Connects MySportsActivity to its layout: it finds four required views by id, stores them in the
 * activity's fields and makes the Done button call doneClicked. unbind reverses this, and it can
 * run only once per instance.
 */
package com.brivonor.letsplay.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class MySportsActivity_ViewBinding implements Unbinder {
    private MySportsActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View view7f0a0a33;

    public MySportsActivity_ViewBinding(MySportsActivity target) {
        // With no view given, lookups search the window's decor view, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MySportsActivity_ViewBinding(final MySportsActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing from the layout, or of the wrong type, throws here
        // instead of leaving the field null.
        target.sportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sportsRecyclerView, "field 'sportsRecyclerView'", RecyclerView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.sportsSearchEditText, "field 'searchEditText'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.sportsToolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sportsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.sportsDoneButton, "method 'doneClicked'");
        view7f0a0a33 = view;
        // The debouncing listener collapses rapid repeat taps, so a double tap does not start two
        // uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doneClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MySportsActivity target = this.target;
        // Clearing target first means a second unbind call fails instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportsRecyclerView = null;
        target.searchEditText = null;
        target.toolbar = null;
        target.refreshLayout = null;

        view7f0a0a33.setOnClickListener(null);
        view7f0a0a33 = null;
    }
}
