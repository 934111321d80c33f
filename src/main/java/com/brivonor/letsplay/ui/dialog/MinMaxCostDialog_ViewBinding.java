/*
 * Wires a MinMaxCostDialog to its inflated view. The constructor looks up two TextInputLayouts and
 * two EditTexts by id and stores them in the dialog's fields. It then attaches debounced click
 * listeners that forward the save and dismiss buttons to onSaveClicked and dismissClicked. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.textfield.TextInputLayout;

public class MinMaxCostDialog_ViewBinding implements Unbinder {
    private MinMaxCostDialog target;

    /**
     * Holds the save button so unbind can clear its listener.
     */
    private View view2131362612;
    /**
     * Holds the dismiss button so unbind can clear its listener.
     */
    private View view2131362611;

    public MinMaxCostDialog_ViewBinding(final MinMaxCostDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.vMinTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dialogMinMaxCostMinTextInputLayout, "field 'vMinTextInputLayout'", TextInputLayout.class);
        target.vMaxTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dialogMinMaxCostMaxTextInputLayout, "field 'vMaxTextInputLayout'", TextInputLayout.class);
        target.vMaxEditText = Utils.findRequiredViewAsType(source, R.id.dialogMinMaxCostMaxEditText, "field 'vMaxEditText'", EditText.class);
        target.vMinEditText = Utils.findRequiredViewAsType(source, R.id.dialogMinMaxCostMinEditText, "field 'vMinEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dialogMinMaxCostSaveFancyButton, "method 'onSaveClicked'");
        view2131362612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogMinMaxCostDismissButton, "method 'dismissClicked'");
        view2131362611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MinMaxCostDialog target = this.target;
        // A second unbind call fails here because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vMinTextInputLayout = null;
        target.vMaxTextInputLayout = null;
        target.vMaxEditText = null;
        target.vMinEditText = null;

        // Removing the listeners drops the anonymous listeners' reference to the dialog through
        // the captured target.
        view2131362612.setOnClickListener(null);
        view2131362612 = null;
        view2131362611.setOnClickListener(null);
        view2131362611 = null;
    }
}
