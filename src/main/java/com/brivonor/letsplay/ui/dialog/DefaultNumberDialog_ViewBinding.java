/*
 * Binds DefaultNumberDialog's list and name views from its layout and sends dismiss-button clicks
 * to dismissClicked. unbind clears those fields and the listener, and may be called only once.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class DefaultNumberDialog_ViewBinding implements Unbinder {
    private DefaultNumberDialog target;

    private View view7f0a0297;

    public DefaultNumberDialog_ViewBinding(final DefaultNumberDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the message
        // names the field or method.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.defaultPhoneNumberRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.defaultPhoneNumberNameTextView, "field 'nameTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.defaultPhoneNumberDismissFancyButton, "method 'dismissClicked'");
        view7f0a0297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DefaultNumberDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nameTextView = null;

        // Detaching the listener releases the button's reference to the dialog.
        view7f0a0297.setOnClickListener(null);
        view7f0a0297 = null;
    }
}
