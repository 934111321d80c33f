package com.brivonor.letsplay.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Organiser help › "Ask tomorrow": a day later the local reminder shows, and tapping it opens organiser help again.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganiserReminderTest {

    private static final String PRIYA = "+447400900102";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void reminderOpensOrganiserHelp() throws Exception {
        Steps.signIn(PRIYA);
        // "Doubles Morning", the seed's second event, organised by Priya: one play.
        long play = JsonParser.parseString(Steps.as(PRIYA, "GET", "/events/2.json", null)).getAsJsonObject()
                .getAsJsonObject("event").getAsJsonArray("plays").get(0).getAsJsonObject().get("id").getAsLong();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrganiserHelpActivity.class)
                .putExtra("eventId", 2L).putExtra("playId", play);
        OrganiserHelpActivity help = StartApp.launch(OrganiserHelpActivity.class, open);
        assertTrue(Steps.until(() -> help.findViewById(R.id.organiserHelpButtonsView).isShown()));
        help.findViewById(R.id.organiserHelpAskTomorrowFancyButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A day later the system runs the job WorkManager scheduled for the reminder, as a device does.
        JobScheduler jobs = help.getSystemService(JobScheduler.class);
        assertTrue(Steps.until(() -> jobs.getAllPendingJobs().size() == 1));
        JobInfo job = jobs.getAllPendingJobs().get(0);
        SystemJobService system = Robolectric.buildService(SystemJobService.class).create().bind().get();
        system.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        NotificationManager manager = help.getSystemService(NotificationManager.class);
        assertTrue(Steps.until(() -> shadowOf(manager).size() == 1));

        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        MainActivity main = StartApp.launch(MainActivity.class, shadowOf(reminder.contentIntent).getSavedIntent());
        Intent next;
        while (!OrganiserHelpActivity.class.getName().equals((next = shadowOf(main).getNextStartedActivity()).getComponent().getClassName())) ;
        assertEquals(play, next.getLongExtra("playId", 0));
    }
}
