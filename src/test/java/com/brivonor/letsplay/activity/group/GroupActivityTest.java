/*
 * Exercises a group's screen as its organiser. The group is created on the server and opened by
 * groupId. It is renamed through the header's input dialog, then deleted from the menu after a
 * confirmation. Both changes are checked on screen and on the server.
 */
package com.brivonor.letsplay.activity.group;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A group's screen: its organiser renames the group and then deletes it, on the server too.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void organiserRenamesThenDeletesTheGroup() throws Exception {
        Steps.signIn(SAM);
        long id = JsonParser.parseString(Steps.as(SAM, "POST", "/groups.json", "{\"name\":\"Sunday Five\"}"))
                .getAsJsonObject().getAsJsonObject("group").get("id").getAsLong();
        GroupActivity group = StartApp.launch(GroupActivity.class, new Intent().putExtra("groupId", id));
        // Waits for the loaded name in the title before renaming, so the rename acts on a loaded
        // group.
        assertTrue(Steps.until(() -> "Sunday Five".equals(String.valueOf(group.getSupportActionBar().getTitle()))));

        group.findViewById(R.id.editGroupNameGroupHeader).performClick();
        // Idling lets the rename dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogInputEditText)).setText("Sunday Six");
        dialog.findViewById(R.id.dialogInputTextSaveFancyButton).performClick();
        assertTrue(Steps.until(() -> "Sunday Six".equals(String.valueOf(group.getSupportActionBar().getTitle()))));
        // The new name must also be stored on the server.
        assertTrue(Steps.as(SAM, "GET", "/groups/" + id, null).contains("Sunday Six"));

        // clickMenuItem takes the item's id; the delete asks for confirmation, which the positive
        // button below accepts.
        shadowOf(group).clickMenuItem(2); // "Delete group"
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The screen must close itself, and Sam's server group list must no longer hold the
        // renamed group.
        assertTrue(Steps.until(group::isFinishing));
        assertFalse(Steps.as(SAM, "GET", "/groups/mine.json", null).contains("Sunday Six"));
    }
}
