/*
 * Attaches EventInviteDialog's recycler view and routes the close button to closeClicked. unbind
 * undoes both and throws if it runs twice.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class EventInviteDialog_ViewBinding implements Unbinder {
    private EventInviteDialog target;

    private View view7f0a0301;

    public EventInviteDialog_ViewBinding(final EventInviteDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not a RecyclerView.
        target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogEventInviteRecyclerView, "field 'eventsRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dialogEventInviteCloseFancyButton, "method 'closeClicked'");
        view7f0a0301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EventInviteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eventsRecyclerView = null;

        // Removing the listener lets the dialog be freed even if the button view outlives it.
        view7f0a0301.setOnClickListener(null);
        view7f0a0301 = null;
    }
}
