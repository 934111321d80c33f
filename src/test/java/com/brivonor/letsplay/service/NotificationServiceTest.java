/*
 * Sends a join request from SAM to the first play of TOM's event, then replays the notification's
 * Accept action without any notification being shown. ActionReceiver gets the same intent and
 * starts NotificationService. The test takes that started intent from the shadow application and
 * runs the service itself. The toast and the player's state on the server both confirm the accept.
 */
package com.brivonor.letsplay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brivonor.letsplay.ActionReceiver;
import com.brivonor.letsplay.Steps;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Accept on a join request's notification: the organiser accepts the player without opening the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    /** "Southbank Pickup Basketball", the seed's third event: Tom organises it and accepts players himself. */
    private static final long EVENT = 3;
    private static final String SAM = "+447400900101", TOM = "+447400900103";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void acceptFromTheNotificationAcceptsThePlayer() throws Exception {
        // TOM is signed in because the accept is made as the organiser.
        Steps.signIn(TOM);
        long play = Steps.firstPlay(TOM, EVENT).get("id").getAsLong();
        // The join reply's player.session_id is what the action carries as playerId.
        long sam = JsonParser.parseString(Steps.as(SAM, "POST", "/plays/" + play + "/request_to_join.json", "{}"))
                .getAsJsonObject().getAsJsonObject("player").get("session_id").getAsLong();

        // What the notification's Accept action sends (FcmService.makeAction).
        Application app = RuntimeEnvironment.getApplication();
        // Emptying the started-service list makes getNextStartedService return the one the
        // receiver starts.
        shadowOf(app).clearStartedServices();
        new ActionReceiver().onReceive(app, new Intent("com.brivonor.letsplay.ACTION_INVITE")
                .putExtra("newState", "accepted").putExtra("playId", play).putExtra("playerId", sam));
        // handleIntent runs onHandleIntent synchronously on the calling thread.
        Robolectric.buildIntentService(NotificationService.class, shadowOf(app).getNextStartedService()).create().handleIntent();

        assertTrue(Steps.until(() -> ShadowToast.getLatestToast() != null
                && Steps.texts(ShadowToast.getLatestToast().getView()).contains("Accepted player")));
        // The player's state is read back from the server as TOM.
        assertEquals("accepted", Steps.player(TOM, EVENT, sam).get("state").getAsString());
    }
}
