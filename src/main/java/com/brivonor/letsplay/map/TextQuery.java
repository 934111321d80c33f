/*
 * Builds a text-search URL from the encoded query text, adding the query's location as a lat,lng
 * point when one is set.
 */
package com.brivonor.letsplay.map;

import java.util.Locale;

public class TextQuery extends PlaceQuery {

    public TextQuery() {
        super("https://maps.googleapis.com/maps/api/place/textsearch/json?");
    }

    @Override
    public String url() {
        initUrlBuffer();
        addParam("query", getEncodedText());
        if (location != null) {
            String point = String.format(Locale.US, "%f,%f", location.getLatitude(), location.getLongitude());
            addParam("location", point);
        }
        return generateUrl();
    }
}
