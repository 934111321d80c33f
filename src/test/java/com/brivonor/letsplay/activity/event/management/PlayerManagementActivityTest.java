/*
 * Tests two paths out of the player management screen for event 1, play 1. In the first, Priya is
 * added to the squad on the server, picked on the squad screen opened from the Squad row, and must
 * then appear among the first play's players. In the second, Priya and Sam become friends, the
 * friends sync runs, and Priya is invited from the invite screen. That screen's result is fed back
 * to player management, which must open the add-to-squad screen listing her. open waits for Tom to
 * show before returning, and event reads event 1 as Sam.
 */
package com.brivonor.letsplay.activity.event.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.group.GroupActivity;
import com.brivonor.letsplay.activity.invite.InviteActivity;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sam's player management for his "Tuesday Five-a-side" (event 1, next game play 1, squad Sam and Tom): players
 * added from the squad join the game, and players invited from the invite screen who are not in the squad are
 * offered to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerManagementActivityTest {

    private static final String SAM = "+447400900101", PRIYA = "+447400900102";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void squadMemberPickedBecomesPlayer() throws Exception {
        Steps.signIn(SAM);
        // Puts session 2, Priya, into the event's group first, so the squad screen lists her as
        // someone to pick.
        Steps.as(SAM, "POST", "/groups/" + event().getAsJsonObject("group").get("id") + "/bulk.json", "{\"members\":[{\"session_id\":2}]}");
        PlayerManagementActivity management = open();
        // The options button on the Squad row opens the squad screen as the next started activity.
        Steps.row(management.findViewById(R.id.playerManagementRecyclerView), "Squad")
                .findViewById(R.id.playerManagementGroupOptionsFancyButton).performClick();
        GroupActivity squad = Steps.launchMeasured(GroupActivity.class, shadowOf(management).getNextStartedActivity());
        Steps.row(squad.findViewById(R.id.editGroupParticipantsRecyclerView), "Priya")
                .findViewById(R.id.editGroupAddPlayerCheckBox).performClick();
        squad.findViewById(R.id.editGroupUpdatePlayersButton).performClick();

        // The squad screen must finish with RESULT_OK after saving the picked players.
        assertTrue(Steps.until(squad::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(squad).getResultCode());
        // The trailing comma in the searched text keeps session 2 from matching ids such as 20.
        assertTrue(event().getAsJsonArray("plays").get(0).getAsJsonObject().getAsJsonArray("players").toString()
                .contains("\"session_id\":2,"));
    }

    @Test
    public void invitedNonSquadPlayerIsOfferedToSquad() throws Exception {
        long sam = Steps.signIn(SAM).getId();
        // Priya sends Sam a request, and Sam accepts it with session 2, so the two are friends on
        // the server.
        Steps.as(PRIYA, "POST", "/friends/request", "{\"session_id\":" + sam + "}");
        Steps.as(SAM, "POST", "/friends/accept", "{\"session_id\":2}");
        // Runs the friends sync before the invite screen opens, so the new friendship is loaded
        // when that screen builds its list.
        new GroupSyncTask(GroupSyncTask.MODE_FRIENDS).execute();
        PlayerManagementActivity management = open();
        management.findViewById(R.id.playerManagementAddPlayerButton).performClick();
        // Kept because receiveResult below must be given the same intent that started the invite
        // screen.
        Intent toInvite = shadowOf(management).getNextStartedActivity();
        InviteActivity invite = Steps.launchMeasured(InviteActivity.class, toInvite);
        Steps.row(invite.findViewById(R.id.inviteRecyclerView), "Priya").performClick();
        invite.findViewById(R.id.inviteSendFancyButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Steps.until(() -> shadowOf(invite).getResultCode() == Activity.RESULT_OK));

        // Robolectric does not route the invite screen's result back on its own, so its result
        // code and data are handed to player management here.
        shadowOf(management).receiveResult(toInvite, Activity.RESULT_OK, shadowOf(invite).getResultIntent());
        Intent next = shadowOf(management).getNextStartedActivity();
        // Priya is not in the squad, so the next screen started must be the add-to-squad one.
        assertEquals(AddToSquadActivity.class.getName(), next.getComponent().getClassName());
        AddToSquadActivity offer = Steps.launchMeasured(AddToSquadActivity.class, next);
        assertTrue(Steps.until(() -> Steps.texts(offer.findViewById(R.id.addToSquadRecyclerView)).contains("Priya")));
    }

    private static PlayerManagementActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerManagementActivity.class)
                .putExtra("eventId", 1L).putExtra("playId", 1L);
        PlayerManagementActivity management = Steps.launchMeasured(PlayerManagementActivity.class, intent);
        // Tom is in the seeded play, so his name shows the list has loaded.
        assertTrue(Steps.until(() -> Steps.texts(management.findViewById(R.id.playerManagementRecyclerView)).contains("Tom")));
        return management;
    }

    private static JsonObject event() throws Exception {
        // Fetched as Sam and unwrapped from the top-level event key.
        return JsonParser.parseString(Steps.as(SAM, "GET", "/events/1.json", null)).getAsJsonObject().getAsJsonObject("event");
    }
}
