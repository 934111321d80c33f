/*
 * Drives the post-game feedback flow from end to end. The test first moves a seeded event's single
 * occurrence into the past through the server, then opens the feedback screen for that play. It
 * steps through the fitness, skill and MVP pages with the one shared action button, waiting on
 * each page's first list row before clicking it. Finally it polls the server for the organiser's
 * MVP count and reads the rater's feedback flag; stop signs out after each test so the next one
 * starts signed out.
 */
package com.brivonor.letsplay.activity.event.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.feedback.fragment.FeedbackFitnessFragment;
import com.brivonor.letsplay.activity.event.feedback.fragment.FeedbackMvpFragment;
import com.brivonor.letsplay.activity.event.feedback.fragment.FeedbackSkillFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * After a game a player rates the other player with stars and votes them MVP: the ratings reach rate/bulk and
 * the vote mvp/vote; no page shows an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FeedbackActivityTest {

    private static final String LENA = "+447400900104";
    /**
     * Formats instants in iCalendar's basic date-time shape with no separators and no zone suffix,
     * which the schedule's DTSTART and DTEND lines pair with TZID=UTC.
     */
    private static final DateTimeFormatter ICAL = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss").withZone(ZoneOffset.UTC);

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void starsAndMvpReachTheServer() throws Exception {
        long me = Steps.signIn("+447400900101").getId();
        // Lena's "Victoria Park 5k" (the seed's fourth event, Sam its one player) ended an hour ago.
        Instant start = Instant.now().minusSeconds(7200);
        // Replaces the schedule with one daily occurrence (COUNT=1) from now−7200 s to start+3600
        // s, that is now−3600 s, so the game lies wholly in the past. Each \\n in the Java source
        // becomes backslash-n in the JSON text, which JSON parsing turns into the newlines between
        // the iCalendar lines.
        Steps.as(LENA, "PUT", "/events/4.json", "{\"repeatables_attributes\":[{\"schedule\":\"DTSTART;TZID=UTC:"
                + ICAL.format(start) + "\\nDTEND;TZID=UTC:" + ICAL.format(start.plusSeconds(3600)) + "\\nRRULE:FREQ=DAILY;COUNT=1\"}]}");
        // Read only after the schedule change, so it is the id of the rescheduled occurrence; the
        // feedback screen is opened with it alongside the event id.
        long play = Steps.firstPlay(LENA, 4).get("id").getAsLong();

        FeedbackActivity feedback = Steps.launchMeasured(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                        .putExtra(EventConstants.EVENT_ID, 4L).putExtra(EventConstants.PLAY_ID, play));
        // One button advances every page, so it is looked up once and clicked after each page's
        // choice.
        View next = feedback.findViewById(R.id.feedbackActionButton);
        // Pages fill their lists after opening, so the test polls until the fitness page has at
        // least one row before touching it.
        assertTrue(Steps.until(() -> row(feedback, FeedbackFitnessFragment.class) != null));
        assertFalse(Steps.texts(Steps.fragment(feedback, FeedbackFitnessFragment.class).getView()).contains("Error"));
        // The fourth star image on the first row is the fitness rating sent.
        row(feedback, FeedbackFitnessFragment.class).findViewById(R.id.feedbackStarImageView4).performClick();
        next.performClick();
        assertTrue(Steps.until(() -> row(feedback, FeedbackSkillFragment.class) != null));
        // The skill page gets the fifth star, so the two ratings differ.
        row(feedback, FeedbackSkillFragment.class).findViewById(R.id.feedbackStarImageView5).performClick();
        next.performClick();
        assertTrue(Steps.until(() -> row(feedback, FeedbackMvpFragment.class) != null));
        assertFalse(Steps.texts(Steps.fragment(feedback, FeedbackMvpFragment.class).getView()).contains("Error"));
        // On the MVP page the row itself is clicked, picking that player, rather than a star.
        row(feedback, FeedbackMvpFragment.class).performClick();
        next.performClick();

        // rate/bulk marks Sam's feedback as left; mvp/vote makes Lena the game's MVP.
        assertTrue(Steps.until(() -> stats(LENA).get("mvp_count").getAsInt() == 1));
        // The player record is fetched with Sam's phone, event 4 and the id from his sign-in, and
        // is printed as the failure message if feedback_left is false.
        JsonObject sam = Steps.player("+447400900101", 4, me);
        assertTrue(sam.toString(), sam.get("feedback_left").getAsBoolean());
    }

    /** The first player row on that page. */
    private static View row(FeedbackActivity feedback, Class<? extends Fragment> type) {
        Fragment page = Steps.fragment(feedback, type);
        // Null while the page is not attached or its view is not inflated yet, so callers can poll
        // with it.
        if (page == null || page.getView() == null) return null;
        RecyclerView list = page.getView().findViewById(R.id.feedbackRecyclerView);
        // An empty list also yields null, so until keeps waiting for rows to arrive.
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    /**
     * Reads the signed-in user's stats nested under user.stats in the /sessions/mine response; a
     * missing user object makes the chained call throw.
     */
    private static JsonObject stats(String phone) {
        return JsonParser.parseString(Steps.get(phone, "/sessions/mine")).getAsJsonObject()
                .getAsJsonObject("user").getAsJsonObject("stats");
    }
}
