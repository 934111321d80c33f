/*
 * Walks the organiser's edit flow across three screens by hand: EventActivity starts
 * EditEventActivity, which starts CreateEventActivity for a result. Robolectric records each start
 * without performing it, so each recorded intent is taken and launched with Steps.launchMeasured.
 * On the details step the test checks the vertical order of the six views, enters a new name and
 * description, and returns that step's result to the edit screen through receiveResult. Saving and
 * confirming the dialog sends the update, and the test reads the event back from the server until
 * the new name shows.
 */
package com.brivonor.letsplay.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.activity.event.creation.EditEventActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The organiser edits the event's name and description: event page › edit › the name row opens the Name &amp; Details
 * step, where each box stands under its own heading with its counter under it; the update reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EditEventDetailsTest {

    private static final String PRIYA = "+447400900102"; // organiser of the seed's "Doubles Morning", event 2

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void theBoxUnderEachHeadingSetsThatField() throws Exception {
        Steps.signIn(PRIYA);
        EventActivity event = Steps.launchMeasured(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, 2L));
        // The edit icon appears only after the event has loaded for its organiser, so the test
        // waits for it rather than clicking a hidden view.
        assertTrue(Steps.until(() -> event.findViewById(R.id.eventEditImageView).isShown()));
        event.findViewById(R.id.eventEditImageView).performClick();
        // The click only records the intent; launching that intent here produces the edit screen.
        EditEventActivity edit = Steps.launchMeasured(EditEventActivity.class, shadowOf(event).getNextStartedActivity());
        edit.findViewById(R.id.eventSummaryDescriptionDataView).performClick();
        // The for-result record is kept because receiveResult must be given the same request
        // intent to route the details step's answer back.
        ShadowActivity.IntentForResult toDetails = shadowOf(edit).getNextStartedActivityForResult();
        CreateEventActivity details = Steps.launchMeasured(CreateEventActivity.class, toDetails.intent);

        // The views are listed in the order they must appear: heading, box and counter for the
        // name, then the same three for the description.
        int[] topDown = {R.id.createEventNameTitleTextView, R.id.createEventDetailsNameEditText,
                R.id.createEventDetailsNameCountTextView, R.id.createEventDescriptionTitleTextView,
                R.id.createEventDetailsDescriptionEditText, R.id.createEventDetailsDescriptionCountTextView};
        // Starting at 1 compares each view with the one before it, which gives five checks for six
        // views; strict less-than also rejects two views on the same row.
        for (int i = 1; i < topDown.length; i++) {
            assertTrue(top(details.findViewById(topDown[i - 1])) < top(details.findViewById(topDown[i])));
        }
        ((EditText) details.findViewById(R.id.createEventDetailsNameEditText)).setText("Doubles Brunch");
        ((EditText) details.findViewById(R.id.createEventDetailsDescriptionEditText)).setText("Rackets provided");
        details.findViewById(R.id.createEventNextFancyButton).performClick();
        // While editing, Next closes this step with its result instead of moving to another step.
        assertTrue(details.isFinishing());

        // Hands the details step's result code and intent to the edit screen as if it had
        // returned, which is how the new name and description reach the screen that saves them.
        shadowOf(edit).receiveResult(toDetails.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        edit.findViewById(R.id.eventSummaryCreateEventButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The update reaches the server asynchronously, so the stored name is polled; the
        // description is then read once, since the same update carries it.
        assertTrue(Steps.until(() -> stored().get("name").getAsString().equals("Doubles Brunch")));
        assertEquals("Rackets provided", stored().get("description").getAsString());
    }

    /**
     * Reads the event as the server holds it, fetched as the organiser, and unwraps its "event"
     * object.
     */
    private static JsonObject stored() {
        return JsonParser.parseString(Steps.get(PRIYA, "/events/2.json")).getAsJsonObject().getAsJsonObject("event");
    }

    /**
     * Returns the y coordinate in window space, index 1 of the pair, so a smaller value sits
     * higher on screen.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }
}
