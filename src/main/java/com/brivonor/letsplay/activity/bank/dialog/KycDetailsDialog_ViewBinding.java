/*
 * Connects KycDetailsDialog's annotated fields and click handlers to the views of its inflated
 * layout, and removes that link on unbind. The constructor looks up each view by id, casts it to
 * the field's type and writes it into the target, so the dialog can use its fields only after this
 * has run. The places box, save button and close icon get click listeners that call placeClicked,
 * saveClicked and closeClicked. unbind clears every field and listener, so the binding no longer
 * refers to the dialog or its views.
 */
package com.brivonor.letsplay.activity.bank.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SimpleSwitch;
import com.google.android.material.textfield.TextInputLayout;

public class KycDetailsDialog_ViewBinding implements Unbinder {
    private KycDetailsDialog target;

    /**
     * The three clickable views are kept here so that unbind can remove their listeners.
     */
    private View viewd64, viewd66, viewd67;

    public KycDetailsDialog_ViewBinding(KycDetailsDialog target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a wrong view type throws, with the quoted
        // field name in the message, instead of leaving the field null.
        target.searchAddressEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsSearchAddressEditText, "field 'searchAddressEditText'", EditText.class);
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsFirstNameEditText, "field 'firstNameEditText'", EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsLastNameEditText, "field 'lastNameEditText'", EditText.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsEmailEditText, "field 'emailEditText'", EditText.class);
        target.companyEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsCompanyEditText, "field 'companyEditText'", EditText.class);
        target.companyLayout = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsCompanyTextInputLayout, "field 'companyLayout'", TextInputLayout.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsStatusTextView, "field 'statusTextView'", TextView.class);
        target.placesTextView = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsPlacesAddressTextView, "field 'placesTextView'", TextView.class);
        target.placesView = Utils.findRequiredView(source, R.id.dialogKycDetailsPlacesAddressView, "field 'placesView' and method 'placeClicked'");
        viewd64 = target.placesView;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on
        // the places box starts one details fetch.
        viewd64.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.placeClicked();
            }
        });
        target.addressView = Utils.findRequiredView(source, R.id.dialogKycDetailsAddressView, "field 'addressView'");
        target.addressLine1EditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsAddressLine1EditText, "field 'addressLine1EditText'", EditText.class);
        target.addressLine2EditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsAddressLine2EditText, "field 'addressLine2EditText'", EditText.class);
        target.cityEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsCityEditText, "field 'cityEditText'", EditText.class);
        target.countryEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsCountryEditText, "field 'countryEditText'", EditText.class);
        target.postcodeEditText = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsPostcodeEditText, "field 'postcodeEditText'", EditText.class);
        target.buttonsView = Utils.findRequiredView(source, R.id.dialogKycDetailsButtonsView, "field 'buttonsView'");
        // The save button is looked up once as a plain View, so the same reference is cast for the
        // field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.dialogKycDetailsSaveFancyButton, "field 'saveFancyButton' and method 'saveClicked'");
        target.saveFancyButton = Utils.castView(view, R.id.dialogKycDetailsSaveFancyButton, "field 'saveFancyButton'", FancyButton.class);
        viewd66 = view;
        // Debouncing stops a quick double tap from calling saveClicked twice; saveDetails also
        // guards against this with isSaving.
        viewd66.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.saveClicked();
            }
        });
        target.accountTypeSwitch = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsAccountTypeSwitch, "field 'accountTypeSwitch'", SimpleSwitch.class);
        target.nameView = Utils.findRequiredView(source, R.id.dialogKycDetailsNameView, "field 'nameView'");

        // The close icon is bound only for its click and is stored in no field of the dialog.
        view = Utils.findRequiredView(source, R.id.dialogKycDetailsCloseImageView, "method 'closeClicked'");
        viewd67 = view;
        viewd67.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.closeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KycDetailsDialog target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchAddressEditText = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.emailEditText = null;
        target.companyEditText = null;
        target.companyLayout = null;
        target.statusTextView = null;
        target.placesTextView = null;
        target.placesView = null;
        target.addressView = null;
        target.addressLine1EditText = null;
        target.addressLine2EditText = null;
        target.cityEditText = null;
        target.countryEditText = null;
        target.postcodeEditText = null;
        target.buttonsView = null;
        target.saveFancyButton = null;
        target.accountTypeSwitch = null;
        target.nameView = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the dialog.
        viewd64.setOnClickListener(null);
        viewd64 = null;
        viewd66.setOnClickListener(null);
        viewd66 = null;
        viewd67.setOnClickListener(null);
        viewd67 = null;
    }
}
