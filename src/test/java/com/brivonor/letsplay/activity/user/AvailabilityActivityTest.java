/*
 * Signs in and picks one availability band through the screen, then confirms the save dialog. It
 * checks the result three ways: the button label, the stored list read from the server, and a
 * second launch of the screen.
 */
package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Availability: picking the early-morning band for the week and saving stores seven slots on the server;
 * the screen opens again on Scheduled with nothing left to save.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityActivityTest {
    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void scheduledAvailabilityIsSavedAndReadBack() throws Exception {
        Steps.signIn(SAM);
        AvailabilityActivity screen = StartApp.launch(AvailabilityActivity.class, null);
        // A dialog is showing at launch. The test waits for it to close before clicking the screen
        // beneath.
        assertTrue(Steps.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        screen.findViewById(R.id.availableEarlyMorningImageView).performClick();
        // Idling the main looper runs the work posted by the click, so the save button's label is
        // current when read.
        shadowOf(Looper.getMainLooper()).idle();
        FancyButton save = screen.findViewById(R.id.availabilitySaveButton);
        assertEquals("Save", save.getText().toString());
        save.performClick();
        // The confirmation dialog is read only after the looper idles, and its positive button
        // confirms the save.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(Steps.until(() -> "Done".equals(save.getText().toString())));
        String saved = Steps.as(SAM, "GET", "/availabilities/mine.json", null);
        // Seven entries, one per day of the week for the single band chosen.
        assertEquals(7, JsonParser.parseString(saved).getAsJsonObject().getAsJsonArray("availabilities").size());
        AvailabilityActivity again = StartApp.launch(AvailabilityActivity.class, null);
        // A fresh launch must read the saved state back: Scheduled checked and Done on the button,
        // so nothing is pending.
        assertTrue(((RadioButton) again.findViewById(R.id.availabilityScheduledRadioButton)).isChecked());
        assertEquals("Done", ((FancyButton) again.findViewById(R.id.availabilitySaveButton)).getText().toString());
    }
}
