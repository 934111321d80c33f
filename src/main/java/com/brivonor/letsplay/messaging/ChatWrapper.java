/*
 * Sends one-to-one chat messages through a Smack Chat. Each send stamps the current time on the
 * record, builds a chat-type stanza whose stanza id is the message id, attaches a delay extension
 * with that time and sends it.
 */
package com.brivonor.letsplay.messaging;

import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.util.Time;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.delay.packet.DelayInformation;

/**
 * Wrapper class for smack's 1:1 chat
 * implementing the ChatInterface
 */

public class ChatWrapper implements ChatInterface {

    private Chat chat;

    public ChatWrapper(Chat chat) {
        this.chat = chat;
    }

    @Override
    public boolean sendMessage(ChatMessage message) throws SmackException.NotConnectedException, InterruptedException {
        // The time is set before the delay extension is built, so the stored record and the stanza
        // carry the same timestamp.
        message.setSentTime(Time.now());
        Message msg = new Message(message.getToJid(), message.getMessage());
        msg.setType(Message.Type.chat);
        // The receiver's convert(Message) uses this stanza id as the message id, so both sides
        // share it.
        msg.setStanzaId(message.getId());
        DelayInformation di = new DelayInformation(message.getSentTime());
        msg.addExtension(di);
        chat.send(msg);
        // Returns true on every path; send failures show up only as the declared exceptions.
        return true;
    }

    @Override
    public int getType() {
        return 1;
    }

}
