package com.brivonor.letsplay.core.messaging;

import com.brivonor.letsplay.messaging.ChatUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.jxmpp.jid.EntityBareJid;

/**
 * One chat message. Sender and recipient are jabber ids such as "user_42@host"; a group message
 * goes to the group room's jid. Status: 3 queued (not sent), 4 sent, 5 received and unseen,
 * 6 received and seen, 10 failed.
 */
public class ChatMessage extends RealmObject {

    @PrimaryKey
    private String id;
    private String toJabberId;
    private String fromJabberId;
    private Date sentTime;
    private Date receivedTime;
    private String message;
    private int status;
    private String fromName;
    private String stanzaId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToJabberId() {
        return toJabberId;
    }

    public void setToJabberId(String toJabberId) {
        this.toJabberId = toJabberId;
    }

    public String getFromJabberId() {
        return fromJabberId;
    }

    public void setFromJabberId(String fromJabberId) {
        this.fromJabberId = fromJabberId;
    }

    public Date getSentTime() {
        return sentTime;
    }

    public void setSentTime(Date sentTime) {
        this.sentTime = sentTime;
    }

    public Date getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(Date receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public void setStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
    }

    /**
     * The user id in the sender's jid, e.g. 42 for "user_42@host".
     */
    public long getFromId() {
        return ChatUtils.getId(getFromJabberId());
    }

    /**
     * The user or group id in the recipient's jid.
     */
    public long getToId() {
        return ChatUtils.getId(getToJabberId());
    }

    public EntityBareJid getToJid() {
        return ChatUtils.getJid(getToJabberId());
    }

    /**
     * 1 when sent to a user's jid, 2 when sent to a group room.
     */
    public int getType() {
        String to = getToJabberId();
        return to != null && to.startsWith("user_") ? 1 : 2;
    }

    public boolean isFrom(long userId) {
        return getFromId() == userId;
    }

    public boolean isUnseen() {
        return getStatus() == 5;
    }
}
