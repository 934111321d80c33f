/*
 * Maps a venue JSON object into a Venue, adding optional Coordinates whose id is the venue id
 * prefixed with "v".
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.util.JSON;

public class VenueDeserializer {
    public static Venue parse(JSON object) {
        if (object == null) {
            return null;
        }
        Venue venue = new Venue();
        venue.setId(object.getLong("id", 0));
        venue.setAddress(object.getString("address"));
        venue.setPostcode(object.getString("postcode"));
        venue.setName(object.getString("name"));
        JSON oCoordinates = object.getJSONObject("coordinates");
        // Presence is judged by the wrapper's inner object, not by the wrapper itself; with venue
        // id 12 the coordinates get id "v12", and a missing longitude or latitude reads as 0.
        if (oCoordinates.getObject() != null) {
            Coordinates coordinates = new Coordinates();
            coordinates.setId("v" + venue.getId());
            coordinates.setLongitude(oCoordinates.getDouble("longitude", 0));
            coordinates.setLatitude(oCoordinates.getDouble("latitude", 0));
            venue.setCoordinates(coordinates);
        }
        return venue;
    }
}
