/*
 * Shows and runs a one-to-one chat screen with the participant whose user id arrives in the launch
 * intent, keeping the conversation in a locally stored chat thread. On start it registers a
 * listener for the participant's JID and, once the messenger is authenticated, sets up a history
 * manager and pings, then syncs server history into the thread page by page. Live messages that
 * arrive before that sync finishes wait in a queue and are written when it completes; after that
 * they are saved directly. Sending is allowed only while authenticated and synced. Connection
 * signals from the event bus repeat the setup and sync, or tear them down, and a sliding status
 * bar shows connection and sync state.
 */
package com.brivonor.letsplay.activity.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.messaging.adapter.ChatAdapter;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.SimpleTask;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.messaging.ChatUtils;
import com.brivonor.letsplay.messaging.ConnectionManager;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.messaging.callback.MessageListener;
import com.brivonor.letsplay.messaging.history.HistoryManager;
import com.brivonor.letsplay.messaging.history.HistoryPage;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.XMPPConnectionSignal;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;

import io.realm.Realm;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smackx.ping.PingManager;

/**
 * This Activity defines a Chat thread between the current user and another user.
 * Ensure that you pass the other user's User ID in the intent
 */
public class MessengerActivity extends BaseActivity {

    /**
     * Class Name
     */
    private static final String TAG = "MessengerActivity";

    /**
     * Status codes passed to showStatus together with ConnectionManager status values; only
     * STATUS_OK and STATUS_CHAT_ROOM_JOIN_SUCCESS hide the status bar.
     */
    private static final int STATUS_OK = -1;

    private static final int STATUS_SYNCING = -2;

    private static final int STATUS_SYNC_FAILED = -3;

    private static final int STATUS_LOGIN_RETRIES_FAILED = -4;

    private static final int STATUS_CHAT_ROOM_JOINING = -5;

    private static final int STATUS_CHAT_ROOM_JOIN_FAILED = -6;

    private static final int STATUS_CHAT_ROOM_JOIN_SUCCESS = -7;

    private static final int STATUS_NO_INTERNET = -8;

    /**
     * Toolbar
     */
    @BindView(R.id.messengerToolbar) Toolbar toolbar;

    /**
     * Status bar that showStatus slides in and out; when a sync fails, historySyncFailed makes it
     * tappable to retry.
     */
    @BindView(R.id.messengerStatusTextView) TextView statusTextView;

    /**
     * RecyclerView for displaying chat messages
     */
    @BindView(R.id.messengerRecyclerView) RecyclerView chatRecyclerView;

    /**
     * Message input; sendClicked trims its text and rejects the message if nothing is left.
     */
    @BindView(R.id.messengerMsgEditText) EditText messageEditText;

    /**
     * Shows unseenMessageCount on the badge that appears when messages arrive while the list is
     * scrolled up.
     */
    @BindView(R.id.messengerNewMessageCountTextView) TextView newMessageCountTextView;

    /**
     * Tappable badge; it fades in from showScrollDownView and fades out when tapped or when the
     * scroll listener sees the unseen rows.
     */
    @BindView(R.id.messengerNewMessageView) View newMessageView;

    /**
     * Current user profile
     */
    private UserWrapper currentUser;

    /**
     * Chat Adapter
     */
    private ChatAdapter chatAdapter;

    /**
     * The chat thread for the conversation between the current user and the user participant
     */
    private ChatThread chatThread;

    /**
     * Messages received during an unfinished sync
     */
    private ArrayDeque<ChatMessage> newMessages;

    /**
     * The messenger instance for the Messaging Service
     */
    private Messenger messenger;

    /**
     * History fetcher
     */
    private HistoryManager historyManager;

    /**
     * Ping manager
     */
    private PingManager pingManager;

    /**
     * Chat Recyclerview Layout Manager
     */
    private LinearLayoutManager layoutManager;

    /**
     * The user's id
     */
    private long myId;

    /**
     * The participant's User ID
     */
    private long participantId;

    /**
     * Name from the intent, used as the toolbar title until fetchUser replaces it with the fetched
     * profile name.
     */
    private String participantName;

    /**
     * Built in onCreate as "user_<id>@<jabber domain>"; for example, participant 42 gives
     * "user_42@" followed by the domain. It keys the message listener and the history manager.
     */
    private String participantJabberId;

