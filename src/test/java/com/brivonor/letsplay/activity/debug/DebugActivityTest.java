/*
 * Registers a push device for the signed-in user on the server, opens DebugActivity and checks
 * that the dialog opened by the Devices button lists that device's model.
 */
package com.brivonor.letsplay.activity.debug;

import static org.junit.Assert.assertTrue;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The debug page's Devices lists the push devices the server holds for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void devicesListsTheRegisteredDevice() throws Exception {
        Steps.signIn(SAM);
        // The device is posted before the activity starts, so the list the dialog fetches already
        // holds it.
        Steps.as(SAM, "POST", "/devices/mine", "{\"fcm_token\":\"fcm-sam-1\",\"device_model\":\"Pixel 8\"}");
        DebugActivity debug = StartApp.launch(DebugActivity.class, null);
        debug.findViewById(R.id.debugDevicesButton).performClick();
        // The dialog may not exist yet when polling starts, so the null check comes before its
        // window's texts are read.
        assertTrue(Steps.until(() -> ShadowDialog.getLatestDialog() != null
                && Steps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Pixel 8")));
    }
}
