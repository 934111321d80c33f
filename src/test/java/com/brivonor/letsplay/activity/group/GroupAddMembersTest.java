/*
 * Checks adding a friend to a group. Sam befriends Priya and creates Sunday Five on the server
 * before signing in, then opens the group's screen. Add participants leads to the contact picker,
 * where the test switches to the friends tab and ticks a friend. After confirming, the group on
 * the server must list Priya Shah.
 */
package com.brivonor.letsplay.activity.group;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

/**
 * A group's "Add participants": the contact picker lists my friends, and the friend I pick becomes a member.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAddMembersTest {

    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void pickedFriendJoinsTheGroup() throws Exception {
        StubServers.start();
        Steps.as(SAM, "POST", "/friends.json", "{\"session_id\":2}"); // Priya, the seed's second user
        // Created before sign-in, so the group screen loads it from the server.
        long id = JsonParser.parseString(Steps.as(SAM, "POST", "/groups.json", "{\"name\":\"Sunday Five\"}"))
                .getAsJsonObject().getAsJsonObject("group").get("id").getAsLong();
        Steps.signIn(SAM);
        GroupActivity group = StartApp.launch(GroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class).putExtra("groupId", id));
        group.findViewById(R.id.editGroupAddParticipantsHeader).performClick();
        ContactsActivity contacts = StartApp.launch(ContactsActivity.class, shadowOf(group).getNextStartedActivity());
        ((ViewPager) contacts.findViewById(R.id.contactsPager)).setCurrentItem(ContactsActivity.TAB_FRIENDS);
        // Idling lets the pager build the friends tab selected above before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the friends tab shows Priya before ticking.
        assertTrue(Steps.until(() -> Steps.texts(contacts.findViewById(R.id.contactsPager)).contains("Priya Shah")));
        // Clicks the first friend checkbox found by id, which this test takes as Priya's.
        contacts.findViewById(R.id.contactFriendsCheckBox).performClick();
        contacts.findViewById(R.id.contactsDoneButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The picker closing shows the confirmation was handled before the server is checked.
        assertTrue(Steps.until(contacts::isFinishing));
        assertTrue(Steps.as(SAM, "GET", "/groups/" + id, null).contains("Priya Shah"));
    }
}
