/*
 * Each test reaches sign-up as a fresh install would, and then checks the card or screen that the
 * invite leads to. installFrom requests the link over HTTP with redirects off, as a browser visit
 * before install, then launches MainActivity with no intent and feeds the activity it starts next
 * to SignUpActivity. An opened link instead goes as a VIEW intent to BranchActivity, whose next
 * started activity becomes sign-up. The outcome arrives after launch, so each test polls until the
 * card is shown or the screen is finishing.
 */
package com.brivonor.letsplay.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.BranchActivity;
import com.brivonor.letsplay.activity.ReferrerActivity;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServers;

/**
 * Sign-up from an invite, on a fresh install: a shared link followed before the app was installed shows its card
 * on sign-up (Branch's deferred deep link), a referrer's link opens the referrer's screen, and an SMS invite's link
 * opened into the app, or followed before the app was installed, shows the invite's card.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpInviteTest {

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void sharedEventLinkShowsItsCard() throws Exception {
        // The share link is read from the event JSON the stub returns, under event.share_url, so
        // the test follows whatever link the server hands out.
        String event = Steps.as("+447400900101", "GET", "/events/1.json", null);
        SignUpActivity signUp = installFrom(JsonParser.parseString(event).getAsJsonObject().getAsJsonObject("event").get("share_url").getAsString());
        TextView name = signUp.findViewById(R.id.branch_text_view_2);
        assertTrue(Steps.until(() -> signUp.findViewById(R.id.branch_layout).isShown() && "Tuesday Five-a-side".contentEquals(name.getText())));
        assertEquals("Join", ((TextView) signUp.findViewById(R.id.branch_text_view_1)).getText().toString());
    }

    @Test
    public void referrerLinkOpensReferrerScreen() throws Exception {
        SignUpActivity signUp = installFrom("https://links.sportsmeet.example/sam-refers");
        // A referrer link makes sign-up finish and start another activity. That intent is then
        // launched as ReferrerActivity so its text can be checked.
        assertTrue(Steps.until(signUp::isFinishing));
        ReferrerActivity referrer = StartApp.launch(ReferrerActivity.class, shadowOf(signUp).getNextStartedActivity());
        String text = ((TextView) referrer.findViewById(R.id.referrerDescriptionTextView)).getText().toString();
        // The text itself is the failure message, so a mismatch shows what the screen said.
        assertTrue(text, text.contains("Sam Taylor"));
    }

    @Test
    public void smsInviteShowsItsCard() {
        // This link is opened straight into the installed app, so there is no browser request and
        // no 302 check.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.sportsmeet.example/sms-sam2alex"));
        BranchActivity branch = StartApp.launch(BranchActivity.class, view);
        assertTrue(Steps.until(branch::isFinishing));
        SignUpActivity signUp = StartApp.launch(SignUpActivity.class, shadowOf(branch).getNextStartedActivity());
        TextView name = signUp.findViewById(R.id.branch_text_view_2);
        assertTrue(Steps.until(() -> signUp.findViewById(R.id.branch_layout).isShown() && "Sam Taylor".contentEquals(name.getText())));
        assertEquals("Connect With", ((TextView) signUp.findViewById(R.id.branch_text_view_1)).getText().toString());
    }

    @Test
    public void smsInviteFollowedBeforeInstallShowsItsCard() throws Exception {
        SignUpActivity signUp = installFrom("https://links.sportsmeet.example/sms-sam2alex");
        TextView name = signUp.findViewById(R.id.branch_text_view_2);
        assertTrue(Steps.until(() -> signUp.findViewById(R.id.branch_layout).isShown() && "Sam Taylor".contentEquals(name.getText())));
        assertEquals("Connect With", ((TextView) signUp.findViewById(R.id.branch_text_view_1)).getText().toString());
    }

    /** Follows the link in a browser (the app not yet installed), then starts the installed app as its icon does. */
    private static SignUpActivity installFrom(String link) throws Exception {
        // Redirects are off so the first response itself is read. With redirects followed, the 302
        // this click must return would be hidden behind the final page.
        try (Response click = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(link).build()).execute()) {
            assertEquals(302, click.code());
        }
        // No link is passed to MainActivity here. Any card the tests then expect can only come
        // from the earlier click.
        MainActivity main = StartApp.launch(MainActivity.class, null);
        return StartApp.launch(SignUpActivity.class, shadowOf(main).getNextStartedActivity());
    }
}
