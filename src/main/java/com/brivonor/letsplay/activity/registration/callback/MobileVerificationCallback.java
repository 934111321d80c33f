/*
 * Callback that is handed a verified mobile number together with its code.
 */
package com.brivonor.letsplay.activity.registration.callback;

public interface MobileVerificationCallback {

    void onMobileVerified(String phoneNumber, String code);
}
