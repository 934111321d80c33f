/*
 * Drives the phone-number step of registration: the user enters a number, requests an SMS code,
 * then types the six-digit code into separate boxes and verifies it with the server. The country
 * code picker validates and formats the number and recolours the field, and the host activity
 * supplies the title, the action button, any earlier number and id, and receives the verified
 * result. State is shared through smsSent, mobileNumber, phoneNumberId and codeRequestedTime: a
 * successful SMS request sets them and calls init, which shows code entry and a 90-second resend
 * countdown. A successful verification clears smsSent and hands the number and id to the activity.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.MobileVerificationCallback;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.hbb20.CountryCodePicker;

import java.util.Arrays;
import java.util.List;

import okhttp3.Headers;

import pl.droidsonroids.gif.GifImageView;

/**
 * Needs a host activity that implements both RegistrationCallback2 and MobileVerificationCallback,
 * since onActivityCreated casts getActivity() to each.
 */
public class RegistrationMobileVerificationFragment extends BaseFragment {
    @BindString(R.string.fragment_registration_verify_code)
    String verifyCode;
    @BindString(R.string.activity_mobile_number_send_sms)
    String sendSms;
    /**
     * Elapsed seconds of the countdown at which a toast appears; the position of a second in this
     * list picks the entry of messages, so messages needs at least as many entries as this list.
     */
    private List<Integer> messageTimeIndices = Arrays.asList(22, 27, 35, 47, 52, 60, 67, 71, 80, 83, 89);
    /**
     * Epoch milliseconds of the last successful SMS request, or 0 when none; it survives
     * recreation through the saved state so the countdown can resume rather than restart.
     */
    private long codeRequestedTime = 0;
    @BindArray(R.array.registration_mobile_messages)
    String[] messages;
    @BindView(R.id.mobileVerifcationGifImageView)
    GifImageView gifImageView;
    @BindView(R.id.mobileVerificationInfoTextView)
    TextView infoTextView;
    @BindView(R.id.mobileVerifcationCountryCodeImageView)
    ImageView globeImageView;
    @BindView(R.id.mobileVerifcationCountryCodeTextView)
    TextView countryCodeTextView;
    @BindView(R.id.mobileVerifcationNumberEditText)
    EditText mobileNumberEditText;
    @BindView(R.id.mobileVerifcationNumberView)
    View numberView;
    @BindView(R.id.mobileVerifcationCodeEntryGroup)
    Group codeEntryGroup;
    @BindView(R.id.mobileVerifcationCodeEntryView)
    View codeEntryView;
    @BindView(R.id.mobileVerificationResendTextView)
    TextView resendTextView;
    @BindView(R.id.mobileVerificationHelpImageView)
    ImageView helpImageView;
    @BindViews({R.id.mobileVerifcationCodeEditText1, R.id.mobileVerifcationCodeEditText2, R.id.mobileVerifcationCodeEditText3,
            R.id.mobileVerifcationCodeEditText4, R.id.mobileVerifcationCodeEditText5, R.id.mobileVerifcationCodeEditText6})
    EditText codeEditTexts[];
    @BindView(R.id.mobileVerificationBottomTextView)
    TextView bottomTextView;

    /**
     * Server id for the number the code was sent to; verifyCode sends it with the typed code.
     */
    private String phoneNumberId;
    private UserWrapper userWrapper;
    /**
     * True while a code has been sent and is awaiting entry; init switches the layout on it.
     */
    private boolean smsSent = false;
    private CountryCodePicker countryCodePicker;
    private FancyButton actionFancyButton;
    private CountDownTimer countDownTimer;
    /**
     * Length of the resend countdown in milliseconds (90 seconds).
     */
    private static final int COUNT_DOWN_TIME = 90000;
    /**
     * The full number with plus that the last SMS went to, or null if none was requested; the
     * number watcher compares the edited number against it.
     */
    private String mobileNumber = null;
    private RegistrationCallback2 callback;
    private MobileVerificationCallback mobileVerificationCallback;

    // Moves focus to the next code box once a digit has been entered
    private TextWatcherAdapter codeTextChangeListener = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses the focused view rather than the watcher's own box, because one watcher
            // instance is shared by all six code boxes.
            EditText editText = (EditText) getActivity().getCurrentFocus();
            if (editText == null || editText.length() == 0) return;

            View nextFocus = editText.focusSearch(View.FOCUS_RIGHT);

