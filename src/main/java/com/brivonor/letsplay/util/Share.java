package com.brivonor.letsplay.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.SmsInviteActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.parcels.LongParcel;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.ui.Toasty;

import java.util.List;

/**
 * Shares text through the system share sheet, e-mail, SMS invites, WhatsApp, Messenger or
 * Facebook.
 */
public class Share {

    private static final String WHATSAPP = "com.whatsapp";
    private static final String MESSENGER = "com.facebook.orca";

    /**
     * The event's name and a line inviting to it by its share link.
     */
    public static String getEventShareText(Context context, Event event) {
        return event.getName() + "\n" + context.getString(R.string.join_brivonor, event.getEventShareUrl());
    }

    /**
     * The system share sheet, titled with subject.
     */
    public static void any(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void email(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent);
    }

    /**
     * Opens the SMS invite screen over the phone book; type is "app" or "event".
     */
    public static void sms(Context context, String type, String text) {
        context.startActivity(smsIntent(context, type, text));
    }

    /**
     * As sms(context, type, text), listing only the given contact book ids.
     */
    public static void sms(Context context, String type, List<Long> contactIds, String text) {
        Intent intent = smsIntent(context, type, text);
        intent.putExtra("contactIds", ParcelUtils.wrapList(contactIds, LongParcel.class));
        context.startActivity(intent);
    }

    public static void whatsapp(Context context, String text) {
        start(context, sendTo(WHATSAPP, text));
    }

    /**
     * Opens the WhatsApp chat with number; without a number, WhatsApp asks whom to send to.
     */
    public static void whatsapp(Context context, String number, String text) {
        if (TextUtils.isEmpty(number)) {
            whatsapp(context, text);
            return;
        }
        String digits = number.replaceAll("[^0-9]", "");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + digits + "?text=" + Uri.encode(text)));
        intent.setPackage(WHATSAPP);
        start(context, intent);
    }

    public static void messenger(Context context, String text) {
        start(context, sendTo(MESSENGER, text));
    }

    /**
     * Shares the link in Facebook's share dialog; host is the activity or fragment showing it.
     */
    public static void facebook(Object host, Facebook facebook, String url) {
        facebook.shareLink(host, url);
    }

    private static Intent smsIntent(Context context, String type, String text) {
        Intent intent = new Intent(context, SmsInviteActivity.class);
        intent.putExtra(SmsInviteActivity.MODE, type);
        intent.putExtra(SmsInviteActivity.SMS_BODY, text);
        return intent;
    }

    private static Intent sendTo(String packageName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toasty.show(context, "App not installed", 0);
        }
    }
}
