package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.ui.dialog.SportBottomSheetDialog;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "Edit positions" on my own profile: the sheet offers the sport's positions and the experience levels, and the
 * picked ones are saved on the server with the sport's skill kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ProfileEditPositionsTest {

    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void pickedPositionAndExperienceAreSaved() throws Exception {
        ProfileActivity profile = ownProfile();
        profile.findViewById(R.id.profileEditPositionsFancyButton).performClick();
        assertTrue(Steps.until(() -> chips(profile, R.id.sportBottomSheetPositionsRecyclerView) > 0
                && chips(profile, R.id.sportBottomSheetExperienceLevelRecyclerView) > 0));

        RecyclerView positions = sheet(profile).getView().findViewById(R.id.sportBottomSheetPositionsRecyclerView);
        RecyclerView levels = sheet(profile).getView().findViewById(R.id.sportBottomSheetExperienceLevelRecyclerView);
        // Each chip is the first child of its row.
        ((ViewGroup) positions.getChildAt(1)).getChildAt(0).performClick();
        ((ViewGroup) levels.getChildAt(1)).getChildAt(0).performClick();
        sheet(profile).getView().findViewById(R.id.sportBottomSheetSaveFancyButton).performClick();

        assertTrue(Steps.until(() -> football(SAM).getAsJsonArray("positions").size() > 0));
        JsonObject football = football(SAM);
        assertEquals("[\"Defender\"]", football.getAsJsonArray("positions").toString());
        assertEquals("[\"casual\"]", football.getAsJsonArray("experience_levels").toString());
        // The reply is stored with Sam's skill of 7, which the next save sends back.
        assertTrue(Steps.until(() -> storedFootball().getPositions().contains("Defender")));
        assertEquals(7.0, storedFootball().getUserSkillRating(), 0);
    }

    @Test
    public void sheetLoadsSportsAndTagsNotYetStored() throws Exception {
        ProfileActivity profile = ownProfile();
        // As on a first launch, before the sports and tags have been synced.
        DB.executeTask(db -> {
            db.delete(Sport.class);
            db.delete(Tag.class);
        });
        profile.findViewById(R.id.profileEditPositionsFancyButton).performClick();
        assertTrue(Steps.until(() -> chips(profile, R.id.sportBottomSheetPositionsRecyclerView) > 0));
    }

    /** Sam's own profile, once its Edit positions button shows. */
    private static ProfileActivity ownProfile() throws Exception {
        long me = Steps.signIn(SAM).getId();
        ProfileActivity profile = StartApp.launch(ProfileActivity.class, new Intent().putExtra("userId", me));
        assertTrue(Steps.until(profile.findViewById(R.id.profileEditPositionsFancyButton)::isShown));
        return profile;
    }

    private static SportBottomSheetDialog sheet(ProfileActivity profile) {
        return Steps.fragment(profile, SportBottomSheetDialog.class);
    }

    /** How many chips that list of the sheet shows. */
    private static int chips(ProfileActivity profile, int list) {
        SportBottomSheetDialog sheet = sheet(profile);
        return sheet == null || sheet.getView() == null ? 0 : ((RecyclerView) sheet.getView().findViewById(list)).getChildCount();
    }

    /** The user's football as the phone stores it. */
    private static UserSport storedFootball() {
        return new DB().getMySports().stream().filter(s -> s.getSportId() == 1).findFirst().get();
    }

    /** The user's football as the server holds it. */
    private static JsonObject football(String phone) {
        return JsonParser.parseString(Steps.get(phone, "/sessions/mine")).getAsJsonObject().getAsJsonObject("user")
                .getAsJsonArray("session_sports").asList().stream().map(s -> s.getAsJsonObject())
                .filter(s -> s.get("sport_id").getAsLong() == 1).findFirst().get();
    }
}
