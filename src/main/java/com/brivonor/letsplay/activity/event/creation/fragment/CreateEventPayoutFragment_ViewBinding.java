/*
 * Connects CreateEventPayoutFragment's annotated fields to views in the inflated layout and wires
 * the info icon's click to infoClicked. The constructor does all lookups at once; ButterKnife's
 * required-view helpers throw if an id is missing or of the wrong type, naming the field or method
 * in the message. unbind reverses the constructor by nulling each field and detaching the click
 * listener, and it can run only once.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class CreateEventPayoutFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    private CreateEventPayoutFragment target;

    /**
     * Kept only so unbind can remove the click listener set on the info icon.
     */
    private View view7f09037f;

    @UiThread
    public CreateEventPayoutFragment_ViewBinding(final CreateEventPayoutFragment target, View source) {
        this.target = target;

        View view;
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.createEventNextFancyButton, "field 'nextButton'", FancyButton.class);
        target.payoutAccountView = Utils.findRequiredView(source, R.id.createEventPayoutAccountView, "field 'payoutAccountView'");
        target.allowPaymentsView = Utils.findRequiredView(source, R.id.createEventPayoutAllowPaymentsView, "field 'allowPaymentsView'");
        target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.createEventPayoutAccountNameTextView, "field 'accountNameTextView'", TextView.class);
        target.accountImageView = Utils.findRequiredViewAsType(source, R.id.createEventPayoutAccountImageView, "field 'accountImageView'", ImageView.class);
        target.paymentsSwitch = Utils.findRequiredViewAsType(source, R.id.createEventPayoutSwitch, "field 'paymentsSwitch'", SwitchMaterial.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.createEventPayoutInfoTextView, "field 'infoTextView'", TextView.class);
        target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.createEventPayoutCurrencyTextView, "field 'currencyTextView'", TextView.class);
        target.currencySymbolTextView = Utils.findRequiredViewAsType(source, R.id.createEventPayoutCurrencySymbolTextView, "field 'currencySymbolTextView'", TextView.class);
        target.costEditText = Utils.findRequiredViewAsType(source, R.id.createEventPayoutCostEditText, "field 'costEditText'", CustomEditText.class);
        target.costInfoTextView = Utils.findRequiredViewAsType(source, R.id.createEventPayoutCostInfoTextView, "field 'costInfoTextView'", TextView.class);
        target.costInfoGroup = Utils.findRequiredViewAsType(source, R.id.createEventPayoutCostInfoGroup, "field 'costInfoGroup'", Group.class);
        target.stripeImageView = Utils.findRequiredViewAsType(source, R.id.createEventStripeImageView, "field 'stripeImageView'", ImageView.class);
        // The DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so
        // fast taps do not stack info dialogs.
        view = Utils.findRequiredView(source, R.id.createEventPayoutInfoImageView, "method 'infoClicked'");
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.infoClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateEventPayoutFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view hierarchy once its
        // view is gone.
        target.nextButton = null;
        target.payoutAccountView = null;
        target.allowPaymentsView = null;
        target.accountNameTextView = null;
        target.accountImageView = null;
        target.paymentsSwitch = null;
        target.infoTextView = null;
        target.currencyTextView = null;
        target.currencySymbolTextView = null;
        target.costEditText = null;
        target.costInfoTextView = null;
        target.costInfoGroup = null;
        target.stripeImageView = null;

        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
    }
}
