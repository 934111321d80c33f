package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertTrue;

import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user opens the app and this device, with its push token, is registered on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void openingTheAppRegistersThisDevice() throws Exception {
        Steps.signIn("+447400900101");
        StartApp.launch(MainActivity.class, null);
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(Steps.until(() -> Steps.get("+447400900101", "/devices/mine").contains(token)));
    }

}
