/*
 * Connects PayoutAccountsActivity's view fields to the views in its layout and wires the add
 * button's clicks to addAccountClicked; unbind reverses both. Each lookup is required, so a
 * missing or wrong-typed view fails at binding time instead of leaving a null field.
 */
package com.brivonor.letsplay.activity.bank;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class PayoutAccountsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which lets a second unbind call detect that it is repeated and throw.
     */
    private PayoutAccountsActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View addAccountView;

    /**
     * Binds against the window's decor view, so the layout must already be set, as onCreate does
     * before ButterKnife.bind.
     */
    public PayoutAccountsActivity_ViewBinding(PayoutAccountsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayoutAccountsActivity_ViewBinding(final PayoutAccountsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.payoutAccountsToolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.payoutAccountsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.accountsRecyclerView = Utils.findRequiredViewAsType(source, R.id.payoutAccountsRecyclerView, "field 'accountsRecyclerView'", RecyclerView.class);
        target.statusView = Utils.findRequiredView(source, R.id.payoutAccountsStatusView, "field 'statusView'");
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountsStatusTextView, "field 'statusTextView'", TextView.class);
        target.statusButton = Utils.findRequiredViewAsType(source, R.id.payoutAccountsStatusFancyButton, "field 'statusButton'", FancyButton.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.payoutAccountsProgressBar, "field 'progressBar'", ProgressBar.class);

        View view;
        // The add button is looked up once and used both for the field and for the click handler.
        view = Utils.findRequiredView(source, R.id.payoutAccountsAddButton, "field 'addAccountButton' and method 'addAccountClicked'");
        target.addAccountButton = Utils.castView(view, R.id.payoutAccountsAddButton, "field 'addAccountButton'", FancyButton.class);
        addAccountView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, so a quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAccountClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayoutAccountsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears target before the fields so that a repeated call reaches the exception above.
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.accountsRecyclerView = null;
        target.statusView = null;
        target.statusTextView = null;
        target.statusButton = null;
        target.progressBar = null;
        target.addAccountButton = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        addAccountView.setOnClickListener(null);
        addAccountView = null;
    }
}
