/*
 * Connects the fields of a payments list row holder to views in its layout and later disconnects
 * them. The constructor finds each required view by id and casts it to the field's type before
 * assigning it. unbind then clears the target reference and all five fields. Once unbind has run,
 * the binding is finished and cannot be used again.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.TimeView;

@SuppressWarnings("ALL")
public class MyPaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyPaymentsAdapter.ViewHolder target;

    /**
     * Each lookup is required, so a missing id or a view of the wrong type throws here. It does
     * not leave a null field to fail later during binding.
     */
    @UiThread
    public MyPaymentsAdapter$ViewHolder_ViewBinding(MyPaymentsAdapter.ViewHolder target,
                                                    View source) {
        this.target = target;

        target.timeView = Utils.findRequiredViewAsType(source, R.id.myPaymentsListItemTimeView, "field 'timeView'", TimeView.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsListItemAmountTextView, "field 'amountTextView'", TextView.class);
        target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsListItemAccountNameTextView, "field 'accountNameTextView'", TextView.class);
        target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsListItemEventNameTextView, "field 'eventNameTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsListItemStatusTextView, "field 'statusTextView'", TextView.class);
    }

    /**
     * Clearing target first makes a second call throw IllegalStateException. It does not silently
     * clear fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyPaymentsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeView = null;
        target.amountTextView = null;
        target.accountNameTextView = null;
        target.eventNameTextView = null;
        target.statusTextView = null;
    }
}