    /**
     * True only after historySyncComplete has run; it gates sending and decides whether incoming
     * messages are saved at once or queued in newMessages.
     */
    private boolean historySyncComplete = false;

    /**
     * Stops sync from starting twice; historySyncFailed, historySyncComplete and deinit all reset
     * it.
     */
    private boolean isSyncingHistory = false;

    /**
     * Raised once for each message received while the user is more than two rows from the bottom;
     * reset when the badge is tapped or the unseen rows scroll into view.
     */
    private int unseenMessageCount = 0;

    /**
     * Launch MessengerActivity
     *
     * @param context Current Context
     * @param userId  userId
     */
    public static void launch(Context context, long userId, String name) {
        // onCreate reads the "userId" and "userName" extras, and a missing or zero id makes the
        // activity finish straight away.
        Intent intent = new Intent(context, MessengerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", name);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_chat");
        setContentView(R.layout.activity_messenger);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        currentUser = getCurrentUser();
        myId = currentUser.user.getId();

        disableChatNotification = true;

        messenger = Messenger.getInstance();

        // Defaults to 0 when the extra is absent, which the check below treats as invalid.
        participantId = getIntent().getLongExtra("userId", 0);
        participantName = getIntent().getStringExtra("userName");
        // Locale.US keeps the digits of the id in ASCII whatever the device locale is.
        participantJabberId = String.format(Locale.US, "user_%d@%s", participantId, Preferences.getJabberDomain());
        myId = Preferences.getCurrentUserId();

        // Checked before any network call or database read, so nothing runs for an invalid
        // participant.
        if (participantId == 0) {
            Toasty.show(this, getString(R.string.activity_messenger_invalid_participant));
            finish();
            return;
        }

        // Asynchronous request; the callback later renames the stored thread and retitles the
        // toolbar.
        fetchUser(participantId);

        getSupportActionBar().setTitle(participantName);

        // Shows any locally stored thread at once, before the server sync has run.
        showChatThread();
    }

    private void showScrollDownView() {
        newMessageCountTextView.setText(Integer.toString(unseenMessageCount));
        // Fades the badge in only when it is hidden, so further messages just update the count.
        if (newMessageView.getVisibility() != View.VISIBLE) {
            Animator.fadeIn(newMessageView);
        }
    }

    @OnClick(R.id.messengerNewMessageView)
    public void newMessageViewClicked() {
        // The badge only appears after onMessageReceived has saved a message, so chatThread is
        // already set when it is tapped.
        Animator.fadeOut(newMessageView);
        unseenMessageCount = 0;
        chatRecyclerView.scrollToPosition(chatThread.getMessageCount() - 1);
    }

    @Override public void onStart() {
        super.onStart();

        // Registered on every start and removed in onStop, so messages reach this screen only
        // while it is visible.
        messenger.setMessageListener(ChatUtils.getJid(participantJabberId), messageListener);

        // When not yet authenticated, only the connection status is shown; onXMPPConnectionUpdate
        // runs init and sync once a signal reports authentication.
        if (messenger.isAuthenticated()) {
            init();
            sync();
        } else {
            showStatus(messenger.getConnectionStatus());
        }
    }

    @Override public void onStop() {
        super.onStop();
        // deinit clears the sync flags and managers, so the next onStart sets up and syncs again
        // from scratch.
        messenger.removeMessageListener(ChatUtils.getJid(participantJabberId));
        deinit();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_messenger, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Launch the other user's profile
        if (id == R.id.actionMessengerLaunchProfile) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("userId", participantId);
            // Tells the profile screen that it was opened from a chat.
            intent.putExtra("fromMessenger", true);
            startActivity(intent);
            return true;
        }

        // Remove local chat history
        if (id == R.id.actionMessengerRemoveChat) {
            // Deletion happens only after the user confirms in a dialog.
            confirmRemoveChat();
            return true;
        }

        // Home
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void confirmRemoveChat() {
        // Only the positive button acts; the negative button has no listener, so it just closes
        // the dialog.
        showDialog("", getString(R.string.activity_messenger_remove_chat), getString(R.string.txt_yes),
                getString(R.string.txt_no), (dialog, which) -> removeChat(), null);
    }

