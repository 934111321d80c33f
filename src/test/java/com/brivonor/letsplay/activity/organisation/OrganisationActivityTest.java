/*
 * Checks a club page's membership state through OrganisationActivity, using the Steps helpers to
 * sign in users, call the API as a given phone number and poll until a condition holds. The first
 * two tests change the player's membership through the status button and a dialog. assertMember
 * then checks both the server's list of the player's organisations and the page's status text and
 * option visibility. The third test signs in the admin, sets up a friendship through the API and a
 * friends sync, and sends an invitation from the page's Invite players option. signOut runs after
 * each test to reset the signed-in user.
 */
package com.brivonor.letsplay.activity.organisation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.invite.InviteActivity;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The seed's club page ("Islington Sunday League", run by Priya): a player who joins with the club's password or
 * accepts an invitation is shown as a member at once, with the quick-select options (Chat, Invite players) that a
 * visitor does not see, but not the admin's Settings; and the admin invites a friend from Club › Invite before
 * the club is in local data.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganisationActivityTest {
    /**
     * Sign-in phone numbers for the club's admin, the joining player and the admin's friend.
     */
    private static final String PRIYA = "+447400900102", TOM = "+447400900103", LENA = "+447400900104";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void joiningByPasswordShowsMemberAtOnce() throws Exception {
        Steps.signIn(TOM);
        JsonObject club = club(TOM);
        // The admin switches the club to password verification, so the join dialog offers the
        // password option.
        Steps.as(PRIYA, "PUT", "/organisations/" + club.get("id"), "{\"settings\":{\"verification_methods\":[\"password\"]}}");
        // Waits until the status button reads Join, which is what a signed-in non-member sees.
        OrganisationActivity page = open(club, "Join");
        assertFalse(page.findViewById(R.id.chat_option_view).isShown() || page.findViewById(R.id.invite_players_option_view).isShown());
        page.findViewById(R.id.status_fancy_button).performClick();
        // The dialog opens asynchronously, so the test polls for it before using it.
        assertTrue(Steps.until(() -> ShadowDialog.getLatestDialog() != null));
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "I have an access password");
        // Tapping the option opens a second dialog; idling the looper lets it show before
        // getLatestDialog is read again.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogInputEditText)).setText("GOAL2024");
        dialog.findViewById(R.id.dialogInputTextSaveFancyButton).performClick();
        assertMember(page);
    }

    @Test
    public void acceptingInviteShowsMemberAtOnce() throws Exception {
        Steps.signIn(TOM);
        JsonObject club = club(TOM);
        // The admin invites through the club's members group, with the invited session id in the
        // path.
        Steps.as(PRIYA, "POST", "/groups/" + club.get("members_group_id") + "/invite/3", "{}"); // Tom
        // With the status Invited, the button opens a dialog that has an accept button.
        OrganisationActivity page = open(club, "Invited");
        page.findViewById(R.id.status_fancy_button).performClick();
        assertTrue(Steps.until(() -> ShadowDialog.getLatestDialog() != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_fancy_button).performClick();
        assertMember(page);
    }

    @Test
    public void adminInvitesToClubNotInLocalData() throws Exception {
        Steps.signIn(PRIYA);
        Steps.as(PRIYA, "POST", "/friends/request", "{\"session_id\":4}"); // Lena
        Steps.as(LENA, "POST", "/friends/accept", "{\"session_id\":2}");
        // The friends sync puts the friend into local data, but the club itself is never synced.
        new GroupSyncTask(GroupSyncTask.MODE_FRIENDS).execute();
        JsonObject club = club(PRIYA);
        // A null status skips the wait on the status button's text.
        OrganisationActivity page = open(club, null);
        // The test waits until the option has a click listener before clicking it.
        assertTrue(Steps.until(() -> page.findViewById(R.id.invite_players_option_view).hasOnClickListeners()));
        page.findViewById(R.id.invite_players_option_view).performClick();
        // The intent the page started is launched as a measured activity, so its list rows are
        // laid out and can be found.
        InviteActivity invite = Steps.launchMeasured(InviteActivity.class, shadowOf(page).getNextStartedActivity());
        Steps.row(invite.findViewById(R.id.inviteRecyclerView), "Lena").performClick();
        invite.findViewById(R.id.inviteSendFancyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the dialog that the send button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAnimationActionButton1).performClick();
        // The invitation is checked from the friend's side: the friend's request state for the
        // members group must contain invited.
        assertTrue(Steps.until(() -> Steps.get(LENA, "/groups/" + club.get("members_group_id") + "/request/mine").contains("invited")));
        assertFalse(invite.isFinishing());
    }

    private static JsonObject club(String phone) throws Exception {
        // Looks the club up by its search code as the given user and reads id and members_group_id
        // straight from the top-level object.
        return JsonParser.parseString(Steps.as(phone, "GET", "/organisations/by_search_code/ISL12345", null)).getAsJsonObject();
    }

    /** Opens the club's page and waits for its status button to read the text (null: no wait). */
    private static OrganisationActivity open(JsonObject club, String status) {
        OrganisationActivity page = Steps.launchMeasured(OrganisationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganisationActivity.class).putExtra("id", club.get("id").getAsLong()));
        FancyButton button = page.findViewById(R.id.status_fancy_button);
        // Succeeds only if the button is shown and its text equals status; for example, Join for a
        // non-member.
        if (status != null) assertTrue(Steps.until(() -> button.isShown() && status.contentEquals(button.getText())));
        return page;
    }

    private static void assertMember(OrganisationActivity page) {
        // Polls the server first, then the page, because the page can update after the server
        // does.
        assertTrue(Steps.until(() -> Steps.get(TOM, "/organisations/mine").contains("ISL12345")));
        assertTrue(Steps.until(() -> "Member".contentEquals(((TextView) page.findViewById(R.id.status_text_view)).getText())));
        // A member sees no status button, sees the Chat and Invite players options, and does not
        // see Settings.
        assertFalse(page.findViewById(R.id.status_fancy_button).isShown());
        assertTrue(page.findViewById(R.id.chat_option_view).isShown() && page.findViewById(R.id.invite_players_option_view).isShown());
        assertFalse(page.findViewById(R.id.settings_option_view).isShown());
    }
}
