/*
 * Contract for sending a chat message through Smack; getType tells implementations apart, and the
 * one-to-one wrapper returns 1.
 */
package com.brivonor.letsplay.messaging;

import com.brivonor.letsplay.core.messaging.ChatMessage;

import org.jivesoftware.smack.SmackException;

/**
 * Common interface for sending chat messages
 */

public interface ChatInterface {
    boolean sendMessage(ChatMessage message) throws SmackException.NotConnectedException, InterruptedException;
    int getType();
}
