/*
 * Routes XMPP message traffic between the connection and the local chat store. Incoming message
 * stanzas reach processMessage through the listener that setListener installs and are moved onto
 * the handler's thread. Each one goes either to the MessageListener registered for the sender's
 * bare jid or into a ChatThread in the database, and refresh and message signals follow. Outgoing
 * text passes through sendMessage: it is saved, appended to the recipient's MessageQueue and sent
 * by SendMessageTask one message per queue at a time. isMessageTaskEnabled, which
 * ConnectionManager switches, gates every send.
 */
package com.brivonor.letsplay.messaging;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.messaging.callback.MessageListener;
import com.brivonor.letsplay.signal.ChatMessageSignal;
import com.brivonor.letsplay.signal.RefreshSignal;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.db.DB;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.pubsub.EventElement;
import org.jivesoftware.smackx.pubsub.ItemsExtension;
import org.jivesoftware.smackx.pubsub.PayloadItem;
import org.jivesoftware.smackx.pubsub.SimplePayload;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;

public class MessageManager {
    /**
     * Set by the constructor and read through getInstance, including from ConnectionManager's
     * listener, so the instance must exist before a connection authenticates.
     */
    private static MessageManager messageManager;

    private DB db = new DB();
    /**
     * The chat, listener and queue maps are all keyed by bare jid, so a message from
     * user@host/mobile finds the listener stored under user@host.
     */
    private HashMap<EntityBareJid, ChatInterface> chats;
    private HashMap<EntityBareJid, MessageListener> chatListeners;
    private HashMap<EntityBareJid, MessageQueue> messageQueueMap;
    private ChatThread currentChatThread;
    private ChatManager chatManager;
    private MultiUserChatManager multiUserChatManager;
    /**
     * setListener installs it with a Message type filter, so the cast to Message holds. The chat
     * argument is passed as null.
     */
    private StanzaListener incomingStanzaListener = new StanzaListener() {
        @Override
        public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException {
            processMessage(null, (Message) stanza);
        }
    };
    private boolean isMessageTaskEnabled = false;
    private Handler handler;
    private Long myId;
    private String myJabberId;
    private String myName;

    public MessageManager() {
        this.messageManager = this;
        this.messageQueueMap = new HashMap();
        this.chatListeners = new HashMap();
        this.chats = new HashMap();
        this.handler = new Handler();
    }

    public static MessageManager getInstance() {
        return messageManager;
    }

    public void init(User user) {
        // A null user leaves myId, myJabberId and myName unchanged, so myId stays null until init
        // runs with a user.
        if (user == null) {
            return;
        }

        myId = user.getId();
        myJabberId = user.getJabberId();
        myName = new UserWrapper(user).getName();
    }

