/*
 * Feeds hand-written Google Places JSON, wrapped in the app's JSON type, into Places.parse,
 * Places.parsePlaces and Place.parseGeocode, and checks the fields read back.
 */
package com.brivonor.letsplay.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brivonor.letsplay.util.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The venue picker reads Google Places answers through Places and Place.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    @Test
    public void searchResultsPreferVicinityAndSkipNonObjects() {
        // Two result objects with a bare number 7 between them, and only the first has vicinity
        // and coordinates.
        Places places = Places.parse(new JSON("{\"results\":[{\"place_id\":\"p1\",\"name\":\"Hall\","
                + "\"vicinity\":\"1 High St\",\"formatted_address\":\"Hall, 1 High St, Town\","
                + "\"geometry\":{\"location\":{\"lat\":51.5,\"lng\":-0.1}}},7,"
                + "{\"place_id\":\"p2\",\"name\":\"Park\",\"formatted_address\":\"Park Rd\",\"geometry\":{}}]}"));
        // A count of 2 shows the non-object entry is skipped, not counted.
        assertEquals(2, places.count());
        assertEquals("1 High St", places.get(0).getAddress());
        assertEquals(51.5, places.get(0).getLatLng().latitude, 1e-9);
        // Without vicinity, the address falls back to formatted_address.
        assertEquals("Park Rd", places.get(1).getAddress());
        // An empty geometry object gives a null LatLng.
        assertNull(places.get(1).getLatLng());
        assertEquals(0, Places.parsePlaces(new JSON("{\"results\":[]}")).count());
    }

    @Test
    public void geocodeNamesThePremiseAndSplitsTheRestOfTheAddress() {
        Place place = Place.parseGeocode(new JSON("{\"formatted_address\":\"Hall (A), 1 High St, Town\","
                + "\"address_components\":[{\"long_name\":\"Hall (A)\",\"types\":[\"premise\"]}],"
                + "\"geometry\":{\"location\":{\"lat\":1,\"lng\":2}}}"));
        assertEquals("Hall (A)", place.getName());
        // The premise name is cut from the front of formatted_address, and the remaining comma
        // parts are joined by newlines: ", 1 High St, Town" becomes "1 High St\nTown".
        assertEquals("1 High St\nTown", place.getAddress());
        assertEquals(2.0, place.getLatLng().longitude, 1e-9);
    }
}
