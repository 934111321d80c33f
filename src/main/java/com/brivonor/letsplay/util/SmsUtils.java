package com.brivonor.letsplay.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brivonor.letsplay.ui.Toasty;

import java.util.Collections;
import java.util.List;

/**
 * Opens the phone's messaging app with a text ready to send to one or more numbers.
 */
public class SmsUtils {

    public static void sendTo(Context context, String number, String text) {
        sendTo(context, Collections.singletonList(number), text);
    }

    /**
     * The numbers go to one message, separated by ";".
     */
    public static void sendTo(Context context, List<String> numbers, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(TextUtils.join(";", numbers))));
        intent.putExtra("sms_body", text);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toasty.show(context, "No messaging app found", 0);
        }
    }
}
