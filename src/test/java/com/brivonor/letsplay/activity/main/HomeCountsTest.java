/*
 * Checks that tapping the upcoming count on the home screen puts MyEventsFragment in the main
 * fragment container. The switch is awaited rather than checked at once, since the fragment
 * transaction may not have run when the click returns.
 */
package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertTrue;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.main.fragment.MyEventsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's event counts: tapping the upcoming count opens the Events tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCountsTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void upcomingCountOpensEventsTab() throws Exception {
        Steps.signIn("+447400900101");
        MainActivity main = StartApp.launch(MainActivity.class, null);
        main.findViewById(R.id.homeUpcomingCountTextView).performClick();
        assertTrue(Steps.until(() -> main.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer) instanceof MyEventsFragment));
    }
}
