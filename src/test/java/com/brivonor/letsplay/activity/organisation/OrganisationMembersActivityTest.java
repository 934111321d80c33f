package com.brivonor.letsplay.activity.organisation;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

import stubserver.StubServers;

/**
 * A club's admin accepts a join request and at once makes the new member an organiser.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganisationMembersActivityTest {

    private static final String TOM = "+447400900103";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void makeOrganiserRightAfterAccepting() throws Exception {
        StubServers.start();
        // "Islington Sunday League", the seed's club, run by Priya.
        JsonObject club = JsonParser.parseString(Steps.as(TOM, "GET", "/organisations/by_search_code/ISL12345", null)).getAsJsonObject();
        club = club.has("organisation") ? club.getAsJsonObject("organisation") : club;
        String members = "/groups/" + club.get("members_group_id").getAsLong();
        Steps.as(TOM, "POST", members + "/request", "{}");
        Steps.signIn("+447400900102");
        OrganisationMembersActivity screen = StartApp.launch(OrganisationMembersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganisationMembersActivity.class).putExtra("id", club.get("id").getAsLong()));
        View list = screen.findViewById(R.id.groupMembersRecyclerView);
        assertTrue(Steps.until(() -> Steps.texts(list).contains("Tom Okafor")));
        Steps.tap(list, "Tom Okafor");
        Steps.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogRequestToJoinAddFancyButton).performClick();
        assertTrue(Steps.until(() -> Steps.texts(list).contains("Members\nTom Okafor")));

        Steps.tap(list, "Tom Okafor");
        Steps.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listDialogRecyclerView) != null);
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Make organiser");
        assertTrue(Steps.until(() -> Steps.texts(list).startsWith("Admins\nPriya Shah\nTom Okafor")));
        JsonObject tom = null;
        for (JsonElement m : JsonParser.parseString(Steps.as(TOM, "GET", members, null)).getAsJsonObject().getAsJsonArray("group_members")) {
            if (m.getAsJsonObject().get("session_id").getAsLong() == 3) tom = m.getAsJsonObject();
        }
        assertTrue(tom.get("is_admin").getAsBoolean());
    }
}
