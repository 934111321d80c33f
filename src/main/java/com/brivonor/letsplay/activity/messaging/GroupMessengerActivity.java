/*
 * Runs one group's chat screen: it loads the stored chat thread of kind 2 for the group id it was
 * launched with, then on each start subscribes to the group on the server, checks the XMPP
 * connection, pings the server, joins the group's multi-user room and syncs the message history
 * into Realm. Control passes along onStart, init, setupChat, startChat, joinChatRoom or
 * joinRoomSuccess, then sync, and each history step chains to the next from its save callback.
 * Messages that arrive before the sync finishes are queued in newMessages and written afterwards,
 * so they never interleave with history writes. onStop leaves the room and deinit clears the
 * connection-bound state, and an authenticated connection signal restarts the chain through init.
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
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.SimpleTask;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.messaging.ChatUtils;
import com.brivonor.letsplay.messaging.ConnectionManager;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.messaging.MultiUserChatWrapper;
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
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.realm.Realm;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smackx.ping.PingManager;
import org.jxmpp.jid.EntityBareJid;

public class GroupMessengerActivity extends BaseActivity
{

    private static final String TAG = "GroupMessengerActivity";

    /**
     * Local screen states, passed to showStatus together with ConnectionManager's connection
     * states. Java rejects duplicate case labels in one switch, so the values used there must
     * differ from the ConnectionManager constants.
     */
    private static final int STATUS_OK = -1;
    private static final int STATUS_SYNCING = -2;
    private static final int STATUS_SYNC_FAILED = -3;
    private static final int STATUS_LOGIN_RETRIES_FAILED = -4;
    private static final int STATUS_CHAT_ROOM_JOINING = -5;
    private static final int STATUS_CHAT_ROOM_JOIN_FAILED = -6;
    private static final int STATUS_CHAT_ROOM_JOIN_SUCCESS = -7;
    private static final int STATUS_NO_INTERNET = -8;
    private static final int STATUS_NOT_IN_GROUP = -9;

    /**
     * A null id starts nothing. The id is unboxed into the "groupId" extra, and onCreate reads it
     * back with 0 as the missing value.
     */
    public static void launch(Context context, Long groupId)
    {
        if(groupId == null)
        {
            return;
        }

        Intent intent = new Intent(context, GroupMessengerActivity.class);
        intent.putExtra("groupId", (long) groupId);
        context.startActivity(intent);
    }

    @BindView(R.id.groupMessengerToolbar) Toolbar toolbar;
    @BindView(R.id.groupMessengerRecyclerView) RecyclerView chatRecyclerView;
    @BindView(R.id.groupMessengerMsgEditText) EditText messageEditText;
    @BindView(R.id.groupMessengerStatusTextView) TextView statusTextView;
    @BindView(R.id.groupMessengerNewMessageView) View newMessageView;
    @BindView(R.id.groupMessengerNewMessageCountTextView) TextView newMessageCountTextView;

    /**
     * Set in setupChat only once the connection exists and is authenticated, and nulled in deinit.
     * A null historyManager makes sync fail and makes loadMoreHistory do nothing.
     */
    private HistoryManager historyManager;
    private PingManager pingManager;

    private MultiUserChatWrapper chat;
    private EntityBareJid groupJid;
    private Messenger messenger;

    /**
     * Created on first use by the message listener; holds messages that arrive while
     * historySyncComplete is false, in arrival order, until saveQueuedMessages drains them.
     */
    private ArrayDeque<ChatMessage> newMessages;

    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;

    private ChatThread chatThread;
    private UserWrapper currentUser;

    /**
     * isSyncingHistory stops a second sync from starting while one runs. historySyncComplete gates
     * sending and decides whether an incoming message is saved at once or queued.
     */
    private boolean isSyncingHistory = false;
    private boolean isJoiningRoom = false;
    /**
     * Count of incoming messages that arrived while the list was scrolled away from the end; shown
     * on the new-message badge and reset once those rows become visible or the badge is tapped.
     */
    private int unseenMessageCount = 0;
    /**
     * Room nickname passed to chat.join.
     */
    private String nickname;
    private long groupId;

    private boolean historySyncComplete = false;
    private boolean isFetchingGroup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logScreen("screen_group_chat");
        setContentView(R.layout.activity_group_messenger);

        ButterKnife.bind(this);

        // A missing extra and an id of 0 both read as 0, so both close the screen.
        if((groupId = getIntent().getLongExtra("groupId", 0)) == 0)
        {
            Toasty.show(this, "Invalid group");
            finish();
            return;
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        disableChatNotification = true;

        messenger = Messenger.getInstance();

        Group group = db.getGroup(groupId);
        String title = "Group Chat";

        // With no stored group, groupJid stays null and onStart fetches the group from the server
        // instead of joining.
        if(group != null)
        {
            title = group.getName();
            makeGroupJid(group);
        }

        getSupportActionBar().setTitle(title);

        currentUser = getCurrentUser();
        myId = currentUser.user.getId();
        // The nickname is the Base64 form of "id:name"; for user 42 named Ana the encoded text is
        // "42:Ana".
        nickname = Utils.base64Encode(Long.toString(currentUser.user.getId()) + ":" + currentUser.getName());

        // If no thread is stored yet, no adapter is set up here; saveMessages or sendClicked
        // create the thread later.
        showChatThread();
    }

    /**
     * Writes synchronously on the UI thread's Realm. A message rejected by ChatUtils.shouldSave
     * leaves the thread and its updatedAt untouched.
     */
    private void saveMessage(ChatMessage message)
    {
        if(ChatUtils.shouldSave(chatThread, message))
        {
            db.getRealm().beginTransaction();
            message = db.getRealm().copyToRealmOrUpdate(message);
            chatThread.addMessage(message);
            chatThread.setUpdatedAt(message.getSentTime());
            db.getRealm().commitTransaction();
        }
    }

    /**
     * Only fades the badge in when it is hidden; when it is already showing, only the count text
     * changes.
     */
    private void showScrollDownView()
    {
        newMessageCountTextView.setText(Integer.toString(unseenMessageCount));
        if(newMessageView.getVisibility() != View.VISIBLE)
        {
            Animator.fadeIn(newMessageView);
        }
    }

    @OnClick(R.id.groupMessengerNewMessageView)
    public void newMessageViewClicked()
    {
        Animator.fadeOut(newMessageView);
        unseenMessageCount = 0;
        // Scrolls to the last index, which is getMessageCount() - 1.
        chatRecyclerView.scrollToPosition(chatThread.getMessageCount() - 1);
    }

    private void fetchGroup(long groupId)
    {
        // Stops repeat requests while one is in flight. The flag is cleared on success, on failure
        // and in onStop.
        if(isFetchingGroup)
        {
            return;
        }

        isFetchingGroup = true;

        Logger.e(TAG, "Fetching group " + groupId);

        Api.Groups.getGroup(groupId, new ServerResponse()
        {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                // When the screen has stopped, the flag stays set here and onStop clears it.
                if(!isRunning())
                {
                    return;
                }

                if(getSupportActionBar() != null)
                {
                    getSupportActionBar().setTitle(response.getString("name"));
                }

                makeGroupJid(Group.parseJson(response));
                // onStart registered the listener while groupJid was still null, so it is
                // registered again with the real jid before init runs.
                messenger.setMessageListener(groupJid, messageListener);
                init();
                isFetchingGroup = false;
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers)
            {
                isFetchingGroup = false;
            }
        });
    }

    private void makeGroupJid(Group group)
    {
        // A null group or an empty jabber id leaves groupJid unchanged and only shows a toast.
        String jabberId = group != null ? group.getJabberId() : null;
        if(Utils.isEmpty(jabberId))
        {
            toast("Invalid chat group id");
            return;
        }

        groupJid = ChatUtils.getJid(group.getJabberId());

        // Shows the connection state at once, so the status bar explains why the room is not
        // joined yet.
        if(!messenger.isAuthenticated())
        {
            showStatus(messenger.getConnectionStatus());
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs before the null check, so on the fetch path the listener is first registered with a
        // null jid; fetchGroup registers it again once the jid is known.
        messenger.setMessageListener(groupJid, messageListener);

        if(groupJid == null)
        {
            fetchGroup(groupId);
        }
        else
        {
            init();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Order matters here: the listener is removed and the room left while chat is still set,
        // because deinit nulls chat.
        messenger.removeMessageListener(groupJid);
        if(chat != null && chat.isJoined())
        {
            chat.leave();
        }

        deinit();
        // Clears a fetch that was still pending or ended after the screen stopped, so the next
        // onStart can fetch again.
        isFetchingGroup = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_group_messenger, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            finish();
            return true;
        }

        if(id == R.id.actionGroupMessengerLeaveChat)
        {
            // The menu always passes false, so leaving only marks the stored thread unsubscribed
            // and keeps its messages.
            confirmLeaveChat(false);
            return true;
        }

        if(id == R.id.actionGroupMessengerRemoveChat)
        {
            confirmRemoveChat();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void confirmLeaveChat(final boolean removeChat)
    {
        showDialog("", getString(R.string.activity_group_messenger_leave_chat), getString(R.string.txt_yes), getString(R.string.txt_no),
                (dialog, which) -> leaveChat(removeChat), null
        );
    }

    private void confirmRemoveChat()
    {
        showDialog("", getString(R.string.activity_group_messenger_remove_chat), getString(R.string.txt_yes), getString(R.string.txt_no),
                (dialog, which) -> removeChat(), null
        );
    }

    private void removeChat()
    {
        // Deletes the local thread only, with no server call; a thread that is missing or has no
        // id just closes the screen.
        if(chatThread != null && chatThread.getId() != null)
        {
            db.removeChatThread(chatThread);
        }

        finish();
    }

    private void leaveChat(final boolean removeChat)
    {
        Api.Groups.unsubscribe(groupId, new ServerResponse()
        {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                // Runs only after the server confirms the unsubscribe. With removeChat the thread
                // is deleted; otherwise the thread is loaded again inside the task's own DB and
                // only its subscribed flag is cleared.
                if(removeChat)
                {
                    DB.executeTask(db -> db.removeChatThread(chatThread));
                }
                else
                {
                    DB.executeTask(db -> {
                        ChatThread chatThread = db.getChatThread(2, groupId);
                        if(chatThread == null)
                        {
                            return;
                        }
                        db.beginTransaction();
                        chatThread.setSubscribed(false);
                        db.commitTransaction();
                    });
                }

                // Reconnects even when the screen is gone; the toast and finish happen only while
                // it is running.
                Messenger.getInstance().reconnect();
                if(isRunning())
                {
                    toast(getString(R.string.activity_group_messenger_left_chat));
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers)
            {
                if(isRunning())
                {
                    toast(getString(R.string.activity_group_messenger_leave_chat_error));
                }
            }
        });
    }

    private void showStatus(int status)
    {
        String text = null;

        // Both success states hide the bar and drop any retry tap handler.
        if(status == STATUS_OK || status == STATUS_CHAT_ROOM_JOIN_SUCCESS)
        {
            statusTextView.setOnClickListener(null);
            if(statusTextView.getVisibility() == View.VISIBLE)
            {
                Animator.slideOutUp(statusTextView);
            }
            return;
        }

        // No internet overrides whatever status was passed and removes the retry handler, so
        // tapping does nothing until a later status arrives.
        if(!hasInternetConnection())
        {
            statusTextView.setOnClickListener(null);
            statusTextView.setText("No Internet");
            if(statusTextView.getVisibility() != View.VISIBLE)
            {
                Animator.slideInDown(statusTextView);
            }
            return;
        }

        // Connecting, connected, disconnected, syncing and room joining all show the same
        // "Connecting..." text.
        switch(status)
        {
            // Connection states reported by the messenger
            case ConnectionManager.STATUS_CONNECTED:
            case ConnectionManager.STATUS_CONNECTING:
            case ConnectionManager.STATUS_DISCONNECTED:
            case STATUS_SYNCING:
            case STATUS_CHAT_ROOM_JOINING:
                text = "Connecting...";
                break;
            case STATUS_CHAT_ROOM_JOIN_FAILED:
                text = "Join failed. Tap to retry.";
                break;
            case STATUS_NOT_IN_GROUP:
                text = "No longer part of group";
                break;
            case STATUS_SYNC_FAILED:
                text = "Sync failed. Tap to try again.";
                break;
            default:
                break;
        }
        // Failure states get their tap handler from joinRoomFailed or historySyncFailed, which set
        // it before or after this call.
        statusTextView.setText(text);
        if(statusTextView.getVisibility() != View.VISIBLE)
        {
            Animator.slideInDown(statusTextView);
        }
    }

    private void showChatThread()
    {
        // Looks up the thread of kind 2 for this group; when there is none, no adapter is created
        // and messages are not marked as seen.
        chatThread = db.getChatThread(2, groupId);
        if(chatThread == null)
        {
            return;
        }
        setupChatAdapter();
        setReceivedMessagesAsSeen();
    }

    private void setupChatAdapter()
    {
        chatAdapter = new ChatAdapter(GroupMessengerActivity.this, chatThread);

        layoutManager = new LinearLayoutManager(GroupMessengerActivity.this);
        chatRecyclerView.setLayoutManager(layoutManager);
        chatRecyclerView.setAdapter(chatAdapter);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                if(unseenMessageCount == 0)
                {
                    return;
                }

                // Hides the badge once the first unseen row is visible. With 50 items and 3
                // unseen, the badge goes once position 47 (50 - 3) or a later one is the last
                // visible.
                if(layoutManager.getItemCount() - unseenMessageCount <= layoutManager.findLastVisibleItemPosition())
                {
                    unseenMessageCount = 0;
                    Animator.fadeOut(newMessageView);
                }
            }
        });

        // Opens the list at its newest message.
        chatRecyclerView.scrollToPosition(chatThread.getMessages().size() - 1);
    }

    private void sync()
    {
        // Any caller during a running sync is ignored.
        if(isSyncingHistory)
        {
            // already syncing history
            return;
        }

        if(historyManager == null)
        {
            historySyncFailed();
            return;
        }

        isSyncingHistory = true;
        historySyncComplete = false;
        showStatus(STATUS_SYNCING);

        // An empty thread takes one page of the 30 most recent messages; otherwise only messages
        // after the last stored one are fetched.
        if(chatThread == null || chatThread.isEmpty())
        {
            syncAll(false);
        }
        else
        {
            syncFromLastMessage();
        }
    }

    private void syncAll(final boolean clearExistingMessages)
    {
        // Takes the 30 newest messages. With clearExistingMessages true the stored messages are
        // replaced rather than merged.
        historyManager.mostRecent(GroupMessengerActivity.this, 30, new HistoryManager.Callback()
        {
            @Override
            public void onHistoryReceived(HistoryPage page)
            {
                if(!isRunning())
                {
                    return;
                }

                if(page == null)
                {
                    historySyncFailed();
                }
                else
                {
                    saveMessages(page, clearExistingMessages, false, new Realm.Transaction.OnSuccess()
                    {
                        @Override
                        public void onSuccess()
                        {
                            historySyncComplete();
                        }
                    });
                }
            }
        });
    }

    private void syncFromLastMessage()
    {
        ChatMessage lastChatMessage = chatThread.getLastChatMessage();
        if(lastChatMessage == null)
        {
            syncAll(false);
            return;
        }

        // Received time is preferred as the query start, with sent time as the fallback; a date of
        // 0 counts as missing.
        Date startTime = lastChatMessage.getReceivedTime();
        if(startTime == null || startTime.getTime() == 0)
        {
            startTime = lastChatMessage.getSentTime();
        }

        // With no usable time, an incremental query cannot start, so the stored messages are
        // replaced by the most recent page.
        if(startTime == null || startTime.getTime() == 0)
        {
            syncAll(true);
            return;
        }

        // Asks for messages from startTime up to now, 30 per page.
        historyManager.query(GroupMessengerActivity.this, startTime, Time.now(), 30, new HistoryManager.Callback()
        {
            @Override
            public void onHistoryReceived(HistoryPage page)
            {
                if(!isRunning())
                {
                    return;
                }

                if(page == null)
                {
                    historySyncFailed();
                    return;
                }

                int count = page.count();
                int fullCount = page.fullCount();

                if(count > 0)
                {
                    // A large gap is not paged through: with fullCount 301 the thread is replaced
                    // by the newest 30, while with 300 the pages are saved one after another.
                    if(fullCount > 300)
                    {
                        Logger.e(TAG, "History count too large (" + fullCount + ", fetching most recent history");
                        syncAll(true);
                    }
                    else
                    {
                        saveMessages(page, false, false, new Realm.Transaction.OnSuccess()
                        {
                            @Override
                            public void onSuccess()
                            {
                                // The next page is requested only from the save callback, so pages
                                // are written in order and each request waits for the previous
                                // write.
                                if(page.isLastPage())
                                {
                                    historySyncComplete();
                                }
                                else
                                {
                                    getNextPage(page);
                                }
                            }
                        });
                    }
                }
                else
                {
                    historySyncComplete();
                }
            }
        });
    }

    private void getNextPage(HistoryPage currentPage)
    {
        if(historyManager == null)
        {
            historySyncFailed();
            return;
        }

        Logger.e(TAG, "Fetching history page " + currentPage.getPageNumber());

        historyManager.nextPage(GroupMessengerActivity.this, currentPage, new HistoryManager.Callback()
        {
            @Override
            public void onHistoryReceived(HistoryPage page)
            {
                if(!isRunning())
                {
                    return;
                }

                if(page == null)
                {
                    historySyncFailed();
                }
                else
                {
                    // An empty page ends the sync as complete rather than failed.
                    if(page.count() > 0)
                    {
                        saveMessages(page, false, false, new Realm.Transaction.OnSuccess()
                        {
                            @Override
                            public void onSuccess()
                            {
                                if(page.isLastPage())
                                {
                                    historySyncComplete();
                                }
                                else
                                {
                                    getNextPage(page);
                                }
                            }
                        });
                    }
                    else
                    {
                        historySyncComplete();
                    }
                }
            }
        });
    }

    /**
     * Runs from historySyncComplete, after the history writes, so queued messages land after the
     * synced history.
     */
    private void saveQueuedMessages()
    {
        if(chatThread == null)
        {
            // Unable to save messages as thread doesn't exist
            return;
        }

        db.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                ChatThread chatThread = new DB(realm).getChatThread(2, groupId);
                // The thread is looked up again inside the async transaction's own Realm, because
                // managed objects from the UI thread's Realm cannot be used there. Each queued
                // message is removed as it is read, so a message is written once at most.
                if(newMessages != null && newMessages.size() > 0)
                {
                    while(newMessages.size() > 0)
                    {
                        ChatMessage message = newMessages.pollFirst();
                        if(ChatUtils.shouldSave(chatThread, message))
                        {
                            message = realm.copyToRealmOrUpdate(message);
                            chatThread.addMessage(message);
                        }
                    }
                }
            }
        });
    }

    private void historySyncFailed()
    {
        isSyncingHistory = false;
        historySyncComplete = false;
        statusTextView.setOnClickListener(syncFailedClickListener);
        showStatus(STATUS_SYNC_FAILED);
    }

    private void historySyncComplete()
    {
        if(!isRunning())
        {
            return;
        }

        // If saveMessages created the thread during this sync, the adapter does not exist yet and
        // is built here; otherwise the list scrolls to the end 300 ms later.
        if(chatAdapter == null)
        {
            showChatThread();
        }
        else
        {
            handler.postDelayed(() -> {
                if(isRunning())
                {
                    chatRecyclerView.scrollToPosition(chatThread.getMessages().size() - 1);
                }
            }, 300);
        }

        // Queued messages are written before historySyncComplete turns true; messages that arrive
        // after that are saved directly by the listener.
        saveQueuedMessages();

        // Stamps the sync time and moves updatedAt to the newest message's sent time in one
        // synchronous transaction.
        if(chatThread != null)
        {
            db.getRealm().beginTransaction();
            chatThread.setLastSyncTime(Time.now());

            if(chatThread.getMessageCount() > 0)
            {
                chatThread.setUpdatedAt(chatThread.getLastChatMessage().getSentTime());
            }

            db.getRealm().commitTransaction();
        }

        isSyncingHistory = false;
        historySyncComplete = true;
        showStatus(STATUS_OK);
    }

    private final View.OnClickListener syncFailedClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Without an authenticated connection or a history manager, a tap does nothing; the
            // sync restarts through init once the connection signal reports authenticated.
            if(!messenger.isAuthenticated())
            {
                return;
            }

            if(historyManager == null)
            {
                return;
            }

            showStatus(STATUS_SYNCING);
            sync();
        }
    };

    private void saveMessages(HistoryPage page, final boolean clearExistingMessages, final boolean isOldMessages, Realm.Transaction.OnSuccess success)
    {
        Realm realm = db.getRealm();

        // An empty page still calls the success callback, so a chain of pages finishes instead of
        // stalling.
        if(page.count() == 0)
        {
            // No messages on current page, ignore
            if(success != null)
            {
                success.onSuccess();
            }
            return;
        }

        boolean resetChatAdapter = false;

        // The thread is created before the async write, because the transaction below looks it up
        // by kind and group id and does not create one.
        if(chatThread == null)
        {
            chatThread = db.createChatThread(2, groupId, null);
            resetChatAdapter = true;
        }

        if(resetChatAdapter)
        {
            showChatThread();
        }

        realm.executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                ChatThread chatThread = new DB(realm).getChatThread(2, groupId);
                // Replacing deletes every stored message object of the thread from Realm, then
                // copies the whole page in with no shouldSave filter.
                if(clearExistingMessages)
                {
                    chatThread.getMessages().deleteAllFromRealm();
                    chatThread.addMessages(realm.copyToRealm(page.getMessages()));
                }
                else
                {
                    // When merging, each message passes shouldSave, then copyToRealmOrUpdate
                    // updates a message already stored under the same key. Older messages go in at
                    // index 0, newer ones are appended.
                    for(ChatMessage message : page.getMessages())
                    {
                        if(ChatUtils.shouldSave(chatThread, message))
                        {
                            ChatMessage managedMessage = realm.copyToRealmOrUpdate(message);
                            if(isOldMessages)
                            {
                                chatThread.addMessage(0, managedMessage);
                            }
                            else
                            {
                                chatThread.addMessage(managedMessage);
                            }
                        }
                    }
                }

                // The last page also marks the thread's history as complete, whichever mode was
                // used.
                if(page.isLastPage())
                {
                    chatThread.setHistoryComplete(true);
                }
            }
        }, success);
    }

    private void joinRoomFailed(int statusCode)
    {
        isJoiningRoom = false;
        // A 404 from the subscribe call means the user is no longer in the group; every other
        // code, including the 0 used for local failures, shows the retryable join failure.
        if(statusCode == 404)
        {
            showStatus(STATUS_NOT_IN_GROUP);
        }
        else
        {
            showStatus(STATUS_CHAT_ROOM_JOIN_FAILED);
        }
        statusTextView.setOnClickListener(joinChatClickListener);
    }

    private void startChat()
    {
        // Gets the room object for the group jid, with kind 2, and casts it to the multi-user
        // wrapper. A room already joined skips the join and goes straight to sync.
        chat = (MultiUserChatWrapper) Messenger.getInstance().chatTo(groupJid, 2);
        showStatus(STATUS_CHAT_ROOM_JOINING);

        if(chat == null)
        {
            Logger.e(TAG, "Failed to create chat object");
            joinRoomFailed(0);
        }
        else if(chat.isJoined())
        {
            joinRoomSuccess();
        }
        else
        {
            joinChatRoom();
        }
    }

    private final View.OnClickListener joinChatClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Retries the full chain from the server subscribe, but only while the room is not
            // joined.
            if(chat == null || !chat.isJoined())
            {
                init();
            }
        }
    };

    private void joinChatRoom()
    {
        // A second join request is ignored until joinRoomFailed or joinRoomSuccess clears the
        // flag.
        if(isJoiningRoom)
        {
            return;
        }

        isJoiningRoom = true;
        BackgroundTask.init(true).runNow(GroupMessengerActivity.this, new SimpleTask()
        {
            @Override
            public void run()
            {
                // The join runs off the UI thread. Its outcome is read only from chat.isJoined()
                // in done, not from any return value.
                if(chat != null)
                {
                    chat.join(nickname);
                }
            }

            @Override
            public void done()
            {
                // chat can be null here if deinit ran during the join; that counts as a failure.
                if(chat == null || !chat.isJoined())
                {
                    joinRoomFailed(0);
                }
                else
                {
                    joinRoomSuccess();
                }
            }
        });
    }

    private void joinRoomSuccess()
    {
        // Hides the status bar and starts the history sync; sending stays blocked until that sync
        // completes.
        isJoiningRoom = false;
        showStatus(STATUS_CHAT_ROOM_JOIN_SUCCESS);
        sync();
    }

    @OnClick(R.id.groupMessengerSendButton)
    public void sendClicked()
    {
        // Checks run in this order: room joined, connection authenticated, sync complete, and
        // non-empty trimmed text. Each failure shows its own toast and keeps the typed text.
        if(chat == null || !chat.isJoined())
        {
            Toasty.show(this, "Not joined chat room yet");
            return;
        }

        if(!messenger.isAuthenticated())
        {
            Toasty.show(this, "Not connected to server");
            return;
        }

        if(!historySyncComplete)
        {
            toast("Please wait for sync to complete");
            return;
        }

        String messageText = messageEditText.getText().toString().trim();
        if(TextUtils.isEmpty(messageText))
        {
            toast("Please type a message");
            return;
        }

        // Makes sure a thread and an adapter exist before the send, so a reply can be saved and
        // shown.
        if(chatThread == null)
        {
            chatThread = db.createChatThread(2, groupId, null);
            setupChatAdapter();
        }

        // The input is cleared before the send call; the message is not saved to the thread here.
        messageEditText.setText("");
        Messenger.getInstance().sendGroupMessage(groupId, groupJid, messageText);
    }

    private void init()
    {
        // Subscribes to the group on the server each time the chain starts; only success goes on
        // to the XMPP setup.
        Api.Groups.subscribe(groupId, new ServerResponse()
        {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                if(hasStopped())
                {
                    return;
                }

                setupChat();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers)
            {
                if(isRunning())
                {
                    // The HTTP status code is passed on so a 404 shows the not-in-group state.
                    joinRoomFailed(statusCode);
                }
            }
        });
    }

    private void setupChat()
    {
        // With no connection or no authentication this returns without a status change;
        // onXMPPConnectionUpdate calls init again once the connection is authenticated.
        if(!(ConnectionManager.getInstance().getConnection() != null))
        {
            return;
        }

        if(!messenger.isAuthenticated())
        {
            return;
        }

        // Both managers must exist before the ping and the join; history is scoped to kind 2 and
        // this group's jid.
        historyManager = HistoryManager.getInstance(GroupMessengerActivity.this, 2, groupJid);
        pingManager = PingManager.getInstanceFor(ConnectionManager.getInstance().getConnection());

        if(!(historyManager != null && pingManager != null))
        {
            return;
        }

        BackgroundTask.init(true).run(GroupMessengerActivity.this, new SimpleTask()
        {
            @Override
            public void run()
            {
                // A ping failure is only logged; done still runs startChat, so a failed ping does
                // not block the join.
                try
                {
                    if(pingManager != null)
                    {
                        pingManager.pingMyServer();
                        pingManager.setPingInterval(30);
                    }
                }
                catch(Exception e)
                {
                    Logger.ec(TAG, e.getMessage());
                }
            }

            @Override
            public void done()
            {
                // Joining starts only after the ping attempt and the 30-second interval setup have
                // finished.
                startChat();
            }
        });
    }

    private void deinit()
    {
        // The ping interval is set to -1 before the manager reference is dropped.
        if(pingManager != null)
        {
            pingManager.setPingInterval(-1);
        }
        isSyncingHistory = false;
        historySyncComplete = false;
        // Clearing these makes sendClicked refuse and makes the next sync begin from scratch after
        // a reconnect.
        historyManager = null;
        pingManager = null;
        chat = null;
    }

    private final MessageListener messageListener = new MessageListener()
    {
        @Override
        public void onMessageReceived(ChatMessage message)
        {
            // The listener does its work 100 ms later on the handler and checks that the screen is
            // still running first.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if(!isRunning())
                    {
                        return;
                    }

                    // A thread may have been created since onCreate, so it is looked up again;
                    // with still no thread the message is dropped.
                    if(chatThread == null)
                    {
                        showChatThread();
                        if(chatThread == null)
                        {
                            return;
                        }
                    }

                    // While history is syncing, messages are only queued; historySyncComplete
                    // writes them after the history.
                    if(!historySyncComplete)
                    {
                        if(newMessages == null)
                        {
                            newMessages = new ArrayDeque<>();
                        }

                        newMessages.addLast(message);
                        return;
                    }

                    saveMessage(message);

                    // Despite the names, the first value is the newest message's index and the
                    // second the last fully visible row. With 40 messages (index 39) and row 37
                    // fully visible, the gap of 2 scrolls to the end; with row 36 visible, the
                    // badge count goes up.
                    int lastVisibleItemPosition = chatThread.getMessageCount() - 1;
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    if(lastVisibleItemPosition - lastItemPosition <= 2)
                    {
                        chatRecyclerView.scrollToPosition(lastVisibleItemPosition);
                    }
                    else
                    {
                        unseenMessageCount++;
                        showScrollDownView();
                    }
                }
            }, 100);
        }

        @Override
        public void onMessageSent(ChatMessage message)
        {
            // Scrolls to the newest message once a send is reported.
            chatRecyclerView.scrollToPosition(chatThread.getMessages().size() - 1);
        }

        @Override
        public void onMessageSendFailure(ChatMessage chat)
        {
        }
    };

    public void loadMoreHistory()
    {
        if(historyManager == null)
        {
            return;
        }

        // Marks row 0 as loading before the request is made.
        if(chatAdapter != null)
        {
            chatAdapter.setLoadingMessages(true);
            chatAdapter.notifyItemChanged(0);
        }

        // The history request is made 300 ms later and only if the screen is still running.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if(isRunning())
                {
                    syncRecentHistory();
                }
            }
        }, 300);
    }

    private void syncRecentHistory()
    {
        // Expects a non-empty thread: the stanza id of its oldest stored message anchors the
        // request for the 30 messages before it.
        ChatMessage firstMessage = chatThread.getMessage(0);
        final String firstMessageId = firstMessage.getStanzaId();
        historyManager.mostRecentBefore(this, firstMessageId, 30, new HistoryManager.Callback()
        {
            @Override
            public void onHistoryReceived(HistoryPage page)
            {
                if(!isRunning())
                {
                    return;
                }

                if(page == null)
                {
                    Toasty.show(GroupMessengerActivity.this, getString(R.string.activity_messenger_mam_error));
                    chatAdapter.setLoadingMessages(false);
                    chatAdapter.notifyItemChanged(0);
                    return;
                }

                // Stores the page first, then puts the stored copies at the front of the thread in
                // one synchronous transaction.
                List<ChatMessage> messages = db.updateOrSave(page.getMessages());
                db.getRealm().beginTransaction();
                chatThread.addMessages(0, messages);

                if(page.isLastPage())
                {
                    chatThread.setHistoryComplete(true);
                }

                db.getRealm().commitTransaction();

                if(chatAdapter != null)
                {
                    chatAdapter.setLoadingMessages(false);
                    // After prepending, the row that was at position 0 in the thread now sits at
                    // position page.count(); with 30 loaded messages it moves to 30.
                    chatAdapter.notifyItemChanged(page.count());
                    if(page.isLastPage())
                    {
                        chatAdapter.notifyItemChanged(0);
                        Toasty.show(GroupMessengerActivity.this, getString(R.string.activity_messenger_no_more_messages));
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXMPPConnectionUpdate(XMPPConnectionSignal signal)
    {
        // Any authenticated signal restarts the whole chain, from the server subscribe through the
        // room join and sync.
        if(signal.isAuthenticated())
        {
            init();
            return;
        }

        // Any other state drops the room and sync state and shows the signal's status.
        deinit();
        showStatus(signal.getStatus());
    }

    private void setReceivedMessagesAsSeen()
    {
        if(chatThread == null)
        {
            return;
        }

        db.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    // Runs in the async transaction's own Realm, so the thread is looked up again
                    // there. It also marks the thread as subscribed.
                    ChatThread thread = new DB(realm).getChatThread(2, groupId);
                    thread.setSubscribed(true);

                    // mark received messages as seen
                    for(ChatMessage message : thread.getMessages())
                    {
                        if(message.getStatus() == 5)
                        {
                            message.setStatus(6);
                        }
                    }
                }
            }
        );
    }
}
