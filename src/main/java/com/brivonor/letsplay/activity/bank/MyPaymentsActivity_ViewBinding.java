/*
 * Connects MyPaymentsActivity's view fields to views found by id under a root view, and sends
 * clicks on the retry button to retryClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required, so a missing id or a view of the
 * wrong type fails while binding. unbind undoes this once: it nulls each bound field, removes the
 * click listener, and throws if it is called again.
 */
package com.brivonor.letsplay.activity.bank;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public class MyPaymentsActivity_ViewBinding implements Unbinder {
    private MyPaymentsActivity target;

    /**
     * Kept so that unbind can remove the click listener after the target's button field has been
     * nulled.
     */
    private View emptyRetryButtonView;

    public MyPaymentsActivity_ViewBinding(MyPaymentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPaymentsActivity_ViewBinding(final MyPaymentsActivity target, View source) {
        this.target = target;

        target.toolbar             = Utils.findRequiredViewAsType(source, R.id.myPaymentsToolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout           = Utils.findRequiredViewAsType(source, R.id.myPaymentsTabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager           = Utils.findRequiredViewAsType(source, R.id.myPaymentsViewPager, "field 'viewPager'", ViewPager.class);
        target.progressBar         = Utils.findRequiredViewAsType(source, R.id.myPaymentsProgressBar, "field 'progressBar'", ProgressBar.class);
        target.paymentsView        = Utils.findRequiredView(source, R.id.myPaymentsView, "field 'paymentsView'");
        target.emptyView           = Utils.findRequiredView(source, R.id.myPaymentsEmptyView, "field 'emptyView'");
        target.emptyHeaderTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsEmptyViewHeaderTextView, "field 'emptyHeaderTextView'", TextView.class);
        target.emptySubtextTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsEmptyViewSubtextTextView, "field 'emptySubtextTextView'", TextView.class);
        View view;
        // The button is looked up once and serves both as the field, after a cast to Button, and
        // as the view that carries the click listener.
        view = Utils.findRequiredView(source, R.id.myPaymentsEmptyViewRetryButton, "field 'emptyRetryButton' and method 'retryClicked'");
        target.emptyRetryButton = Utils.castView(view, R.id.myPaymentsEmptyViewRetryButton, "field 'emptyRetryButton'", Button.class);
        emptyRetryButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick, so a
        // double tap does not run retryClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.retryClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyPaymentsActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.toolbar             = null;
        target.tabLayout           = null;
        target.viewPager           = null;
        target.progressBar         = null;
        target.paymentsView        = null;
        target.emptyView           = null;
        target.emptyHeaderTextView = null;
        target.emptySubtextTextView = null;
        target.emptyRetryButton    = null;

        emptyRetryButtonView.setOnClickListener(null);
        emptyRetryButtonView = null;
    }
}
