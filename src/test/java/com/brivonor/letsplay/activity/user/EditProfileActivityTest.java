/*
 * Drives the About Me field through its input dialog. A click opens the dialog, the looper is
 * idled so it appears, text is entered and the dialog's save is pressed. The first test then
 * presses the screen's save and checks the value on the server and on a fresh launch. The second
 * checks that the soft keyboard stays hidden when the user has closed it before saving.
 */
package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.ui.views.DataView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Edit profile: a changed About Me is saved on the server (PUT /sessions/mine) and shown when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void changedAboutIsSavedAndShownAgain() throws Exception {
        Steps.signIn(SAM);
        EditProfileActivity edit = StartApp.launch(EditProfileActivity.class, null);
        // The seed profile's starting text. Checking it first shows the later value really
        // changed.
        assertEquals("Five-a-side most weeks.", ((DataView) edit.findViewById(R.id.editProfileAboutView)).getText().toString());
        edit.findViewById(R.id.editProfileAboutView).performClick();
        // The dialog is read only after the main looper runs the click's posted work.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogInputEditText)).setText("Keeper on Sundays");
        dialog.findViewById(R.id.dialogInputTextSaveFancyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both the dialog's save and this button are pressed before the server is polled.
        edit.findViewById(R.id.editProfileSaveButton).performClick();

        // The server is polled because the save lands after the click. The latest dialog must then
        // be closed before the screen is launched again.
        assertTrue(Steps.until(() -> Steps.get(SAM, "/sessions/mine").contains("Keeper on Sundays")));
        assertTrue(Steps.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        EditProfileActivity again = StartApp.launch(EditProfileActivity.class, null);
        assertEquals("Keeper on Sundays", ((DataView) again.findViewById(R.id.editProfileAboutView)).getText().toString());
    }

    @Test
    public void saveAfterClosingTheKeyboardLeavesItClosed() throws Exception {
        Steps.signIn(SAM);
        EditProfileActivity edit = StartApp.launch(EditProfileActivity.class, null);
        edit.findViewById(R.id.editProfileAboutView).performClick();
        // idleFor advances the clock a full second, so work posted with a delay also runs before
        // the keyboard is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the dialog opens with the keyboard up
        InputMethodManager keyboard = edit.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        Dialog dialog = ShadowDialog.getLatestDialog();
        keyboard.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0); // the user closes it
        // Saving with the keyboard already hidden must not raise it again. The assertion after
        // idling checks that.
        dialog.findViewById(R.id.dialogInputTextSaveFancyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
