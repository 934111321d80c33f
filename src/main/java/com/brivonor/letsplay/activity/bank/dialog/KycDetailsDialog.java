/*
 * Shows a dialog, sized to the screen, that collects identity and address details for a personal
 * or company payout account, optionally prefilled from given KycDetails, and sends them to the
 * server. Callers chain setDetails, setListener and setCancelListener before show, because the
 * details and cancel listener are read when the dialog's activity is created. Typing in the search
 * box starts a delayed place search whose first match, once tapped, is fetched in full and copied
 * into the address fields. Every change to a tracked field or to the account-type switch rechecks
 * the required fields and turns the save button on or off. Saving sends one request at a time and
 * passes the server's parsed copy to the listener before dismissing.
 */
package com.brivonor.letsplay.activity.bank.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.location.Place;
import com.brivonor.letsplay.map.AddressQuery;
import com.brivonor.letsplay.map.PlaceDetailsQuery;
import com.brivonor.letsplay.map.PlaceQuery;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SimpleSwitch;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.textfield.TextInputLayout;

import okhttp3.Headers;

public class KycDetailsDialog extends DialogFragment {
    /**
     * Size caps are converted from dp to pixels once, when the class loads; onCreate uses them to
     * limit the screen-relative width and height.
     */
    private static final int MAX_WIDTH = Units.dpToPx(350f);
    private static final int MAX_HEIGHT = Units.dpToPx(600f);

    /**
     * Receives the details parsed from the server's reply after a successful save, not the object
     * that was edited.
     */
    public interface Listener {
        void onSave(KycDetails details);
    }

    @BindView(R.id.dialogKycDetailsSearchAddressEditText) EditText searchAddressEditText;
    @BindView(R.id.dialogKycDetailsFirstNameEditText) EditText firstNameEditText;
    @BindView(R.id.dialogKycDetailsLastNameEditText) EditText lastNameEditText;
    @BindView(R.id.dialogKycDetailsEmailEditText) EditText emailEditText;
    @BindView(R.id.dialogKycDetailsCompanyEditText) EditText companyEditText;
    @BindView(R.id.dialogKycDetailsCompanyTextInputLayout) TextInputLayout companyLayout;
    @BindView(R.id.dialogKycDetailsStatusTextView) TextView statusTextView;
    @BindView(R.id.dialogKycDetailsPlacesAddressTextView) TextView placesTextView;
    @BindView(R.id.dialogKycDetailsPlacesAddressView) View placesView;
    @BindView(R.id.dialogKycDetailsAddressView) View addressView;
    @BindView(R.id.dialogKycDetailsAddressLine1EditText) EditText addressLine1EditText;
    @BindView(R.id.dialogKycDetailsAddressLine2EditText) EditText addressLine2EditText;
    @BindView(R.id.dialogKycDetailsCityEditText) EditText cityEditText;
    @BindView(R.id.dialogKycDetailsCountryEditText) EditText countryEditText;
    @BindView(R.id.dialogKycDetailsPostcodeEditText) EditText postcodeEditText;
    @BindView(R.id.dialogKycDetailsButtonsView) View buttonsView;
    @BindView(R.id.dialogKycDetailsSaveFancyButton) FancyButton saveFancyButton;
    @BindView(R.id.dialogKycDetailsAccountTypeSwitch) SimpleSwitch accountTypeSwitch;
    @BindView(R.id.dialogKycDetailsNameView) View nameView;