            if (nextFocus != null) {
                editText.clearFocus();
                nextFocus.requestFocus();
            }
        }
    };

    // Moves focus back to the previous code box when deleting from an empty one
    private View.OnKeyListener codeTextKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            EditText editText = (EditText) v;
            int length = editText.length();
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    if (length == 0) {
                        View previousFocus = editText.focusSearch(View.FOCUS_LEFT);

                        if (previousFocus != null) {
                            editText.clearFocus();
                            previousFocus.requestFocus();
                        }

                        return true;
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * Selects the single existing character when a filled box gains focus, so the next key press
     * overwrites it instead of appending.
     */
    private View.OnFocusChangeListener codeFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            if (hasFocus && editText.length() > 0) editText.setSelection(0, 1);
        }
    };

    /**
     * Pressing Done on any code box submits the code.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            verifyCode();
            return true;
        }
        return false;
    };

    /**
     * Recolours the number field as the picker reports validity: active background and blue text
     * for a valid number, inactive background and grey text otherwise.
     */
    private CountryCodePicker.PhoneNumberValidityChangeListener numberValidityChangeListener = new CountryCodePicker.PhoneNumberValidityChangeListener() {
        @Override
        public void onValidityChanged(boolean isValidNumber) {
            int colorResource;

            if (isValidNumber) {
                numberView.setBackgroundResource(R.drawable.registration_mobile_background_active);
                colorResource = R.color.milwalkee_blue;
            } else {
                numberView.setBackgroundResource(R.drawable.registration_mobile_background_inactive);
                colorResource = R.color.grey_82;
            }

            int color = Utils.getColor(colorResource);

            mobileNumberEditText.setTextColor(color);
            countryCodeTextView.setTextColor(color);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_registration_mobile");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_mobile_verification, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These casts throw ClassCastException if the host activity lacks either interface.
        callback = (RegistrationCallback2) getActivity();
        callback.setTitle(getString(R.string.activity_registration_title_mobile_number));

        callback.onFragmentInit(this);

        mobileVerificationCallback = (MobileVerificationCallback) getActivity();

        helpImageView.setOnClickListener(v -> Utils.sendFeedback(getActivity()));
        mobileNumber = callback.getPhoneNumber();
        phoneNumberId = callback.getPhoneNumberId();
        // If the activity already holds both a number and its id, a code was requested earlier, so
        // init will open straight into code entry.
        smsSent = (phoneNumberId != null && mobileNumber != null);

        // Restores the request time so setupCountDownView continues the remaining countdown after
        // recreation.
        if (savedInstanceState != null) {
            codeRequestedTime = savedInstanceState.getLong("codeRequestedTime", 0);
        }

        for (EditText editText : codeEditTexts) {
            editText.addTextChangedListener(codeTextChangeListener);
            editText.setOnKeyListener(codeTextKeyListener);
            editText.setOnFocusChangeListener(codeFocusListener);
            editText.setOnEditorActionListener(editorActionListener);
        }

        // Done on the number keyboard requests an SMS, after validity is checked.
        mobileNumberEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmRequestSms();
                return true;
            }
            return false;
        });

        mobileNumberEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing has been requested yet, so there is no code entry to show or hide.
                if(mobileNumber == null) return;

                // Code entry stays visible only while the edited number still equals the number
                // the SMS went to; any other number hides it, stops the countdown and returns the
                // button to sending an SMS.
                if (countryCodePicker.isValidFullNumber() && mobileNumber.equals(countryCodePicker.getFullNumberWithPlus())) {
                    resendTextView.setVisibility(View.VISIBLE);
                    codeEntryGroup.setVisibility(View.VISIBLE);
                    infoTextView.setVisibility(View.GONE);
                    updateActionButton(verifyCode, R.color.happy_green, view -> verifyCode());
                } else {
                    resendTextView.setVisibility(View.GONE);
                    codeEntryGroup.setVisibility(View.GONE);
                    infoTextView.setVisibility(View.VISIBLE);

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    updateActionButton(sendSms, R.color.happy_green, view -> confirmRequestSms());
                }
            }
        });

        // The picker is built here, after the watchers above are registered but before
        // checkForSignupParams and onStart, both of which call into it.
        countryCodePicker = new CountryCodePicker(getActivity());
        countryCodePicker.setPhoneNumberValidityChangeListener(numberValidityChangeListener);
        countryCodePicker.setDialogKeyboardAutoPopup(false);
        countryCodePicker.setNumberAutoFormattingEnabled(true);
        countryCodePicker.setCountryPreference(getString(R.string.country_preferences));
        countryCodePicker.setOnCountryChangeListener(() -> {
            String countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
            countryCodeTextView.setText(countryCode);
        });
        countryCodePicker.setAutoDetectedCountry(true);
        actionFancyButton = callback.getActionButton();

        updateActionButton(sendSms, R.color.happy_green, view -> confirmRequestSms());

        checkForSignupParams();

        // In debug builds with a stored user id above zero, both a dialog and the bottom text let
        // the flow finish with a null number and id.
        if(callback.isDebug() && Preferences.getCurrentUserId() > 0) {
            showDialog("", "Debug build detected. Tap to skip mobile verification", (dialog, which) -> {
                mobileVerificationCallback.onMobileVerified(null, null);
            }, null);

            bottomTextView.setText("Tap to skip");
            bottomTextView.setOnClickListener((view) -> mobileVerificationCallback.onMobileVerified(null, null));
        }
    }

    /**
     * Prefills the number and country from stored signup params under user_details; returns early
     * when params, user_details or the country code are missing or empty.
     */
    private void checkForSignupParams() {
        JSON params = Preferences.getSignupParams();
        JSON userDetail = null;

        if(params != null) {
            userDetail = params.getJSONObject("user_details");
        }

        if(userDetail == null) return;

        mobileNumberEditText.setText(userDetail.getString("mobile_number"));

        String countryCode = userDetail.getString("country_code");

        if(TextUtils.isEmpty(countryCode)) return;

        try {
            // Strips the plus before parsing, so "+1" becomes 1; a code that is not a number is
            // logged and the picker falls back to its default country.
            int code = Integer.parseInt(countryCode.replace("+", ""));
            countryCodePicker.setCountryForPhoneCode(code);
        } catch (NumberFormatException e) {
            Logger.c(e);
            countryCodePicker.resetToDefaultCountry();
        }
    }

    /**
     * Shows code entry, the keyboard on the first box and the countdown when smsSent is true;
     * otherwise hides code entry, stops any countdown and restores the send-SMS button.
     */
    private void init() {
        if (smsSent) {
            infoTextView.setVisibility(View.GONE);
            codeEntryGroup.setVisibility(View.VISIBLE);
            com.brivonor.letsplay.util.System.showKeyboard(codeEditTexts[0]);
            setupCountDownView();
        } else {
            codeEntryGroup.setVisibility(View.GONE);
            if (countDownTimer != null) countDownTimer.cancel();
            infoTextView.setVisibility(View.VISIBLE);
            updateActionButton(sendSms, R.color.happy_green, view -> confirmRequestSms());
        }
    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putLong("codeRequestedTime", codeRequestedTime);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        String mn = mobileNumberEditText.getText().toString();
        // Opens the keyboard on the number field only when it is empty, so a prefilled number is
        // not covered.
        if (Utils.isEmpty(mn)) com.brivonor.letsplay.util.System.showKeyboard(mobileNumberEditText);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Links the number field to the picker while visible; init runs here so code entry and
        // countdown are rebuilt each time the fragment becomes visible again.
        countryCodePicker.registerCarrierNumberEditText(mobileNumberEditText);
        init();
    }

    @Override
    public void onStop() {
        super.onStop();
        countryCodePicker.deregisterCarrierNumberEditText();
        // Cancelling stops toasts and resend text updates while the fragment is not visible;
        // onStart restarts the countdown through init.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @OnClick({R.id.mobileVerifcationCountryCodeImageView, R.id.mobileVerifcationCountryCodeTextView})
    public void countryCodeClicked() {
        Analytics.logEvent("user", "user_registration_country_code_clicked", null);
        countryCodePicker.launchCountrySelectionDialog();
    }

    private void setupCountDownView() {
        infoTextView.setVisibility(View.GONE);
        resendTextView.setVisibility(View.VISIBLE);

        if (countDownTimer != null) countDownTimer.cancel();

        long countDownTime = COUNT_DOWN_TIME;

        // Continue the remaining time of an earlier request
        if (codeRequestedTime != 0) {
            // Remaining time is 90 seconds minus the time since the request: requested 30 seconds
            // ago gives 90000 - 30000 = 60000 ms left, while requested 100 seconds ago gives
            // -10000, which takes the expired branch below.
            countDownTime = (COUNT_DOWN_TIME - Time.now().getTime()) + codeRequestedTime;
        }

        // The countdown has already run out, so the resend text is cleared and the button sends a
        // new SMS.
        if (countDownTime <= 0) {
            resendTextView.setText("");
            updateActionButton(sendSms, R.color.happy_green, view -> confirmRequestSms());
        } else {
            updateActionButton(verifyCode, R.color.happy_green, view -> verifyCode());
            // Resending is disabled until the countdown finishes.
            resendTextView.setOnClickListener(null);
            countDownTimer = new CountDownTimer(countDownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Converts remaining time back to elapsed seconds, so a resumed countdown with
                    // 60000 ms left reports 30 and continues the messages from the right point.
                    showMessage((int) ((COUNT_DOWN_TIME - millisUntilFinished) / 1000));
                    // Shows whole remaining seconds, for example "Resend: 45s" with 45900 ms left.
                    resendTextView.setText(String.format("Resend: %ds", (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    resendTextView.setText(getString(R.string.activity_registration_resend_text));
                    resendTextView.setOnClickListener((view) -> confirmRequestSms());
                }
            };

            countDownTimer.start();
        }
    }

    private void showMessage(int seconds) {
        // indexOf gives -1 for seconds not in the list, so most ticks show nothing.
        int index = messageTimeIndices.indexOf(seconds);
        if (index >= 0) {
            Toasty.showLong(this, messages[index]);
        }
    }

    private void confirmRequestSms() {
        if(!countryCodePicker.isValidFullNumber()) {
            toast("Invalid mobile number");
            return;
        }

        requestSms();
    }

    /**
     * A null text keeps the current label, and a null listener leaves the button with no click
     * action.
     */
    private void updateActionButton(String text, int colorRes, View.OnClickListener listener) {
        if (text != null) actionFancyButton.setText(text);
        actionFancyButton.setBackgroundColor(Utils.getColor(colorRes));
        actionFancyButton.setOnClickListener(listener);
    }

    private void requestSms() {
        // Clearing smsSent and greying the button with no listener blocks repeat taps while the
        // request is in flight.
        smsSent = false;
        updateActionButton(sendSms, R.color.grey, null);
        toast("Requesting sms...");
        mobileNumber = countryCodePicker.getFullNumberWithPlus();

        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", getString(R.string.activity_mobile_number_requesting_sms));
        dialog.setCancelable(false);

        // Analytics is logged before the isAdded check in both callbacks, so the outcome is
        // recorded even after the fragment has left its activity.
        Api.Auth.requestVerification(mobileNumber, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                Analytics.logEvent("user", "user_registration_sms_sent", null);
                if (!isAdded()) return;
                closeDialog(dialog);
                toast("Sms code requested");
                phoneNumberId = response.getString("phone_number_id");
                mobileNumber = response.getString("phone_number");
                String code = response.getString("code");
                // Setting the request time at success gives the countdown a full 90 seconds in
                // setupCountDownView.
                codeRequestedTime = Time.now().getTime();
                smsSent = true;
                init();

                // The server may return the code directly; fill it in and verify
                if(!TextUtils.isEmpty(code)) {
                    if(setCode(code)) {
                        verifyCode();
                    } else {
                        toast("Verification failed");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                Analytics.logEvent("user", "user_registration_sms_request_failed", Long.valueOf(statusCode));

                if (!isAdded()) return;

                updateActionButton(sendSms, R.color.happy_green, view -> confirmRequestSms());
                closeDialog(dialog);
                toast(getString(R.string.activity_mobile_number_sms_request_failed));
            }
        });
    }

    /**
     * Returns false unless the code has exactly six characters; otherwise it puts one character
     * into each box in order.
     */
    private boolean setCode(String code) {
        if(TextUtils.isEmpty(code) || code.length() != 6) return false;

        int index = 0;

        for(EditText codeEditText : codeEditTexts) {
            codeEditText.setText(Character.toString(code.charAt(index++)));
        }

        return true;
    }

    /**
     * Concatenates the boxes left to right; an empty box shortens the result.
     */
    private String getCode() {
        StringBuffer buffer = new StringBuffer();

        for(EditText codeEditText : codeEditTexts) {
            buffer.append(codeEditText.getText());
        }

        return buffer.toString();
    }

    private void verifyCode() {
        String verificationCode = getCode();
        // Rejects a code shorter than six characters, for example when any box is still empty,
        // without calling the server.
        if (TextUtils.isEmpty(verificationCode) || verificationCode.length() < 6) {
            toast(getString(R.string.activity_verify_number_error_invalid_code));
            return;
        }

        // Greys the button and drops its listener so the code cannot be submitted twice while
        // verifying.
        updateActionButton(verifyCode, R.color.grey, null);

        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Verifying code, please wait...");
        dialog.setCancelable(false);

        Api.Auth.verify(phoneNumberId, verificationCode, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) return;
                closeDialog(dialog);
                mobileNumber = response.getString("phone_number");
                phoneNumberId = response.getString("phone_number_id");
                // Resets to the send-SMS state before handing the verified number and id returned
                // by the server to the activity.
                smsSent = false;
                init();
                mobileVerificationCallback.onMobileVerified(mobileNumber, phoneNumberId);
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                Analytics.logEvent("user", "user_registration_sms_code_rejected", Long.valueOf(statusCode));
                if (!isAdded()) return;
                closeDialog(dialog);
                // Status codes below 500 are reported as a wrong code, 500 and above as a server
                // error; either way the verify button is re-enabled.
                if (statusCode < 500) {
                    toast(getString(R.string.activity_verify_number_error_invalid_code));
                } else {
                    toast("Server error occurred. Please try again.");
                }
                
                updateActionButton(verifyCode, R.color.happy_green, view -> verifyCode());
            }
        });
    }
}
