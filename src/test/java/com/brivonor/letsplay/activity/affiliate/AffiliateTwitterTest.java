package com.brivonor.letsplay.activity.affiliate;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.util.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The affiliate's points screen: "follow on Twitter" signs in the Twitter account the twitter.account setting names
 * and follows the app's account through Twitter's API, which earns the reward.
 */
@RunWith(RobolectricTestRunner.class)
public class AffiliateTwitterTest {

    @After
    public void stop() {
        System.clearProperty("twitter.account");
        Steps.signOut();
        // The reward flags live in Preferences, whose store outlives each test's Application.
        Preferences.clear();
    }

    @Test
    public void followOnTwitterEarnsTheReward() throws Exception {
        Steps.signIn("+447400900101");
        System.setProperty("twitter.account", "samtaylor");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AffiliatePointsActivity.class)
                .putExtra("affiliateId", 7L).putExtra("affiliateName", "Acme Sports");
        AffiliatePointsActivity screen = StartApp.launch(AffiliatePointsActivity.class, intent);
        screen.findViewById(R.id.affiliatePointsTwitterFancyButton).performClick();
        assertTrue(Steps.until(() -> Preferences.getBoolean("followed_twitter", false)));
    }
}
