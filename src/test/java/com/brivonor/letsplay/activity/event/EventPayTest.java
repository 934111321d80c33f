package com.brivonor.letsplay.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.dialog.EventCostBottomSheetDialog;
import com.brivonor.letsplay.activity.event.dialog.InvitedDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A player pays for a game: the cost sheet shows the price and Pay starts the checkout on the server; the Stripe
 * stand-in answers cancelled, so nothing is charged.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPayTest {

    private static final String SAM = "+447400900101";
    private static final String PRIYA = "+447400900102";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void payShowsCostAndStartsCheckout() throws Exception {
        long sam = Steps.signIn(SAM).getId();
        // Priya's "Doubles Morning" (the seed's second event, £5) takes payments, and she asks Sam whether he is in.
        Steps.as(PRIYA, "PUT", "/events/2.json", "{\"payment_type\":\"pay_later\"}");
        long play = Steps.firstPlay(PRIYA, 2).get("id").getAsLong();
        Steps.as(PRIYA, "POST", "/plays/" + play + "/players.json",
                "{\"players\":[{\"session_id\":" + sam + ",\"state\":\"unsure\"}]}");

        // Sam opens the event, then again from the copy the first visit kept: In and Pay act on its next play.
        EventActivity first = open();
        assertTrue(Steps.until(first.findViewById(R.id.eventJoinFancyButton)::hasOnClickListeners));
        EventActivity event = open();
        event.findViewById(R.id.eventJoinFancyButton).performClick();
        assertTrue(Steps.until(() -> Steps.fragment(event, InvitedDialog.class) != null));
        Steps.fragment(event, InvitedDialog.class).getView().findViewById(R.id.in_fancy_button).performClick();
        assertTrue(Steps.until(() -> "accepted".equals(Steps.player(PRIYA, 2, sam).get("state").getAsString())));

        View pay = event.findViewById(R.id.eventPayFancyButton);
        assertTrue(Steps.until(pay::hasOnClickListeners));
        pay.performClick();
        assertTrue(Steps.until(() -> sheet(event) != null && sheet(event).getView() != null
                && "£5.00".equals(text(sheet(event).getView(), R.id.eventBottomSheetTotalCostTextView))));
        // Each amount under its name; Sam pays for himself, so no "Paying for" line.
        String shown = Steps.texts(sheet(event).getView());
        assertTrue(shown, shown.contains("Price\n£5.00\nFee\n£0.00\n") && shown.contains("Total\n£5.00\n"));
        assertFalse(shown, shown.contains("Paying for"));

        sheet(event).getView().findViewById(R.id.eventBottomSheetPayFancyButton).performClick();
        assertTrue(Steps.until(() -> "Payment cancelled".equals(text(sheet(event).getView(), R.id.eventBottomSheetResultTextView))));
        shown = Steps.texts(sheet(event).getView());
        assertFalse(shown, shown.contains("£") || shown.contains("Pay\n"));
        JsonArray payments = JsonParser.parseString(Steps.as(SAM, "GET", "/payments/user/mine", null)).getAsJsonArray();
        assertEquals(1, payments.size());
        JsonObject payment = payments.get(0).getAsJsonObject();
        assertEquals(payment.toString(), "created", payment.get("status").getAsString());
    }

    private static EventActivity open() {
        return Steps.launchMeasured(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, 2L));
    }

    private static EventCostBottomSheetDialog sheet(EventActivity event) {
        return Steps.fragment(event, EventCostBottomSheetDialog.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
