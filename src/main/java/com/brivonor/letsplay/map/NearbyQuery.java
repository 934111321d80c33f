/*
 * Builds a nearby-search URL around the query's location, either within a radius or ranked by
 * distance, with the text as an optional keyword.
 */
package com.brivonor.letsplay.map;

import com.brivonor.letsplay.util.Constants;

public class NearbyQuery extends PlaceQuery {

    public NearbyQuery() {
        super("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");
    }

    @Override
    public String url() {
        initUrlBuffer();
        if (text != null)
            addParam("keyword", getEncodedText());
        // location must be set before url() is called, because it is always dereferenced here. A
        // radius of zero or less switches the request to rankby=distance.
        String point = String.format(java.util.Locale.US, "%f,%f", location.getLatitude(), location.getLongitude());
        addParam("location", point);
        double radius = radiusInMiles * Constants.MILES_TO_METERS;
        if (radius > 0)
            addParam("radius", Double.toString(radius));
        else
            addParam("rankby", "distance");
        return generateUrl();
    }
}
