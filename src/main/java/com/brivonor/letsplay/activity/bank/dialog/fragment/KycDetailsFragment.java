/*
 * Collects a user's payout details, either a first and last name or a company name plus an email
 * and a postal address, inside a parent fragment that acts as the PayoutAccountCallback. The
 * parent supplies the starting details, the dialog mode and the title. If it has no details, they
 * are built from the current user's profile. Text watchers on the required fields keep their tick
 * icons and the save button's state up to date. Typing in the search field schedules a delayed
 * place lookup, and tapping the result fetches that place's details into the address fields. Back
 * stores the edits on the parent and pops this fragment, while save passes them to
 * onKycDetailsSet.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountCallback;
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountDialog;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.location.Place;
import com.brivonor.letsplay.map.AddressQuery;
import com.brivonor.letsplay.map.PlaceDetailsQuery;
import com.brivonor.letsplay.map.PlaceQuery;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SimpleSwitch;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.KeyboardHeightProvider;
import com.brivonor.letsplay.util.System;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import okhttp3.Headers;

public class KycDetailsFragment extends BaseFragment implements KeyboardHeightProvider.Observer {

    @BindView(R.id.dialogKycCurtain) View curtainView;

    @BindView(R.id.dialogKycDetailsContainer) ConstraintLayout kycDetailsContainer;
    @BindView(R.id.dialogKycDetailsButtonsView) View buttonsView;
    @BindView(R.id.dialogKycDetailsBackFancyButton) FancyButton backButton;
    @BindView(R.id.dialogKycDetailsSaveFancyButton) FancyButton saveFancyButton;
    @BindView(R.id.dialogKycDetailsAccountTypeSwitch) SimpleSwitch accountTypeSwitch;
    @BindView(R.id.dialogKycDetailsNameGroup)       Group nameGroup;
    @BindView(R.id.dialogKycDetailsFirstNameEditText) EditText firstNameEditText;
    @BindView(R.id.dialogKycDetailsLastNameEditText)  EditText lastNameEditText;
    @BindView(R.id.dialogKycDetailsCompanyTextInputLayout) TextInputLayout companyLayout;
    @BindView(R.id.dialogKycDetailsCompanyEditText) EditText companyEditText;
    @BindView(R.id.dialogKycDetailsEmailEditText)   EditText emailEditText;

    @BindView(R.id.dialogKycDetailsSearchAddressEditText) EditText searchAddressEditText;
    @BindView(R.id.dialogKycDetailsPlacesAddressGroup)  Group addressGroup;
    @BindView(R.id.dialogKycDetailsPlacesAddressTextView) TextView placesTextView;

    @BindView(R.id.dialogKycDetailsAddressLine1EditText) EditText addressLine1EditText;
    @BindView(R.id.dialogKycDetailsAddressLine2EditText) EditText addressLine2EditText;
    @BindView(R.id.dialogKycDetailsPostcodeEditText)     EditText postcodeEditText;
    @BindView(R.id.dialogKycDetailsCityEditText)         EditText cityEditText;
    @BindView(R.id.dialogKycDetailsCountryEditText)      EditText countryEditText;

    /**
     * The object the form reads from and writes into; getDetails fills this same instance, so both
     * back and save hand the parent the object it supplied or the one initKycDetails built.
     */
    private KycDetails kycDetails;
    private PayoutAccountCallback callback;

    private Drawable notDoneDrawable;
    /**
     * A tinted copy of notDoneDrawable that marks a field as filled.
     */
    private Drawable doneDrawable;

    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Kept as one field so handler.removeCallbacks can cancel the exact instance that was posted,
     * which is what makes the search debounce work.
     */
    private Runnable addressTask = () -> findAddress();
    /**
     * The last search candidate, later replaced by its fetched details; null means there is
     * nothing to select.
     */
    private Place place;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_kyc_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new provider is created on every resume and stopped in onPause, so starts and stops
        // stay paired.
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        keyboardHeightProvider.start();
        // The keyboard only opens on an empty form, so returning to a filled form does not pop it
        // up.
        if (Utils.isEmpty(firstNameEditText.getText())) {
            System.showKeyboard(firstNameEditText);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The parent fragment must implement PayoutAccountCallback; any other parent makes this
        // cast throw ClassCastException.
        callback = (PayoutAccountCallback) getParentFragment();
        callback.setTitle("Your Details");
        kycDetails = callback.getKycDetails();
        if (kycDetails == null) kycDetails = initKycDetails();

        // In MODE_KYC_ONLY the back button is hidden; every other mode shows it.
        if (callback.getMode() == PayoutAccountDialog.MODE_KYC_ONLY) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }

        notDoneDrawable = AppCompatResources.getDrawable(
                getActivity(), R.drawable.ic_tick_inside_circle);
        // newDrawable().mutate() gives the copy its own state, so tinting it blue leaves
        // notDoneDrawable grey.
        doneDrawable = notDoneDrawable.getConstantState().newDrawable().mutate();
        DrawableCompat.setTint(doneDrawable, Utils.getColor(R.color.blue));

        // The left button means a personal account, the same test isPersonalAccount uses.
        accountTypeSwitch.setOnChangeListener( selectedButton -> {
            updateAccountTypeUi(selectedButton == SimpleSwitch.BUTTON_LEFT);
            updateUi();
        });
        initEditTexts(
                notDoneDrawable,
                firstNameEditText,
                lastNameEditText,
                addressLine1EditText,
                postcodeEditText,
                cityEditText,
                countryEditText,
                companyEditText);

        // The watchers are already attached, so each setText here updates that field's tick and
        // runs updateUi; the final updateUi below then uses the switch position set here.
        if (kycDetails != null) {
            firstNameEditText.setText(kycDetails.getFirstName());
            lastNameEditText.setText(kycDetails.getLastName());
            emailEditText.setText(kycDetails.getEmail());
            companyEditText.setText(kycDetails.getCompany());
            addressLine1EditText.setText(kycDetails.getStreetLine1());
            addressLine2EditText.setText(kycDetails.getStreetLine2());
            postcodeEditText.setText(kycDetails.getPostcode());
            cityEditText.setText(kycDetails.getCity());
            countryEditText.setText(kycDetails.getCountry());
            // A non-blank company selects the company button, so the shown fields, validation and
            // saving all follow the stored account type.
            accountTypeSwitch.setSelectedButton(Utils.isEmpty(kycDetails.getCompany()) ? SimpleSwitch.BUTTON_LEFT : SimpleSwitch.BUTTON_RIGHT);
            updateAccountTypeUi(isPersonalAccount());
        } else {
            updateAccountTypeUi(true);
        }

        // Each change cancels the pending lookup and reposts it, so the search runs only 500 ms
        // after the last keystroke. For example, typing six characters quickly gives one request.
        searchAddressEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                handler.removeCallbacks(addressTask);
                // Clearing the field hides the result row; the removeCallbacks above has already
                // dropped any pending search.
                if (text.length() == 0) {
                    addressGroup.setVisibility(View.GONE);
                } else {
                    // Text equal to the current place's address schedules nothing, so no search
                    // runs for it.
                    if (place != null && text.equals(place.getAddress())) return;
                    handler.postDelayed(addressTask, 500);
                }
            }
        });

        updateUi();
    }

    /**
     * Switches between the name fields and the company field; choosing a company account also
     * moves focus to the company field.
     */
    private void updateAccountTypeUi(boolean personalAccount) {
        if (personalAccount) {
            nameGroup.setVisibility(View.VISIBLE);
            companyLayout.setVisibility(View.GONE);
        } else {
            nameGroup.setVisibility(View.GONE);
            companyLayout.setVisibility(View.VISIBLE);
            companyEditText.requestFocus();
        }
    }

    /**
     * Every field starts with the grey tick. Its watcher shows the blue tick once the text length
     * is above zero, so even a single space counts, and then re-checks the save button.
     */
    private void initEditTexts(Drawable drawable, EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            editText.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable drawable = editable.length() > 0 ? doneDrawable : notDoneDrawable;
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    updateUi();
                }
            });
        }
    }

    private boolean isPersonalAccount() {
        return accountTypeSwitch.getSelectedButton() == SimpleSwitch.BUTTON_LEFT;
    }

    private void updateUi() {
        EditText[] editTexts = new EditText[]{
                companyEditText,
                firstNameEditText,
                lastNameEditText,
                addressLine1EditText,
                postcodeEditText,
                cityEditText
        };
        // null entries are skipped by isEmpty
        if (isPersonalAccount()) {
            // Nulling slots drops the other account type's fields from the check without building
            // a second array.
            editTexts[0] = null;
        } else {
            editTexts[1] = null;
            editTexts[2] = null;
        }

        if (isEmpty(editTexts)) disableSave();
        else enableSave();
    }

    /**
     * Returns true as soon as any non-null field is empty according to Utils.isEmpty; an array
     * whose entries are all null returns false.
     */
    private boolean isEmpty(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (editText != null && Utils.isEmpty(editText.getText().toString()))
                return true;
        }
        return false;
    }

    private void disableSave() {
        // Disabling only clears clickability and greys the button; enableSave reverses both.
        saveFancyButton.setClickable(false);
        saveFancyButton.setBackgroundColor(Utils.getColor(R.color.light_grey));
    }

    private void enableSave() {
        saveFancyButton.setClickable(true);
        saveFancyButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }

    @OnFocusChange({
            R.id.dialogKycDetailsAddressLine1EditText,
            R.id.dialogKycDetailsAddressLine2EditText,
            R.id.dialogKycDetailsPostcodeEditText,
            R.id.dialogKycDetailsSearchAddressEditText,
            R.id.dialogKycDetailsFirstNameEditText,
            R.id.dialogKycDetailsLastNameEditText,
            R.id.dialogKycDetailsEmailEditText,
            R.id.dialogKycDetailsCompanyEditText,
            R.id.dialogKycDetailsCityEditText,
            R.id.dialogKycDetailsCountryEditText,
    })
    public void onFocusChanged(View editText, boolean hasFocus) {
    }

    @OnClick(R.id.dialogKycDetailsPlacesAddressTextView)
    public void placeClicked() {
        // Does nothing until a search has produced a candidate.
        if (place == null) return;
        placesTextView.setText("Fetching details, please wait...");
        Api.Places.find(new PlaceDetailsQuery().setPlaceId(place.getId()), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The reply can arrive after the fragment is detached; returning early keeps it
                // from touching the views.
                if (!isAdded())
                    return;
                // The candidate is overwritten with the parsed "result" object, which may be null.
                place = Place.parse(json.optJSONObject("result"));

                if (place == null) {
                    placesTextView.setText("Error occurred. Tap to retry or enter details manually.");
                } else {
                    if(!Utils.isEmpty(place.getHouseNumber())){
                        addressLine1EditText.setText(String.format("%s %s", place.getHouseNumber(), place.getStreet()));
                    }else{
                        addressLine1EditText.setText(place.getStreet());
                    }
                    addressLine2EditText.setText("");
                    postcodeEditText.setText(place.getPostcode());
                    cityEditText.setText(place.getCity());
                    countryEditText.setText(place.getCountry());
                }
                // The result row is hidden and the keyboard closed whether or not parsing
                // succeeded.
                addressGroup.setVisibility(View.GONE);
                System.hideKeyboard(searchAddressEditText);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isAdded())
                    return;
                placesTextView.setText("Error occurred. Tap to retry or enter details manually.");
            }
        });

    }


    @OnClick(R.id.dialogKycDetailsBackFancyButton)
    public void backClicked() {
        // The current edits are stored on the parent before this fragment is popped from the
        // parent's child back stack, so they are kept.
        callback.setKycDetails(getDetails());
        getParentFragment().getChildFragmentManager().popBackStack();
    }

    @OnClick(R.id.dialogKycDetailsSaveFancyButton)
    public void saveClicked() {
        // Handing the details to the parent is the only action here; what happens next is up to
        // the callback.
        callback.onKycDetailsSet(getDetails());
    }

    /**
     * Starts from the current user's phone, email and names. The country comes from loading the
     * phone number into a CountryCodePicker and reading the country it selects from the calling
     * code.
     */
    private KycDetails initKycDetails() {
        KycDetails kycDetails = new KycDetails();
        UserWrapper user = getCurrentUser();
        kycDetails.setPhone(user.getPhoneNumber());
        kycDetails.setEmail(user.getEmail());
        kycDetails.setFirstName(user.getFirstName());
        kycDetails.setLastName(user.getLastName());
        // The picker is created only to derive the country name and is never added to the view.
        CountryCodePicker ccp = new CountryCodePicker(getActivity());
        ccp.setFullNumber(user.getPhoneNumber());
        kycDetails.setCountry(ccp.getSelectedCountryName());
        return kycDetails;
    }

    /**
     * Only the active account type's name fields are written, so the other type's values stay as
     * they were in kycDetails. Names and email are trimmed, but the address fields are stored as
     * typed.
     */
    private KycDetails getDetails() {
        if (isPersonalAccount()) {
            kycDetails.setFirstName(firstNameEditText.getText().toString().trim());
            kycDetails.setLastName(lastNameEditText.getText().toString().trim());
        } else {
            kycDetails.setCompany(companyEditText.getText().toString().trim());
        }
        kycDetails.setEmail(emailEditText.getText().toString().trim());
        kycDetails.setStreetLine1(addressLine1EditText.getText().toString());
        kycDetails.setStreetLine2(addressLine2EditText.getText().toString());
        kycDetails.setPostcode(postcodeEditText.getText().toString());
        kycDetails.setCity(cityEditText.getText().toString());
        kycDetails.setCountry(countryEditText.getText().toString());
        return kycDetails;
    }

    /**
     * Shows the result row with a "Searching for ..." message straight away, then sends the
     * current search text as an AddressQuery.
     */
    private void findAddress() {
        PlaceQuery query = new AddressQuery()
                .setText(searchAddressEditText.getText().toString());
        addressGroup.setVisibility(View.VISIBLE);
        placesTextView.setText(String.format("Searching for %s...", query.getText()));
        Api.Places.find(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isAdded())
                    return;
                JSON jsons = json.getArrayFromObject("candidates");
                // A missing or empty "candidates" array is reported as not found.
                if (jsons == null || jsons.length() == 0) {
                    placesTextView.setText("Place not found");
                } else {
                    // Only the first candidate is used; if it parses, its address is shown with a
                    // prompt to tap it, which leads to placeClicked.
                    place = Place.parse(jsons.getJSONObject(0));
                    if (place == null) placesTextView.setText("Place not found");
                    else placesTextView.setText(place.getAddress() + "\nTap to select");
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isAdded())
                    return;
                // A failed search leaves place unchanged, so a tap still fetches the earlier
                // candidate, if there is one.
                placesTextView.setText("Error occurred");
            }
        });

    }
}
