/*
 * Drives the sign-up screen under Robolectric against stub servers that are started before each
 * test and stopped after it. The test waits for the screen to load, opens the code entry and feeds
 * it three codes in turn. It reads each outcome from the latest toast or from the club card the
 * screen reveals.
 */
package com.brivonor.letsplay.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.ui.views.FancyButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServers;

/**
 * Sign-up landing: a club's search code finds the club and shows its card; a short or unknown code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Before
    public void start() throws Exception {
        // The stubs are up before any screen launches and go down after each test, so each test
        // gets its own run of them.
        StubServers.start();
    }

    @After
    public void stop() {
        StubServers.stop();
    }

    @Test
    public void clubCodeShowsClubCard() {
        SignUpActivity signUp = StartApp.launch(SignUpActivity.class, null);
        // The Sign Up label marks the screen as loaded. The code steps start only after it
        // appears.
        assertTrue(Steps.until(() -> "Sign Up".contentEquals(((FancyButton) signUp.findViewById(R.id.signup_fancy_button)).getText())));
        signUp.findViewById(R.id.add_code_fancy_button).performClick();
        EditText code = signUp.findViewById(R.id.add_code_enter_edit_text);

        // A seven-character code. Its Invalid code toast is asserted without Steps.until, so it is
        // expected straight from the click, with nothing awaited.
        code.setText("ISL1234");
        signUp.findViewById(R.id.add_code_enter_fancy_button).performClick();
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());

        // Eight characters gets past that refusal, so the answer arrives later. It is polled until
        // the toast text matches.
        code.setText("NOCLUB99");
        signUp.findViewById(R.id.add_code_enter_fancy_button).performClick();
        assertTrue(Steps.until(() -> "Club not found".equals(ShadowToast.getTextOfLatestToast())));

        code.setText("ISL12345");
        signUp.findViewById(R.id.add_code_enter_fancy_button).performClick();
        // The card is polled until it is shown and its name line mentions the club, and only then
        // are the exact texts compared. Reading the texts at once could catch the card before it
        // is filled.
        TextView name = signUp.findViewById(R.id.branch_text_view_2);
        assertTrue(Steps.until(() -> signUp.findViewById(R.id.branch_layout).isShown() && name.getText().toString().contains("Islington")));
        assertEquals("Join Islington Sunday League", name.getText().toString());
        assertEquals("Let's Go", ((FancyButton) signUp.findViewById(R.id.branch_fancy_button)).getText().toString());
    }
}
