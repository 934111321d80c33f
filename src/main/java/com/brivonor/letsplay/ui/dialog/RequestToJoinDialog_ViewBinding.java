/*
 * Connects a RequestToJoinDialog to its inflated layout. The constructor finds the title text view
 * and the two buttons under the given root, stores the text view into the dialog's field, and
 * sends clicks to addClicked and declineClicked. The required lookups throw when an id or type
 * does not match the layout. unbind undoes all of this and may run only once.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RequestToJoinDialog_ViewBinding implements Unbinder {

    private RequestToJoinDialog target;

    private View addFancyButtonView;
    private View declineFancyButtonView;

    public RequestToJoinDialog_ViewBinding(final RequestToJoinDialog target, View source) {
        this.target = target;

        target.vTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialogRequestToJoinTextView, "field 'vTitleTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dialogRequestToJoinAddFancyButton, "method 'addClicked'");
        addFancyButtonView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a fast double tap does not report the choice twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogRequestToJoinDeclineFancyButton, "method 'declineClicked'");
        declineFancyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.declineClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RequestToJoinDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitleTextView = null;

        // Removing the click listeners drops the references from the buttons back to the dialog
        // through the anonymous classes.
        addFancyButtonView.setOnClickListener(null);
        addFancyButtonView = null;
        declineFancyButtonView.setOnClickListener(null);
        declineFancyButtonView = null;
    }
}
