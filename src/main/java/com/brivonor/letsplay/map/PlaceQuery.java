/*
 * Shared base for the Places request builders. Callers set text, location, radius, country, place
 * id or session token through chainable setters, then call url(). Each subclass implements url()
 * by calling initUrlBuffer, adding its own parameters with addParam and finishing with
 * generateUrl, so the buffer lives for one url() call only. parseResults turns the results array
 * of a response into Venue objects.
 */
package com.brivonor.letsplay.map;

import android.location.Location;
import android.net.Uri;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.location.Place;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaceQuery {

    private static final String URL_PLACE = "https://maps.googleapis.com/maps/api/place/findplacefromtext/json?";
    private static final String URL_NEARBY = "https://maps.googleapis.com/maps/api/place/findplacefromtext/json?";
    private static final String URL_AUTOCOMPLETE = "https://maps.googleapis.com/maps/api/place/findplacefromtext/json?";
    protected String placeId;
    protected String sessionToken;
    protected String country;
    protected String text;
    protected Location location;
    /**
     * Zero means no radius; every subclass sends a radius only when it is positive.
     */
    protected int radiusInMiles = 0;
    protected String types;
    private String baseUrl;
    protected StringBuffer urlBuffer;

    private PlaceQuery() {

    }

    protected PlaceQuery(String base) {
        this();
        this.baseUrl = base;
    }

    public void initUrlBuffer() {
        urlBuffer = new StringBuffer(baseUrl);
    }

    public abstract String url();

    public Location getLocation() {
        return location;
    }

    public PlaceQuery setLocation(Location location) {
        this.location = location;
        return this;
    }

    public PlaceQuery setPlaceId(String placeId) {
        this.placeId = placeId;
        return this;
    }

    public PlaceQuery setRadius(int radiusInMiles) {
        this.radiusInMiles = radiusInMiles;
        return this;
    }

    public PlaceQuery setCountry(String country) {
        this.country = country;
        return this;
    }

    public PlaceQuery setSessionToken(String token) {
        this.sessionToken = token;
        return this;
    }

    public PlaceQuery setTypes(String types) {
        this.types = types;
        return this;
    }


    public String getText() {
        return text;
    }

    public PlaceQuery setText(String text) {
        this.text = text;
        return this;
    }

    public String getEncodedText() {
        return Uri.encode(text);
    }

    /**
     * Must come last in url(). key is the only parameter appended without a trailing '&', and the
     * buffer is set to null afterwards, so another addParam before the next initUrlBuffer would
     * fail.
     */
    public String generateUrl() {
        addParam("key", App.getInstance().getString(R.string.google_api_key));
        String url = urlBuffer.toString();
        urlBuffer = null;
        return url;
    }

    /**
     * Appends the key, then =value unless Utils.isEmpty reports the value empty, then '&' unless
     * the key is key. For example, ("types", "address") adds types=address&. Only the text reaches
     * here encoded, through getEncodedText.
     */
    protected void addParam(String key, String value) {
        String d = "" + (Utils.isEmpty(value) ? "" : "=" + value) + (!key.equals("key") ? "&" : "");
        urlBuffer.append(key + d);
    }

    /**
     * A missing or empty results array yields an empty list. Otherwise each element goes through
     * Place.parse and toVenue in response order.
     */
    public static List<Venue> parseResults(JSON json) {
        List<Venue> markerList = new ArrayList<>();
        JSON jsonArray = json.getArrayFromObject("results");
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++)
                markerList.add(toVenue(Place.parse(jsonArray.getJSONObject(i))));
        }
        return markerList;
    }

    private static Venue toVenue(Place place) {
        Venue venue = new Venue();
        venue.setName(place.getName());
        // Coordinates receives longitude first, then latitude. The postcode is set to an empty
        // string because no postcode is read from the place.
        venue.setCoordinates(new Coordinates(place.getLatLng().longitude, place.getLatLng().latitude));
        venue.setPostcode("");
        venue.setAddress(place.getAddress());
        return venue;
    }
}