    public void processMessage(final Chat chat, final Message message) {
        // Handling is posted to handler, so database writes and listener calls run on the
        // handler's looper thread and not on the thread that delivered the stanza.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.e("Incoming message", message.toXML().toString());

                if (message.getType() == Message.Type.chat) {
                    processChatMessage(message);
                } else if (message.getType() == Message.Type.groupchat) {
                    processGroupChatMessage(message);
                } else if (message.getType() == Message.Type.normal) {
                    // Normal messages are handled only as pubsub events; without an event element
                    // carrying items, the message is ignored.
                    if (!message.hasExtension(EventElement.NAMESPACE)) {
                        return;
                    }

                    EventElement eventElement = (EventElement) message.getExtension(EventElement.NAMESPACE);

                    if (!(eventElement.getEvent() instanceof ItemsExtension)) {
                        return;
                    }

                    ItemsExtension itemsExtension = (ItemsExtension) eventElement.getEvent();
                    List<? extends ExtensionElement> list = itemsExtension.getExtensions();

                    // Each item's payload is parsed again as a stanza, and only group chat
                    // payloads are processed. An item that isn't a PayloadItem returns from run,
                    // so items after it are not examined. A parse failure skips only its own item.
                    for (ExtensionElement extensionElement : list) {
                        if (!(extensionElement instanceof PayloadItem)) {
                            return;
                        }

                        PayloadItem payloadItem = (PayloadItem) extensionElement;
                        final Message payloadMessage;

                        try {
                            payloadMessage = (Message) PacketParserUtils.parseStanza(((SimplePayload) (payloadItem.getPayload())).toXML().toString());

                            if (payloadMessage.getType() == Message.Type.groupchat) {
                                processGroupChatMessage(payloadMessage);
                            }
                        } catch (Exception exception) {
                            Logger.ec(this, exception);
                        }
                    }
                }
            }
        });
    }

    private void processChatMessage(Message message) {
        ChatMessage chatMessage = ChatUtils.convert(message);

        MessageListener listener = messageManager.getChatListener(message.getFrom().asBareJid());

        // The thread of type 1 for the sender's id is looked up and created when missing, even
        // when a listener handles the message.
        ChatThread thread = db.getChatThread(1, chatMessage.getFromId());

        if (thread == null) {
            thread = db.createChatThread(1, chatMessage.getFromId(), null);
        }

        // When a listener is open for the sender, it gets the message with status 6 and the
        // message is not saved here. Otherwise the message is stored with status 5.
        if (listener != null) {
            chatMessage.setStatus(6);
            listener.onMessageReceived(chatMessage);
        } else {
            chatMessage.setStatus(5);
            saveChatMessage(thread, chatMessage);
        }

        // Both signals are posted in either case.
        EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_CHAT));
        EventBus.getDefault().post(new ChatMessageSignal(chatMessage));
    }

    private void processGroupChatMessage(Message message) {
        // Group messages with a null or empty body are dropped before any parsing.
        if (TextUtils.isEmpty(message.getBody())) {
            return;
        }

        ChatMessage chatMessage = ChatUtils.convert(message);

        MessageListener listener = messageManager.getChatListener(message.getFrom().asBareJid());

        // The group id is the text after the first '_' in the room's local part, so local part
        // "room_42" gives 42. Without '_', ArrayIndexOutOfBoundsException is thrown, and a
        // non-numeric part throws NumberFormatException.
        long groupId = Long.parseLong(message.getFrom().getLocalpartOrNull().toString().split("_")[1]);

        // Messages whose sender id equals myId are dropped, after the group id has been parsed.
        if (chatMessage.getFromId() == myId) {
            return;
        }

        ChatThread thread = db.getChatThread(2, groupId);

        if (thread == null) {
            thread = db.createChatThread(2, groupId, null);
        }

        if (listener != null) {
            chatMessage.setStatus(6);
            listener.onMessageReceived(chatMessage);
        } else {
            chatMessage.setStatus(5);
            saveChatMessage(thread, chatMessage);
        }

        EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_CHAT));
        EventBus.getDefault().post(new ChatMessageSignal(chatMessage));
    }

    private void saveChatMessage(ChatThread chatThread, ChatMessage chatMessage) {
        // ChatUtils.shouldSave decides whether the message goes into the thread at all.
        if (!ChatUtils.shouldSave(chatThread, chatMessage)) {
            return;
        }

        // The managed copy returned by copyToRealmOrUpdate is what goes into the thread, and the
        // thread's timestamp changes inside the same transaction.
        db.getRealm().beginTransaction();
        chatThread.addMessage(db.getRealm().copyToRealmOrUpdate(chatMessage));
        chatThread.setUpdatedAt(Time.now());
        db.getRealm().commitTransaction();
    }

    public void setListener(XMPPConnection xmppConnection) {
        StanzaFilter messageFilter = new StanzaTypeFilter(Message.class);

        // Removing first keeps a single registration per connection when authenticated fires again
        // for the same connection.
        if (incomingStanzaListener != null) {
            xmppConnection.removeAsyncStanzaListener(incomingStanzaListener);
        }

        xmppConnection.addAsyncStanzaListener(incomingStanzaListener, messageFilter);
        // chatTo builds chats through these managers, so setListener must have run for the current
        // connection.
        chatManager = ChatManager.getInstanceFor(xmppConnection);
        multiUserChatManager = MultiUserChatManager.getInstanceFor(xmppConnection);
    }

    public void queueMessage(ChatMessage message) {
        // Queues are keyed by getToJid and created on first use; the message object itself is
        // appended.
        MessageQueue messageQueue = messageQueueMap.get(message.getToJid());

        if (messageQueue == null) {
            messageQueue = new MessageQueue();
            messageQueueMap.put(message.getToJid(), messageQueue);
        }

        messageQueue.add(message);
    }

    public MessageQueue getMessageQueue(EntityBareJid jid) {
        // Never returns null: a missing queue is created and stored, so even a lookup adds an
        // empty queue to messageQueueMap.
        MessageQueue messageQueue = messageQueueMap.get(jid);

        if (messageQueue == null) {
            messageQueue = new MessageQueue();
            messageQueueMap.put(jid, messageQueue);
        }

        return messageQueue;
    }

    public void queueAll(List<ChatMessage> messages) {
        for(ChatMessage message : messages) {
            queueMessage(message);
        }
    }

    public void removeChat(Jid toJid) {
        chats.remove(toJid);
    }

    public ChatInterface chatTo(EntityBareJid toJid, int type) {
        ChatInterface chat = messageManager.getChat(toJid);

        if (chat != null) {
            return chat;
        }

        // No chat is created without a connection or before init has set a positive myId; in those
        // cases null is returned.
        if (ConnectionManager.getInstance().getConnection() == null) {
            return chat;
        }

        try {
            // If init never set myId, unboxing it throws NullPointerException, which the catch
            // below logs, and null is returned.
            if (myId <= 0) {
                return chat;
            }

            // Type 1 wraps a one-to-one chat from chatManager; any other value wraps a multi-user
            // chat from multiUserChatManager.
            if (type == 1) {
                chat = new ChatWrapper(chatManager.chatWith(toJid));
            } else {
                chat = new MultiUserChatWrapper(multiUserChatManager.getMultiUserChat(toJid));
            }

            Logger.e("Chat", "Created to " + toJid.toString());

            // The chat is stored before the queue starts, so the send path finds it and doesn't
            // call chatTo again.
            addChat(toJid, chat);

            startSendMessageTask(toJid);
        } catch (NullPointerException exception) {
            Logger.e(this, exception.getMessage());
            Logger.c(exception);
        }

        return chat;
    }

    public void sendMessage(int type, long toId, Jid toJid, String message) {
        // The message is written to the database and its ChatThread before queueing, so it stays
        // stored even when sending is turned off or fails. Without a chat for the recipient,
        // chatTo creates one and starts the queue; otherwise the queue is started directly.
        ChatMessage chatMessage = ChatUtils.createMessage(myId, toId, toJid, message, type);
        chatMessage.setFromName(myName);

        ChatThread chatThread = db.getChatThread(type, toId);
        // The thread receives savedMessage from the database, while the queue holds the original
        // chatMessage.
        ChatMessage savedMessage = (ChatMessage) db.updateOrSave(chatMessage);
        db.getRealm().beginTransaction();
        chatThread.addMessage(savedMessage);
        chatThread.setUpdatedAt(Time.now());
        db.getRealm().commitTransaction();

        queueMessage(chatMessage);

        ChatInterface chat = chats.get(chatMessage.getToJid());

        if (chat == null) {
            chatTo(chatMessage.getToJid(), type);
        } else {
            startSendMessageTask(chatMessage.getToJid());
        }
    }

    public void startSendMessageTask() {
        // Starts every recipient's queue; onAuthentication calls this so that messages queued
        // while offline get sent.
        for(EntityBareJid jid : messageQueueMap.keySet()) {
            startSendMessageTask(getMessageQueue(jid));
        }
    }

    public void startSendMessageTask(EntityBareJid jid) {
        startSendMessageTask(getMessageQueue(jid));
    }

    private void startSendMessageTask(MessageQueue messageQueue) {
        // Nothing is sent while sending is turned off, and messages stay queued until the next
        // start.
        if (!isMessageTaskEnabled) {
            return;
        }

        ChatMessage message = messageQueue.next();

        // If the head's recipient has no chat yet, chatTo creates one and calls back into
        // startSendMessageTask for that jid, which then finds it. If creation fails, nothing is
        // sent.
        if (message != null && chats.get(message.getToJid()) == null) {
            chatTo(message.getToJid(), message.getType());
            return;
        }

        // The busy flag allows one SendMessageTask per queue, so messages to one recipient go out
        // in order.
        if (message == null || messageQueue.isBusy()) {
            return;
        }

        messageQueue.setBusy(true);
        Logger.e("Sending to " + message.getToId(), message.getMessage());
        new SendMessageTask(message).execute();
    }

    public void addChat(EntityBareJid jid, ChatInterface chat) {
        chats.put(jid, chat);
    }

    public ChatInterface getChat(EntityBareJid jid) {
        return chats.get(jid);
    }

    public void clearChats() {
        chats.clear();
    }

    public void addChatListener(EntityBareJid jid, MessageListener listener) {
        chatListeners.put(jid, listener);
    }

    public void clearChatListeners() {
        chatListeners.clear();
    }

    public MessageListener getChatListener(Jid jid) {
        return chatListeners.get(jid);
    }

    public void removeChatListener(Jid jid) {
        chatListeners.remove(jid);
    }

    public void enableMessageTask() {
        isMessageTaskEnabled = true;
    }

    public void disableMessageTask() {
        isMessageTaskEnabled = false;
    }

    public boolean isQueued(ChatMessage message) {
        MessageQueue messageQueue = getMessageQueue(message.getToJid());

        return messageQueue != null && messageQueue.contains(message);
    }

    private class SendMessageTask extends AsyncTask<Void, Void, Boolean> {
        private ChatMessage chatMessage;
        private ChatInterface chat;
        private  MessageListener listener;

        public SendMessageTask(ChatMessage chatMessage) {
            // Chat and listener are captured when the task is built, so a listener added later for
            // this recipient isn't told about this send.
            this.chat = chats.get(chatMessage.getToJid());

            this.listener = chatListeners.get(chatMessage.getToJid());

            // A valid message goes through db.dettach first, and the task works on that result
            // from then on.
            this.chatMessage = chatMessage.isValid() ? db.dettach(chatMessage) : chatMessage;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (chat == null) {
                return false;
            }

            return sendMessage();
        }

        private Boolean sendMessage() {
            boolean success = false;

            try {
                // A send is attempted only while ConnectionManager reports a logged-in connection;
                // otherwise, or on any exception, the result is false.
                if (ConnectionManager.getInstance().isConnected()) {
                    success = chat.sendMessage(chatMessage);
                } else {
                    Logger.e("XMPP", "Not connected");
                }
            } catch (Exception exception) {
                Logger.c(exception);
                Logger.e("Chat Message Send", "Failure - " + exception.getCause());
            }

            return success;
        }

        @Override
        public void onPostExecute(Boolean success) {
            MessageQueue messageQueue = null;

            // The status becomes 4 on success and 10 on failure; each is saved and reported to the
            // captured listener.
            if (success) {
                Logger.e("Message " + chatMessage.getMessage(), "Sent");
                chatMessage.setStatus(4);
                db.updateOrSave(chatMessage);

                if (listener != null) {
                    listener.onMessageSent(chatMessage);
                }
            } else {
                Logger.e(this, "Failed to send message - " + chatMessage.getMessage());
                chatMessage.setStatus(10);
                db.updateOrSave(chatMessage);

                if (listener != null) {
                    listener.onMessageSendFailure(chatMessage);
                }
            }

            messageQueue = messageManager.getMessageQueue(chatMessage.getToJid());

            // Only a successful send removes the head, so a failed message stays first and is
            // retried on a later start, such as after authentication. Example: with [A, B] queued,
            // A succeeds, A is removed, busy is cleared and B is started.
            if (success) {
                messageQueue.done();
            }

            messageQueue.setBusy(false);

            // The chain stops when the connection is gone, leaving the rest queued.
            if (!ConnectionManager.getInstance().isConnected()) {
                return;
            }

            if (success){
                startSendMessageTask(messageQueue);
            }
        }
    }
}
