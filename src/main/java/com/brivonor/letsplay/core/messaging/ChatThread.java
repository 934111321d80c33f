/*
 * A Realm-stored chat conversation with one user or one group, with its messages kept in a
 * RealmList in the order they are added. It counts unseen messages by status 5. It collects queued
 * (status 3) and failed (status 10) messages for resending. It also keeps the bookkeeping fields
 * updatedAt, lastSyncTime and historyComplete. The id is built from type, own id and other id, but
 * setId does not fill the type or toId fields. Callers must set those separately.
 */
package com.brivonor.letsplay.core.messaging;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A conversation with one user (type 1) or a group (type 2), holding its messages oldest first.
 * The id is "user:me:other" or "group:me:groupId", as DB.getChatThread looks it up.
 */
public class ChatThread extends RealmObject {

    @PrimaryKey
    private String id;
    /**
     * 1 marks a user thread and 2 marks a group thread, matching ChatMessage.getType.
     */
    private int type;
    private long toId;
    private String name;
    private String imageUrl;
    private RealmList<ChatMessage> messages;
    private Date updatedAt;
    private Date lastSyncTime;
    /**
     * Stored and returned as given. This class never sets it itself.
     */
    private boolean historyComplete;
    /**
     * A thread starts subscribed: it exists because a message arrived or one is being sent.
     */
    private boolean subscribed;

    public ChatThread() {
        // Creating the list here means a new thread never returns null from getMessages or the
        // count methods.
        this.messages = new RealmList<>();
        this.subscribed = true;
    }

    public String getId() {
        return id;
    }

    /**
     * For example, type 1, myId 7 and toId 42 give "user:7:42", and any other type gives
     * "group:7:42". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    public void setId(int type, long myId, long toId) {
        this.id = String.format(Locale.ENGLISH, "%s:%d:%d", type == 1 ? "user" : "group", myId, toId);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public RealmList<ChatMessage> getMessages() {
        return messages;
    }

    public ChatMessage getMessage(int index) {
        // The index must be from 0 to getMessageCount() - 1. Otherwise the list throws.
        return messages.get(index);
    }

    public int getMessageCount() {
        return messages.size();
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    /**
     * The newest message, or null when there is none.
     */
    public ChatMessage getLastChatMessage() {
        // Newest means the last element. This holds only while messages are added in time order.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public void addMessage(ChatMessage message) {
        messages.add(message);
    }

    public void addMessage(int index, ChatMessage message) {
        // Inserting at index 0 puts earlier history before the messages already held, which keeps
        // oldest first.
        messages.add(index, message);
    }

    public void addMessages(List<ChatMessage> list) {
        messages.addAll(list);
    }

    public void addMessages(int index, List<ChatMessage> list) {
        messages.addAll(index, list);
    }

    public int getUnseenMessageCount() {
        // This walks every message each call, so the cost grows with the thread's length.
        int count = 0;
        for (ChatMessage message : messages) {
            if (message.isUnseen()) count++;
        }
        return count;
    }

    /**
     * Messages not sent, still queued (status 3) or failed (status 10), to be sent again once connected.
     */
    public List<ChatMessage> getUnsentMessages() {
        // The result is a new list of the same message objects. Changing a message's status
        // through it changes the thread's copy.
        List<ChatMessage> unsent = new ArrayList<>();
        for (ChatMessage message : messages) {
            if (message.getStatus() == 3 || message.getStatus() == 10) unsent.add(message);
        }
        return unsent;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(Date lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public boolean isHistoryComplete() {
        return historyComplete;
    }

    public void setHistoryComplete(boolean historyComplete) {
        this.historyComplete = historyComplete;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Only the flag changes. Nothing here removes messages or the thread.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
