/*
 * Walks the phone registration flow in RegistrationActivity under a British English locale, with
 * StubServers supplying the SMS codes and user tokens for each number. requestCode and enterCode
 * fill in the number and the six code boxes, then press the activity's shared action button.
 * current finds the resumed fragment, so tests can tell which step is showing.
 * newUserAtCreateProfile takes a fresh number through verification, the registered dialog, one
 * sport picked from the full list and its rating, ending at the create-profile step where the
 * Google and manual-entry tests begin. Google account data reaches the app through
 * google.account.* system properties, which stop clears along with the servers and the
 * preferences.
 */
package com.brivonor.letsplay.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationBirthdayFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationCreateProfileEmailFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationCreateProfileFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationCreateProfileNameFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationSelectSportsFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationSportRatingFragment;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServers;

/**
 * Phone sign-in at registration: a new number is verified with the SMS code and registered, a signed-up number
 * logs straight in to the main screen. A new user's profile is filled from the Google account signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class RegistrationActivityTest {

    @Before
    public void start() throws Exception {
        // Each test gets freshly started servers, and stop shuts them down again.
        StubServers.start();
    }

    @After
    public void stop() {
        StubServers.stop();
        // System properties are JVM-wide, so the Google test's values would otherwise carry into
        // later tests.
        for (String key : new String[]{"name", "email", "birthday", "gender"}) System.clearProperty("google.account." + key);
        // The app keeps its preferences in a static field that outlives each test's Application.
        Preferences.clear();
    }

    @Test
    public void newNumberIsVerifiedRegisteredAndGoesToSports() {
        SignUpActivity signUp = StartApp.launch(SignUpActivity.class, null);
        FancyButton signUpButton = signUp.findViewById(R.id.signup_fancy_button);
        // Waits until the button reads Sign Up before clicking it.
        assertTrue(Steps.until(() -> "Sign Up".contentEquals(signUpButton.getText())));
        signUpButton.performClick();
        // The registration screen is launched from the intent that the sign-up screen started.
        RegistrationActivity reg = StartApp.launch(RegistrationActivity.class, shadowOf(signUp).getNextStartedActivity());

        // The number is typed without the +44 prefix; the server looks it up with the prefix, as
        // the code lookups show.
        requestCode(reg, "7400900201");
        // Picks a six-digit code that is certain to be wrong: 111111 when the real code is 000000,
        // and 000000 otherwise.
        enterCode(reg, "000000".equals(StubServers.smsCode("+447400900201")) ? "111111" : "000000");
        assertTrue(Steps.until(() -> "Invalid code".equals(lastToast())));

        // The same boxes are overwritten with the correct code.
        enterCode(reg, StubServers.smsCode("+447400900201"));
        assertTrue(Steps.until(() -> reg.getSupportFragmentManager().findFragmentByTag("RegisteredDialog") != null));
        // By the time the registered dialog shows, the server has issued a token for the new
        // number.
        assertNotNull(StubServers.userToken("+447400900201"));
        ((DialogFragment) reg.getSupportFragmentManager().findFragmentByTag("RegisteredDialog")).requireView().performClick();
        // The wait requires the sport-selection fragment to be resumed, not merely added.
        assertTrue(Steps.until(() -> reg.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RegistrationSelectSportsFragment && f.isResumed())));
        RecyclerView grid = reg.findViewById(R.id.registrationSelectSportsRecyclerView);
        assertTrue(Steps.until(() -> Steps.texts(grid).contains("Football\n"))); // the favourite sports, then "Show All"

        // Dragging the fitness bar to its right end picks the top rating, not an index past the list.
        View fitness = reg.findViewById(R.id.registrationSelectSportsRangeSeekBar);
        // The touch lands one pixel inside the right edge at mid height, so it stays within the
        // view's bounds.
        float x = fitness.getWidth() - 1, y = fitness.getHeight() / 2f;
        // A down and an up at the same point make a tap that sets the bar to that position.
        fitness.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        fitness.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("10/10 (Athlete)", ((TextView) reg.findViewById(R.id.registrationSelectSportsFitnessTextView)).getText().toString());
    }

    @Test
    public void googleFillsTheNewProfileWithNameEmailBirthdayAndGender() {
        System.setProperty("google.account.name", "Alex Morgan");
        System.setProperty("google.account.email", "alex.morgan@example.com");
        System.setProperty("google.account.birthday", "1993-03-14");
        System.setProperty("google.account.gender", "female");
        RegistrationActivity reg = newUserAtCreateProfile("7400900202");
        reg.findViewById(R.id.registrationCreateProfileGoogleFancyButton).performClick();
        // The sign-in intent itself is returned as the result data with RESULT_OK.
        Intent signIn = shadowOf(reg).getNextStartedActivity();
        shadowOf(reg).receiveResult(signIn, Activity.RESULT_OK, signIn);

        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationCreateProfileNameFragment));
        // The account's full name is split at the space into the first-name and surname fields.
        assertEquals("Alex", ((TextView) reg.findViewById(R.id.registrationCreateProfileFirstnameEditText)).getText().toString());
        assertEquals("Morgan", ((TextView) reg.findViewById(R.id.registrationCreateProfileSurnameEditText)).getText().toString());
        reg.getActionButton().performClick();
        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationCreateProfileEmailFragment));
        assertEquals("alex.morgan@example.com", ((TextView) reg.findViewById(R.id.registrationCreateProfileEmailEditText)).getText().toString());
        reg.getActionButton().performClick();
        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationBirthdayFragment));
        // The birthday is shown with its weekday and short month, following the class's en-GB
        // qualifier.
        assertEquals("Sun, 14 Mar, 1993", ((TextView) reg.findViewById(R.id.registrationCreateProfileBirthdayTextView)).getText().toString());
        // Gender has no field on these steps, so it is checked on the locally stored user for the
        // current id.
        User stored = new DB().getUser(Preferences.getCurrentUserId());
        assertEquals("female", stored.wrap().getGender());
    }

    @Test
    public void cancelledGoogleSignInStaysOnCreateProfile() {
        RegistrationActivity reg = newUserAtCreateProfile("7400900203");
        reg.findViewById(R.id.registrationCreateProfileGoogleFancyButton).performClick();
        // A cancelled result with no data shows an error toast and leaves the create-profile step
        // on screen.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(Steps.until(() -> "Unable to fetch your profile".equals(lastToast())));
        assertTrue(current(reg) instanceof RegistrationCreateProfileFragment);
    }

    @Test
    public void editingFirstNameAfterSurnameKeepsSurnameInStoredName() {
        RegistrationActivity reg = newUserAtCreateProfile("7400900204");
        reg.findViewById(R.id.registrationCreateProfileManualFancyButton).performClick();
        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationCreateProfileNameFragment));
        EditText firstName = reg.findViewById(R.id.registrationCreateProfileFirstnameEditText);
        // The order matters: editing the first name after the surname is set must not drop the
        // surname from the stored name.
        firstName.setText("Alex");
        ((EditText) reg.findViewById(R.id.registrationCreateProfileSurnameEditText)).setText("Morgan");
        firstName.setText("Alexa");
        reg.getActionButton().performClick();
        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationCreateProfileEmailFragment));
        // The stored name joins the first name and the surname with a single space.
        assertEquals("Alexa Morgan", new DB().getUser(Preferences.getCurrentUserId()).wrap().getName());
    }

    /** Signs a new number up, picks a sport from the full list, saves its rating and arrives at the create-profile step. */
    private static RegistrationActivity newUserAtCreateProfile(String number) {
        RegistrationActivity reg = StartApp.launch(RegistrationActivity.class, null);
        requestCode(reg, number);
        // The server stores the number with the +44 prefix added.
        enterCode(reg, StubServers.smsCode("+44" + number));
        assertTrue(Steps.until(() -> reg.getSupportFragmentManager().findFragmentByTag("RegisteredDialog") != null));
        ((DialogFragment) reg.getSupportFragmentManager().findFragmentByTag("RegisteredDialog")).requireView().performClick();
        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationSelectSportsFragment));
        RecyclerView grid = reg.findViewById(R.id.registrationSelectSportsRecyclerView);
        // The grid fills asynchronously, so its last child can only be reached once rows exist.
        assertTrue(Steps.until(() -> grid.getChildCount() > 0));
        // "Show All", the grid's last cell, opens the sports list.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.sportsCarouselImageView).performClick();
        Intent showAll = shadowOf(reg).getNextStartedActivity();
        // The full sports list is launched from the intent that Show All started; its result is
        // delivered back by hand further down.
        SportSelectionActivity all = StartApp.launch(SportSelectionActivity.class, showAll);
        RecyclerView list = all.findViewById(R.id.sportsRecyclerView);
        View[] sport = new View[1];
        // A one-element array lets the lambda store a row; the loop keeps the last laid-out row
        // that has a checkbox, skipping rows without one.
        assertTrue(Steps.until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.mySportsCheckBox) != null) sport[0] = list.getChildAt(i);
            return sport[0] != null;
        }));
        sport[0].performClick();
        all.findViewById(R.id.sportsDoneButton).performClick();
        // Passes the list's result code and intent to the registration screen as if the list had
        // returned.
        shadowOf(reg).receiveResult(showAll, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        reg.getActionButton().performClick();
        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationSportRatingFragment));
        // Moves on from the rating step without changing the rating.
        reg.getActionButton().performClick();
        assertTrue(Steps.until(() -> current(reg) instanceof RegistrationCreateProfileFragment));
        return reg;
    }

    private static Fragment current(RegistrationActivity reg) {
        // Returns the last resumed fragment in the manager's list, or null if no fragment is
        // resumed.
        return reg.getSupportFragmentManager().getFragments().stream().filter(Fragment::isResumed).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void signedUpNumberLogsInToHome() {
        RegistrationActivity reg = StartApp.launch(RegistrationActivity.class, null);
        requestCode(reg, "7400900101");
        enterCode(reg, StubServers.smsCode("+447400900101"));
        // A number that has already signed up skips registration: the activity finishes, and the
        // next activity it starts is MainActivity.
        assertTrue(Steps.until(reg::isFinishing));
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = StartApp.launch(MainActivity.class, next);
        // The name view may not exist or be shown until the home screen loads, so both conditions
        // are polled.
        assertTrue(Steps.until(() -> main.findViewById(R.id.homeNameTextView) != null && main.findViewById(R.id.homeNameTextView).isShown()));
        assertEquals("Sam Taylor", ((TextView) main.findViewById(R.id.homeNameTextView)).getText().toString());
    }

    private static void requestCode(RegistrationActivity reg, String number) {
        ((EditText) reg.findViewById(R.id.mobileVerifcationNumberEditText)).setText(number);
        reg.getActionButton().performClick();
        // The action button reads Verify once a code has been sent for the number.
        assertTrue(Steps.until(() -> "Verify".contentEquals(reg.getActionButton().getText())));
    }

    private static void enterCode(RegistrationActivity reg, String code) {
        int[] ids = {R.id.mobileVerifcationCodeEditText1, R.id.mobileVerifcationCodeEditText2, R.id.mobileVerifcationCodeEditText3,
                R.id.mobileVerifcationCodeEditText4, R.id.mobileVerifcationCodeEditText5, R.id.mobileVerifcationCodeEditText6};
        // Puts one character of the code into each box in turn; a code shorter than six characters
        // makes substring throw.
        for (int i = 0; i < 6; i++) ((EditText) reg.findViewById(ids[i])).setText(code.substring(i, i + 1));
        reg.getActionButton().performClick();
    }

    private static String lastToast() {
        // Reads the latest toast's own text view, found by id R.id.text, or returns null if no
        // toast has been shown.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

}
