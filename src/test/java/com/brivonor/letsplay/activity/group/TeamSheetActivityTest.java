/*
 * Checks that the team sheet saves a player who has no team. Two accepted players are added to
 * play 1 through the server API, one as a starter and one with no team field. Player management is
 * then opened for event 1 and play 1, and its Teams button is followed to the team sheet. The
 * teamless player is moved to the bench through the list dialog and the sheet is saved. The
 * player's team is then read back from the server and must be "bench".
 */
package com.brivonor.letsplay.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.management.PlayerManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Player management › Teams on a single-team game: the organiser moves a player who has no team yet to the bench and
 * saves the team sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamSheetActivityTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void savesWithPlayerWithoutTeam() throws Exception {
        Steps.signIn("+447400900101");
        // Sam's "Tuesday Five-a-side" (event 1, next game play 1): Tom starts, Priya (user 2) is added without a team.
        Steps.as("+447400900101", "POST", "/plays/1/players.json",
                "{\"players\":[{\"session_id\":3,\"state\":\"accepted\",\"team\":\"starters\"},{\"session_id\":2,\"state\":\"accepted\"}]}");
        // Both ids are long extras; an int extra would be ignored by getLongExtra, which would
        // then return its default.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerManagementActivity.class)
                .putExtra("eventId", 1L).putExtra("playId", 1L);
        PlayerManagementActivity management = Steps.launchMeasured(PlayerManagementActivity.class, intent);
        assertTrue(Steps.until(() -> Steps.texts(management.findViewById(R.id.playerManagementRecyclerView)).contains("Priya")));
        management.findViewById(R.id.playerManagementTeamsFancyButton).performClick();
        // Management starts the team sheet itself, so its intent is taken from the activities the
        // shadow recorded.
        TeamSheetActivity sheet = Steps.launchMeasured(TeamSheetActivity.class, shadowOf(management).getNextStartedActivity());

        // Tapping the teamless player's row opens a dialog listing where the player can go.
        Steps.row(sheet.findViewById(R.id.teamSheetRecyclerView), "Priya").performClick();
        assertTrue(Steps.until(() -> ShadowDialog.getLatestDialog() != null));
        Steps.row(ShadowDialog.getLatestDialog().findViewById(R.id.listDialogRecyclerView), "Bench").performClick();
        sheet.findViewById(R.id.teamSheetSaveButton).performClick();
        // The save counts as done once the sheet starts another activity; only then is the server
        // read.
        assertTrue(Steps.until(() -> shadowOf(sheet).getNextStartedActivity() != null));
        assertEquals("bench", Steps.player("+447400900101", 1, 2).get("team").getAsString());
    }
}
