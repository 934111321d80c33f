/*
 * Front end for phone sign-in. It keeps the mobile number set by the caller, passes it to the
 * wrapped PhoneAuthenticator when requesting an SMS, and forwards the code, number id and type
 * getters to that authenticator. setMobileNumber must therefore run before requestSms, or a null
 * number is sent.
 */
package com.brivonor.letsplay.auth;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.util.Preferences;

public class PhoneAuth {

    private static final String PHONE_AUTH_PREFS = Preferences.NAMESPACE + "phoneauth";
    private BaseActivity context;
    private String mobileNumber;
    PhoneAuthenticator phoneAuthenticator;

    public PhoneAuth(BaseActivity activity) {
        context = activity;
        // The constructor always picks the Firebase authenticator, so getAuthenticatorType returns
        // AUTHENTICATOR_FIREBASE.
        phoneAuthenticator = new FirebasePhoneAuth(activity);
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSmsCode() {
        return phoneAuthenticator.getSmsCode();
    }

    public String getMobileNumberId() {
        return phoneAuthenticator.getMobileNumberId();
    }

    public int getAuthenticatorType() {
        return phoneAuthenticator.getType();
    }

    public void setAuthenticator(int type) {
    }

    /**
     * Wraps the caller's callback so a null callback is allowed: the result is then simply dropped
     * instead of being forwarded.
     */
    public void requestSms(final PhoneAuthenticator.SmsRequestCallback callback) {
        phoneAuthenticator.requestSms(mobileNumber, new PhoneAuthenticator.SmsRequestCallback() {
            @Override
            public void onSuccess() {
                if(callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if(callback != null) {
                    callback.onFailure();
                }
            }
        });
    }
}
