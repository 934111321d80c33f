/*
 * Makes SAM and PRIYA friends entirely through server calls, syncs the friend list into the app,
 * then removes the friendship from PRIYA's profile with the same button that sends requests.
 * Success is checked twice: the button label flips back in the app, and each user's own friends
 * reply on the server no longer carries the other's name.
 */
package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Remove friend on a friend's profile: the friendship ends on the server for both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ProfileRemoveFriendTest {
    private static final String SAM = "+447400900101", PRIYA = "+447400900102";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void removedFriendLeavesBothFriendLists() throws Exception {
        long me = Steps.signIn(SAM).getId();
        long priya = JsonParser.parseString(Steps.as(PRIYA, "GET", "/sessions/mine", null))
                .getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
        // The request must exist before the accept, so these two calls keep this order.
        Steps.as(SAM, "POST", "/friends/request", "{\"session_id\":" + priya + "}");
        Steps.as(PRIYA, "POST", "/friends/accept", "{\"session_id\":" + me + "}");
        // Pulls the friends into the app before the profile opens, and the label check below then
        // expects "Friends".
        new GroupSyncTask(GroupSyncTask.MODE_FRIENDS).execute();

        ProfileActivity profile = StartApp.launch(ProfileActivity.class, new Intent().putExtra("userId", priya));
        TextView button = profile.findViewById(R.id.profileAddFriendTextView);
        assertTrue(Steps.until(() -> "Friends".contentEquals(button.getText())));
        profile.findViewById(R.id.profileAddFriendButton).performClick();
        // Runs the posted work so the latest dialog is the remove confirmation.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(Steps.until(() -> "Add Friend".contentEquals(button.getText())));
        // Plain substring checks on the raw reply body, made as each user in turn.
        assertFalse(Steps.as(SAM, "GET", "/friends/mine.json", null).contains("Priya Shah"));
        assertFalse(Steps.as(PRIYA, "GET", "/friends/mine.json", null).contains("Sam Taylor"));
    }
}
