/*
 * Checks the payment status screen for an event that takes no payments in the app. The organiser
 * switches the event to no_payments on the server, opens it and follows its payment status entry.
 * The screen must then show the cashless heading and the set-up button with their exact texts.
 */
package com.brivonor.letsplay.activity.event.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.ui.views.FancyButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The organiser of a paid event opens its payment status: with the event not taking payments in the app, the screen
 * offers to set them up or to track payments by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentStatusTest {

    /** "Doubles Morning", the seed's second event: £5, organised by Priya (+447400900102). */
    private static final long EVENT = 2;

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void paymentStatusShowsItsText() throws Exception {
        Steps.signIn("+447400900102");
        // Done before the event screen opens, so the screen loads the event already in that state.
        Steps.as("+447400900102", "PUT", "/events/" + EVENT + ".json", "{\"payment_type\":\"no_payments\"}");
        EventActivity event = Steps.launchMeasured(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, EVENT));
        // Waits for a click listener as well as the view, because a click before one is set is
        // lost.
        assertTrue(Steps.until(() -> event.findViewById(R.id.eventAdminPaymentStatusView) != null
                && event.findViewById(R.id.eventAdminPaymentStatusView).hasOnClickListeners()));
        event.findViewById(R.id.eventAdminPaymentStatusView).performClick();
        // Unlike the payout test, this assumes the first started activity is the payment status
        // screen.
        PaymentStatusActivity status = StartApp.launch(PaymentStatusActivity.class, shadowOf(event).getNextStartedActivity());

        // isShown is true only if the view and every ancestor are visible, so this also checks
        // that the cashless section is not hidden.
        assertTrue(status.findViewById(R.id.paymentStatusCashlessTextView).isShown());
        assertEquals("Take payments in the app", ((TextView) status.findViewById(R.id.paymentStatusCashlessTextView)).getText().toString());
        assertEquals("Set up payments", ((FancyButton) status.findViewById(R.id.paymentStatusEducationEnablePaymentsFancyButton)).getText().toString());
    }
}
