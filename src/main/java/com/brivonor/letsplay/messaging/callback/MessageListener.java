package com.brivonor.letsplay.messaging.callback;

import com.brivonor.letsplay.core.messaging.ChatMessage;

/**
 * This interface specifies callbacks related to message sending and receiving.
 * Any class implementing this interface will also be notified when messages
 * are successfully/unsuccessfully sent to their recipients, or received from
 * other entities.
 */
public interface MessageListener {
    /**
     * Each callback receives the ChatMessage the event concerns.
     */
    void onMessageSent(ChatMessage chatMessage);
    void onMessageSendFailure(ChatMessage chatMessage);
    void onMessageReceived(ChatMessage chatMessage);
}