    /**
     * Read in onActivityCreated and also called directly by closeClicked, so it should be set
     * before the dialog is shown.
     */
    private DialogInterface.OnCancelListener cancelListener;
    private BaseActivity context;
    /**
     * Details to prefill, or null for a blank form; saveClicked creates one if it is null and
     * writes the entered values into it.
     */
    private KycDetails kycDetails;
    /**
     * Latest place found by the search, replaced by the fuller details result when the user taps
     * it; null until a search finds a match.
     */
    private Place place;
    /**
     * Guards saveDetails so that a second tap cannot send another request while one is pending.
     */
    private boolean isSaving = false;
    private int width;
    private int height;
    private Listener listener;
    /**
     * Right-hand tick icons for the tracked fields, one shown while a field is empty and a
     * blue-tinted copy once it has text.
     */
    private Drawable notDoneDrawable;
    private Drawable doneDrawable;
    /**
     * Created in onActivityCreated on the current thread's looper and used here only to delay
     * address searches.
     */
    private Handler handler;
    /**
     * Held as one Runnable instance so that removeCallbacks can cancel the pending search posted
     * with the same object.
     */
    private Runnable addressTask = this::findAddress;

    public static KycDetailsDialog newInstance() {
        return new KycDetailsDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
        DisplayMetrics metrics = Screen.getMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Width is 90% and height 80% of the screen, each capped at its maximum; for example, a
        // 1080x2340 px screen gives 972 x 1872, and then the caps apply if MAX_WIDTH or MAX_HEIGHT
        // is smaller.
        width = Math.round(screenWidth * 0.90f);
        width = width > MAX_WIDTH ? MAX_WIDTH : width;
        height = Math.round(screenHeight * 0.80f);
        height = height > MAX_HEIGHT ? MAX_HEIGHT : height;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_kyc_details, container);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is sized here, after start, rather than in onCreate. ADJUST_RESIZE
        // shrinks the window when the keyboard opens, so the lower fields stay reachable.
        Window window = getDialog().getWindow();
        window.setLayout(width, height);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        notDoneDrawable = null;
        doneDrawable = null;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // cancelListener must already be set at this point; a later setCancelListener call reaches
        // only closeClicked, not the dialog's own cancel handling.
        getDialog().setOnCancelListener(cancelListener);
        handler = new Handler();
        notDoneDrawable = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_tick_inside_circle);
        // mutate gives the copy its own state, so the blue tint below does not also colour
        // notDoneDrawable.
        doneDrawable = notDoneDrawable.getConstantState().newDrawable().mutate();
        DrawableCompat.setTint(doneDrawable, Utils.getColor(R.color.blue));
        accountTypeSwitch.setOnChangeListener(type -> {
            // The left button means personal and any other value means company; isPersonalAccount
            // uses the same rule.
            boolean isPersonal = type == SimpleSwitch.BUTTON_LEFT;
            updateAccountTypeUi(isPersonal);
            updateUi();
        });
        initEditTexts(notDoneDrawable, firstNameEditText, lastNameEditText, addressLine1EditText, postcodeEditText, cityEditText, countryEditText, companyEditText);

        // Each setText below fires the field watchers added above, so ticks and the save button
        // update as the values are filled in.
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
            // When details are given, the manual address fields are shown at once rather than
            // after a place search.
            addressView.setVisibility(View.VISIBLE);
            // An empty company name selects the personal layout with first and last name. The
            // switch is set to match, so validation and saving follow the shown fields.
            accountTypeSwitch.setSelectedButton(Utils.isEmpty(kycDetails.getCompany()) ? SimpleSwitch.BUTTON_LEFT : SimpleSwitch.BUTTON_RIGHT);
            updateAccountTypeUi(isPersonalAccount());

            if (Utils.isEmpty(kycDetails.getFirstName())) {
                com.brivonor.letsplay.util.System.showKeyboard(firstNameEditText);
            }
        } else {
            // By default, account is personal
            updateAccountTypeUi(true);
        }

        // Watch find place input text
        searchAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Each edit cancels the pending search, so only text left unchanged for 500 ms is
                // searched; typing "park" in quick keystrokes sends a single query for "park".
                handler.removeCallbacks(addressTask);
                if (text.length() == 0) {
                    // Hide places view
                    placesView.setVisibility(View.GONE);
                } else {
                    // Ignore if selected
                    if (place != null && text.equals(place.getAddress())) return;
                    // Start new search task after a delay
                    handler.postDelayed(addressTask, 500);
                }
            }
        });
    }

    /**
     * Personal shows the name block and hides the company field; company does the reverse and
     * moves focus to the company field. Only visibility changes, and text already entered is kept.
     */
    private void updateAccountTypeUi(boolean isPersonal) {
        if (isPersonal) {
            nameView.setVisibility(View.VISIBLE);
            companyLayout.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.GONE);
            companyLayout.setVisibility(View.VISIBLE);
            companyEditText.requestFocus();
        }
    }

    /**
     * Each field gets the given icon and a watcher that shows doneDrawable while the text is
     * non-empty and notDoneDrawable once it is cleared, then rechecks the save button.
     */
    private void initEditTexts(Drawable drawable, EditText... editTexts) {
        for (EditText et : editTexts) {
            et.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            et.addTextChangedListener(new TextWatcherAdapter() {
                @Override public void afterTextChanged(Editable s) {
                    Drawable d = s.length() > 0 ? doneDrawable : notDoneDrawable;
                    et.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                    updateUi();
                }
            });
        }
    }

    /**
     * The switch alone decides the account type; updateUi and saveClicked both read it through
     * this method.
     */
    private boolean isPersonalAccount() {
        return accountTypeSwitch.getSelectedButton() == SimpleSwitch.BUTTON_LEFT;
    }

    private void updateUi() {
        EditText[] fields = {companyEditText, firstNameEditText, lastNameEditText, addressLine1EditText, postcodeEditText, cityEditText};
        if (isPersonalAccount()) {
            fields[0] = null; // Ignore company field
        } else {
            fields[1] = null; // Ignore first name field
            fields[2] = null; // Ignore last name field
        }

        if (isEmpty(fields)) {
            disableSave();
        } else {
            enableSave();
        }
    }

    /**
     * Returns true as soon as any non-null field has empty text; null entries are skipped, so the
     * result is false when every listed field holds text.
     */
    private boolean isEmpty(EditText... editTexts) {
        for (EditText et : editTexts) {
            if (et != null && Utils.isEmpty(et.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private void disableSave() {
        saveFancyButton.setClickable(false);
        saveFancyButton.setBackgroundColor(Utils.getColor(R.color.grey));
    }

    private void enableSave() {
        saveFancyButton.setClickable(true);
        saveFancyButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
    }

    /**
     * Setters return this so that they can be chained before show.
     */
    public KycDetailsDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before show, since the fields are filled from these details in
     * onActivityCreated, and saveClicked writes into this same object.
     */
    public KycDetailsDialog setDetails(KycDetails kycDetails) {
        this.kycDetails = kycDetails;
        return this;
    }

    public void show(BaseActivity context) {
        // Does nothing when the activity is missing, not running or stopped, so no fragment
        // transaction is started on an inactive activity.
        if (context == null || !context.isRunning() || context.hasStopped()) return;
        this.context = context;
        show(context.getSupportFragmentManager(), null);
    }

    @OnClick(R.id.dialogKycDetailsCloseImageView) public void closeClicked() {
        if (cancelListener != null) {
            // dismiss does not fire the cancel listener, so the close icon calls it directly
            // before closing.
            cancelListener.onCancel(getDialog());
        }
        dismiss();
    }

    @OnClick(R.id.dialogKycDetailsPlacesAddressView) public void placeClicked() {
        // Only a place found by findAddress can be tapped; the details query uses its id.
        if (place == null) return;
        placesTextView.setText("Fetching details, please wait...");
        Api.Places.find(new PlaceDetailsQuery().setPlaceId(place.getId()), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) return;
                place = Place.parse(response.optJSONObject("result"));
                if (place == null) {
                    placesTextView.setText("Error occurred. Tap to retry or enter details manually.");
                } else {
                    if (!Utils.isEmpty(place.getHouseNumber())) {
                        addressLine1EditText.setText(String.format("%s %s", place.getHouseNumber(), place.getStreet()));
                    } else {
                        addressLine1EditText.setText(place.getStreet());
                    }
                    addressLine2EditText.setText("");
                    postcodeEditText.setText(place.getPostcode());
                    cityEditText.setText(place.getCity());
                    countryEditText.setText(place.getCountry());
                    addressView.setVisibility(View.VISIBLE);
                }
                placesView.setVisibility(View.GONE);
                com.brivonor.letsplay.util.System.hideKeyboard(searchAddressEditText);
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                // On failure the result box stays visible with an error, and the manual address
                // fields are shown so the details can be typed in.
                if (!isAdded()) return;
                placesTextView.setText("Error occurred. Tap to retry or enter details manually.");
                addressView.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.dialogKycDetailsSaveFancyButton) public void saveClicked() {
        if (kycDetails == null) kycDetails = new KycDetails();
        // Only the fields for the chosen account type are written; a personal save, for example,
        // leaves any company value already in kycDetails unchanged. Names and email are trimmed,
        // while address values are sent as typed.
        if (isPersonalAccount()) {
            kycDetails.setFirstName(firstNameEditText.getText().toString().trim());
            kycDetails.setLastName(lastNameEditText.getText().toString().trim());
        } else {
            kycDetails.setCompany(companyEditText.getText().toString().trim());
        }
        // Resets the status colour before saveDetails shows its saving message in the same view.
        statusTextView.setTextColor(Utils.getColor(R.color.very_dark_grey));
        kycDetails.setEmail(emailEditText.getText().toString().trim());
        kycDetails.setStreetLine1(addressLine1EditText.getText().toString());
        kycDetails.setStreetLine2(addressLine2EditText.getText().toString());
        kycDetails.setPostcode(postcodeEditText.getText().toString());
        kycDetails.setCity(cityEditText.getText().toString());
        kycDetails.setCountry(countryEditText.getText().toString());
        saveDetails(kycDetails);
    }

    private void findAddress() {
        // Runs on the handler after the typing delay and reads the search box as it is at that
        // moment.
        PlaceQuery query = new AddressQuery().setText(searchAddressEditText.getText().toString());
        placesView.setVisibility(View.VISIBLE);
        placesTextView.setText(String.format("Searching for %s...", query.getText()));
        Api.Places.find(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // Callbacks arriving after the fragment is detached return early, because its
                // views may already be gone.
                if (!isAdded()) return;
                JSON candidates = response.getArrayFromObject("candidates");
                if (candidates == null || candidates.length() == 0) {
                    placesTextView.setText("Place not found");
                } else {
                    // Only the first candidate is kept; storing it in place is what lets a tap on
                    // the result box fetch its details.
                    place = Place.parse(candidates.getJSONObject(0));
                    if (place == null) placesTextView.setText("Place not found");
                    else placesTextView.setText(place.getAddress() + "\nTap to select");
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) return;
                placesTextView.setText("Error occurred");
            }
        });
    }

    private void updateAccount(PayoutAccount account) {
    }

    private void saveDetails(KycDetails details) {
        // isSaving stays true until the request answers, and the buttons are hidden meanwhile, so
        // only one save request is in flight.
        if (isSaving) return;
        isSaving = true;
        buttonsView.setVisibility(View.GONE);
        statusTextView.setText(getString(R.string.dialog_kyc_details_saving_details));
        statusTextView.setVisibility(View.VISIBLE);
        Api.Payout.createKycDetails(details, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) return;
                // The listener gets the details parsed from the response, not the object that was
                // sent, and the dialog then closes.
                KycDetails details = KycDetails.parse(response);
                if (listener != null) {
                    listener.onSave(details);
                }
                isSaving = false;
                dismiss();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) return;
                // On failure the buttons return and isSaving is cleared, so the user can retry
                // with the values already entered.
                statusTextView.setText(getString(R.string.dialog_kyc_details_error_save_failed));
                buttonsView.setVisibility(View.VISIBLE);
                isSaving = false;
            }
        });
    }

    /**
     * Must be set before show to take part in dialog cancellation, since onActivityCreated hands
     * it to the dialog at that point.
     */
    public KycDetailsDialog setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
