/*
 * Receives Firebase Cloud Messaging data messages and turns them into in-app signals or system
 * notifications. onMessageReceived copies the data map into a Bundle and resets the notification
 * sync time. When the app is visible it posts a NotificationSignal on the EventBus; otherwise
 * sendNotification parses the Bundle into a FapUri and shows a notification that opens
 * MainActivity with the same extras. Event, request, invite and play messages also raise the badge
 * count and start an event sync, and request messages get Accept and Decline actions that
 * broadcast to ActionReceiver. A new token starts device registration again.
 */
package com.brivonor.letsplay.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.brivonor.letsplay.ActionReceiver;
import com.brivonor.letsplay.AppLifecycleCallbacks;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.signal.NotificationSignal;
import com.brivonor.letsplay.uri.ChatUri;
import com.brivonor.letsplay.uri.EventUri;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.uri.InviteUri;
import com.brivonor.letsplay.uri.PlayStateUri;
import com.brivonor.letsplay.uri.RequestUri;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.worker.DeviceRegistrationWorker;
import com.brivonor.letsplay.worker.EventSyncWorker;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Deprecation is suppressed for getColor(int) and Notification.defaults, both of which are used
 * below.
 */
@SuppressWarnings({"deprecation"})
public class FcmService extends FirebaseMessagingService {
    // Both fields are set in onCreate, which the system runs before any message callback, and
    // every notify call reads them.
    private NotificationManager mNotificationManager;
    private String channel;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        channel = getString(R.string.default_channel);
        // Notification channels exist only from Android O; older versions ignore the channel id
        // passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                channel, "Find a Player", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        DeviceRegistrationWorker.run();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Bundle bundle = new Bundle();
        Map<String, String> data = message.getData();
        // A message with no data payload is dropped, so nothing is signalled or shown.
        if (data == null || data.size() == 0) return;
        for (String key : data.keySet()) {
            bundle.putString(key, data.get(key));
        }
        onMessageReceived(bundle);
    }

    /**
     * Hands the notification to the app when it is visible, otherwise shows it as a system
     * notification.
     *
     * @param data Bundle containing information about the notification.
     */
    public void onMessageReceived(Bundle data) {
        // The sync time is reset on both paths, before the code decides how the message is
        // delivered.
        SyncTime.resetSyncTime(SyncTime.LAST_NOTIF_SYNC_TIME);
        if (isApplicationVisible()) {
            EventBus.getDefault().post(new NotificationSignal(data));
        } else {
            sendNotification(data);
        }
    }

    private boolean isApplicationVisible() {
        return AppLifecycleCallbacks.isApplicationVisible();
    }

    private Intent makeBaseNotificationIntent(Bundle bundle) {
        Intent intent = new Intent(this, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP reuses a
        // running MainActivity by clearing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Displays push notifications
     *
     * @param data Bundle containing data about a specific notification.
     */
    private void sendNotification(Bundle data) {
        // The request code is the type, or the sender for chat, as the notification id is.
        // FLAG_UPDATE_CURRENT overwrites the extras of a matching pending intent that already
        // exists, and FLAG_ONE_SHOT lets it fire only once.
        FapUri uri = new FapUri(data);
        // For a chat from sender 42, the request code is the hash of the string 42, which is 1662;
        // other types use the type value itself.
        PendingIntent pendingIntent =
                Utils.makeActivityPendingIntent(this, makeBaseNotificationIntent(data),
                        uri.getType() == FapUri.TYPE_CHAT ? Long.toString(((ChatUri) uri.getExeUri()).getFromId()).hashCode() : uri.getType(), false,
                        PendingIntent.FLAG_ONE_SHOT |
                                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channel)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.white_logo)
                .setContentTitle(getString(R.string.app_name))
                .setColor(getResources().getColor(R.color.blue))
                .setContentText(uri.getMessage());

        builder.setContentIntent(pendingIntent);

        // Only the event, request, invite and play types set an event id, and each cast assumes
        // getExeUri matches the type. Chat and any other type keep 0.
        long eventId = 0;
        switch (uri.getType()) {
            case FapUri.TYPE_EVENT:
                eventId = ((EventUri) uri.getExeUri()).getEventId();
                break;
            case FapUri.TYPE_REQUEST:
                eventId = ((RequestUri) uri.getExeUri()).getEventId();
                break;
            case FapUri.TYPE_INVITE:
                eventId = ((InviteUri) uri.getExeUri()).getEventId();
                break;
            case FapUri.TYPE_PLAY:
                eventId = ((PlayStateUri) uri.getExeUri()).getEventId();
                break;
        }

        // A positive event id adds one to the badge and syncs that event; chat adds its own badge
        // increment below.
        if (eventId > 0) {
            Preferences.increaseBadgeCount(1);
            EventSyncWorker.run(eventId);
        }

        if (uri.getType() == FapUri.TYPE_REQUEST) {
            fireRequestNotification(uri, builder);
        } else {
            Notification notification = builder.setChannelId(channel).build();
            notification.defaults = Notification.DEFAULT_ALL;
            if (uri.getType() == FapUri.TYPE_CHAT) {
                Preferences.increaseBadgeCount(1);
                ChatUri chatUri = (ChatUri) uri.getExeUri();
                // Tagging by sender gives each chat partner a single notification, which later
                // messages from the same sender replace.
                mNotificationManager.notify(Long.toString(chatUri.getFromId()), chatUri.getType(),
                        notification);
            } else {
                // The type doubles as the notification id, so a newer notification of the same
                // type replaces the older one.
                mNotificationManager.notify(uri.getType(), notification);
            }
        }
    }

    // Request notifications carry Accept and Decline buttons and use the request type as their id,
    // so a new request replaces the one already shown.
    private void fireRequestNotification(FapUri uri, NotificationCompat.Builder builder) {
        NotificationCompat.Action actionAccept = makeAction(uri,
                1, "Accept", "accepted", R.drawable.notif_white_tick);
        builder.addAction(actionAccept);

        NotificationCompat.Action actionDecline = makeAction(uri,
                2, "Decline", "declined", R.drawable.notif_white_cross);
        builder.addAction(actionDecline);

        mNotificationManager.notify(uri.getType(), builder.setChannelId(channel).build());
    }

    private NotificationCompat.Action makeAction(FapUri uri, int requestCode, String actionName,
                                                 String newState, int iconResId) {
        // Both actions share this action string, the same one NotificationService handles; only
        // newState and the request code tell them apart.
        Intent declineIntent = new Intent(this, ActionReceiver.class);
        declineIntent.setAction("com.brivonor.letsplay.ACTION_INVITE");
        RequestUri requestUri = (RequestUri) uri.getExeUri();
        declineIntent.putExtra("newState", newState);
        declineIntent.putExtra("playId", requestUri.getPlayId());
        declineIntent.putExtra("playerId", requestUri.getFromId());

        // Request codes 1 and 2 keep the two pending intents distinct, since extras alone do not
        // make pending intents differ. FLAG_UPDATE_CURRENT swaps in the ids of the latest request.
        PendingIntent pendingIntent = Utils.makeBroadcastPendingIntent(this,
                declineIntent, requestCode, true, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Action(iconResId, actionName, pendingIntent);
    }
}
