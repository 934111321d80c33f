/*
 * Opens the signed-in user's own profile and waits for the name anywhere in the window. It then
 * taps the share button and reads the link text from whatever dialog ShadowDialog last recorded.
 * The check is only a prefix match on the link domain.
 */
package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Share on a profile: the share sheet shows the user's link on the link domain.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ProfileShareTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void profileShareShowsTheUsersLink() throws Exception {
        long me = Steps.signIn("+447400900101").getId();
        ProfileActivity profile = StartApp.launch(ProfileActivity.class, new Intent().putExtra("userId", me));
        // The button is looked up before the profile loads and clicked only after the name shows.
        View share = profile.findViewById(R.id.profileMenuShareFancyButton);
        assertTrue(Steps.until(() -> Steps.texts(profile.getWindow().getDecorView()).contains("Sam Taylor")));
        share.performClick();
        // getLatestDialog stays null until a dialog has been shown, so it is polled.
        assertTrue(Steps.until(() -> ShadowDialog.getLatestDialog() != null));
        String link = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shareLinkTextView)).getText().toString();
        // The link itself is the failure message.
        assertTrue(link, link.startsWith("https://links.sportsmeet.example/"));
    }
}
