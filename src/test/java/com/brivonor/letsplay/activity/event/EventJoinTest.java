/*
 * Has one seeded user ask to join an event that does not auto-accept, then switches the session to
 * the organiser and checks that the admin request counter reads 1. Both screens come from open(),
 * which launches EventActivity for the same event id. Between the two sign-ins the local database
 * is wiped, so the organiser's screen is built only from what the server returns.
 */
package com.brivonor.letsplay.activity.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.util.db.DB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * A player asks to join an event that needs the organiser's approval; the organiser then sees the request.
 */
@RunWith(RobolectricTestRunner.class)
public class EventJoinTest {

    /** "Southbank Pickup Basketball", the seed's third event, organised by Tom (+447400900103), not auto-accepting. */
    private static final long EVENT = 3;

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void requestToJoinShowsToTheOrganiser() throws Exception {
        Steps.signIn("+447400900101");
        EventActivity event = open();
        View join = event.findViewById(R.id.eventJoinFancyButton);
        // The join button gets its listener only once the event has loaded; a click before that
        // would do nothing.
        Steps.until(join::hasOnClickListeners);
        join.performClick();
        Steps.until(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's first action button confirms the join request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAnimationActionButton1).performClick();
        View requested = event.findViewById(R.id.eventRequestedFancyButton);
        // The requested button replaces join once the server accepts the request, so the test
        // waits for it to be shown before checking that it is visible.
        Steps.until(requested::isShown);
        assertEquals(View.VISIBLE, requested.getVisibility());

        DB.executeTask(DB::deleteAll); // the organiser's phone holds none of Sam's data
        Steps.signIn("+447400900103");
        EventActivity organiser = open();
        // The counter view exists only after the organiser's admin section has loaded, so it is
        // checked for null before its text is compared.
        Steps.until(() -> organiser.findViewById(R.id.eventAdminRequestCountTextView) != null
                && "1".contentEquals(((TextView) organiser.findViewById(R.id.eventAdminRequestCountTextView)).getText()));
        assertEquals("1", ((TextView) organiser.findViewById(R.id.eventAdminRequestCountTextView)).getText().toString());
    }

    /**
     * Each call builds a fresh intent and a new measured screen, so the second sign-in gets its
     * own activity rather than reusing the requester's.
     */
    private static EventActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, EVENT);
        return Steps.launchMeasured(EventActivity.class, intent);
    }
}
