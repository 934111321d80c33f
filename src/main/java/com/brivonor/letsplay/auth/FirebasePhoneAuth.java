/*
 * Authenticator variant built with the Firebase type constant, so the inherited SMS receiver takes
 * the code as the first word of any message mentioning "verification code".
 */
package com.brivonor.letsplay.auth;

import android.content.Context;

class FirebasePhoneAuth extends PhoneAuthenticator {

    public FirebasePhoneAuth(Context context) {
        super(context, AUTHENTICATOR_FIREBASE);
    }

    @Override
    public void requestSms(String mobileNumber, SmsRequestCallback callback) {

    }

    @Override
    public void verifySms(String smsCode, final SmsVerificationCallback callback) {

    }

    @Override
    public void login(String mobileNumber, final LoginCallback callback) {

    }

}
