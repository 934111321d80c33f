package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home › Create event: with a location fix, the venue picker lists the venues near the fix where the chosen sport is
 * played (Google's nearby search with the sport as its keyword); a pin dropped on the map is named after the place
 * there, if any, and a second one is offered to replace the venue.
 */
@RunWith(RobolectricTestRunner.class)
public class VenuePickerNearbyTest {

    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("location.fix");
    }

    @Test
    public void nearbyListShowsTheSportsVenuesAndDroppedPinsTakeOnlyANearPlacesName() throws Exception {
        System.setProperty("location.fix", "51.5290,-0.1250");
        Steps.signIn("+447400900101");
        CreateEventActivity wizard = HomeCreateEventTest.toVenuePicker();
        RecyclerView venues = wizard.findViewById(R.id.venuePickerSearchRecyclerView);
        assertTrue(Steps.until(() -> Steps.texts(venues).contains("Regent's Park Hub")));
        assertFalse(Steps.texts(venues).contains("Southbank Centre Courts"));

        Steps.tap(venues, "Set location on map");
        View sheet = wizard.findViewById(R.id.venuePickerBottomSheet);
        dropPin(wizard, 53.4808, -2.2426); // Manchester, far from every seed place
        assertTrue(Steps.texts(sheet), Steps.texts(sheet).contains("Move map to venue") && !Steps.texts(sheet).contains("Regent's Park Hub"));
        dropPin(wizard, 51.5058, -0.1160); // Southbank Centre Courts, then Regent's Park Hub replaces it
        dropPin(wizard, 51.5313, -0.1570);
        assertEquals("Replace", ((FancyButton) wizard.findViewById(R.id.venuePickerReplaceFancyButton)).getText().toString());
    }

    /** Moves the map so that the pin rests on the point, as a drag does, and taps Drop Pin. */
    private static void dropPin(CreateEventActivity wizard, double lat, double lng) {
        ((MapView) wizard.findViewById(R.id.venuePickerMapView)).getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16)));
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = wizard.findViewById(R.id.venuePickerBottomSheet);
        Steps.tap(sheet, "Drop Pin");
        Steps.until(() -> !Steps.texts(sheet).contains("Getting location..."));
    }
}
