/*
 * Posts a status-bar notification that opens MainActivity. The constructor prepares the launch
 * intent and a builder with the app defaults. setMessage, setId and setUri chain to fill them in,
 * and fire() ensures the channel exists and posts the result under the id.
 */
package com.brivonor.letsplay.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.uri.FapUri;

public class Notification {
    private Context context;
    private String channel;
    private int id;
    private NotificationCompat.Builder builder;
    private Intent intent;

    public Notification(Context context) {
        this.context = context;
        intent = new Intent(context, MainActivity.class);
        // NEW_TASK allows the start from a non-activity context, and CLEAR_TOP reuses an existing
        // MainActivity instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        channel = context.getString(R.string.default_channel);
        builder = new NotificationCompat.Builder(context, channel);
        builder.setAutoCancel(true)
                .setSmallIcon(R.drawable.white_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setColor(context.getResources().getColor(R.color.blue))
                .setChannelId(channel);

        // Without setId every notification uses id 0, so each fire replaces the previous one.
        id = 0;
    }

    public Notification setMessage(@NonNull String message) {
        builder.setContentText(message);
        return this;
    }

    public Notification setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * The uri travels under the "uri" extra, which FapUri reads in the receiving activity.
     */
    public Notification setUri(String uri) {
        Bundle bundle = new Bundle();

        // putExtras merges this bundle into the intent, so a later setUri call overwrites the
        // earlier uri.
        bundle.putString(FapUri.URI, uri);
        intent.putExtras(bundle);

        return this;
    }

    public void fire() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The request code is the notification id, so UPDATE_CURRENT overwrites only the extras of
        // the notification this one replaces; ONE_SHOT lets the intent fire once.
        PendingIntent pendingIntent = Utils.makeActivityPendingIntent(App.getInstance(), intent, id, false, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not fail, so doing it on every fire is
            // allowed.
            NotificationChannel channelObj = new NotificationChannel(channel, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channelObj);
        }

        manager.notify(id, builder.setContentIntent(pendingIntent).build());
    }
}
