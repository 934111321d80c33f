/*
 * Builds a place-details URL for the id given to setPlaceId, asking only for address components,
 * formatted address, geometry and name.
 */
package com.brivonor.letsplay.map;

public class PlaceDetailsQuery extends PlaceQuery {

    public PlaceDetailsQuery() {
        super("https://maps.googleapis.com/maps/api/place/details/json?");
    }

    @Override
    public String url() {
        initUrlBuffer();
        addParam("place_id", placeId);
        addParam("fields", "address_component,formatted_address,geometry,name");
        return generateUrl();
    }
}
