/*
 * Holds a named place with its address and coordinates, set once in the constructor and read
 * through getters with no setters. Longitude is passed before latitude, so callers must keep that
 * argument order.
 */
package com.brivonor.letsplay.location;

public class Location {

    private String locationName;
    private String locationAddress;
    private double lon;
    private double lat;

    public Location(String locationName, String locationAddress, double lon, double lat) {
        this.locationName = locationName;
        this.locationAddress = locationAddress;
        this.lon = lon;
        this.lat = lat;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
