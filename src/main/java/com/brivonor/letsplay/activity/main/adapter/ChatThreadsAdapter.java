package com.brivonor.letsplay.activity.main.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.messaging.GroupMessengerActivity;
import com.brivonor.letsplay.activity.messaging.MessengerActivity;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.RefreshSignal;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Palette;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter class for backing a recycler view with a
 * list of {@link ChatThread} objects.
 */
public class ChatThreadsAdapter extends RealmRecyclerViewAdapter<ChatThread, ChatThreadsAdapter.ViewHolder> {
    /**
     * Shared application database with has basic CRUD
     */
    private final DB db;

    /**
     * Reference to the base activity to display
     * dialogs and other user interface components
     */
    private final BaseActivity context;

    /**
     * The id of the current user
     */
    private final long myId;

    /**
     * Set of user id's currently being fetched from the API
     */
    private final Set<Long> fetchUserSet;

    /**
     * Set of group id's currently being fetched from the API
     */
    private final Set<Long> fetchGroupSet;

    /**
     * The color palette for colors referenced in
     * the list
     */
    private final Palette palette;

    /**
     * On click listener attached to each item in the list
     *
     * This listener handles the start of a new activity for viewing
     * messaging, either with one or multiple persons
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SwipeLayout swipeLayout = (SwipeLayout) view;

            // Skip if we see the buttons
            if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
                return;
            }

            ChatThread chatThread = (ChatThread) view.getTag();
            ChatMessage chatMessage = chatThread.getLastChatMessage();

            // Threads without a last message do not open, since the single-chat partner is derived
            // from that message.
            if (chatMessage == null) {
                return;
            }

            Intent intent;

            // Single chat messenger
            if (chatThread.getType() == 1) {
                intent = new Intent(context, MessengerActivity.class);

                // The partner is whichever side of the last message is not the current user. This
                // works whether that message was sent or received.
                long userId = chatMessage.isFrom(myId) ?
                        chatMessage.getToId() :
                        chatMessage.getFromId();

                intent.putExtra("userId", userId);
                intent.putExtra("userName", chatThread.getName());
            }
            // Group chat messenger
            else {
                intent = new Intent(context, GroupMessengerActivity.class);
                // The group id is the third colon-separated part of the thread id. For example, an
                // id of the form x:y:42 yields 42. An id with fewer parts or a non-numeric third
                // part throws here.
                intent.putExtra("groupId", Long.parseLong(chatThread.getId().split(":")[2]));
                intent.putExtra("groupName", chatThread.getName());
            }

            context.startActivity(intent);
        }
    };

    /**
     * Initiate removing a chat thread when a button is tapped
     */
    private final View.OnClickListener removeButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ChatThread chatThread = (ChatThread) view.getTag();

