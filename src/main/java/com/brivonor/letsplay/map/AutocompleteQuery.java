/*
 * Builds an autocomplete request URL for partial text, limited to address and establishment
 * results and tied to the caller's session token. It can also be biased to a location and radius
 * and restricted to one country.
 */
package com.brivonor.letsplay.map;

import com.brivonor.letsplay.util.Constants;

public class AutocompleteQuery extends PlaceQuery {

    public AutocompleteQuery() {
        super("https://maps.googleapis.com/maps/api/place/autocomplete/json?");
    }

    @Override
    public String url() {
        initUrlBuffer();
        addParam("input", getEncodedText());
        // The same lat,lng string serves as both origin and location. A radius is sent only when
        // it is positive, and only together with a location.
        if (location != null) {
            String origin = String.format(java.util.Locale.US, "%f,%f", location.getLatitude(), location.getLongitude());
            addParam("origin", origin);
            addParam("location", origin);
            if (this.radiusInMiles > 0) {
                double radius = radiusInMiles * Constants.MILES_TO_METERS;
                addParam("radius", Double.toString(radius));
            }
        }
        if (country != null)
            addParam("components", "country:" + country);
        addParam("types", "address,establishment");
        addParam("sessiontoken", sessionToken);
        return generateUrl();
    }
}
