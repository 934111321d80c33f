/*
 * Shows a reminder notification built from its input data. The "uri" string is parsed to give the
 * notification id and is also attached as the notification's URI. "eventName" fills a string
 * resource to form the message. The work always reports success.
 */
package com.brivonor.letsplay.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.util.Notification;

public class EventReminderWorker extends Worker {
    public EventReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        String uriStr     = data.getString("uri");
        String eventName  = data.getString("eventName");

        FapUri uri = new FapUri(uriStr, null);

        new Notification(getApplicationContext())
            .setId(uri.getType())
            .setMessage(getApplicationContext().getString(R.string.activity_organiser_help_alarm_text, eventName))
            .setUri(uriStr)
            .fire();

        return Result.success();

    }
}
