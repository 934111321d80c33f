package com.brivonor.letsplay.activity.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.messaging.ConnectionManager;
import com.brivonor.letsplay.messaging.Messenger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubserver.StubServers;

/**
 * One-to-one chat: a message typed just as the connection is lost fails, and is sent again once the app has
 * reconnected to the chat server, or once the app is started again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessengerOfflineTest {
    private static final String PRIYA = "+447400900102";
    private final BlockingQueue<String> inbox = new LinkedBlockingQueue<>();
    private XMPPTCPConnection priya;
    private JsonObject user;
    private MainActivity main;
    private MessengerActivity chat;
    private View list;

    @After
    public void stop() {
        if (priya != null) priya.disconnect();
        Messenger.close();
        Steps.signOut();
    }

    @Test
    public void messageTypedOfflineIsResentWhenBackOnline() throws Exception {
        XMPPTCPConnection connection = typeWhileOffline("Back in five");
        ReflectionHelpers.callInstanceMethod(AbstractXMPPConnection.class, connection, "callConnectionClosedOnErrorListener",
                ReflectionHelpers.ClassParameter.from(Exception.class, new IOException("Network lost")));

        // The app logs in again after its retry delay and sends what is still queued.
        for (int i = 0; i < 3 && inbox.isEmpty(); i++) Steps.until(() -> !inbox.isEmpty());
        assertEquals("Back in five", inbox.poll());
        assertTrue(Steps.until(() -> !Steps.texts(list).contains("Failed")));
    }

    @Test
    public void messageThatFailedIsSentWhenTheAppStartsAgain() throws Exception {
        typeWhileOffline("Running late");

        // The app is closed while offline and started again: its process, and the messenger with it, is gone.
        Messenger closed = Messenger.getInstance();
        Messenger.close();
        EventBus.getDefault().unregister(closed);
        chat.finish();
        main.finish();
        StartApp.launch(MainActivity.class, null);

        assertTrue(Steps.until(() -> !inbox.isEmpty()));
        assertEquals("Running late", inbox.poll());
        MessengerActivity reopened = openChat();
        View messages = reopened.findViewById(R.id.messengerRecyclerView);
        assertTrue(Steps.until(() -> Steps.texts(messages).contains("Running late") && !Steps.texts(messages).contains("Failed")));
    }

    /**
     * Signs Sam in with Priya listening, then types a message in their chat just as the network drops, until it
     * shows "Failed". Returns the app's dropped connection.
     */
    private XMPPTCPConnection typeWhileOffline(String text) throws Exception {
        Steps.signIn("+447400900101");
        main = StartApp.launch(MainActivity.class, null);
        assertTrue(Steps.until(() -> Messenger.getInstance().isAuthenticated()));
        user = JsonParser.parseString(Steps.as(PRIYA, "GET", "/sessions/mine", null)).getAsJsonObject().getAsJsonObject("user");
        priya = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("user_" + user.get("id").getAsLong(), StubServers.userToken(PRIYA))
                .setXmppDomain("chat.sportsmeet.example").setHost("chat.sportsmeet.example").setPort(5222).build());
        priya.connect().login();
        ChatManager.getInstanceFor(priya).addIncomingListener((from, message, chat) -> inbox.add(message.getBody()));

        chat = openChat();
        list = chat.findViewById(R.id.messengerRecyclerView);

        // The network drops: Smack closes the socket (as on a read error) and tells its listeners only afterwards.
        XMPPTCPConnection connection = (XMPPTCPConnection) ConnectionManager.getInstance().getConnection();
        connection.instantShutdown();
        ((EditText) chat.findViewById(R.id.messengerMsgEditText)).setText(text);
        chat.findViewById(R.id.messengerSendButton).performClick();
        assertTrue(Steps.until(() -> Steps.texts(list).contains("Failed")));
        return connection;
    }

    private MessengerActivity openChat() {
        MessengerActivity opened = StartApp.launch(MessengerActivity.class,
                new Intent().putExtra("userId", user.get("id").getAsLong()).putExtra("userName", "Priya Shah"));
        assertTrue(Steps.until(() -> !opened.findViewById(R.id.messengerStatusTextView).isShown()));
        return opened;
    }
}
