/*
 * Drives the remove-member flow end to end against the stub servers. The organiser creates a group
 * and adds a member through the server API, then signs in and opens the group screen. The member
 * is tapped, the remove option chosen and the alert confirmed. The result is checked twice, in the
 * on-screen list and in the server's group response.
 */
package com.brivonor.letsplay.activity.group;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

/**
 * A group's organiser taps a member and chooses "Remove from club": the member is removed on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRemoveMemberTest {

    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void removeFromClubRemovesTheMember() throws Exception {
        StubServers.start();
        // The create response nests the new group under "group"; its numeric id is reused for the
        // bulk add, the activity extra and the final lookup.
        long id = JsonParser.parseString(Steps.as(SAM, "POST", "/groups.json", "{\"name\":\"Sunday Five\"}"))
                .getAsJsonObject().getAsJsonObject("group").get("id").getAsLong();
        // The member is added before the app opens, so the screen's first load already includes
        // them.
        Steps.as(SAM, "POST", "/groups/" + id + "/bulk.json", "{\"members\":[{\"session_id\":2}]}"); // Priya
        Steps.signIn(SAM);
        GroupActivity group = StartApp.launch(GroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class).putExtra("groupId", id));
        // Waits for the list to load; asserting at once would race the fetch.
        assertTrue(Steps.until(() -> Steps.texts(group.findViewById(R.id.editGroupParticipantsRecyclerView)).contains("Priya Shah")));
        Steps.tap(group.findViewById(R.id.editGroupParticipantsRecyclerView), "Priya Shah");
        Steps.until(() -> ShadowDialog.getLatestDialog() != null);
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove from club");
        // Waiting until the latest dialog is an AlertDialog keeps the cast below from failing.
        Steps.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(Steps.until(() -> !Steps.texts(group.findViewById(R.id.editGroupParticipantsRecyclerView)).contains("Priya Shah")));
        // Asks the server directly, so a removal that only hid the row would fail.
        assertFalse(Steps.as(SAM, "GET", "/groups/" + id, null).contains("Priya Shah"));
    }
}
