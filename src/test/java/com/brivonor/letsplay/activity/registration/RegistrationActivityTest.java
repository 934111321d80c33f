package com.brivonor.letsplay.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationSelectSportsFragment;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/**
 * Phone sign-in at registration: a new number is verified with the SMS code and registered, a signed-up number
 * logs straight in to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class RegistrationActivityTest {

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        StubServers.stop();
        // The app keeps its preferences in a static field that outlives each test's Application.
        Preferences.clear();
    }

    @Test
    public void newNumberIsVerifiedRegisteredAndGoesToSports() {
        SignUpActivity signUp = StartApp.launch(SignUpActivity.class, null);
        FancyButton signUpButton = signUp.findViewById(R.id.signup_fancy_button);
        waitFor(() -> "Sign Up".contentEquals(signUpButton.getText()));
        signUpButton.performClick();
        RegistrationActivity reg = StartApp.launch(RegistrationActivity.class, shadowOf(signUp).getNextStartedActivity());

        requestCode(reg, "7400900201");
        enterCode(reg, "000000".equals(StubServers.smsCode("+447400900201")) ? "111111" : "000000");
        waitFor(() -> "Invalid code".equals(lastToast()));

        enterCode(reg, StubServers.smsCode("+447400900201"));
        waitFor(() -> reg.getSupportFragmentManager().findFragmentByTag("RegisteredDialog") != null);
        assertNotNull(StubServers.userToken("+447400900201"));
        ((DialogFragment) reg.getSupportFragmentManager().findFragmentByTag("RegisteredDialog")).requireView().performClick();
        waitFor(() -> reg.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RegistrationSelectSportsFragment && f.isResumed()));
    }

    @Test
    public void signedUpNumberLogsInToHome() {
        RegistrationActivity reg = StartApp.launch(RegistrationActivity.class, null);
        requestCode(reg, "7400900101");
        enterCode(reg, StubServers.smsCode("+447400900101"));
        waitFor(reg::isFinishing);
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = StartApp.launch(MainActivity.class, next);
        waitFor(() -> main.findViewById(R.id.homeNameTextView) != null && main.findViewById(R.id.homeNameTextView).isShown());
        assertEquals("Sam Taylor", ((TextView) main.findViewById(R.id.homeNameTextView)).getText().toString());
    }

    private static void requestCode(RegistrationActivity reg, String number) {
        ((EditText) reg.findViewById(R.id.mobileVerifcationNumberEditText)).setText(number);
        reg.getActionButton().performClick();
        waitFor(() -> "Verify".contentEquals(reg.getActionButton().getText()));
    }

    private static void enterCode(RegistrationActivity reg, String code) {
        int[] ids = {R.id.mobileVerifcationCodeEditText1, R.id.mobileVerifcationCodeEditText2, R.id.mobileVerifcationCodeEditText3,
                R.id.mobileVerifcationCodeEditText4, R.id.mobileVerifcationCodeEditText5, R.id.mobileVerifcationCodeEditText6};
        for (int i = 0; i < 6; i++) ((EditText) reg.findViewById(ids[i])).setText(code.substring(i, i + 1));
        reg.getActionButton().performClick();
    }

    private static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /** Idles the main looper until the condition holds, while the network answers on OkHttp threads (10 s at most). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