    private void removeChat() {
        // Only a thread with an id is removed from the database; the screen then closes either
        // way.
        if (chatThread != null && chatThread.getId() != null) {
            db.removeChatThread(chatThread);
        }

        finish();
    }

    /**
     * Checks run in a fixed order: success statuses hide the bar, then a missing internet
     * connection outranks every other status, and only then are statuses turned into text. A
     * status that matches none of them leaves statusText null, which shows the bar with empty
     * text.
     */
    private void showStatus(int status) {
        String statusText = null;

        if (status == STATUS_OK || status == STATUS_CHAT_ROOM_JOIN_SUCCESS) {
            // Clears any retry listener so that tapping the bar while it is hidden does nothing.
            statusTextView.setOnClickListener(null);
            if (statusTextView.getVisibility() == View.VISIBLE) {
                Animator.slideOutUp(statusTextView);
            }
            return;
        }

        // Runs before the status is mapped to text, so "No Internet" wins even during a failed
        // sync or while joining.
        if (!hasInternetConnection()) {
            statusTextView.setOnClickListener(null);
            statusTextView.setText("No Internet");
            if (statusTextView.getVisibility() != View.VISIBLE) {
                Animator.slideInDown(statusTextView);
            }
            return;
        }

        if (status == STATUS_CHAT_ROOM_JOIN_FAILED) {
            statusText = "Join failed. Tap to retry.";
        } else if (status == STATUS_SYNC_FAILED) {
            statusText = "Sync failed. Tap to try again.";
        } else if (status == STATUS_SYNCING || status == ConnectionManager.STATUS_CONNECTED || status == ConnectionManager.STATUS_CONNECTING || status == ConnectionManager.STATUS_DISCONNECTED
                || status == STATUS_CHAT_ROOM_JOINING) {
            statusText = "Connecting...";
        }

        statusTextView.setText(statusText);
        if (statusTextView.getVisibility() != View.VISIBLE) {
            Animator.slideInDown(statusTextView);
        }
    }

    /**
     * Show the chat thread between the current user and {@link #participantId}
     */
    private void showChatThread() {
        // Also called from async sync and message callbacks, so it returns if the screen is no
        // longer running.
        if (!isRunning()) {
            return;
        }

        // Get the chat thread with the participant
        chatThread = db.getChatThread(1, participantId);

        // Show messages
        if (chatThread == null) {
            // With no stored thread there is nothing to show; saveMessages or sendClicked create
            // the thread and adapter later.
            return;
        }

        setupChatAdapter();
        // Mark all received messages as seen
        setReceivedMessagesAsSeen();
    }

