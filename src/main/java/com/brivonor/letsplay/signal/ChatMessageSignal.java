package com.brivonor.letsplay.signal;

import com.brivonor.letsplay.core.messaging.ChatMessage;

/**
 * Signal indicating a new chat message has come through
 */
public class ChatMessageSignal {

    /**
     * The message is stored without a null check, so getMessage() returns null if the signal was
     * built with null.
     */
    private ChatMessage message;

    /**
     * Parameterised Constructor to create the ChatMessageSignal
     * @param message (ChatMessage) The chat message to signal
     */
    public ChatMessageSignal(ChatMessage message) {
        this.message = message;
    }

    /**
     * Get the ChatMessage to signal
     * @return (ChatMessage) The chat message to signal
     */
    public ChatMessage getMessage() {
        return message;
    }
}
