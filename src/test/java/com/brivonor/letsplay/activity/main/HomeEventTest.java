/*
 * Tests the home screen's nearby event card with the user signed in and fine-location permission
 * granted. The first test reads the card's name and clicks the card's container. It checks that an
 * EventActivity intent was recorded, launches it and waits for the same name in the event title.
 * The second sets a "location.fix" system property before launch and expects a given event on the
 * first card. The teardown clears that property so it does not reach later tests.
 */
package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.EventActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The home tab: a signed-in user taps a nearby event card and the event's screen shows its details; with a
 * location fix, the nearest event to the fix comes first rather than the one nearest the profile's home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEventTest {

    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("location.fix");
    }

    @Test
    public void nearbyEventCardOpensTheEvent() throws Exception {
        Steps.signIn("+447400900101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = StartApp.launch(MainActivity.class, null);
        // A one-element array lets the lambda below keep the view it found, since a lambda can
        // only capture effectively final locals.
        View[] card = new View[1];
        // The card view can exist before its name arrives, so the wait needs both a view and
        // non-empty text.
        Steps.until(() -> (card[0] = main.findViewById(R.id.homeEventNameTextView)) != null
                && ((TextView) card[0]).getText().length() > 0);
        String name = ((TextView) card[0]).getText().toString();

        ((View) card[0].getParent().getParent()).performClick();
        // The click only records the EventActivity intent in the shadow, so the test launches that
        // activity itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), next.getComponent().getClassName());
        EventActivity event = Steps.launchMeasured(EventActivity.class, next);
        TextView title = event.findViewById(R.id.eventNameTextView);
        Steps.until(() -> name.contentEquals(title.getText()));
        assertEquals(name, title.getText().toString());
    }

    @Test
    public void nearestEventToTheFixComesFirst() throws Exception {
        // Set before sign-in and launch so the first location read already sees it.
        System.setProperty("location.fix", "51.5362,-0.0400");
        Steps.signIn("+447400900101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = StartApp.launch(MainActivity.class, null);
        TextView[] card = new TextView[1];
        Steps.until(() -> (card[0] = main.findViewById(R.id.homeEventNameTextView)) != null && card[0].getText().length() > 0);
        assertEquals("Victoria Park 5k", card[0].getText().toString());
    }
}
