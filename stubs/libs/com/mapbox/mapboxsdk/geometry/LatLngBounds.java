// Stand-in for the Mapbox map SDK's LatLngBounds (com.mapbox.mapboxsdk.geometry), whose SDK is
// native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.geometry;

/**
 * A box between a north, east, south and west edge, in degrees.
 */
public class LatLngBounds {

    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    private LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latitudeNorth = latNorth;
        this.longitudeEast = lonEast;
        this.latitudeSouth = latSouth;
        this.longitudeWest = lonWest;
    }

    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatNorth() {
        return latitudeNorth;
    }

    public double getLonEast() {
        return longitudeEast;
    }

    public double getLatSouth() {
        return latitudeSouth;
    }

    public double getLonWest() {
        return longitudeWest;
    }
}
