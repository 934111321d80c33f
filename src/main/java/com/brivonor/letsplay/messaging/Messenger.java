/*
 * Keeps one process-wide messaging session. A lazily created instance owns a MessageManager for
 * chats and listeners and a ConnectionManager for the XMPP link, and most public calls forward to
 * one of them. On creation it queues the stored unsent private-chat messages and subscribes to the
 * event bus. There, network and connection signals drive connect() and a bounded, delayed retry
 * loop, and chat signals that no screen subscribed to become system notifications. The retry
 * count, pending flag and posted runnable are shared by the signal handlers and retryLogin.
 * close() disconnects, unsubscribes and drops the instance.
 */
package com.brivonor.letsplay.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.AppLifecycleCallbacks;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.messaging.callback.MessageListener;
import com.brivonor.letsplay.signal.ChatMessageSignal;
import com.brivonor.letsplay.signal.NetSignal;
import com.brivonor.letsplay.signal.XMPPConnectionSignal;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.EntityJid;
import org.jxmpp.jid.Jid;

/**
 * A class that handles all operations necessary for messaging
 * {@link ChatMessage} to other {@link User}s. It maintains a connection to
 * the XMPP messaging server.
 */
public class Messenger {
    /**
     * Delay in milliseconds between a lost connection and the connect attempt that retryLogin
     * posts.
     */
    private static final int RETRY_INTERVAL = 5000;
    /**
     * Number of retries retryLogin schedules before it resets the counter and schedules nothing
     * for one call.
     */
    private static final int MAX_RETRY_COUNT = 5;
    private static Messenger instance;
    /**
     * The pending flag is cleared before connecting, so the next disconnect signal after this
     * attempt can schedule another retry instead of being ignored by retryLogin's guard.
     */
    private final Runnable retryLoginRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.e("Messenger", "Retrying " + retryCount);
            isRetryingLogin = false;
            connect();
        }
    };
    /**
     * Created with no looper argument, so posted retries run on the looper of the thread that
     * constructs the Messenger.
     */
    private final Handler handler = new Handler();
    private final DB db = new DB();
    private MessageManager messageManager;
    private ConnectionManager connectionManager;
    /**
     * Attempts scheduled in the current retry round, from 0 up to MAX_RETRY_COUNT.
     */
    private int retryCount = 0;
    private boolean isRetryingLogin = false;

    public Messenger() {
        User currentUser = db.getCurrentUser();
        // A stored user without a jabber id cannot sign in, so the constructor returns here. Both
        // managers stay null and the instance is not put on the event bus. A null user passes this
        // check and continues.
        if ((currentUser != null) &&
                TextUtils.isEmpty(currentUser.getJabberId())) {
            Logger.c("Messenger.connect : User " +
                    Long.toString(Preferences.getCurrentUserId()) +
                    "\nJabber id " + currentUser.getJabberId());

            return;
        }

        messageManager = new MessageManager();
        connectionManager = new ConnectionManager();
        List<ChatThread> chatThreads = db.getAllChatThreads();

        // Type 1 is the value sendMessage passes for private chats, so only private threads have
        // their unsent messages queued again; group threads are skipped.
        for (ChatThread chatThread : chatThreads) {
            if (chatThread.getType() == 1) {
                List unsentMessages = chatThread.getUnsentMessages();

                messageManager.queueAll(unsentMessages);
            }
        }

        // EventBus throws when the same subscriber registers twice, so registration happens only
        // if it has not already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(Messenger.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStatusChanged(NetSignal signal) {
        // Reads the static ConnectionManager instance rather than the field, and does nothing
        // while none exists.
        ConnectionManager manager = ConnectionManager.getInstance();

        if (manager == null) {
            return;
        }

        // Connects only when the network is up, the app is in the foreground and the link is down.
        // Any other case cancels a pending retry and resets the round, so no retries run while
        // offline or in the background.
        if (signal.isConnected() &&
                AppLifecycleCallbacks.isApplicationVisible()) {
            if (manager.isDisconnected()) {
                connect();
            }
        } else {
            handler.removeCallbacks(retryLoginRunnable);
            retryCount = 0;
            isRetryingLogin = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionUpdate(XMPPConnectionSignal signal) {
        // Unlike onNetStatusChanged, this reads the connectionManager field. A drop while visible
        // starts or continues the retry round; any other update, such as a successful connection,
        // cancels the pending retry and resets the counter.
        if (connectionManager.isDisconnected() &&
                AppLifecycleCallbacks.isApplicationVisible()) {
            retryLogin();
        } else {
            handler.removeCallbacks(retryLoginRunnable);
            isRetryingLogin = false;
            retryCount = 0;
        }
    }

    /**
     * Created on first call. After close(), the next call builds a fresh instance, which queues
     * unsent messages and registers on the bus again.
     */
    public static Messenger getInstance() {
        if (instance == null) {
            instance = new Messenger();
        }

        return instance;
    }

    /**
     * Schedules at most one connect attempt at a time, and calls made while one is pending are
     * ignored. Tracing from zero: calls one to five each post connect after 5000 ms and raise the
     * count to 5. The sixth call finds the count at MAX_RETRY_COUNT, resets it to 0 and posts
     * nothing, so the call after that starts a new round.
     */
    public void retryLogin() {
        if (isRetryingLogin) {
            return;
        }

        // Removing any queued runnable first keeps a stale post from firing alongside the new one.
        handler.removeCallbacks(retryLoginRunnable);

        if (retryCount == MAX_RETRY_COUNT) {
            retryCount = 0;
            isRetryingLogin = false;
        } else {
            retryCount++;
            isRetryingLogin = true;
            handler.postDelayed(retryLoginRunnable, RETRY_INTERVAL);
        }
    }

    public boolean isRetryingLogin() {
        return isRetryingLogin;
    }

    public boolean isLoggedIn() {
        return connectionManager.isLoggedIn();
    }

    public boolean hasLoggedIn() {
        return connectionManager.hasLoggedIn();
    }

    /**
     * Disconnects and unregisters before clearing the reference, so the dropped instance receives
     * no further signals.
     */
    public static void close() {
        if (instance != null) {
            instance.disconnect();
            EventBus.getDefault().unregister(instance);
        }

        instance = null;
    }

    /**
     * EventBus posts NoSubscriberEvent for any event nobody subscribed to. Here a
     * ChatMessageSignal that no open screen consumed is turned into a system notification, on the
     * posting thread. Signals without message text are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NoSubscriberEvent event) {
        Object originalEvent = event.originalEvent;

        if (!(originalEvent instanceof ChatMessageSignal)) {
            return;
        }

        ChatMessage chatMessage = ((ChatMessageSignal) originalEvent)
                .getMessage();

        if ((chatMessage == null) || TextUtils.isEmpty
                (chatMessage.getMessage())) {
            return;
        }

        NotificationManager manager = (NotificationManager) App.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle extras = new Bundle();

        extras.putString(FapUri.MESSAGE, chatMessage.getMessage());
        extras.putString(
                FapUri.URI,
                "fap://user/" + chatMessage.getFromId() + "/chat?message=" +
                        Uri.encode(chatMessage.getMessage())
        );

        Intent intent = new Intent(App.getInstance(), MainActivity.class);

        intent.putExtras(extras);
        // If MainActivity is already in the task, the activities above it are finished before it
        // receives this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code is derived from the sender, so FLAG_UPDATE_CURRENT replaces only the
        // extras of that sender's pending intent. FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = Utils.makeActivityPendingIntent(
                App.getInstance(),
                intent,
                String.valueOf(chatMessage.getFromJabberId()).hashCode(),
                false,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Context context = App.getInstance();
        Notification notification = new NotificationCompat.Builder
                (context).setAutoCancel(true)
                .setSmallIcon(R.drawable.white_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setColor(context.getResources().getColor(R.color.blue))
                .setContentText(chatMessage.getMessage())
                .setContentIntent(pendingIntent)
                .build();

        // DEFAULT_ALL turns on the default sound, vibration and lights for this notification.
        notification.defaults = Notification.DEFAULT_ALL;

        // The badge grows by one for each notification shown here.
        Preferences.increaseBadgeCount(1);

        // The tag is the sender's jabber id and the id is a fixed chat type. A newer message from
        // the same sender therefore replaces that sender's notification, while different senders
        // get separate ones.
        manager.notify(chatMessage.getFromJabberId(), FapUri.TYPE_CHAT, notification);
    }

    /**
     * Connects to the XMPP server if the current user is available and verified.
     */
    public void connect() {
        User currentUser = db.getCurrentUser();

        // Absent or unverified users are not connected. The message manager is initialised with
        // the user before the connection opens with the user's jabber id and token.
        if ((currentUser != null) && currentUser.wrap().isVerified()) {
            messageManager.init(currentUser);
            connectionManager.connect(
                    currentUser.getJabberId(),
                    currentUser.getUserToken()
            );
        }
    }

    /**
     * Sends a group message via the XMPP connection established with a
     * Multi User Chat server.
     *
     * @param onEntity The ID of the entity the message belongs to.
     * @param to       The room address of the room to send message to.
     * @param message  The message to be sent.
     */
    public void sendGroupMessage(long onEntity, Jid to, String message) {
        // Type 2 marks group messages and matches MultiUserChatWrapper.getType; sendMessage passes
        // 1 for private ones.
        messageManager.sendMessage(
                2,
                onEntity,
                to,
                message
        );
    }

    /**
     * Sends a private message via the XMPP connection.
     *
     * @param onEntity          The ID of the entity the message belongs to.
     * @param userJabberAddress The jabber id of the {@link User} to send message to.
     * @param message           The message to be sent.
     */
    public void sendMessage(long onEntity, Jid userJabberAddress, String message) {
        messageManager.sendMessage(1, onEntity, userJabberAddress, message);
    }

    public ChatInterface chatTo(EntityBareJid userJabberAddress, int chatType) {
        return messageManager.chatTo(userJabberAddress, chatType);
    }

    public void removeChat(EntityBareJid userJabberAddress) {
        messageManager.removeChat(userJabberAddress);
    }

    private boolean isConnected() {
        return connectionManager.isConnected();
    }

    public void setMessageListener(EntityBareJid jabberId, MessageListener messageListener) {
        messageManager.addChatListener(jabberId, messageListener);
    }

    public void removeMessageListeners() {
        messageManager.clearChatListeners();
    }

    public void removeMessageListener(EntityJid jabberId) {
        messageManager.removeChatListener(jabberId);
    }

    public int getConnectionStatus() {
        // Falls back to STATUS_DISCONNECTED when no ConnectionManager instance exists yet.
        ConnectionManager manager = ConnectionManager.getInstance();

        if (manager != null) {
            return manager.getConnectionStatus();
        }

        return ConnectionManager.STATUS_DISCONNECTED;
    }

    public void disconnect() {
        ConnectionManager manager = ConnectionManager.getInstance();

        if (manager != null) {
            // The null argument means nothing is handed over to run after this disconnect;
            // reconnect passes connect in its place.
            manager.disconnect(null);
        }
    }

    public boolean isAuthenticated() {
        return ConnectionManager.getInstance().isAuthenticated();
    }

    public void reconnect() {
        ConnectionManager manager = ConnectionManager.getInstance();

        if (manager != null) {
            // Passes connect to the manager's disconnect instead of the null that disconnect()
            // uses. With no ConnectionManager instance nothing happens, not even a connect.
            manager.disconnect(this::connect);
        }
    }
}
