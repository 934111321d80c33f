/*
 * Callbacks SmsManager makes before each send and on each send result.
 */
package com.brivonor.letsplay.util.sms;

public interface SmsSentListener {
    void onSmsSent(Sms smsBack, boolean isLast);

    void onSmsSendFailure(Sms smsBack, boolean isLast, Exception e);

    void onSmsSending(Sms sms);
}
