/*
 * Builds a find-place-from-text request URL with the encoded search text, a fixed field list and a
 * location bias taken from the query's location and radius. generateUrl then appends the API key.
 */
package com.brivonor.letsplay.map;

import com.brivonor.letsplay.util.Constants;

public class AddressQuery extends PlaceQuery {

    public AddressQuery() {
        super("https://maps.googleapis.com/maps/api/place/findplacefromtext/json?");
    }

    @Override
    public String url() {
        initUrlBuffer();
        addParam("input", getEncodedText());
        addParam("inputtype", "textquery");
        addParam("fields", "place_id,name,formatted_address,geometry");
        // With a location and a positive radius, the bias is a circle in whole metres, because the
        // int cast truncates the product (8046.7 becomes 8046). With a location but no radius, a
        // point is sent. With no location, the request falls back to ipbias.
        if (location != null) {
            if (radiusInMiles > 0) {
                double radius = radiusInMiles * Constants.MILES_TO_METERS;
                String circle = String.format(java.util.Locale.US, "circle:%d@%f,%f", (int) radius, location.getLatitude(), location.getLongitude());
                addParam("locationbias", circle);
            } else {
                String point = String.format(java.util.Locale.US, "%f,%f", location.getLatitude(), location.getLongitude());
                addParam("point", point);
            }
        } else
            addParam("ipbias", "");
        return generateUrl();
    }
}
