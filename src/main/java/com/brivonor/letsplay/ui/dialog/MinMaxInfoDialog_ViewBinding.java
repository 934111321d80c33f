/*
 * Connects a MinMaxInfoDialog's done button to its doneClicked method through a debounced click
 * listener. unbind detaches that listener; a second unbind throws IllegalStateException.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class MinMaxInfoDialog_ViewBinding implements Unbinder {
    private MinMaxInfoDialog target;

    /**
     * Kept so unbind can remove the listener from the done button.
     */
    private View view2131362621;

    public MinMaxInfoDialog_ViewBinding(final MinMaxInfoDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the quoted text names the bound method in
        // that error.
        view = Utils.findRequiredView(source, R.id.dialogMinMaxDoneButton, "method 'doneClicked'");
        view2131362621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doneClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131362621.setOnClickListener(null);
        view2131362621 = null;
    }
}
