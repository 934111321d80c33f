/*
 * Connects the activity's annotated view fields and click handlers to views in a layout, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one assigns each required view and wires the invite and
 * allow-contacts buttons to sendInvitesClicked and allowContactsPermissionClicked through
 * debouncing listeners. unbind nulls every field and removes both listeners.
 */
package com.brivonor.letsplay.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class SmsInviteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private SmsInviteActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    private View view7f0a09ff;
    private View view7f0a09fe;

    public SmsInviteActivity_ViewBinding(SmsInviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmsInviteActivity_ViewBinding(SmsInviteActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.smsInviteToolbar, "field 'toolbar'", Toolbar.class);
        target.permissionsView = Utils.findRequiredView(source, R.id.smsInvitePermissionView, "field 'permissionsView'");
        target.phonebookView = Utils.findRequiredView(source, R.id.smsInviteView, "field 'phonebookView'");
        target.smsInviteRecyclerView = Utils.findRequiredViewAsType(source, R.id.smsInviteRecyclerView, "field 'smsInviteRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.smsInviteProgressBar, "field 'progressBar'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smsInviteSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The invite button is fetched once as a plain View so the same reference serves both the
        // typed field cast and the click listener.
        view = Utils.findRequiredView(source, R.id.smsInviteFancyButton, "field 'inviteButton' and method 'sendInvitesClicked'");
        target.inviteButton = Utils.castView(view, R.id.smsInviteFancyButton, "field 'inviteButton'", FancyButton.class);
        view7f0a09ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendInvitesClicked();
            }
        });
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.smsInviteSearchEditText, "field 'searchEditText'", EditText.class);
        // This button has no field in the activity; it is looked up only to attach the
        // permission-request click handler.
        view = Utils.findRequiredView(source, R.id.smsInviteAllowContactsButton, "method 'allowContactsPermissionClicked'");
        view7f0a09fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allowContactsPermissionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SmsInviteActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.permissionsView = null;
        target.phonebookView = null;
        target.smsInviteRecyclerView = null;
        target.progressBar = null;
        target.refreshLayout = null;
        target.inviteButton = null;
        target.searchEditText = null;

        view7f0a09ff.setOnClickListener(null);
        view7f0a09ff = null;
        view7f0a09fe.setOnClickListener(null);
        view7f0a09fe = null;
    }
}
