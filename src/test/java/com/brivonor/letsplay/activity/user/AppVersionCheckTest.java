package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.util.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings › check for updates, and the check at start: when the server names a release newer than the installed
 * one, the update dialog shows both versions.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionCheckTest {

    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("status.android.version");
        // Preferences outlive a test's application: the next start checks again, as its first would.
        Preferences.remove(Preferences.NAMESPACE + "appversioncheck");
    }

    @Test
    public void newerReleaseShowsTheUpdateDialog() throws Exception {
        System.setProperty("status.android.version", "5.1.0");
        Steps.signIn("+447400900101");
        ProfileSettingsActivity settings = StartApp.launch(ProfileSettingsActivity.class, null);
        settings.findViewById(R.id.profileSettingsUpdateDataView).performClick();

        Dialog[] dialog = new Dialog[1];
        assertTrue(Steps.until(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null
                && dialog[0].findViewById(R.id.dialogAppUpdateNewVersionTextView) != null));
        assertEquals("5.1.0", ((TextView) dialog[0].findViewById(R.id.dialogAppUpdateNewVersionTextView)).getText().toString());
        assertEquals("5.0.9", ((TextView) dialog[0].findViewById(R.id.dialogAppUpdateCurrentVersionTextView)).getText().toString());
    }

    @Test
    public void newerReleaseShowsTheUpdateDialogAtStart() throws Exception {
        System.setProperty("status.android.version", "5.1.0");
        Steps.signIn("+447400900101");
        // A fresh start whose /status answers (check time recorded, signal sent) before onStart, where the screen
        // starts hearing signals.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        for (int i = 0; i < 100 && Preferences.getLastAppUpdateCheck().getTime() == 0; i++) Thread.sleep(100);
        Thread.sleep(500);
        main.start().postCreate(null).resume().visible();

        // The dialog over the screen that asked (screens of earlier tests stay registered with EventBus).
        Dialog[] dialog = new Dialog[1];
        assertTrue(Steps.until(() -> (dialog[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> ((ContextWrapper) d.getContext()).getBaseContext() == main.get()).findFirst().orElse(null)) != null));
        assertEquals("5.1.0", ((TextView) dialog[0].findViewById(R.id.dialogAppUpdateNewVersionTextView)).getText().toString());
    }
}
