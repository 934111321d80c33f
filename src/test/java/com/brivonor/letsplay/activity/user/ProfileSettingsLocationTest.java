/*
 * Fixes the device location through the "location.fix" system property and grants fine location,
 * then taps the settings location row and confirms the dialog. The server is polled until the
 * region entry shows in the user's session. After that the stored latitude and town are checked,
 * along with the town on the settings row.
 */
package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings › set current location as home: the fix's town shows, and the server stores the location and the region
 * postcodes.io gives for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsLocationTest {

    @After
    public void stop() {
        Steps.signOut();
        // Clears the fixed location so later tests read no preset fix.
        System.clearProperty("location.fix");
    }

    @Test
    public void homeLocationAndItsRegionAreStored() throws Exception {
        System.setProperty("location.fix", "51.5060,-0.1163");
        Steps.signIn("+447400900101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ProfileSettingsActivity settings = StartApp.launch(ProfileSettingsActivity.class, null);
        settings.findViewById(R.id.profileSettingsLocationDataView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Matches a raw substring of the JSON, so it depends on the exact key order and spacing of
        // the reply.
        assertTrue(Steps.until(() -> Steps.get("+447400900101", "/sessions/mine")
                .contains("\"nuts_code\",\"value\":\"TLI45\"")));
        String user = Steps.get("+447400900101", "/sessions/mine");
        // The reply drops the fix's trailing zero, and the comma stops a longer number from
        // matching. The body is the failure message.
        assertTrue(user, user.contains("\"latitude\":51.506,") && user.contains("\"London\""));
        assertTrue(Steps.texts(settings.findViewById(R.id.profileSettingsLocationDataView)).contains("London"));
    }
}
