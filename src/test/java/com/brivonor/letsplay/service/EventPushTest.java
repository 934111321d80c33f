/*
 * Renames event 3 on the server as another phone, then hands FcmService a push built with
 * RemoteMessage.Builder whose uri points at that event, and polls the app's database for the new
 * name. The push text still names the old title, so a match can only come from data fetched after
 * the push.
 */
package com.brivonor.letsplay.service;

import static org.junit.Assert.assertTrue;

import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.util.db.DB;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The organiser renames an event; the push about it, arriving while the app is in the background, brings the new
 * name into the app.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPushTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void pushForAnEventBringsItsUpdate() throws Exception {
        Steps.signIn("+447400900101");
        Steps.as("+447400900103", "PUT", "/events/3.json", "{\"name\":\"Southbank Evening Basketball\"}");
        // create() runs the service's onCreate before onMessageReceived is called directly.
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app")
                .addData("uri", "fap://event/3").addData("message", "Southbank Pickup Basketball has changed").build());
        assertTrue(Steps.until(() -> "Southbank Evening Basketball".equals(name(3))));
    }

    private static String name(long eventId) {
        DB db = new DB();
        // The database is closed in finally even when getEvent throws, and a missing event gives
        // null, which keeps the poll going.
        try {
            Event event = db.getEvent(eventId);
            return event == null ? null : event.getName();
        } finally {
            db.close();
        }
    }
}
