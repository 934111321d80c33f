/*
 * Sends a batch of text messages one at a time through the platform SMS service and reports each
 * result to a listener. sendAll registers a broadcast receiver, queues the messages and sends the
 * first one. Each message carries a PendingIntent whose broadcast returns the message as JSON. On
 * that broadcast the receiver either sends the next message or, on failure, puts the message back
 * at the queue's head for retry. The queue, listener and receiver are state shared by one lazily
 * created instance.
 */
package com.brivonor.letsplay.util.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class SmsManager {
    private static SmsManager manager;
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent in) {

            Sms sms = getFromIn(in);
            // This check runs before any message is put back in the queue. The current message was
            // already polled, so an empty queue means it was the final one.
            boolean isLast = smsQueue.isEmpty();

            if (getResultCode() == Activity.RESULT_OK) {

                sms.setTimestamp(Time.getSystemTime());
                listener.onSmsSent(sms, isLast);

                if (isLast) {
                    // The receiver stays registered until the last message succeeds or cancel is
                    // called, so a retried message still gets its result delivered here.
                    context.unregisterReceiver(this);
                } else {
                    sendNextSms();
                }

            } else {

                sms.setTimestamp(0);
                // Putting the failed message back at the head lets retry send it again before the
                // rest of the queue.
                smsQueue.addFirst(sms);

                // send failed
                listener.onSmsSendFailure(sms, isLast, null);

            }

        }
    };
    /**
     * Broadcast action delivering the send result of each SMS
     */
    private String SENT = "SMS_SENT";
    private ArrayDeque<Sms> smsQueue;
    private android.telephony.SmsManager smsMgr;
    private SmsSentListener listener;

    private SmsManager() {
        this.smsMgr = android.telephony.SmsManager.getDefault();
    }

    public static SmsManager getInstance() {

        if (manager == null) {
            manager = new SmsManager();
        }

        return manager;
    }

    public void retry() {
        sendNextSms();
    }

    public void cancel() {
        if (smsQueue != null) {
            smsQueue.clear();
        }
        try {
            App.getInstance()
               .unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // receiver was not registered
        }
    }

    public void sendAll(ArrayList<Sms> smss, SmsSentListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            App.getInstance()
               .registerReceiver(receiver, new IntentFilter(SENT), Context.RECEIVER_NOT_EXPORTED);
        } else {
            App.getInstance()
               .registerReceiver(receiver, new IntentFilter(SENT));
        }
        smsQueue = new ArrayDeque<>(smss);
        this.listener = listener;
        sendNextSms();
    }

    public void sendSms(Sms sms, SmsSentListener listener) {
        ArrayList<Sms> smss = new ArrayList<>(1);
        smss.add(sms);
        sendAll(smss, listener);
    }

    private void sendNextSms() {
        Sms next = smsQueue.poll();

        // The message's hash code serves as the PendingIntent request code. FLAG_CANCEL_CURRENT
        // replaces any pending intent already made with that code.
        sendSMS(next.hashCode(), next);
    }

    private void sendSMS(int id, Sms sms) {

        Intent in = new Intent(SENT);
        in.setPackage(App.getInstance().getPackageName());
        in.putExtra("sms", GSON.get()
                               .toJson(sms));
        PendingIntent pi = Utils.makeBroadcastPendingIntent(App.getInstance(), in, id, false,
                                                            PendingIntent.FLAG_CANCEL_CURRENT);

        listener.onSmsSending(sms);

        try {
            smsMgr.sendTextMessage(sms.getNumber(), null, sms.getMessage(), pi, null);
        } catch (Exception e) {
            boolean isLast = smsQueue.isEmpty();
            // isLast is taken before the message is pushed back, matching the receiver's failure
            // path.
            smsQueue.addFirst(sms);
            SmsSentListener sentListener = listener;

            // send failed
            if (sentListener != null) {

                sentListener.onSmsSendFailure(sms, isLast, e);
            } else {
                // With no listener to report to, the exception propagates to the caller.
                throw e;
            }

        }

    }

    private Sms getFromIn(Intent in) {
        return GSON.get()
                   .fromJson(in.getStringExtra("sms"), Sms.class);
    }
}
