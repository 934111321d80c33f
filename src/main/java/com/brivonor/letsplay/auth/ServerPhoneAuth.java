/*
 * Authenticator that runs the SMS flow through the app's own backend via Api.Auth. requestSms
 * stores the phone_number_id from a successful response in the inherited mobileNumberId, and
 * verifySms later sends that id together with the code. So requestSms has to succeed before
 * verifySms is called. Both methods invoke the callback directly, so callers must pass a non-null
 * one.
 */
package com.brivonor.letsplay.auth;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;

import okhttp3.Headers;

class ServerPhoneAuth extends PhoneAuthenticator {

    public ServerPhoneAuth(BaseActivity activity) {
        super(activity, AUTHENTICATOR_SERVER);
    }

    @Override
    public void requestSms(String mobileNumber, final SmsRequestCallback callback) {
        Api.Auth.requestVerification(mobileNumber, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // Kept in the inherited field because verifySms needs it to name the number being
                // verified.
                mobileNumberId = json.getString("phone_number_id");
                callback.onSuccess();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                callback.onFailure();
            }
        });
    }

    @Override
    public void verifySms(String smsCode, final SmsVerificationCallback callback) {
        // Uses mobileNumberId from an earlier successful requestSms; before that it is still null.
        Api.Auth.verify(mobileNumberId, smsCode, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                callback.onFailure();
            }
        });
    }

    @Override
    public void setSmsCode(String sms) {
        this.smsCode = sms;
    }

    @Override
    public void login(String mobileNumber, final LoginCallback callback) {

    }

    @Override
    public String getSmsCode() {
        return null;
    }

    @Override
    public String getMobileNumberId() {
        return null;
    }

}
