/*
 * Checks that a player sees the teams his organiser has assigned. Lena puts the only player of
 * event 4's first play into team 1 on the server. Signed in as Sam, the test waits for the event's
 * Show teams button and follows it. The teams screen must be titled Teams, name the event in its
 * header and list Sam.
 */
package com.brivonor.letsplay.activity.event.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A player whose organiser has picked teams taps "Show teams" on the event and sees the teams screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamManagementTest {

    private static final String LENA = "+447400900104";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void playerSeesTheTeams() throws Exception {
        Steps.signIn("+447400900101");
        // Lena's "Victoria Park 5k" (the seed's fourth event) has Sam as its one player; she puts him in team 1.
        JsonObject play = Steps.firstPlay(LENA, 4);
        // The first player's record id is taken from the play; the seed has Sam as its only
        // player.
        long player = play.getAsJsonArray("players").get(0).getAsJsonObject().get("id").getAsLong();
        // The assignment is made as Lena, the organiser, with the team sent as the string 1.
        Steps.as(LENA, "PUT", "/plays/" + play.get("id").getAsLong() + "/players.json",
                "{\"players\":[{\"id\":" + player + ",\"team\":\"1\"}]}");

        EventActivity event = Steps.launchMeasured(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, 4L));
        // Waits for VISIBLE, not just presence, because the button can exist while hidden.
        assertTrue(Steps.until(() -> event.findViewById(R.id.eventShowTeamsFancyButton) != null
                && event.findViewById(R.id.eventShowTeamsFancyButton).getVisibility() == View.VISIBLE));
        event.findViewById(R.id.eventShowTeamsFancyButton).performClick();
        // Assumes the click's first started activity is the teams screen.
        Intent next = shadowOf(event).getNextStartedActivity();
        TeamManagementActivity teams = Steps.launchMeasured(TeamManagementActivity.class, next);

        assertEquals("Teams", teams.getSupportActionBar().getTitle().toString());
        // The header text doubles as the failure message, so a mismatch shows what was on screen.
        String shown = Steps.texts(teams.findViewById(R.id.teamManagementHeaderView));
        assertTrue(shown, shown.contains("Victoria Park 5k"));
        assertTrue(Steps.texts(teams.findViewById(R.id.teamManagementRecyclerView)).contains("Sam"));
    }
}
