package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.task.OrganisationSyncTask;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Invite › Club on another user's profile: the club admin taps the club in the list, confirms, and the invited user
 * can accept the invitation the server stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileClubInviteTest {
    private static final String TOM = "+447400900103";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void clubInviteFromProfileReachesTheUser() throws Exception {
        Steps.signIn("+447400900102"); // Priya, admin of the seed's club
        new OrganisationSyncTask().execute();
        long tom = JsonParser.parseString(Steps.as(TOM, "GET", "/sessions/mine", null))
                .getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
        ProfileActivity profile = StartApp.launch(ProfileActivity.class, new Intent().putExtra("userId", tom));
        assertTrue(Steps.until(() -> Steps.texts(profile.findViewById(android.R.id.content)).contains("Tom Okafor")));

        profile.findViewById(R.id.profileInviteButton).performClick();
        assertTrue(Steps.until(() -> tap(ShadowDialog.getLatestDialog(), "Club")));
        Dialog clubs = ShadowDialog.getLatestDialog();
        assertTrue(Steps.until(() -> tap(clubs, "Islington Sunday League")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Steps.until(() -> !clubs.isShowing())); // closes once the server took the invite

        long group = new DB().getMyOrganisations().get(0).getMembersGroupId();
        Steps.as(TOM, "POST", "/groups/" + group + "/invite/accept", "{}"); // 404 unless the invite is stored
    }

    /** Taps the clickable row that shows the text, in the dialog's window; false while there is none. */
    private static boolean tap(Dialog dialog, String text) {
        View row = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        while (row != null && !row.hasOnClickListeners()) row = row.getParent() instanceof View ? (View) row.getParent() : null;
        if (row == null || row.getHeight() == 0) return false;
        return row.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