            context.showDialog(
                    "",
                    context.getString(R.string.fragment_chat_messages_remove_thread),
                    (dialog, which) -> removeChatThread(chatThread),
                    null
            );
        }
    };

    /**
     * Initiate leaving a group chat thread when a button is tapped
     */
    private final View.OnClickListener leaveButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ChatThread chatThread = (ChatThread) view.getTag();

            context.showDialog(
                    "",
                    context.getString(R.string.activity_group_messenger_leave_chat),
                    (dialog, which) -> leaveChatThread(chatThread),
                    null
            );
        }
    };

    /**
     * Constructing a new ChatThreadAdapter with the specified data
     *
     * @param fragment The parent fragment thats uses the adapter
     * @param data     The realm data results to connect with
     */
    public ChatThreadsAdapter(BaseFragment fragment, RealmResults<ChatThread> data) {
        // Auto-update makes the adapter rebind when the Realm results change. The name and avatar
        // written by fetchUser, fetchGroup and setThreadName show up that way, with no explicit
        // notify call.
        super(data, true);

        this.context = (BaseActivity) fragment.getActivity();
        this.fetchUserSet = new HashSet<>();
        this.fetchGroupSet = new HashSet<>();
        this.db = fragment.getDb();
        this.myId = Preferences.getCurrentUserId();
        this.palette = new Palette();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.fragment_chat_messages_list_item, parent, false);

        SwipeLayout swipeLayout = (SwipeLayout) view;

        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // This works together with the open-status check in clickListener.
        swipeLayout.setClickToClose(true);

        return new ViewHolder(view);
    }

    /**
     * Style the single chat thread in the list.
     *
     * This method sets the appearance of the chat threads
     * with one other person, setting their name and profile
     * picture.
     *
     * @param chatThread The chat thread corresponding to the list item
     * @param viewHolder The relative holder of the views in the list item
     */
    private void setupSingleThread(ChatThread chatThread, ViewHolder viewHolder) {
        ChatMessage chatMessage = chatThread.getLastChatMessage();

        // Initials are drawn first so the item still has an avatar when the image is default, or
        // while it loads.
        viewHolder.profileImageView.setTextAndFillColor(Utils.getInitials(chatThread.getName()),
                palette.get(R.color.milwalkee_blue));

        if (Utils.isNonDefaultAvatar(chatThread.getImageUrl())) {
            Picasso
                    .get()
                    .load(chatThread.getImageUrl())
                    .fit()
                    .centerCrop()
                    .noPlaceholder()
                    .into(viewHolder.profileImageView);
        }
        else {
            // A recycled holder may still have a pending load from another row. Cancelling it
            // stops that image from landing on this item.
            Picasso
                    .get()
                    .cancelRequest(viewHolder.profileImageView);
        }

        // The name stays hidden until the fetched user is written to the thread and the
        // auto-updating results rebind this item. fetchUser ignores repeat calls for the same user
        // while a request is outstanding.
        if (TextUtils.isEmpty(chatThread.getName()) || chatThread.getImageUrl() == null) {
            Logger.e("User", "Fetching avatar");
            fetchUser(chatThread.getId(), chatThread.getToId());
            viewHolder.nameTextView.setVisibility(View.GONE);
        }
        else {
            viewHolder.nameTextView.setVisibility(View.VISIBLE);
            viewHolder.nameTextView.setText(chatThread.getName());
            setName(viewHolder.nameTextView, chatMessage != null && chatMessage.isUnseen());
        }
    }

    /**
     * Style the group chat thread in the list.
     *
     * This method sets the appearance of the chat threads
     * with more than one other person. Specially, it styles
     * the chat name and avatar.
     *
     * @param chatThread The chat thread corresponding to the list item
     * @param viewHolder The relative holder of the views in the list item
     */
    private void setupGroupThread(ChatThread chatThread, ViewHolder viewHolder) {
        ChatMessage chatMessage = chatThread.getLastChatMessage();

        viewHolder.profileImageView.setBorderColor(palette.get(R.color.grey));

        Picasso
                .get()
                .load(R.drawable.group_chat)
                .fit()
                .centerCrop()
                .transform(new CircleTransform(palette.get(R.color.grey)))
                .into(viewHolder.profileImageView);

        // The local database is tried first and the server only if the group is not stored. Either
        // way the name appears after the write triggers a rebind.
        if (TextUtils.isEmpty(chatThread.getName())) {
            viewHolder.nameTextView.setVisibility(View.GONE);
            setThreadName(chatThread);
        }
        // Display group name
        else {
            viewHolder.nameTextView.setVisibility(View.VISIBLE);
            viewHolder.nameTextView.setText(chatThread.getName());
            setName(viewHolder.nameTextView, chatMessage != null && chatMessage.isUnseen());
        }
    }

    /**
     * Style the name of a chat thread, highlighting it
     * when the thread has unseen messages.
     *
     * @param nameTextView To set the name for
     * @param unseen       If the thread has unseen messages
     */
    private void setName(TextView nameTextView, boolean unseen) {
        if (unseen) {
            nameTextView.setTextColor(palette.get(R.color.milwalkee_blue));
            nameTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else {
            nameTextView.setTextColor(palette.get(R.color.pepsi));
            nameTextView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Configure the data of a chat thread
     *
     * @param viewHolder To set with information
     * @param position   Position in the adapter list
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ChatThread chatThread = getItem(position);

        viewHolder.itemView.setOnClickListener(clickListener);
        viewHolder.itemView.setTag(chatThread);

        Logger.e("ThreadId", chatThread.getId());

        ChatMessage chatMessage = chatThread.getLastChatMessage();

        if (chatMessage != null) {
            if (chatMessage.getSentTime() != null) {
                viewHolder.timeTextView.setText(Time.formattedDiff(
                        Time.utcToLocal(chatMessage.getSentTime()),
                        Time.utcToLocal(Time.now())
                ));

                if (chatMessage.isUnseen()) {
                    viewHolder.timeTextView.setTextColor(palette.get(R.color.milwalkee_blue));
                }
                else {
                    viewHolder.timeTextView.setTextColor(palette.get(R.color.dark_grey));
                }
            }
            else {
                viewHolder.timeTextView.setText("");
            }

            setMessage(chatMessage, viewHolder.messageTextView, chatThread.getType());

            if (chatThread.getType() == 1) {
                setupSingleThread(chatThread, viewHolder);
            }
            else {
                if (!chatThread.isSubscribed()) {
                    // This must follow setMessage, which has already set the preview; it replaces
                    // that preview for unsubscribed groups.
                    viewHolder.messageTextView.setText("Left chat. Tap to join.");
                }

                setupGroupThread(chatThread, viewHolder);
            }

            if (chatThread.getUnseenMessageCount() == 0) {
                viewHolder.unseenCountTextView.setVisibility(View.GONE);
            }
            else {
                viewHolder.unseenCountTextView.setVisibility(View.VISIBLE);
            }

            // Client reached its maximum value for a
            // messages badge for a chat
            if (chatThread.getUnseenMessageCount() > 99) {
                // For example, 150 unseen shows "99+" and exactly 99 shows "99".
                viewHolder.unseenCountTextView.setText("99+");
            }
            else {
                viewHolder.unseenCountTextView.setText(Integer.toString(
                        chatThread.getUnseenMessageCount()));
            }
        }
        else {
            viewHolder.timeTextView.setText("");
            viewHolder.messageTextView.setText("");
            viewHolder.unseenCountTextView.setVisibility(View.GONE);

            if (chatThread.getType() == 1) {
                setupSingleThread(chatThread, viewHolder);
            }
            else {
                setupGroupThread(chatThread, viewHolder);
            }
        }

        // Tags and listeners are reset on every bind because holders are recycled. The listeners
        // read the thread from the tag, not from a position.
        viewHolder.removeButton.setTag(chatThread);
        viewHolder.removeButton.setOnClickListener(removeButtonListener);

        // Group chat
        if (chatThread.getType() == 2) {
            if (chatThread.isSubscribed()) {
                viewHolder.leaveButton.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.leaveButton.setVisibility(View.GONE);
            }

            viewHolder.leaveButton.setTag(chatThread);
            viewHolder.leaveButton.setOnClickListener(leaveButtonListener);
        }
        // Single chat thread
        else {
            viewHolder.leaveButton.setVisibility(View.GONE);
            // Clearing the listener keeps a holder recycled from a group row from leaving a single
            // chat. leaveChatThread also ignores any type other than 2.
            viewHolder.leaveButton.setOnClickListener(null);
        }
    }

    /**
     * Set the message that the chat thread holds
     *
     * @param chatMessage To set
     * @param textView    To set
     */
    private void setMessage(ChatMessage chatMessage, TextView textView, int type) {
        // Own messages are prefixed "Me: " in any thread type. Other senders are prefixed with
        // their name only in group threads, and only when that name is non-empty.
        String message = chatMessage.getMessage();
        String name = chatMessage.getFromName();

        // If message is from me
        if (chatMessage.getFromId() == myId) {
            message = "Me: " + chatMessage.getMessage();
        }
        // If message is from someone else
        else if (type == 2) {
            if (TextUtils.isEmpty(name)) {
                message = chatMessage.getMessage();
            }
            else {
                message = name + ": " + chatMessage.getMessage();
            }
        }

        textView.setText(message);
    }

    /**
     * Fetch the name of the group and update the model
     *
     * @param chatThread associated with the group
     */
    private void setThreadName(ChatThread chatThread) {
        Group group = db.getGroup(chatThread.getToId());

        Logger.e("ChatsThreadAdapter",
                "Setting chat thread name - " + (group == null ? "" : group.getName()));

        // If the group exist
        if (group != null) {
            String threadId = chatThread.getId();
            String groupName = group.getName();

            // Set the chat threads name
            DB.executeTaskAsync(db -> {
                db.getRealm().beginTransaction();

                ChatThread thread = db.getChatThread(threadId);
                if (thread != null) {
                    thread.setName(groupName);
                }

                db.getRealm().commitTransaction();
            });
        }
        // Fetch group data from server
        else {
            fetchGroup(chatThread.getId(), chatThread.getToId());
        }
    }

    /**
     * Fetch information about a group from the API
     *
     * @param chatThreadId To fetch with
     * @param groupId      To fetch information about
     */
    private void fetchGroup(final String chatThreadId, final long groupId) {
        // At most one request per group id is outstanding. The id is cleared on success and on
        // failure, so a later bind can retry.
        if (fetchGroupSet.contains(groupId)) {
            return;
        }

        fetchGroupSet.add(groupId);

        Api.Groups.getGroup(groupId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, final JSON body, Headers headers) {
                DB.executeTask(db -> {
                    db.getRealm().beginTransaction();

                    ChatThread chatThread = db.getChatThread(chatThreadId);
                    if (chatThread != null) {
                        chatThread.setName(body.getString("name"));
                    }

                    db.getRealm().commitTransaction();
                });

                fetchGroupSet.remove(groupId);
            }

            @Override
            public void onFailure(int statusCode, JSON body, Headers headers) {
                fetchGroupSet.remove(groupId);
            }
        });
    }

    /**
     * Fetch information about a user from the API
     *
     * @param chatThreadId To fetch with
     * @param userId       To fetch information about
     */
    private void fetchUser(final String chatThreadId, final long userId) {
        // We are already fetching the avatar
        if (fetchUserSet.contains(userId)) {
            return;
        }

        fetchUserSet.add(userId);

        Api.Users.getUser(userId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON body, Headers headers) {
                // The JSON is parsed before the transaction so the transaction holds only the
                // writes.
                final User user = User.parseJson(body);

                DB.executeTask(db -> {
                    db.getRealm().beginTransaction();

                    UserWrapper userData = new UserWrapper(user);
                    ChatThread chatThread = db.getChatThread(chatThreadId);

                    // The thread may have been removed while the request was in flight.
                    if (chatThread != null) {
                        chatThread.setName(userData.getName());
                        chatThread.setImageUrl(userData.getAvatar());
                    }

                    db.getRealm().commitTransaction();
                });

                fetchUserSet.remove(userId);
            }

            @Override
            public void onFailure(int statusCode, JSON body, Headers headers) {
                fetchUserSet.remove(userId);
            }
        });
    }

    /**
     * Remove a {@link ChatThread} from the database
     *
     * @param chatThread To remove
     */
    private void removeChatThread(final ChatThread chatThread) {
        // The unseen count is read before the thread is removed from the database, so the badge
        // drops by exactly this thread's count.
        Preferences.decreaseBadgeCount(chatThread.getUnseenMessageCount());
        db.removeChatThread(chatThread);
        EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_CHAT));
    }

    /**
     * Leave a chat room
     *
     * @param chatThread To leave
     */
    private void leaveChatThread(ChatThread chatThread) {
        if (chatThread == null || chatThread.getType() != 2) {
            return;
        }

        // The callback runs later, so only the id is kept and the thread is read again by id when
        // the response arrives.
        final String chatId = chatThread.getId();

        Api.Groups.unsubscribe(chatThread.getToId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON body, Headers headers) {
                DB.executeTask(db -> {
                    ChatThread chatThread = db.getChatThread(chatId);

                    // The thread may have been removed in the meantime; nothing is written then.
                    if (chatThread == null) {
                        return;
                    }

                    db.beginTransaction();
                    chatThread.setSubscribed(false);
                    db.commitTransaction();
                });

                Messenger.getInstance().reconnect();

                // The toast is shown only while the activity is still running, since the response
                // can arrive after the user has left the screen.
                if (context.isRunning()) {
                    context.toast("Left chat room");
                }
            }

            @Override
            public void onFailure(int statusCode, JSON body, Headers headers) {
                if (context.isRunning()) {
                    context.toast("Unable to leave chat. Please try again.");
                }
            }
        });
    }

    /**
     * Class used to hold views inside a list item
     *
     * This class holds the time, unseen count, name, message,
     * avatar and action buttons of an item
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTextView, unseenCountTextView;
        TextView nameTextView, messageTextView;
        CircleImageView profileImageView;
        FancyButton removeButton, leaveButton;

        public ViewHolder(View view) {
            super(view);

            timeTextView = (TextView) view.findViewById(R.id.chatMessagesTimeTextView);
            unseenCountTextView = (TextView) view.findViewById(R.id.chatMessagesCountTextView);

            nameTextView = (TextView) view.findViewById(R.id.chatMessagesNameTextView);
            messageTextView = (TextView) view.findViewById(R.id.chatMessagesMessageTextView);

            profileImageView = (CircleImageView) view.findViewById(R.id.chatMessagesProfileImageView);
            removeButton = (FancyButton) view.findViewById(R.id.chatMessagesRemoveButton);
            leaveButton = (FancyButton) view.findViewById(R.id.chatMessagesLeaveButton);
        }
    }
}
