/*
 * Fetches one event from the server and stores it locally. run() enqueues a one-time request
 * carrying the event id. doWork requests Endpoint.event(id), parses the body into an Event and
 * writes it with DB.executeTask.
 */
package com.brivonor.letsplay.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.db.DB;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class EventSyncWorker extends Worker {

    public EventSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void run(long eventId) {
        Data input = new Data.Builder()
            .putLong("eventId", eventId)
            .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(EventSyncWorker.class)
            .setInputData(input)
            .build();
        WorkManager.getInstance().enqueue(request);
    }

    @Override
    public Result doWork() {
        // 0 is both the missing-key default and a rejected id, so run(0) always fails.
        long eventId = getInputData().getLong("eventId", 0);

        if (eventId == 0) {
            return Result.failure();
        }

        Request request = new Request.Builder()
            .url(Endpoint.event(eventId))
            .get()
            .build();
        try {
            Response response = Api.executeRequest(request);
            // Non-success responses are closed here and fail without retry; successful ones are
            // read through body().string().
            if (!response.isSuccessful()) { response.close(); return Result.failure(); }

            Event event = Event.parseJson(new JSON(response.body().string()));
            DB.executeTask(db -> db.updateEvent(event));
            Logger.e("Notif", "Event Sync");
        } catch (IOException e) {
            Logger.ec("EventSyncWorker", e);
            return Result.failure();
        }

        return Result.success();
    }
}
