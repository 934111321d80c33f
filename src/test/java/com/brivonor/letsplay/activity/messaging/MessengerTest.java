/*
 * Drives a chat end to end against the servers started by StubServers. signUp registers two users
 * over HTTP: one is connected through a Smack XMPP connection held in b, and the other is stored
 * as the app's signed-in user. Each test then launches a chat screen, sends through its widgets
 * and reads what b receives. The one-to-one test also checks that a reply reaches the screen and
 * that history returns after the local chat is removed, while the group test posts to a group
 * created through the API. The helpers sleep and advance Robolectric's main looper so that
 * background network work can finish between checks.
 */
package com.brivonor.letsplay.activity.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import androidx.appcompat.app.AlertDialog;


import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/**
 * Chat between two new users of the stand-in API: A uses the app, B a plain XMPP client.
 */
@RunWith(RobolectricTestRunner.class)
public class MessengerTest {
    /**
     * User B's XMPP connection, set by signUp when its second argument is null; it stays null if a
     * test fails before that point.
     */
    private XMPPTCPConnection b;

    @After
    public void tearDown() {
        if (b != null) b.disconnect();
        // The messenger and the stored user are static state that outlives a test's activities, so
        // both are reset before the next test starts.
        Messenger.close();
        Preferences.clearUser();
    }

    @Test
    public void oneToOneMessagesAndHistoryFromServer() throws Exception {
        // B must sign up first because that call connects b; A's sign-up then launches
        // MainActivity and waits for the messenger to authenticate, which leaves A as the current
        // user.
        JSONObject userB = signUp("Bea", null);
        // The second argument only has to be non-null; signUp does not read its contents.
        signUp("Al", userB);
        BlockingQueue<Message> inbox = new LinkedBlockingQueue<>();
        // The listener is registered before A sends, so the first message is queued rather than
        // missed.
        ChatManager bChats = ChatManager.getInstanceFor(b);
        bChats.addIncomingListener((from, message, chat) -> inbox.add(message));

        Intent intent = new Intent().putExtra("userId", userB.getLong("id")).putExtra("userName", "Bea");
        MessengerActivity chat = StartApp.launch(MessengerActivity.class, intent);
        send(chat, R.id.messengerMsgEditText, R.id.messengerSendButton, "Hello Bea");
        // Blocks for up to 10 seconds; if nothing arrives, received is null and the next line
        // throws.
        Message received = inbox.poll(10, TimeUnit.SECONDS);
        assertEquals("Hello Bea", received.getBody());

        // B answers as the app does: a message of type chat.
        Message reply = new Message(received.getFrom().asBareJid(), "Hi Al");
        // The reply is addressed to the bare JID taken from the received message, so it reaches A
        // without B knowing A's resource.
        reply.setType(Message.Type.chat);
        b.sendStanza(reply);
        // Passes only when some TextView in the window holds exactly the reply's text.
        waitFor(() -> shows(chat, "Hi Al"));

        // Removing the local chat and reopening it fetches both messages from the server's archive.
        shadowOf(chat).clickMenuItem(R.id.actionMessengerRemoveChat);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog posts work to the main looper; idle lets the activity act on that
        // work before the test checks that it is finishing.
        idle();
        assertTrue(chat.isFinishing());
        MessengerActivity reopened = StartApp.launch(MessengerActivity.class, intent);
        // Both texts must be shown at the same time; they can only come from the server, because
        // the local chat was removed.
        waitFor(() -> shows(reopened, "Hello Bea") && shows(reopened, "Hi Al"));
    }

