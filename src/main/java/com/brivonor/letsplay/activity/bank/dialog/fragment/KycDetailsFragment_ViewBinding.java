/*
 * Wires the KYC details form's views into a KycDetailsFragment and routes their events back to it.
 * The constructor looks up each view by id under the given root, casts it into the matching
 * fragment field and attaches listeners. Every text field's focus change goes to the single
 * onFocusChanged handler, while the place, back and save views forward clicks to placeClicked,
 * backClicked and saveClicked. Views that carry a listener are also kept in fields of this object
 * so unbind can detach those listeners later. unbind must follow the constructor and may run only
 * once; it clears both the fragment's fields and the listeners.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SimpleSwitch;
import com.google.android.material.textfield.TextInputLayout;

public class KycDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and events; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private KycDetailsFragment target;

  /**
   * Each of the thirteen fields from here on holds a view with an attached listener, so unbind can
   * remove it; views bound without a listener, such as companyLayout or the groups, are not kept
   * on this object.
   */
  private View searchAddressView;

  private View firstNameView;

  private View lastNameView;

  private View emailView;

  private View companyView;

  private View placesView;

  private View backButtonView;

  private View addressLine1View;

  private View addressLine2View;

  private View cityView;

  private View countryView;

  private View postcodeView;

  private View saveButtonView;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing under source or if the
   * view is not of the expected class, and the quoted description names the field and method in
   * that error, so all twenty ids must be present. Fields are assigned in the order written, so a
   * failure partway leaves the earlier fragment fields already set.
   */
  @UiThread
  public KycDetailsFragment_ViewBinding(final KycDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The same view is assigned to the fragment field and also remembered here, because the focus
    // listener attached next has to be removed in unbind.
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsSearchAddressEditText, "field 'searchAddressEditText' and method 'onFocusChanged'");
    target.searchAddressEditText = Utils.castView(view, R.id.dialogKycDetailsSearchAddressEditText, "field 'searchAddressEditText'", EditText.class);
    searchAddressView = view;
    // All ten text fields share onFocusChanged, which receives the view that changed and whether
    // it now has focus, so the fragment must tell the fields apart by the view argument.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsFirstNameEditText, "field 'firstNameEditText' and method 'onFocusChanged'");
    target.firstNameEditText = Utils.castView(view, R.id.dialogKycDetailsFirstNameEditText, "field 'firstNameEditText'", EditText.class);
    firstNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsLastNameEditText, "field 'lastNameEditText' and method 'onFocusChanged'");
    target.lastNameEditText = Utils.castView(view, R.id.dialogKycDetailsLastNameEditText, "field 'lastNameEditText'", EditText.class);
    lastNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsEmailEditText, "field 'emailEditText' and method 'onFocusChanged'");
    target.emailEditText = Utils.castView(view, R.id.dialogKycDetailsEmailEditText, "field 'emailEditText'", EditText.class);
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsCompanyEditText, "field 'companyEditText' and method 'onFocusChanged'");
    target.companyEditText = Utils.castView(view, R.id.dialogKycDetailsCompanyEditText, "field 'companyEditText'", EditText.class);
    companyView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // companyLayout only needs a reference, so the typed lookup is used and nothing is stored on
    // this object.
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsCompanyTextInputLayout, "field 'companyLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsPlacesAddressTextView, "field 'placesTextView' and method 'placeClicked'");
    target.placesTextView = Utils.castView(view, R.id.dialogKycDetailsPlacesAddressTextView, "field 'placesTextView'", TextView.class);
    placesView = view;
    // DebouncingOnClickListener ignores a click on any debounced view that arrives before the main
    // thread runs the re-enable step queued by the previous click, so a quick double tap calls
    // placeClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsBackFancyButton, "field 'backButton' and method 'backClicked'");
    target.backButton = Utils.castView(view, R.id.dialogKycDetailsBackFancyButton, "field 'backButton'", FancyButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsAddressLine1EditText, "field 'addressLine1EditText' and method 'onFocusChanged'");
    target.addressLine1EditText = Utils.castView(view, R.id.dialogKycDetailsAddressLine1EditText, "field 'addressLine1EditText'", EditText.class);
    addressLine1View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsAddressLine2EditText, "field 'addressLine2EditText' and method 'onFocusChanged'");
    target.addressLine2EditText = Utils.castView(view, R.id.dialogKycDetailsAddressLine2EditText, "field 'addressLine2EditText'", EditText.class);
    addressLine2View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsCityEditText, "field 'cityEditText' and method 'onFocusChanged'");
    target.cityEditText = Utils.castView(view, R.id.dialogKycDetailsCityEditText, "field 'cityEditText'", EditText.class);
    cityView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsCountryEditText, "field 'countryEditText' and method 'onFocusChanged'");
    target.countryEditText = Utils.castView(view, R.id.dialogKycDetailsCountryEditText, "field 'countryEditText'", EditText.class);
    countryView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsPostcodeEditText, "field 'postcodeEditText' and method 'onFocusChanged'");
    target.postcodeEditText = Utils.castView(view, R.id.dialogKycDetailsPostcodeEditText, "field 'postcodeEditText'", EditText.class);
    postcodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // buttonsView is a plain View field, so the untyped lookup needs no cast.
    target.buttonsView = Utils.findRequiredView(source, R.id.dialogKycDetailsButtonsView, "field 'buttonsView'");
    view = Utils.findRequiredView(source, R.id.dialogKycDetailsSaveFancyButton, "field 'saveFancyButton' and method 'saveClicked'");
    target.saveFancyButton = Utils.castView(view, R.id.dialogKycDetailsSaveFancyButton, "field 'saveFancyButton'", FancyButton.class);
    saveButtonView = view;
    // The same debouncing applies here and keeps a fast double tap from calling saveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
    // The remaining five lookups bind display-only views with no listener; unbind clears them but
    // has nothing to detach.
    target.accountTypeSwitch = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsAccountTypeSwitch, "field 'accountTypeSwitch'", SimpleSwitch.class);
    target.nameGroup = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsNameGroup, "field 'nameGroup'", Group.class);
    target.addressGroup = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsPlacesAddressGroup, "field 'addressGroup'", Group.class);
    target.curtainView = Utils.findRequiredView(source, R.id.dialogKycCurtain, "field 'curtainView'");
    target.kycDetailsContainer = Utils.findRequiredViewAsType(source, R.id.dialogKycDetailsContainer, "field 'kycDetailsContainer'", ConstraintLayout.class);
  }

  /**
   * Releases every reference made by the constructor. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    KycDetailsFragment target = this.target;
    // The check runs before any field is touched, so a repeated call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the fragment outlive its view hierarchy without holding
    // on to those views.
    target.searchAddressEditText = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.companyEditText = null;
    target.companyLayout = null;
    target.placesTextView = null;
    target.backButton = null;
    target.addressLine1EditText = null;
    target.addressLine2EditText = null;
    target.cityEditText = null;
    target.countryEditText = null;
    target.postcodeEditText = null;
    target.buttonsView = null;
    target.saveFancyButton = null;
    target.accountTypeSwitch = null;
    target.nameGroup = null;
    target.addressGroup = null;
    target.curtainView = null;
    target.kycDetailsContainer = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so a view
    // kept elsewhere cannot call back into a fragment whose bindings are gone.
    searchAddressView.setOnFocusChangeListener(null);
    searchAddressView = null;
    firstNameView.setOnFocusChangeListener(null);
    firstNameView = null;
    lastNameView.setOnFocusChangeListener(null);
    lastNameView = null;
    emailView.setOnFocusChangeListener(null);
    emailView = null;
    companyView.setOnFocusChangeListener(null);
    companyView = null;
    placesView.setOnClickListener(null);
    placesView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    addressLine1View.setOnFocusChangeListener(null);
    addressLine1View = null;
    addressLine2View.setOnFocusChangeListener(null);
    addressLine2View = null;
    cityView.setOnFocusChangeListener(null);
    cityView = null;
    countryView.setOnFocusChangeListener(null);
    countryView = null;
    postcodeView.setOnFocusChangeListener(null);
    postcodeView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
