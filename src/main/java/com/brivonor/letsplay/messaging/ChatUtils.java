/*
 * Static helpers that move chat data between Smack XMPP messages and the app's ChatMessage
 * records. They build outgoing messages and convert received or forwarded stanzas, filling in the
 * sent time, the sender and recipient JIDs and the ids. They also parse the "user_<id>@domain" JID
 * form and check whether a message is already stored in a thread. A group message takes its sender
 * from the MUC item's real JID, or else from the room JID's resource.
 */
package com.brivonor.letsplay.messaging;

import android.text.TextUtils;
import android.util.Xml;

import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.util.ID;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.io.StringReader;
import java.util.Locale;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.jivesoftware.smackx.forward.packet.Forwarded;
import org.jivesoftware.smackx.muc.packet.MUCItem;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;
import org.xmlpull.v1.XmlPullParser;

public class ChatUtils {

    private static final String TAG = "ChatUtils";

    public static ChatMessage createMessage(long userId, long toId, Jid jid, String text, int type) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setId(ID.generate(userId, toId));
        chatMessage.setMessage(text);
        // Outgoing messages get status 3, while converted incoming ones get status 5.
        chatMessage.setStatus(3);
        chatMessage.setToJabberId(jid.toString());
        // Locale.US keeps the digits ASCII; for example, userId 7 gives "user_7@" followed by the
        // configured domain.
        chatMessage.setFromJabberId(String.format(Locale.US, "user_%d@%s", userId, Preferences.getJabberDomain()));
        return chatMessage;
    }

    /**
     * Chooses the sent time in order: a delay extension inside the forwarded stanza whose reason
     * is empty or "Timestamp", then the Forwarded wrapper's own delay. If neither exists, the time
     * set by convert(Message) stands.
     */
    public static ChatMessage convert(Forwarded forwarded) {
        Message msg = (Message) forwarded.getForwardedStanza();
        DelayInformation di = null;
        for (ExtensionElement extension : msg.getExtensions()) {
            if (extension instanceof DelayInformation) {
                di = (DelayInformation) extension;
                // Stops at a delay whose reason is empty or "Timestamp"; a delay with any other
                // reason is dropped and the search continues.
                if (!(!TextUtils.isEmpty(di.getReason()) && !di.getReason().equals("Timestamp")))
                    break;
                di = null;
            }
        }
        // convert(Message) has already set a sent time, and the branches below only override it.
        ChatMessage message = convert(msg);
        if (di == null) {
            di = forwarded.getDelayInformation();
            if (di != null) {
                message.setSentTime(di.getStamp());
            }
        } else {
            message.setSentTime(di.getStamp());
        }
        return message;
    }

    public static ChatMessage convert(Message msg) {
        DelayInformation delay = (DelayInformation) msg.getExtension("urn:xmpp:delay");
        ChatMessage message = new ChatMessage();
        message.setMessage(msg.getBody());
        if(delay != null) {
            message.setSentTime(delay.getStamp());
        } else {
            // With no urn:xmpp:delay extension, the message counts as sent at the moment it is
            // received.
            message.setSentTime(Time.now());
        }
        message.setReceivedTime(Time.now());
        message.setStatus(5);
        if(msg.getType() == Message.Type.groupchat) {
            MUCUser mucUser = MUCUser.from(msg);
            MUCItem item = mucUser != null ? mucUser.getItem() : null;
            Jid jid = item != null ? item.getJid() : null;
            String from = jid != null ? jid.asBareJid().toString() : null;
            // If the MUC item carries no real JID, the sender is rebuilt from the numeric id in
            // the room JID's resource.
            message.setFromJabberId(Utils.isEmpty(from) ? getJabberIdFromGroupMessage(msg) : from);
            // For group messages the recipient is the room's bare JID, not the local user.
            message.setToJabberId(msg.getFrom().asBareJid().toString());
            message.setFromName(getNameFromGroupMessage(msg));
        } else {
            message.setFromJabberId(msg.getFrom().asBareJid().toString());
            message.setToJabberId(msg.getTo().asBareJid().toString());
        }
        String stanzaId = msg.getStanzaId();
        // A stanza without an id gets one generated from the sender and recipient ids, the same
        // way createMessage does.
        message.setId(TextUtils.isEmpty(stanzaId) ? ID.generate(message.getFromId(), message.getToId()) : stanzaId);
        // The server-assigned stanza-id element is kept apart from the message id and is used for
        // duplicate checks in shouldSave.
        message.setStanzaId(getStanzaId(msg));
        return message;
    }

    /**
     * Expects a resource of the form "<id>:<name>", base64-decoded first when it contains no
     * colon; "42:Coach" gives "Coach", and a resource with no colon after decoding gives "".
     */
    private static String getNameFromGroupMessage(Message msg) {
        String resource = msg.getFrom().getResourceOrEmpty().toString();
        if(!resource.contains(":")) { // Resource without ':' is base64 encoded
            resource = Utils.base64Decode(resource);
        }
        String[] split = resource.split(":");
        String name = "";
        if(split.length > 1) {
            name = split[1];
        }
        return name;
    }

    private static String getJabberIdFromGroupMessage(Message msg) {
        String resource = msg.getFrom().getResourceOrEmpty().toString();
        if(!resource.contains(":")) { // Resource without ':' is base64 encoded
            resource = Utils.base64Decode(resource);
        }
        // Long.parseLong throws NumberFormatException if the part before the first colon is not
        // numeric.
        long fromId = Long.parseLong(resource.split(":")[0]);
        return String.format(Locale.US, "user_%d@%s",fromId, Preferences.getJabberDomain());
    }


    /**
     * Serialises the message to XML and walks it with a pull parser until the first element named
     * stanza-id, returning its id attribute. The result is null if no such element exists or if
     * parsing throws, in which case the exception is logged.
     */
    public static String getStanzaId(Message message) {
        String stanzaId = null;
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(message.toXML().toString()));
            do {
                if("stanza-id".equals(parser.getName())) {
                    stanzaId = parser.getAttributeValue(null, "id");
                    break;
                }
            } while (parser.next() != XmlPullParser.END_DOCUMENT);
        } catch (Exception e) {
            Logger.ec(TAG, e);
        }
        Logger.e("StanzaId", stanzaId);
        return stanzaId;
    }

    public static long getId(String jabberId) {
        // For example, "user_7@host" is cut at '@' to "user_7" and then at '_' to "7", giving 7; a
        // JID without an underscore throws ArrayIndexOutOfBoundsException.
        return Long.parseLong(jabberId.split("@")[0].split("_")[1]);
    }

    public static EntityBareJid getJid(String jabberId) {
        try {
            // Logs the stringprep failure and returns null for an invalid JID.
            return JidCreate.entityBareFrom(jabberId);
        } catch (XmppStringprepException e) {
            Logger.ec(TAG, e);
        }
        return null;
    }

    /**
     * Returns true only if no stored message has the same id. On top of that, no stored message
     * may share the stanzaId, or, when there is no stanzaId, the same text and sent time.
     */
    public static boolean shouldSave(ChatThread thread, ChatMessage message) {
        boolean isMessageMissing = thread.getMessages().where().equalTo("id", message.getId()).count() == 0;
        if(TextUtils.isEmpty(message.getStanzaId())) {
            isMessageMissing = isMessageMissing && thread.getMessages().where().equalTo("message", message.getMessage()).equalTo("sentTime", message.getSentTime()).count() == 0;
        } else {
            isMessageMissing = isMessageMissing && thread.getMessages().where().equalTo("stanzaId", message.getStanzaId()).count() == 0;
        }
        return isMessageMissing;
    }
}
