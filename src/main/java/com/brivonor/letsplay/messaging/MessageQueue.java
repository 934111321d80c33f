/*
 * Holds one recipient's outgoing messages in arrival order, plus a busy flag that MessageManager
 * sets while a send runs. next only peeks, and the head leaves only through done, after a
 * confirmed send.
 */
package com.brivonor.letsplay.messaging;

import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.util.Logger;

import io.realm.RealmResults;

import java.util.ArrayDeque;

public class MessageQueue {
    private ArrayDeque<ChatMessage> messageQueue;
    private boolean busy;

    public MessageQueue() {
        messageQueue = new ArrayDeque<>();
        busy = false;
    }

    public void addAll(RealmResults<ChatMessage> unsentMessages) {
        messageQueue.addAll(unsentMessages);
        Logger.e("Unsent Messages", "" + unsentMessages.size());
    }

    public boolean contains(ChatMessage message) {
        for(ChatMessage otherMessage : messageQueue) {
            // Compares by id, not identity, so another object with a queued message's id counts as
            // queued.
            if (otherMessage.getId().equals(message.getId())) {
                return true;
            }
        }

        return false;
    }


    public void add(ChatMessage message) {
        messageQueue.addLast(message);
    }

    public boolean isBusy() {
        return busy;
    }

    public ChatMessage next() {
        return messageQueue.peekFirst();
    }

    public void done() {
        // Throws NoSuchElementException on an empty queue.
        messageQueue.removeFirst();
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
