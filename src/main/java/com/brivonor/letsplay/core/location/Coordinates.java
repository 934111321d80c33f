package com.brivonor.letsplay.core.location;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;

import io.realm.RealmObject;

/**
 * A point of a venue or club. The two-number constructor takes longitude first. Stored ids are
 * derived from the owner, e.g. "v42" for venue 42 and "o42" for club 42.
 */
public class Coordinates extends RealmObject {

    private String id;
    private Double latitude;
    private Double longitude;

    public Coordinates() {
    }

    public Coordinates(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public Coordinates(Location location) {
        this(location.getLongitude(), location.getLatitude());
    }

    public Coordinates(LatLng latLng) {
        this(latLng.getLongitude(), latLng.getLatitude());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * An unset latitude or longitude reads as 0.
     */
    public Location getLocation() {
        Location location = new Location("");
        location.setLatitude(latitude != null ? latitude : 0);
        location.setLongitude(longitude != null ? longitude : 0);
        return location;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude != null ? latitude : 0, longitude != null ? longitude : 0);
    }
}
