package com.brivonor.letsplay.util;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.brivonor.letsplay.worker.EventReminderWorker;

import java.util.concurrent.TimeUnit;

/**
 * A convenient class for making event reminders. Creates and cancels alarms for events.
 */

public class Alarm {

    /**
     * Static helpers only.
     */
    private Alarm() {
    }

    /**
     * Constructs an <code>EventReminder</code> that notifies the user after one day, replacing
     * any previously scheduled reminder.
     */
    public static void setEventReminder(String eventName, long eventId, long playId) {
        Data inputData = new Data.Builder()
                .putString("eventName", eventName)
                .putString("uri", "fap://event/" + eventId + "/play/" + playId + "/playersneeded")
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(EventReminderWorker.class)
                .setInputData(inputData)
                .setInitialDelay(24, TimeUnit.HOURS)
                .addTag("EventReminder")
                .build();
        // Cancelling by tag before enqueueing keeps at most one pending reminder, so a new event
        // replaces the previous one rather than stacking.
        WorkManager.getInstance().cancelAllWorkByTag("EventReminder");
        WorkManager.getInstance().enqueue(request);
    }
}
