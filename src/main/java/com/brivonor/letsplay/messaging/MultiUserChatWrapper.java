/*
 * Adapts a Smack MultiUserChat room to ChatInterface. sendMessage turns a ChatMessage into a
 * groupchat stanza sent to the room, join, leave and isJoined manage room membership, and getType
 * reports the group chat type.
 */
package com.brivonor.letsplay.messaging;

import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.MucEnterConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.packet.MUCItem;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jxmpp.jid.parts.Resourcepart;

/**
 * A class that wraps around {@link MultiUserChat} and implements
 * {@link ChatInterface} for sending messages in the group chat.
 */

public class MultiUserChatWrapper implements ChatInterface {
    private MultiUserChat multiUserChat;

    public MultiUserChatWrapper(MultiUserChat chat) {
        this.multiUserChat = chat;
    }

    @Override
    public boolean sendMessage(ChatMessage chatMessage) throws SmackException.NotConnectedException,
            InterruptedException {
        MUCUser mucUser = new MUCUser();
        // The MUCUser item carries the sender's jid with member affiliation alongside the message
        // body.
        mucUser.setItem(new MUCItem(
                        MUCAffiliation.member,
                        ChatUtils.getJid(chatMessage.getFromJabberId())
                )
        );

        // The sent time is stamped on the ChatMessage before the stanza is built, so the
        // DelayInformation extension carries the same timestamp the caller keeps on its message.
        chatMessage.setSentTime(Time.now());

        Message message = new Message(chatMessage.getToJid(), chatMessage.getMessage());

        message.setType(Message.Type.groupchat);
        // Using the ChatMessage id as the stanza id keeps the sent stanza and the local message
        // under one id.
        message.setStanzaId(chatMessage.getId());
        message.addExtension(new DelayInformation(chatMessage.getSentTime()));
        message.addExtension(mucUser);

        multiUserChat.sendMessage(message);

        // Always true once the send returns; failures surface as the declared exceptions instead.
        return true;
    }

    /**
     * Joins the MUC with the given nickname without requesting chat history.
     */
    public void join(String nickName) {
        // Any failure, including an invalid nickname, is logged and swallowed, so callers learn
        // the outcome only through isJoined.
        try {
            MucEnterConfiguration configuration = multiUserChat.getEnterConfigurationBuilder(
                    Resourcepart.from(nickName)
            ).withPresence(new Presence(Presence.Type.available))
                    .requestNoHistory()
                    .build();

            multiUserChat.join(configuration);
        } catch (Exception e) {
            Logger.ec(this, e);
        }
    }

    public void leave() {
        if (multiUserChat != null) {
            try {
                multiUserChat.leave();
            } catch (Exception e) {
                Logger.e(this, e.getMessage());
            }
        }
    }

    public boolean isJoined() {
        if (multiUserChat == null) {
            return false;
        }

        return multiUserChat.isJoined();
    }

    @Override
    public int getType() {
        // 2 is the group type, the same value Messenger.sendGroupMessage passes.
        return 2;
    }
}
