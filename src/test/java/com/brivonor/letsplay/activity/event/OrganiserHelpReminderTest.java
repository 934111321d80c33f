/*
 * Opens OrganiserHelpActivity for the next play of the seeded first event, picks "ask me tomorrow"
 * and confirms. It then moves the main looper's clock forward a day and expects a notification
 * naming the event. The notification's content intent is then given to MainActivity, and the
 * started activities are scanned until OrganiserHelpActivity appears with the same play id. The
 * play id comes from the server's JSON through Event.parseJson and EventWrapper.getNextPlay, so
 * the reminder is checked against the play the app itself would choose.
 */
package com.brivonor.letsplay.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkManager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.util.JSON;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * An organiser answers "ask me tomorrow" on the organiser help screen; a day later the reminder is posted, and
 * tapping it opens organiser help for that play again.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganiserHelpReminderTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void askMeTomorrowPostsTheReminderThatOpensOrganiserHelp() throws Exception {
        Steps.signIn("+447400900101");
        Event event = Event.parseJson(new JSON(Steps.as("+447400900101", "GET", "/events/1.json", null)));
        // getNextPlay picks the play the help screen is opened for; its id is also what the
        // reminder must carry back at the end.
        long play = new EventWrapper(event).getNextPlay().getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganiserHelpActivity.class)
                .putExtra("eventId", 1L).putExtra("playId", play);
        OrganiserHelpActivity help = Steps.launchMeasured(OrganiserHelpActivity.class, intent);
        View ask = help.findViewById(R.id.organiserHelpAskTomorrowFancyButton);
        // The ask-tomorrow button is shown only after the screen has loaded, so the test waits
        // before clicking it.
        Steps.until(ask::isShown);
        ask.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        WorkManager.getInstance(help).getWorkInfosByTag("EventReminder").get(); // once the reminder is queued,
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24)); // a day passes
        NotificationManager notifications = help.getSystemService(NotificationManager.class);
        assertTrue(Steps.until(() -> shadowOf(notifications).size() > 0));
        // The expected text is the app's own reminder string filled with the event's name, so a
        // wording change in resources does not break the check.
        assertEquals(help.getString(R.string.activity_organiser_help_alarm_text, "Tuesday Five-a-side"),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());

        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        // getSavedIntent gives the intent wrapped in the notification's PendingIntent; starting
        // MainActivity with it plays the user's tap.
        MainActivity main = StartApp.launch(MainActivity.class, shadowOf(reminder.contentIntent).getSavedIntent());
        Intent next;
        while (!OrganiserHelpActivity.class.getName().equals((next = shadowOf(main).getNextStartedActivity()).getComponent().getClassName())) ;
        // A missing playId extra reads as 0, so the comparison fails unless the reminder carried
        // the play's id.
        assertEquals(play, next.getLongExtra("playId", 0));
    }
}
