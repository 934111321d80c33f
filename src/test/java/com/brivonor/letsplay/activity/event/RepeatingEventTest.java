package com.brivonor.letsplay.activity.event;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.db.DB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * A weekly event shows and joins its next occurrence; once the organiser cancels that one, the week after's is next.
 */
@RunWith(RobolectricTestRunner.class)
public class RepeatingEventTest {

    /** "Tuesday Five-a-side", the seed's first event: weekly, four times, from in two days, organised by Sam. */
    private static final long EVENT = 1;

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void joinsTheNextOccurrenceThenTheOneAfterOnceItIsCancelled() throws Exception {
        long priya = Steps.signIn("+447400900102").getId();
        EventActivity event = open();
        assertTrue(Steps.until(() -> dateShown(event).startsWith(day(2))));
        View join = event.findViewById(R.id.eventJoinFancyButton);
        Steps.until(join::hasOnClickListeners);
        join.performClick();
        Steps.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAnimationActionButton1).performClick();
        JSON[] play = new JSON[1];
        assertTrue(Steps.until(() -> (play[0] = nextPlay()).toString().contains("\"session_id\":" + priya + ",")));

        // Sam, the organiser, cancels this play only; his event screen then shows the next week's.
        Steps.as("+447400900101", "DELETE", "/plays/" + play[0].getLong("id", 0) + ".json", null);
        DB.executeTask(DB::deleteAll); // the organiser's phone holds none of Priya's data
        Steps.signIn("+447400900101");
        EventActivity organiser = open();
        assertTrue(Steps.until(() -> dateShown(organiser).startsWith(day(9))));
    }

    private static EventActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, EVENT);
        return Steps.launchMeasured(EventActivity.class, intent);
    }

    private static String dateShown(EventActivity event) {
        return ((TextView) event.findViewById(R.id.eventDateTextView)).getText().toString();
    }

    private static String day(int inDays) {
        return LocalDate.now().plusDays(inDays).format(DateTimeFormatter.ofPattern("EEE d", Locale.getDefault()));
    }

    /** The event's play with the highest id, as the server holds it. */
    private static JSON nextPlay() {
        JSON plays = new JSON(Steps.get("+447400900102", "/events/" + EVENT + ".json")).getJSONObject("event").getArrayFromObject("plays");
        return plays.getJSONObject(plays.length() - 1);
    }
}
