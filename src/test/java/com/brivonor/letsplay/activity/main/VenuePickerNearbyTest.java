package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home › Create event: with a location fix, the venue picker lists the venues near the fix where the chosen sport is
 * played (Google's nearby search with the sport as its keyword).
 */
@RunWith(RobolectricTestRunner.class)
public class VenuePickerNearbyTest {

    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("location.fix");
    }

    @Test
    public void nearbyListShowsTheSportsVenues() throws Exception {
        System.setProperty("location.fix", "51.5290,-0.1250");
        Steps.signIn("+447400900101");
        CreateEventActivity wizard = HomeCreateEventTest.toVenuePicker();
        RecyclerView venues = wizard.findViewById(R.id.venuePickerSearchRecyclerView);
        assertTrue(Steps.until(() -> Steps.texts(venues).contains("Regent's Park Hub")));
        assertFalse(Steps.texts(venues).contains("Southbank Centre Courts"));
    }
}
