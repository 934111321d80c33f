package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings › check for updates: when the server names a release newer than the installed one, the update
 * dialog shows both versions.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionCheckTest {

    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("status.android.version");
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
}
