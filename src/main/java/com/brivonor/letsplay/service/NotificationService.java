/*
 * Carries out the accept or decline step for a request on the IntentService worker thread. An
 * ACTION_INVITE intent carries newState, playId and playerId. The service shows a low-importance
 * progress notification with id 2, sends the new state to the server with a blocking PUT and
 * toasts the outcome through a Handler. It then cancels the progress notification, keeping it
 * visible for at least 3.5 seconds.
 */
package com.brivonor.letsplay.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class NotificationService extends IntentService {
    private NotificationManager manager;
    /**
     * Created in the no-argument constructor, which the system uses, so it is bound to the main
     * thread, where services are constructed and toasts can be shown.
     */
    private Handler handler;

    public NotificationService(String name) {
        super(name);
    }

    public NotificationService() {
        this("NotificationService");
        handler = new Handler();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) return;
        // The manager is fetched here, before processInvite runs, because updateNotification and
        // cancelNotification both rely on it.
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        switch (action) {
            case "com.brivonor.letsplay.ACTION_INVITE":
                processInvite(intent);
                break;
        }
    }

    private void processInvite(Intent intent) {
        String newState = intent.getStringExtra("newState");
        long playId = intent.getLongExtra("playId", 0);
        long playerId = intent.getLongExtra("playerId", 0);

        com.brivonor.letsplay.util.Logger.e("Notification", "Play " + playId);
        com.brivonor.letsplay.util.Logger.e("Notification", "Player " + playerId);
        com.brivonor.letsplay.util.Logger.e("Notification", newState);

        DB db = new DB();
        try {
            if (db.getCurrentUser() == null) return;
            // Without a current user in the database, or with a zero id, nothing is sent and no
            // notification is shown.
            if (playId == 0 || playerId == 0) return;

            // Make the player state payload
            JsonObject jsonObject = new JsonObject();
            // play_id goes out as a string, so play 17 is sent as "17" rather than as a number.
            jsonObject.addProperty("play_id", Long.toString(playId));
            jsonObject.addProperty("state", newState);

            String url = Endpoint.playUpdatePlayerState(playId, playerId);
            Request request = new Request.Builder()
                    .url(url)
                    .put(Api.getRequestBody(jsonObject))
                    .build();

            // Show the pending state in a notification
            updateNotification(2, newState);

            // Time tracker used to determine when to cancel the notification
            long start = Time.getSystemTime();

            Response response = null;
            try {
                response = Api.executeRequest(request);
                if (response.isSuccessful()) {
                    Logger.e("Notification", "Success");
                    // newState must be non-null, because equals is called on it; states other than
                    // accepted or declined show no toast.
                    if (newState.equals("accepted")) {
                        Toasty.showLong(handler, "Accepted player");
                    } else if (newState.equals("declined")) {
                        Toasty.showLong(handler, "Declined player");
                    }
                    response.close();
                } else {
                    Logger.e("Notification", response.body().string());
                    if (newState.equals("accepted")) {
                        Toasty.showLong(handler, "Failed to accept player");
                    } else if (newState.equals("declined")) {
                        Toasty.showLong(handler, "Failed to decline player");
                    }
                }
            } catch (IOException e) {
                Toasty.showLong(handler, "Error in updating player");
                // On an I/O error the notification is cancelled before returning, so it does not
                // stay on screen.
                cancelNotification(start);
                e.printStackTrace();
                return;
            }
            cancelNotification(start);
        } finally {
            db.close();
        }
    }

    private void cancelNotification(long startTime) {
        // For example, a request that took 1200 ms sleeps another 2300 ms, while one that took
        // 5000 ms is cancelled at once.
        long difference = Time.getSystemTime() - startTime;
        // Keep the notification visible for at least 3.5 seconds
        if (difference < 3500) {
            try {
                // Sleeping blocks only the worker thread. An interrupt ends the wait early, and
                // the notification is cancelled anyway.
                Thread.sleep(3500 - difference);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Id 2 matches the id passed to updateNotification.
        manager.cancel(2);
    }

    private void updateNotification(int id, String newState) {
        String channelId = "invite_progress";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every call does no harm, since an existing channel with the
            // same id is kept, with only its name updated.
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, channelId);
        notification.setSmallIcon(R.drawable.white_logo);
        notification.setContentTitle(getString(R.string.app_name));

        String text = null;
        if (newState.equals("accepted")) {
            text = "Accepting player...";
        } else if (newState.equals("declined")) {
            text = "Declining player...";
        }
        // text stays null for any other state, and the notification then has no content text.
        if (!TextUtils.isEmpty(text)) notification.setContentText(text);

        manager.notify(id, notification.build());
    }
}
