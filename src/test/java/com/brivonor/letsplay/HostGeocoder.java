/*
 * Answers Robolectric's Geocoder calls by asking Google's geocoding JSON API over HTTP and turning
 * each result into an Android Address. The lookup by coordinates and the lookup by name both go
 * through geocode, which differs only in the query parameter it sends. geocode reads the results
 * array, stops at maxResults, and copies each result's location, formatted address and typed
 * address components into the Address fields.
 */
package com.brivonor.letsplay;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The host's geocoder: a device's platform geocoder (Google's) answers from Google's geocoding service; Robolectric's
 * answers only what a test sets. This one asks Google's geocoding API (the stand-in server here) and fills each
 * Address from a result's components, as the platform's does. Registered for every test and the start in
 * robolectric.properties.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    /**
     * Reporting a geocoder as present lets app code that checks Geocoder.isPresent() go on to call
     * the lookups below.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // Coordinates go in the latlng parameter as "lat,lng" using Java's double formatting, e.g.
        // 51.5 and -0.12 become "51.5,-0.12".
        return geocode("latlng", latitude + "," + longitude, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        return geocode("address", locationName, maxResults);
    }

    private static List<Address> geocode(String key, String value, int maxResults) throws IOException {
        // addQueryParameter percent-encodes the value, so place names with spaces or commas reach
        // the API intact.
        HttpUrl url = HttpUrl.get("https://maps.googleapis.com/maps/api/geocode/json").newBuilder()
                .addQueryParameter(key, value).build();
        JsonArray results;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status becomes an IOException, the checked exception both Geocoder methods
            // declare.
            if (!response.isSuccessful()) throw new IOException("geocoding: HTTP " + response.code());
            results = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("results");
        }
        List<Address> addresses = new ArrayList<>();
        // The loop stops at whichever ends first, so an empty results array or a maxResults of
        // zero or less gives an empty list.
        for (int i = 0; i < results.size() && i < maxResults; i++) {
            JsonObject result = results.get(i).getAsJsonObject();
            Address address = new Address(Locale.getDefault());
            JsonObject at = result.getAsJsonObject("geometry").getAsJsonObject("location");
            address.setLatitude(at.get("lat").getAsDouble());
            address.setLongitude(at.get("lng").getAsDouble());
            address.setAddressLine(0, result.get("formatted_address").getAsString());
            for (JsonElement c : result.getAsJsonArray("address_components")) {
                String name = c.getAsJsonObject().get("long_name").getAsString();
                // types is the array's JSON text, e.g. ["sublocality","political"]; matching the
                // quoted name means "\"locality\"" does not match inside "sublocality".
                String types = c.getAsJsonObject().get("types").toString();
                // Each component sets at most one field, the first type in this chain's order that
                // it carries; a later component of the same type overwrites an earlier one.
                if (types.contains("\"establishment\"")) address.setFeatureName(name);
                else if (types.contains("\"route\"")) address.setThoroughfare(name);
                else if (types.contains("\"postal_town\"") || types.contains("\"locality\"")) address.setLocality(name);
                else if (types.contains("\"administrative_area_level_2\"")) address.setSubAdminArea(name);
                else if (types.contains("\"administrative_area_level_1\"")) address.setAdminArea(name);
                else if (types.contains("\"postal_code\"")) address.setPostalCode(name);
                else if (types.contains("\"country\"")) {
                    address.setCountryName(name);
                    // The country's short_name supplies the code and its long_name the name.
                    address.setCountryCode(c.getAsJsonObject().get("short_name").getAsString());
                }
            }
            addresses.add(address);
        }
        return addresses;
    }
}
