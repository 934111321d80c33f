package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertTrue;

import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user whose profile has a home location but no region yet opens the app; the region postcodes.io gives for
 * that location is stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRegionTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void homeLocationsRegionIsStored() throws Exception {
        Steps.signIn("+447400900102");
        StartApp.launch(MainActivity.class, null);
        assertTrue(Steps.until(() -> Steps.get("+447400900102", "/sessions/mine")
                .contains("\"nuts_code\",\"value\":\"TLI43\"")));
    }

}