    /**
     * Makes a fresh adapter and layout manager for the current chatThread each time it is called.
     * The scroll listener clears the badge once the first unseen row is visible: with 50 items and
     * 3 unseen, it fires when the last visible position reaches 47.
     */
    private void setupChatAdapter() {
        chatAdapter = new ChatAdapter(this, chatThread);
        layoutManager = new LinearLayoutManager(this);
        chatRecyclerView.setLayoutManager(layoutManager);
        chatRecyclerView.setAdapter(chatAdapter);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (unseenMessageCount == 0) {
                    return;
                }
                if (layoutManager.getItemCount() - unseenMessageCount <= layoutManager.findLastVisibleItemPosition()) {
                    unseenMessageCount = 0;
                    Animator.fadeOut(newMessageView);
                }
            }
        });
        // Opens the list at its newest message.
        chatRecyclerView.scrollToPosition(chatThread.getMessages().size() - 1);
    }

    /**
     * Sync with the chat server
     */
    private void sync() {
        // Only one sync runs at a time. historyManager is set by init, so without it the sync
        // fails at once and the bar offers a retry.
        if (isSyncingHistory) {
            return;
        }
        if (historyManager == null) {
            historySyncFailed();
            return;
        }
        isSyncingHistory = true;
        historySyncComplete = false;
        showStatus(STATUS_SYNCING);

        // A thread with messages is synced from its last message onward; an empty or missing
        // thread fetches the 30 most recent messages.
        if (chatThread != null && !chatThread.isEmpty()) {
            syncFromLastMessage();
        } else {
            syncAll(false);
        }
    }

    /**
     * Fetches a single page of the 30 most recent messages. When clearExistingMessages is true,
     * the stored messages are replaced by that page; a null page counts as a failure.
     */
    private void syncAll(boolean clearExistingMessages) {
        historyManager.mostRecent(this, 30, new HistoryManager.Callback() {
            @Override public void onHistoryReceived(HistoryPage history) {
                if (history == null) {
                    historySyncFailed();
                } else {
                    saveMessages(history, clearExistingMessages, false, new Realm.Transaction.OnSuccess() {
                        @Override public void onSuccess() {
                            historySyncComplete();
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts the query at the last message's received time, or at its sent time if that is null or
     * zero. If neither is usable, the local messages are replaced with the most recent page.
     * Otherwise it asks for everything from that time until now in pages of 30.
     */
    private void syncFromLastMessage() {
        ChatMessage lastMessage = chatThread.getLastChatMessage();
        Date start = lastMessage.getReceivedTime();
        if (start == null || start.getTime() == 0) {
            start = lastMessage.getSentTime();
        }
        if (start == null || start.getTime() == 0) {
            syncAll(true);
            return;
        }

        historyManager.query(this, start, Time.now(), 30, new HistoryManager.Callback() {
            @Override public void onHistoryReceived(HistoryPage history) {
                if (history == null) {
                    historySyncFailed();
                } else {
                    int count = history.count();
                    int fullCount = history.fullCount();
                    if (count > 0) {
                        // Too many missed messages are not paged through: a full count of 301
                        // discards local history and loads the latest 30, while 300 pages through
                        // up to 10 pages of 30.
                        if (fullCount > 300) {
                            Logger.e(TAG, "History count too large (" + fullCount + ", fetching most recent history");
                            syncAll(true);
                        } else {
                            saveMessages(history, false, false, new Realm.Transaction.OnSuccess() {
                                @Override public void onSuccess() {
                                    if (history.isLastPage()) {
                                        historySyncComplete();
                                    } else {
                                        getNextPage(history);
                                    }
                                }
                            });
                        }
                    } else {
                        // No new messages still counts as a finished sync.
                        historySyncComplete();
                    }
                }
            }
        });
    }

    /**
     * Walks the remaining pages one at a time. Each page is saved before the next one is
     * requested, so messages are appended in page order. If deinit has cleared historyManager in
     * the meantime, the sync is marked failed.
     */
    private void getNextPage(HistoryPage historyPage) {
        if (historyManager == null) {
            historySyncFailed();
            return;
        }
        Logger.e(TAG, "Fetching history page " + historyPage.getPageNumber());
        historyManager.nextPage(this, historyPage, new HistoryManager.Callback() {

            @Override
            public void onHistoryReceived(HistoryPage historyPage) {
                if (historyPage == null) {
                    historySyncFailed();
                    return;
                }

                if (historyPage.count() > 0) {
                    saveMessages(historyPage, false, false, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            if (historyPage.isLastPage()) {
                                historySyncComplete();
                            } else {
                                getNextPage(historyPage);
                            }
                        }
                    });
                } else {
                    historySyncComplete();
                }
            }
        });
    }

    /**
     * This method is called when fetching history messages fails
     */
    private void historySyncFailed() {
        // Clears both flags so a retry from the status bar can call sync again.
        historySyncComplete = false;
        isSyncingHistory = false;
        statusTextView.setOnClickListener(syncFailedClickListener);
        showStatus(STATUS_SYNC_FAILED);
    }

    /**
     * Finishes a sync: it flushes the queued live messages, stamps the thread's last sync time and
     * sets its update time from the last message, then shows the thread and hides the status bar.
     * The flags are set last, so incoming messages keep being queued until this point.
     */
    private void historySyncComplete() {
        if (!isRunning()) {
            return;
        }
        Realm realm = db.getRealm();

        if (chatThread != null) {
            // Runs as a background transaction, so its writes may land after the synchronous
            // transaction just below.
            saveQueuedMessages();
            realm.beginTransaction();
            chatThread.setLastSyncTime(Time.now());

            // Update the last update time for the thread
            if (chatThread.getMessageCount() > 0) {
                // The thread's update time follows the sent time of its newest message.
                chatThread.setUpdatedAt(chatThread.getLastChatMessage().getSentTime());
            }
            realm.commitTransaction();
        }

        // Without an adapter, the thread is reloaded from the database, and the adapter is built
        // only if a stored thread now exists.
        if (chatAdapter == null) {
            showChatThread();
        } else {
            // Scroll to the bottom after a short delay
            handler.postDelayed(() -> {
                if (isRunning()) {
                    chatRecyclerView.scrollToPosition(chatThread.getMessages().size() - 1);
                }
            }, 300);
        }

        showStatus(STATUS_OK);
        isSyncingHistory = false;
        historySyncComplete = true;
    }

    /**
     * Drains newMessages in arrival order inside a background Realm transaction. Each message is
     * stored only if ChatUtils.shouldSave accepts it for the thread, and copyToRealmOrUpdate
     * updates any stored object that has the same primary key.
     */
    private void saveQueuedMessages() {
        if (chatThread == null) {
            return;
        }

        db.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                // Realm objects are tied to their thread, so the thread is looked up again inside
                // the background Realm instead of using chatThread.
                ChatThread thread = new DB(realm).getChatThread(1, participantId);
                if (newMessages != null && newMessages.size() > 0) {
                    while (newMessages.size() > 0) {
                        ChatMessage message = newMessages.pollFirst();
                        if (ChatUtils.shouldSave(thread, message)) {
                            thread.addMessage(realm.copyToRealmOrUpdate(message));
                        }
                    }
                }
            }
        });
    }

    /**
     * Saves a list of history {@link ChatMessage}s into the Realm database
     */
    private void saveMessages(final HistoryPage history, final boolean clearExistingMessages, final boolean addToTop, final Realm.Transaction.OnSuccess onSuccess) {
        // Writes a history page in a background transaction and then calls onSuccess, which the
        // sync methods use to go on to the next step. An empty page calls onSuccess straight away,
        // and does so synchronously.
        Realm realm = db.getRealm();

        if (history.count() == 0) {
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
            return;
        }

        // The thread is created first, so the background transaction below can find it by
        // participant id.
        if (chatThread == null) {
            chatThread = db.createChatThread(1, participantId, null);
            setupChatAdapter();
        }

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ChatThread thread = new DB(realm).getChatThread(1, participantId);

                if (clearExistingMessages) {
                    // Deletes the stored message objects themselves, not only the links to them,
                    // and then copies the whole page in without the shouldSave filter.
                    thread.getMessages().deleteAllFromRealm();
                    thread.addMessages(realm.copyToRealm(history.getMessages()));
                } else {
                    for (ChatMessage message : history.getMessages()) {
                        if (ChatUtils.shouldSave(thread, message)) {
                            ChatMessage realmMessage = realm.copyToRealmOrUpdate(message);
                            // With addToTop, each message is inserted at index 0 instead of being
                            // appended.
                            if (addToTop) {
                                thread.addMessage(0, realmMessage);
                            } else {
                                thread.addMessage(realmMessage);
                            }
                        }
                    }
                }

                // Records on the thread that the server has no older history left.
                if (history.isLastPage()) {
                    thread.setHistoryComplete(true);
                }
            }
        }, onSuccess);
    }

    /**
     * Synchronous write on the UI thread's Realm for a single live message; the caller has already
     * made sure chatThread is non-null. The message's sent time becomes the thread's update time.
     */
    private void saveMessage(ChatMessage message) {
        if (!ChatUtils.shouldSave(chatThread, message)) {
            return;
        }

        db.getRealm().beginTransaction();
        ChatMessage realmMessage = db.getRealm().copyToRealmOrUpdate(message);
        chatThread.addMessage(realmMessage);
        chatThread.setUpdatedAt(realmMessage.getSentTime());
        db.getRealm().commitTransaction();
    }

    /*
     * ============================================================================================
     * OnClick handlers
     * ============================================================================================
     */
    @OnClick(R.id.messengerSendBtn) public void sendClicked() {
        // Checks run in order: server connection, finished sync, then a non-empty trimmed message.
        if (!messenger.isAuthenticated()) {
            Toasty.show(this, "Not connected to server");
            return;
        }

        if (!historySyncComplete) {
            toast("Please wait for sync to complete");
            return;
        }

        String messageText = messageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(messageText)) {
            toast("Please type a message");
            return;
        }

        // The first message to this participant creates the thread and its adapter.
        if (chatThread == null) {
            chatThread = db.createChatThread(1, participantId, null);
            setupChatAdapter();
        }

        messageEditText.setText("");

        // Analytics flag: 1 when the thread is empty or its oldest message (index 0) came from the
        // current user, and 0 when the participant started the conversation.
        int participation = 1;
        if (!chatThread.isEmpty() && !chatThread.getMessage(0).isFrom(Preferences.getCurrentUserId())) {
            participation = 0;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("Initiator", participation);
        Analytics.logEvent("user", "user_send_chat_message_clicked", null, bundle);

        messageEditText.setText("");

        // Message delivery goes through the messenger; onMessageSent then scrolls the list to the
        // bottom.
        messenger.sendMessage(participantId, ChatUtils.getJid(participantJabberId), messageText);
    }

    /*
     * ============================================================================================
     * End OnClick handlers
     * ============================================================================================
     */

    private View.OnClickListener syncFailedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are ignored while disconnected, or after deinit has cleared historyManager.
            if (!messenger.isAuthenticated() || historyManager == null) {
                return;
            }

            showStatus(STATUS_SYNCING);
            sync();
        }
    };

    private View.OnClickListener connectionClosedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            messenger.connect();
        }
    };

    /**
     * Needs a live, authenticated connection. It takes a history manager for the participant's JID
     * and the connection's PingManager, and returns early if either is missing.
     */
    private void init() {
        if (ConnectionManager.getInstance().getConnection() == null) {
            return;
        }

        if (!messenger.isAuthenticated()) {
            return;
        }

        historyManager = HistoryManager.getInstance(this, 1, ChatUtils.getJid(participantJabberId));

        pingManager = PingManager.getInstanceFor(ConnectionManager.getInstance().getConnection());

        if (historyManager == null || pingManager == null) {
            return;
        }

        // The server ping is a blocking network call, so it runs in a background task, and its
        // failures are only logged.
        BackgroundTask.init(true).run(this, new SimpleTask() {
            @Override public void run() {
                try {
                    if (pingManager != null) {
                        pingManager.pingMyServer();
                        // Smack's ping interval is in seconds, so after this the server is pinged
                        // automatically every 30 seconds.
                        pingManager.setPingInterval(30);
                    }
                } catch (Exception e) {
                    Logger.ec(TAG, e.getMessage());
                }
            }

            @Override public void done() {
            }
        });
    }

    /**
     * A negative ping interval turns off Smack's automatic pings. Clearing historyManager makes
     * any history callbacks still in flight stop at their null checks.
     */
    private void deinit() {
        if (pingManager != null) {
            pingManager.setPingInterval(-1);
        }

        isSyncingHistory = false;
        historySyncComplete = false;
        historyManager = null;
        pingManager = null;
    }

    /**
     * Shows the adapter's loading state on row 0, then after 300 ms fetches the page of messages
     * older than the oldest stored one.
     */
    public void loadMoreHistory() {
        if (historyManager == null) {
            return;
        }

        if (chatAdapter != null) {
            chatAdapter.setLoadingMessages(true);
            chatAdapter.notifyItemChanged(0);
        }

        // Sync after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRunning()) {
                    syncRecentHistory();
                }
            }
        }, 300);
    }

    private void syncRecentHistory() {
        // The oldest stored message is at index 0, and its stanza id anchors the request for the
        // 30 messages before it.
        ChatMessage oldestMessage = chatThread.getMessage(0);

        historyManager.mostRecentBefore(this, oldestMessage.getStanzaId(), 30, new HistoryManager.Callback() {
            @Override
            public void onHistoryReceived(HistoryPage historyPage) {
                if (historyPage == null) {
                    // On failure, a toast is shown and the loading state on row 0 is cleared.
                    Toasty.show(MessengerActivity.this, getString(R.string.activity_messenger_mam_error));
                    chatAdapter.setLoadingMessages(false);
                    chatAdapter.notifyItemChanged(0);
                    return;
                }
                // The fetched messages are stored or updated first and then put in front of the
                // existing ones in a synchronous transaction.
                List<ChatMessage> oldMessages = db.updateOrSave(historyPage.getMessages());
                db.getRealm().beginTransaction();
                chatThread.addMessages(0, oldMessages);
                if (historyPage.isLastPage()) {
                    chatThread.setHistoryComplete(true);
                }
                db.getRealm().commitTransaction();
                if (chatAdapter != null) {
                    chatAdapter.setLoadingMessages(false);
                    // Refreshes the row at the index equal to the page size, and row 0 as well
                    // once the server reports no older history.
                    chatAdapter.notifyItemChanged(historyPage.count());
                    if (historyPage.isLastPage()) {
                        chatAdapter.notifyItemChanged(0);
                        Toasty.show(MessengerActivity.this, getString(R.string.activity_messenger_no_more_messages));
                    }
                }
            }
        });
    }

    /*
     * ============================================================================================
     * MessengerActivity Callbacks
     * ============================================================================================
     */
    private MessageListener messageListener = new MessageListener() {
        @Override
        public void onMessageReceived(final ChatMessage message) {
            // Each received message is handled on the handler after 100 ms and dropped if the
            // screen has stopped by then.
            handler.postDelayed(() -> {
                if (!isRunning()) {
                    return;
                }

                if (chatThread == null) {
                    showChatThread();
                    // With no stored thread even after reloading, the message is neither shown nor
                    // saved here.
                    if (chatThread == null) {
                        return;
                    }
                }

                // During a sync, messages wait in arrival order and are written by
                // saveQueuedMessages when historySyncComplete runs.
                if (!historySyncComplete) {
                    if (newMessages == null) {
                        newMessages = new ArrayDeque<>();
                    }
                    newMessages.addLast(message);
                } else {
                    saveMessage(message);
                    int lastPosition = chatThread.getMessageCount() - 1;
                    int lastItemShown = layoutManager.findLastCompletelyVisibleItemPosition();
                    // The list follows the new message only when the user is near the bottom: with
                    // the last position at 20, a last fully visible row of 18 scrolls down, but 17
                    // shows the badge instead.
                    if (lastPosition - lastItemShown <= 2) {
                        chatRecyclerView.scrollToPosition(lastPosition);
                    } else {
                        unseenMessageCount++;
                        showScrollDownView();
                    }
                }
            }, 100);
        }

        @Override
        public void onMessageSent(ChatMessage message) {
            // Keeps the newest message in view after a send.
            chatRecyclerView.scrollToPosition(chatThread.getMessages().size() - 1);
        }

        @Override
        public void onMessageSendFailure(ChatMessage message) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXMPPConnectionUpdate(XMPPConnectionSignal signal) {
        if (signal.isAuthenticated()) {
            showStatus(STATUS_OK);
            init();
            sync();
        } else {
            deinit();
            showStatus(signal.getStatus());
        }
    }

    /*
     * ============================================================================================
     * End MessengerActivity Callbacks
     * ============================================================================================
     */

    private void setReceivedMessagesAsSeen() {
        // Sets status 6 on every message of the thread whose status is 5, in a background Realm
        // transaction.
        if (chatThread == null) {
            return;
        }

        db.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ChatThread thread = new DB(realm).getChatThread(1, participantId);
                for (ChatMessage msg : thread.getMessages()) {
                    if (msg.getStatus() == 5) {
                        msg.setStatus(6);
                    }
                }
            }
        });
    }

    /**
     * Loads the participant's profile. On success, the stored thread, if there is one, takes the
     * fetched name and avatar, and the toolbar title is replaced; a failure only shows a toast.
     */
    private void fetchUser(long userId) {
        Api.Users.getUser(userId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The response can arrive after the screen has closed, so nothing is touched then.
                if (!isRunning()) {
                    return;
                }
                final User user = User.parseJson(response);

                if (chatThread != null) {
                    DB.executeTask(new DBTask() {
                        @Override
                        public void execute(DB db) {
                            UserWrapper userWrapper = new UserWrapper(user);
                            db.getRealm().beginTransaction();
                            chatThread.setName(userWrapper.getName());
                            chatThread.setImageUrl(userWrapper.getAvatar());
                            db.getRealm().commitTransaction();
                        }
                    });
                }

                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(user.wrap().getName());
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isRunning()) {
                    return;
                }
                Toasty.show(MessengerActivity.this, "Failed to fetch user");
            }
        });
    }
}
