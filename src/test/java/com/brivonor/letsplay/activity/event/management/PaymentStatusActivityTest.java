/*
 * Checks that an organiser can claim the pot of an event paid in the app. The test opens the event
 * as Priya, follows the payout entry to the payment status screen and confirms a payout request.
 * It then reads the server's payout summary for the same play. The intent found on the event
 * screen is used both to launch the payment screen and to supply the playId for the summary query.
 */
package com.brivonor.letsplay.activity.event.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The organiser of a game paid in the app collects the pot: the event's pot opens the payments screen, which
 * offers no payment set-up, and whose payout request the server records as pending.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentStatusActivityTest {
    /** "Doubles Morning", the seed's second event: Priya organises it and Tom has paid £5 in the app. */
    private static final long EVENT = 2;
    private static final String PRIYA = "+447400900102";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void payoutRequestIsRecorded() throws Exception {
        Steps.signIn(PRIYA);
        EventActivity event = Steps.launchMeasured(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, EVENT));
        // Waits for the view and its click listener, since a click before a listener is attached
        // would do nothing.
        assertTrue(Steps.until(() -> event.findViewById(R.id.eventAdminPayoutView) != null
                && event.findViewById(R.id.eventAdminPayoutView).hasOnClickListeners()));
        event.findViewById(R.id.eventAdminPayoutView).performClick();
        // The click may start other activities first, so the loop drains started intents until the
        // payment status one; if none matches, the next intent is null and the loop throws.
        Intent next = shadowOf(event).getNextStartedActivity();
        while (!PaymentStatusActivity.class.getName().equals(next.getComponent().getClassName())) next = shadowOf(event).getNextStartedActivity();

        PaymentStatusActivity payments = StartApp.launch(PaymentStatusActivity.class, next);
        String shown = Steps.texts(payments.getWindow().getDecorView());
        // The set-up offers shown when an event takes no payments must be absent, because this
        // event already takes them in the app; the page text is the failure message.
        assertFalse(shown, shown.contains("Take payments in the app") || shown.contains("Set up payments") || shown.contains("Track payments myself"));
        FancyButton request = payments.findViewById(R.id.paymentStatusRequestPayoutFancyButton);
        // Waits for the label to begin with Request before clicking, so the click hits the payout
        // action.
        assertTrue(Steps.until(() -> String.valueOf(request.getText()).startsWith("Request")));
        request.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button going GONE marks the end of the confirmed request.
        assertTrue(Steps.until(() -> request.getVisibility() == View.GONE));

        // Queries the summary as the organiser with the playId from the intent the screen was
        // opened with.
        JsonObject summary = JsonParser.parseString(Steps.as(PRIYA, "GET", "/payout/play/" + next.getLongExtra("playId", 0) + "/summary", null))
                .getAsJsonObject();
        // The whole £5 Tom paid must be pending; a delta of 0 demands an exact match.
        assertEquals(5.0, summary.get("requests_pending").getAsDouble(), 0);
    }
}
