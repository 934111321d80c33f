/*
 * Base for the phone authenticators. It holds the type constant, the received or set SMS code and
 * a server-side number id, and defines the request, verify and login steps that subclasses
 * implement. While started, a broadcast receiver reads incoming SMS and fills smsCode using a
 * format chosen by type. onStart and onStop must be called in pairs to register and unregister
 * that receiver.
 */
package com.brivonor.letsplay.auth;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.brivonor.letsplay.util.Permissions;

public abstract class PhoneAuthenticator {

    public static final int AUTHENTICATOR_SERVER = 1;
    public static final int AUTHENTICATOR_FIREBASE = 2;

    interface SmsRequestCallback {
        void onSuccess();
        void onFailure();
    }

    interface SmsVerificationCallback {
        void onSuccess();
        void onFailure();
    }

    interface LoginCallback {
        void onSuccess();
        void onFailure();
    }

    interface SmsReceivedCallback {
        void smsReceived(String from, String message);
    }

    protected Context context;
    protected String smsCode;
    protected String mobileNumberId;
    /**
     * Recorded in onStart so onStop only unregisters the receiver when onStart actually registered
     * it, even if the permission changes in between.
     */
    private boolean hasReadSmsPermission;
    protected int type;

    // Picks the verification code out of incoming SMS messages
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            SmsMessage[] smsMessages = null;

            if (bundle == null) {
                return;
            }

            // The SMS_RECEIVED broadcast carries its raw messages as an array of byte arrays under
            // "pdus", one entry per message part.
            Object[] pdus = (Object[]) bundle.get("pdus");
            smsMessages = new SmsMessage[pdus.length];
            for (int i = 0; i < smsMessages.length; i++) {

                smsMessages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                String address = smsMessages[i].getOriginatingAddress();
                String str = smsMessages[i].getMessageBody();

                // Server format: the code is whatever follows the first colon, trimmed. For
                // example, "Code: 4821" from the fixed sender gives "4821".
                if(type == AUTHENTICATOR_SERVER && address.equals("BrivoNor")) {
                    smsCode = str.split(":")[1].trim();
                    break;
                } else if(type == AUTHENTICATOR_FIREBASE && !TextUtils.isEmpty(str) && str.contains("verification code")) {
                    smsCode = str.split(" ")[0];
                    break;
                }
            }
        }
    };


    public PhoneAuthenticator(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Must be paired with onStop on the same context; the receiver is registered only if
     * RECEIVE_SMS is granted at this point.
     */
    public void onStart() {
        hasReadSmsPermission = Permissions.isGranted(context, Manifest.permission.RECEIVE_SMS);
        if(hasReadSmsPermission) {
            context.registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        }
    }

    public void onStop() {
        if(hasReadSmsPermission) {
            context.unregisterReceiver(smsReceiver);
        }
    }

    public int getType() {
        return type;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getMobileNumberId() {
        return mobileNumberId;
    }

    public void setSmsCode(String sms) {
        this.smsCode = sms;
    }

    public void setMobileNumberId(String mobileNumberId) {
        this.mobileNumberId = mobileNumberId;
    }

    public abstract void requestSms(String mobileNumber, SmsRequestCallback callback);
    public abstract void verifySms(String smsCode, SmsVerificationCallback callback);
    public abstract void login(String mobileNumber, LoginCallback callback);
}