    @Test
    public void groupMessageReachesOtherMember() throws Exception {
        JSONObject userB = signUp("Bea", null);
        signUp("Al", userB);
        // Taken after both sign-ups, so it belongs to A, and the API calls below run as A.
        String auth = Preferences.getAuthHeader();
        JSONObject group = new JSONObject(api("POST", "/groups.json", auth, "{\"name\":\"Five a side\"}")).getJSONObject("group");
        // Adds B to the group through the bulk endpoint, passing B's user id as session_id.
        api("POST", "/groups/" + group.getLong("id") + "/bulk.json", auth, "{\"members\":[{\"session_id\":" + userB.getLong("id") + "}]}");
        MultiUserChat room = MultiUserChatManager.getInstanceFor(b).getMultiUserChat(JidCreate.entityBareFrom(group.getString("jabber_id")));
        // B joins the room under the nickname bea before A sends, so B receives the message.
        room.join(Resourcepart.from("bea"));
        BlockingQueue<Message> inbox = new LinkedBlockingQueue<>();
        room.addMessageListener(inbox::add);

        GroupMessengerActivity chat = StartApp.launch(GroupMessengerActivity.class, new Intent().putExtra("groupId", group.getLong("id")));
        send(chat, R.id.groupMessengerMsgEditText, R.id.groupMessengerSendButton, "Game at six");
        Message received = inbox.poll(10, TimeUnit.SECONDS);
        assertEquals("Game at six", received.getBody());
        // A room message's from is the room JID followed by the sender's nickname, so it begins
        // with the group's jabber_id.
        assertTrue(received.getFrom().toString().startsWith(group.getString("jabber_id")));
    }

    /**
     * Registers a new user with the stand-in API. With other == null it is B, signed in to a
     * plain XMPP connection; otherwise it is A, stored as the app stores a signed-in user, and
     * the launcher is started as after login.
     */
    private JSONObject signUp(String name, JSONObject other) throws Exception {
        // Called for each user, because the HTTP registration below needs the servers running.
        StubServers.start();
        String body = api("POST", "/sessions/register", null, "{\"session_preferences\":[{\"key\":\"signup_complete\",\"value\":\"true\"}],"
                + "\"session_profile_datas\":[{\"key\":\"name\",\"value\":\"" + name + "\"}]}");
        JSONObject user = new JSONObject(body).getJSONObject("user");
        if (other == null) {
            // B logs in over XMPP as user_ followed by its id, with its API token as the password;
            // for example, id 42 gives user_42.
            b = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setUsernameAndPassword("user_" + user.getLong("id"), user.getString("user_token"))
                    .setXmppDomain("chat.sportsmeet.example").setHost("chat.sportsmeet.example").setPort(5222).build());
            // connect and login finish before signUp returns, so b can receive messages from then
            // on.
            b.connect().login();
            return user;
        }
        // A is built with the app's own parser from the whole response body, then stored as the
        // current user and written to the local database before the launcher starts.
        User me = User.parseJson(new JSON(body));
        Preferences.setCurrentUser(me);
        DB.executeTask(db -> db.updateUser(me));
        StartApp.launch(MainActivity.class, null);
        // signUp returns only after the app's messenger has authenticated, so the chat screens can
        // send at once.
        waitFor(() -> Messenger.getInstance().isAuthenticated());
        return user;
    }

    /**
     * Sends a JSON body with the given method and returns the response body as UTF-8 text; an
     * error status makes getInputStream throw an IOException, which fails the test.
     */
    private static String api(String method, String path, String auth, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("https://api.sportsmeet.example" + path).openConnection();
        http.setRequestMethod(method);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (auth != null) http.setRequestProperty("Authorization", auth);
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits for the screen to be ready to send (the history synced), then types and sends. */
    private static void send(Activity screen, int field, int button, String text) throws Exception {
        EditText edit = screen.findViewById(field);
        // Makes up to 300 attempts, each retyping the text and clicking; the screen clears the
        // field only when it accepts the message, so an empty field ends the loop.
        for (int i = 0; i < 300; i++) {
            edit.setText(text);
            screen.findViewById(button).performClick();
            idle();
            if (edit.getText().length() == 0) return;
        }
        throw new AssertionError("could not send " + text);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Checks the condition before each idle and once more at the end, so a condition already
        // true costs no wait, and one that never holds fails after about 30 seconds of real sleep.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) idle();
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() throws InterruptedException {
        // The real sleep lets network threads make progress; idleFor then runs the main-looper
        // tasks due within the next 100 ms of Robolectric's clock, such as posted UI updates.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that matches only a TextView with exactly equal text; it sees only views
     * currently attached to the tree.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
