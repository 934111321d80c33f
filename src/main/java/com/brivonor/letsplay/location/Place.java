/*
 * Represents a place parsed from a JSON search or geocoding result: name, address, id, coordinates
 * and the raw address_components array. parse reads a search result, while parseGeocode derives a
 * display name and a multi-line address. The component getters scan address_components for the
 * first entry carrying a given type and return its long_name, or an empty string.
 */
package com.brivonor.letsplay.location;

import android.text.TextUtils;

import com.brivonor.letsplay.util.JSON;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;

import java.util.regex.Pattern;

public class Place {

    private String name;
    private String address;
    private String id;
    private LatLng latLng;
    private JSON addressComponents;

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * Builds a platform Location with only latitude and longitude set; returns null when no
     * coordinates were parsed.
     */
    public android.location.Location getLocation() {
        if(latLng == null) return null;
        android.location.Location location = new android.location.Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    public static Place parse(JSON json) {
        if(json == null) return null;
        Place place = new Place();
        place.setId(json.getString("place_id"));
        place.setName(json.getString("name"));
        // vicinity is preferred over formatted_address; with neither, the address stays null.
        if(json.hasValue("vicinity")) {
            place.setAddress(json.getString("vicinity"));
        } else if(json.hasValue("formatted_address")) {
            place.setAddress(json.getString("formatted_address"));
        }
        place.setAddressComponents(json.getArrayFromObject("address_components"));
        if(json.hasValue("geometry")) {
            JSON geometry = json.getJSONObject("geometry");
            JSON coords = geometry.getJSONObject("location");
            if (coords != null) {
                // A missing lat or lng defaults to 0.0, so a partial location still yields a point
                // rather than null.
                LatLng point = new LatLng(coords.getDouble("lat", 0d), coords.getDouble("lng", 0d));
                place.setLatLng(point);
            }
        }
        return place;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private void setAddressComponents(JSON addressComponents) {
        this.addressComponents = addressComponents;
    }

    public String getPostcode() {
        return getComponent("postal_code");
    }

    public String getStreet() {
        return getComponent("route");
    }

    public String getCountry() {
        return getComponent("country");
    }

    /**
     * Takes the first non-empty of postal_town, administrative_area_level_2 and locality, and ends
     * empty when none match.
     */
    public String getCity() {
        String city = getComponent("postal_town");
        if(TextUtils.isEmpty(city))
            city = getComponent("administrative_area_level_2");
        if(TextUtils.isEmpty(city))
            city = getComponent("locality");
        return city;
    }

    public String getHouseNumber() {
        return getComponent("street_number");
    }

    /**
     * Returns an empty string when components were not parsed or no entry has the type; the first
     * matching entry wins.
     */
    private String getComponent(String type) {
        if(addressComponents == null) return "";
        for(int i = 0; i < addressComponents.length(); ++i) {
            JSON component = addressComponents.getJSONObject(i);
            JSONArray componentTypes = component.getArray("types");
            if(hasType(componentTypes, type)) {
                return component.getString("long_name");
            }
        }
        return "";
    }

    private boolean hasType(JSONArray types, String type) {
        if(types == null) return false;
        for(int i = 0; i < types.length(); ++i) {
            String value = types.optString(i);
            if(value != null && value.equals(type))
                return true;
        }
        return false;
    }

    /**
     * Requires address_components and geometry with a location object, since none of them is
     * null-checked here.
     */
    public static Place parseGeocode(JSON json) {
        Place place = new Place();
        JSON addressComponents = json.getArrayFromObject("address_components");
        String name = "";
        // The name is the long_name of the first component typed premise, point_of_interest or
        // establishment; the labelled break leaves both loops at that match.
        outer:
        for(int i = 0; i < addressComponents.length(); ++i) {
            JSON component = addressComponents.getJSONObject(i);
            JSON types = component.getArrayFromObject("types");
            for(int j = 0; j < types.length(); ++j) {
                String type = types.getArray().optString(j);
                if(type.equals("premise") || type.equals("point_of_interest") || type.equals("establishment")) {
                    name = component.getString("long_name");
                    i = addressComponents.length();
                    break outer;
                }
            }
        }
        String fullAddress = json.getString("formatted_address");
        if(!TextUtils.isEmpty(fullAddress)) {
            if(!TextUtils.isEmpty(name))
                fullAddress = fullAddress.replaceAll(Pattern.quote(name) + "\\s*,\\s*", "");
            fullAddress = fullAddress.replaceAll("\\s*,\\s*", "\n");
            fullAddress = fullAddress.trim();
        }
        place.setAddress(fullAddress);
        place.setName(name);

        JSON geometry = json.getJSONObject("geometry");
        JSON coords = geometry.getJSONObject("location");
        LatLng point = new LatLng(coords.getDouble("lat", 0d), coords.getDouble("lng", 0d));
        place.setLatLng(point);
        return place;
    }
}
