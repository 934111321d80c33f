/*
 * With nobody signed in, launching the main activity must finish it and start sign-up. The test
 * launches sign-up from that recorded intent and checks its first page's title and sign-up button.
 */
package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.registration.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher: a new user, with nothing stored, is sent to sign-up, which shows its first page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void newUserIsSentToSignUpFirstPage() {
        MainActivity main = StartApp.launch(MainActivity.class, null);
        // True straight after launch, so the redirect happens during startup with no user input.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        SignUpActivity signUp = StartApp.launch(SignUpActivity.class, next);
        TextView title = signUp.findViewById(R.id.title_text_view);
        assertEquals("Find a game, join in, play.", title.getText().toString());
        assertTrue(signUp.findViewById(R.id.signup_fancy_button).isShown());
    }
}
