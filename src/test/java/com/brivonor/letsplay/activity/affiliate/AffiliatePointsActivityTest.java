/*
 * Drives the affiliate points screen the way a user reaches it: MainActivity is launched with an
 * affiliate link in its extras, the activities it starts are followed to the points screen, and
 * that screen's Facebook button is tapped with the login intent handed back as an OK result. One
 * test sets the facebook.account system properties first and expects the server's session record
 * to carry the logged-in Facebook user id and a view intent for a page. The other leaves them
 * unset and expects a failure toast and no started activity.
 */
package com.brivonor.letsplay.activity.affiliate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.util.Preferences;
import com.facebook.AccessToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An affiliate link opens the affiliate's points screen; its Facebook button logs in with Facebook (the account the
 * facebook.account settings name), links the Facebook id to the user and opens the Facebook page.
 */
@RunWith(RobolectricTestRunner.class)
public class AffiliatePointsActivityTest {

    @After
    public void stop() {
        // The properties are cleared so that loginWithoutAnAccountFails, which needs them unset,
        // is not affected by a test that ran before it.
        System.clearProperty("facebook.account.name");
        System.clearProperty("facebook.account.email");
        Steps.signOut();
        // The reward flags live in Preferences, whose store outlives each test's Application.
        Preferences.clear();
    }

    @Test
    public void facebookLoginLinksTheAccountAndOpensThePage() throws Exception {
        Steps.signIn("+447400900101");
        System.setProperty("facebook.account.name", "Sam Taylor");
        System.setProperty("facebook.account.email", "sam.taylor@example.com");
        AffiliatePointsActivity screen = clickFacebook();
        // The && short-circuit guards getUserId against a null token, and the wait holds until the
        // server's session JSON contains that id as facebook_id.
        assertTrue(Steps.until(() -> AccessToken.getCurrentAccessToken() != null
                && meJson().contains("\"facebook_id\":\"" + AccessToken.getCurrentAccessToken().getUserId() + "\"")));
        // Peeking leaves the intent queued, so the next line still receives it.
        assertTrue(Steps.until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/brivonor", page.getDataString());
    }

    @Test
    public void loginWithoutAnAccountFails() throws Exception {
        Steps.signIn("+447400900101");
        AffiliatePointsActivity screen = clickFacebook();
        assertTrue(Steps.until(() -> ShadowToast.getLatestToast() != null));
        // The toast text is read from the TextView with id R.id.text inside the toast's view.
        assertEquals("Facebook login failed", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // clickFacebook already took the login intent off the queue, so null here means nothing
        // else was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Opens the screen from an affiliate link's notification, clicks Facebook and hands the login screen's answer back. */
    private static AffiliatePointsActivity clickFacebook() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("uri", "fap://affiliate/7?name=Acme Sports").putExtra("message", "Earn points with Acme Sports");
        MainActivity main = StartApp.launch(MainActivity.class, link);
        Intent next;
        while (!AffiliatePointsActivity.class.getName().equals((next = shadowOf(main).getNextStartedActivity()).getComponent().getClassName())) ;
        AffiliatePointsActivity screen = StartApp.launch(AffiliatePointsActivity.class, next);
        assertEquals("Acme Sports", screen.getSupportActionBar().getTitle().toString());
        screen.findViewById(R.id.affiliatePointsFacebookFancyButton).performClick();
        Intent login = shadowOf(screen).getNextStartedActivity();
        // The login screen's own intent is passed back as the result data with RESULT_OK, so the
        // screen handles the login as finished.
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, login);
        return screen;
    }

    private static String meJson() {
        // Steps.get turns a failing call into an AssertionError, which fails the until condition's
        // caller.
        return Steps.get("+447400900101", "/sessions/mine");
    }
}
