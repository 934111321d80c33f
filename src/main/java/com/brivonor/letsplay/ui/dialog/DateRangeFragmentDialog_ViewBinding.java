/*
 * Connects a DateRangeFragmentDialog to its inflated layout. The constructor looks up six required
 * input views and stores them in the dialog's fields, then routes the cancel and save buttons to
 * cancelClicked and saveClicked. unbind reverses all of this and may run only once per instance.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.textfield.TextInputLayout;

public class DateRangeFragmentDialog_ViewBinding implements Unbinder {
    private DateRangeFragmentDialog target;

    /**
     * Kept so unbind can detach the cancel button's listener; the next field holds the save button
     * for the same reason.
     */
    private View view7f0a02f1;

    private View view7f0a02f5;

    public DateRangeFragmentDialog_ViewBinding(final DateRangeFragmentDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error. A layout change therefore fails here, when
        // binding happens, rather than later on use.
        target.startDateEditText = Utils.findRequiredViewAsType(source, R.id.dialogDateRangeStartDateEditText, "field 'startDateEditText'", EditText.class);
        target.startTimeEditText = Utils.findRequiredViewAsType(source, R.id.dialogDateRangeStartTimeEditText, "field 'startTimeEditText'", EditText.class);
        target.endDateEditText = Utils.findRequiredViewAsType(source, R.id.dialogDateRangeEndDateEditText, "field 'endDateEditText'", EditText.class);
        target.endTimeEditText = Utils.findRequiredViewAsType(source, R.id.dialogDateRangeEndTimeEditText, "field 'endTimeEditText'", EditText.class);
        target.startTimeLayout = Utils.findRequiredViewAsType(source, R.id.dialogDateRangeStartTimeTextLayout, "field 'startTimeLayout'", TextInputLayout.class);
        target.endTimeLayout = Utils.findRequiredViewAsType(source, R.id.dialogDateRangeEndTimeTextLayout, "field 'endTimeLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.dialogDateRangeCancelFancyButton, "method 'cancelClicked'");
        view7f0a02f1 = view;
        // The debouncing listener drops repeat taps that arrive before the next frame, so a double
        // tap cannot call cancelClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogDateRangeSaveFancyButton, "method 'saveClicked'");
        view7f0a02f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DateRangeFragmentDialog target = this.target;
        // A second unbind fails fast instead of running again on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startDateEditText = null;
        target.startTimeEditText = null;
        target.endDateEditText = null;
        target.endTimeEditText = null;
        target.startTimeLayout = null;
        target.endTimeLayout = null;

        // Removing the listeners drops the anonymous classes' reference to target, so the dialog
        // can be freed even if the views outlive it.
        view7f0a02f1.setOnClickListener(null);
        view7f0a02f1 = null;
        view7f0a02f5.setOnClickListener(null);
        view7f0a02f5 = null;
    }
}
