/*
 * Binds twenty-two child views of the dialog_kyc_details layout to typed public fields. The
 * inflate methods inflate the layout and pass its root to bind, which looks each view up by id in
 * field order. A missing view ends the lookups at once and raises an exception naming its
 * resource. Otherwise bind casts the root to RelativeLayout and builds one instance holding it and
 * all the views. Callers then read and fill the form through the fields, and getRoot supplies the
 * view to display.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SimpleSwitch;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every instance comes from bind after all twenty-two lookups succeed, so no field needs a null
 * check in calling code.
 */
public final class DialogKycDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that bind cast
   * the inflated root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bind assigns whatever view carries this id to this SimpleSwitch field; if that view is of
   * another class, the generic lookup's assignment throws ClassCastException inside bind.
   */
  @NonNull
  public final SimpleSwitch dialogKycDetailsAccountTypeSwitch;

  @NonNull
  public final EditText dialogKycDetailsAddressLine1EditText;

  @NonNull
  public final EditText dialogKycDetailsAddressLine2EditText;

  /**
   * The LinearLayout fields are required like the inputs, so bind fails if any of these ids is
   * missing even when every EditText is found.
   */
  @NonNull
  public final LinearLayout dialogKycDetailsAddressView;

  @NonNull
  public final LinearLayout dialogKycDetailsBottomView;

  @NonNull
  public final LinearLayout dialogKycDetailsButtonsView;

  @NonNull
  public final EditText dialogKycDetailsCityEditText;

  @NonNull
  public final ImageView dialogKycDetailsCloseImageView;

  @NonNull
  public final EditText dialogKycDetailsCompanyEditText;

  /**
   * Found by its own id, separate from the company EditText, so both ids must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextInputLayout dialogKycDetailsCompanyTextInputLayout;

  @NonNull
  public final EditText dialogKycDetailsCountryEditText;

  /**
   * Like every EditText field here, it is the same object as the view in the inflated layout, so
   * text set or read through it is what the dialog shows.
   */
  @NonNull
  public final EditText dialogKycDetailsEmailEditText;

  @NonNull
  public final EditText dialogKycDetailsFirstNameEditText;

  @NonNull
  public final EditText dialogKycDetailsLastNameEditText;

  @NonNull
  public final LinearLayout dialogKycDetailsNameView;

  @NonNull
  public final TextView dialogKycDetailsPlacesAddressTextView;

  @NonNull
  public final RelativeLayout dialogKycDetailsPlacesAddressView;

  @NonNull
  public final EditText dialogKycDetailsPostcodeEditText;

  /**
   * Bind attaches no click handling to this or any other view; that is left to the code holding
   * the binding.
   */
  @NonNull
  public final FancyButton dialogKycDetailsSaveFancyButton;

  @NonNull
  public final EditText dialogKycDetailsSearchAddressEditText;

  /**
   * A plain TextView with no input role, yet bind requires it as strictly as the input fields.
   */
  @NonNull
  public final TextView dialogKycDetailsStatusTextView;

  @NonNull
  public final RelativeLayout dialogKycDetailsTitleView;

  /**
   * Twenty-two view parameters follow the root, ten of them EditTexts. They are matched to fields
   * by position, so the order here and in the call from bind must stay the same. Otherwise fields
   * get the wrong views with no compile error.
   */
  private DialogKycDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleSwitch dialogKycDetailsAccountTypeSwitch,
      @NonNull EditText dialogKycDetailsAddressLine1EditText,
      @NonNull EditText dialogKycDetailsAddressLine2EditText,
      @NonNull LinearLayout dialogKycDetailsAddressView,
      @NonNull LinearLayout dialogKycDetailsBottomView,
      @NonNull LinearLayout dialogKycDetailsButtonsView,
      @NonNull EditText dialogKycDetailsCityEditText,
      @NonNull ImageView dialogKycDetailsCloseImageView,
      @NonNull EditText dialogKycDetailsCompanyEditText,
      @NonNull TextInputLayout dialogKycDetailsCompanyTextInputLayout,
      @NonNull EditText dialogKycDetailsCountryEditText,
      @NonNull EditText dialogKycDetailsEmailEditText,
      @NonNull EditText dialogKycDetailsFirstNameEditText,
      @NonNull EditText dialogKycDetailsLastNameEditText,
      @NonNull LinearLayout dialogKycDetailsNameView,
      @NonNull TextView dialogKycDetailsPlacesAddressTextView,
      @NonNull RelativeLayout dialogKycDetailsPlacesAddressView,
      @NonNull EditText dialogKycDetailsPostcodeEditText,
      @NonNull FancyButton dialogKycDetailsSaveFancyButton,
      @NonNull EditText dialogKycDetailsSearchAddressEditText,
      @NonNull TextView dialogKycDetailsStatusTextView,
      @NonNull RelativeLayout dialogKycDetailsTitleView) {
    this.rootView = rootView;
    this.dialogKycDetailsAccountTypeSwitch = dialogKycDetailsAccountTypeSwitch;
    this.dialogKycDetailsAddressLine1EditText = dialogKycDetailsAddressLine1EditText;
    this.dialogKycDetailsAddressLine2EditText = dialogKycDetailsAddressLine2EditText;
    this.dialogKycDetailsAddressView = dialogKycDetailsAddressView;
    this.dialogKycDetailsBottomView = dialogKycDetailsBottomView;
    this.dialogKycDetailsButtonsView = dialogKycDetailsButtonsView;
    this.dialogKycDetailsCityEditText = dialogKycDetailsCityEditText;
    this.dialogKycDetailsCloseImageView = dialogKycDetailsCloseImageView;
    this.dialogKycDetailsCompanyEditText = dialogKycDetailsCompanyEditText;
    this.dialogKycDetailsCompanyTextInputLayout = dialogKycDetailsCompanyTextInputLayout;
    this.dialogKycDetailsCountryEditText = dialogKycDetailsCountryEditText;
    this.dialogKycDetailsEmailEditText = dialogKycDetailsEmailEditText;
    this.dialogKycDetailsFirstNameEditText = dialogKycDetailsFirstNameEditText;
    this.dialogKycDetailsLastNameEditText = dialogKycDetailsLastNameEditText;
    this.dialogKycDetailsNameView = dialogKycDetailsNameView;
    this.dialogKycDetailsPlacesAddressTextView = dialogKycDetailsPlacesAddressTextView;
    this.dialogKycDetailsPlacesAddressView = dialogKycDetailsPlacesAddressView;
    this.dialogKycDetailsPostcodeEditText = dialogKycDetailsPostcodeEditText;
    this.dialogKycDetailsSaveFancyButton = dialogKycDetailsSaveFancyButton;
    this.dialogKycDetailsSearchAddressEditText = dialogKycDetailsSearchAddressEditText;
    this.dialogKycDetailsStatusTextView = dialogKycDetailsStatusTextView;
    this.dialogKycDetailsTitleView = dialogKycDetailsTitleView;
  }

  /**
   * Returns the root as a RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root rather than the
    // parent. When attachToParent is true the root is added by hand, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_kyc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKycDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If the layout lacks both the city and the country fields, the
    // block is left at the city field and the country id is never looked up.
    missingId: {
      id = R.id.dialogKycDetailsAccountTypeSwitch;
      SimpleSwitch dialogKycDetailsAccountTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsAccountTypeSwitch == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsAddressLine1EditText;
      EditText dialogKycDetailsAddressLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsAddressLine1EditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsAddressLine2EditText;
      EditText dialogKycDetailsAddressLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsAddressLine2EditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsAddressView;
      LinearLayout dialogKycDetailsAddressView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsAddressView == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsBottomView;
      LinearLayout dialogKycDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsButtonsView;
      LinearLayout dialogKycDetailsButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsButtonsView == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsCityEditText;
      EditText dialogKycDetailsCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsCityEditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsCloseImageView;
      ImageView dialogKycDetailsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsCloseImageView == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsCompanyEditText;
      EditText dialogKycDetailsCompanyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsCompanyEditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsCompanyTextInputLayout;
      TextInputLayout dialogKycDetailsCompanyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsCompanyTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsCountryEditText;
      EditText dialogKycDetailsCountryEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsCountryEditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsEmailEditText;
      EditText dialogKycDetailsEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsEmailEditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsFirstNameEditText;
      EditText dialogKycDetailsFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsLastNameEditText;
      EditText dialogKycDetailsLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsLastNameEditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsNameView;
      LinearLayout dialogKycDetailsNameView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsNameView == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsPlacesAddressTextView;
      TextView dialogKycDetailsPlacesAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsPlacesAddressTextView == null) {
        break missingId;
      }

      // This RelativeLayout and the TextView looked up just before it are both required, so a
      // layout without them fails here even if the rest of the form is present.
      id = R.id.dialogKycDetailsPlacesAddressView;
      RelativeLayout dialogKycDetailsPlacesAddressView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsPlacesAddressView == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsPostcodeEditText;
      EditText dialogKycDetailsPostcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsPostcodeEditText == null) {
        break missingId;
      }

      // If this lookup fails, every view before it was found, yet no binding is produced and none
      // of those references leave the method.
      id = R.id.dialogKycDetailsSaveFancyButton;
      FancyButton dialogKycDetailsSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsSearchAddressEditText;
      EditText dialogKycDetailsSearchAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsSearchAddressEditText == null) {
        break missingId;
      }

      id = R.id.dialogKycDetailsStatusTextView;
      TextView dialogKycDetailsStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsStatusTextView == null) {
        break missingId;
      }

      // The last lookup; passing it is what allows the constructor call below.
      id = R.id.dialogKycDetailsTitleView;
      RelativeLayout dialogKycDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogKycDetailsTitleView == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogKycDetailsBinding((RelativeLayout) rootView, dialogKycDetailsAccountTypeSwitch,
          dialogKycDetailsAddressLine1EditText, dialogKycDetailsAddressLine2EditText,
          dialogKycDetailsAddressView, dialogKycDetailsBottomView, dialogKycDetailsButtonsView,
          dialogKycDetailsCityEditText, dialogKycDetailsCloseImageView,
          dialogKycDetailsCompanyEditText, dialogKycDetailsCompanyTextInputLayout,
          dialogKycDetailsCountryEditText, dialogKycDetailsEmailEditText,
          dialogKycDetailsFirstNameEditText, dialogKycDetailsLastNameEditText,
          dialogKycDetailsNameView, dialogKycDetailsPlacesAddressTextView,
          dialogKycDetailsPlacesAddressView, dialogKycDetailsPostcodeEditText,
          dialogKycDetailsSaveFancyButton, dialogKycDetailsSearchAddressEditText,
          dialogKycDetailsStatusTextView, dialogKycDetailsTitleView);
    }
    // The name has the form package:type/entry, for example
    // com.brivonor.letsplay:id/dialogKycDetailsCityEditText when the city field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message identifies
    // the first view in field order that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
