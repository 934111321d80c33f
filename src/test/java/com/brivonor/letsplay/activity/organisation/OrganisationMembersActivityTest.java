/*
 * Drives OrganisationMembersActivity, the admin's list of a club's members and join requests,
 * against StubServers. In each test the player asks through the API to join the club's members
 * group, then the admin signs in and accepts the request from a dialog on the player's row. The
 * first test then promotes and removes the player through the row's action list, checking the
 * list's section headings and the server's is_admin flag. The second grows the club past one
 * screen and checks that the accepted row shows its progress bar while the list scrolls. The
 * assertions compare a heading and the names under it as newline-joined text from Steps.texts.
 */
package com.brivonor.letsplay.activity.organisation;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServers;

/**
 * A club's admin accepts a join request, at once makes the new member an organiser and then removes him; in a long
 * list, an accepted request's row shows it is working while the admin scrolls on before the answer, then moves to the
 * members.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganisationMembersActivityTest {

    /**
     * Sign-in phone numbers for the joining player and the club's admin.
     */
    private static final String TOM = "+447400900103";
    private static final String PRIYA = "+447400900102";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void makeOrganiserRightAfterAccepting() throws Exception {
        StubServers.start();
        // "Islington Sunday League", the seed's club, run by Priya.
        JsonObject club = JsonParser.parseString(Steps.as(TOM, "GET", "/organisations/by_search_code/ISL12345", null)).getAsJsonObject();
        // Accepts the response whether or not it wraps the club in an organisation object.
        club = club.has("organisation") ? club.getAsJsonObject("organisation") : club;
        // Path of the club's members group, used for join requests and for reading the members.
        String members = "/groups/" + club.get("members_group_id").getAsLong();
        // The join request is made before the admin signs in, so it is already pending when the
        // screen loads.
        Steps.as(TOM, "POST", members + "/request", "{}");
        Steps.signIn("+447400900102");
        OrganisationMembersActivity screen = StartApp.launch(OrganisationMembersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganisationMembersActivity.class).putExtra("id", club.get("id").getAsLong()));
        View list = screen.findViewById(R.id.groupMembersRecyclerView);
        assertTrue(Steps.until(() -> Steps.texts(list).contains("Tom Okafor")));
        Steps.tap(list, "Tom Okafor");
        // This wait's result is not asserted; if no dialog appears, the next line fails instead.
        Steps.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogRequestToJoinAddFancyButton).performClick();
        // Once accepted, the player appears directly under the Members heading.
        assertTrue(Steps.until(() -> Steps.texts(list).contains("Members\nTom Okafor")));

        Steps.tap(list, "Tom Okafor");
        // Tapping a member's row now opens a list dialog of actions; the test waits for that list
        // before tapping an action.
        Steps.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listDialogRecyclerView) != null);
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Make organiser");
        // The Admins section heads the list and now holds the admin and then the player, in that
        // order.
        assertTrue(Steps.until(() -> Steps.texts(list).startsWith("Admins\nPriya Shah\nTom Okafor")));
        JsonObject tom = null;
        // Reads the group as the player and keeps the entry whose session_id is 3; if no entry
        // matches, tom stays null and the next line throws.
        for (JsonElement m : JsonParser.parseString(Steps.as(TOM, "GET", members, null)).getAsJsonObject().getAsJsonArray("group_members")) {
            if (m.getAsJsonObject().get("session_id").getAsLong() == 3) tom = m.getAsJsonObject();
        }
        assertTrue(tom.get("is_admin").getAsBoolean());

        Steps.tap(list, "Tom Okafor"); // and then takes him off the club
        Steps.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listDialogRecyclerView) != null);
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove from club");
        // When the assertion fails, its message is the list's text at that moment.
        assertTrue(Steps.texts(list), Steps.until(() -> !Steps.texts(list).contains("Tom Okafor")));
    }

    @Test
    public void acceptedRequestShowsItIsWorkingWhileTheListScrolls() throws Exception {
        StubServers.start();
        JsonObject club = JsonParser.parseString(Steps.as(TOM, "GET", "/organisations/by_search_code/ISL12345", null)).getAsJsonObject();
        club = club.has("organisation") ? club.getAsJsonObject("organisation") : club;
        String group = "/groups/" + club.get("members_group_id").getAsLong();
        // Builds the members array from twelve child profiles created by the admin, as session_id
        // objects joined by commas with no comma before the first.
        StringBuilder players = new StringBuilder(); // twelve more members: the list outgrows the screen
        for (int i = 1; i <= 12; i++) {
            String child = Steps.as(PRIYA, "POST", "/user/children", "{\"user_profile\":{\"name\":\"Player " + i + "\"}}");
            players.append(i > 1 ? "," : "").append("{\"session_id\":")
                    .append(JsonParser.parseString(child).getAsJsonObject().get("id").getAsLong()).append("}");
        }
        Steps.as(PRIYA, "POST", group + "/bulk.json", "{\"members\":[" + players + "]}");
        // The join request comes after the bulk add, so it sits among a list taller than the
        // screen.
        Steps.as(TOM, "POST", group + "/request", "{}");
        Steps.signIn(PRIYA);
        OrganisationMembersActivity screen = StartApp.launch(OrganisationMembersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganisationMembersActivity.class).putExtra("id", club.get("id").getAsLong()));
        RecyclerView list = screen.findViewById(R.id.groupMembersRecyclerView);
        assertTrue(Steps.until(() -> Steps.texts(list).contains("Tom Okafor")));
        Steps.tap(list, "Tom Okafor");
        Steps.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogRequestToJoinAddFancyButton).performClick();
        // Scrolls by an eighth of the list's height straight after accepting, before the server's
        // answer has been handled.
        list.scrollBy(0, list.getHeight() / 8); // on down the list before the answer comes
        boolean working = false;
        // Only rows currently laid out are checked; at least one row holding the player's name
        // must show its progress bar.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            working |= Steps.texts(row).contains("Tom Okafor") && row.findViewById(R.id.groupMemberProgressBar).isShown();
        }
        assertTrue(working);

        // A toast marks the server's answer; this wait's result is not asserted.
        Steps.until(() -> ShadowToast.getLatestToast() != null); // the answer
        list.scrollToPosition(0);
        // After scrolling back to the top, the player must sit under Members.
        assertTrue(Steps.texts(list), Steps.until(() -> Steps.texts(list).contains("Members\nTom Okafor")));
    }
}
