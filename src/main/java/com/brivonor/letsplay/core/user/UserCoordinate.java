/*
 * Stores a latitude/longitude pair as a Realm object and converts it to an Android Location to
 * measure distances in miles, either to another UserCoordinate or to a raw Location.
 */
package com.brivonor.letsplay.core.user;

import android.location.Location;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserCoordinate extends RealmObject {

    @PrimaryKey
    private long id;
    private double longitude;
    private double latitude;

    public UserCoordinate() {
        super();
        this.id = 0;
        this.longitude = 0.0;
        this.latitude = 0.0;
    }

    /**
     * Arguments are latitude then longitude; the id is not set here and keeps the Java default of
     * 0.
     */
    public UserCoordinate(double latitude, double longitude) {
        super();
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Reads both values from the given Location, which must be non-null.
     */
    public UserCoordinate(Location location) {
        this(location.getLatitude(), location.getLongitude());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Location getLocation(){
        // An empty provider name is used because this Location serves only for distance
        // arithmetic.
        Location location = new Location("");

        location.setLongitude(longitude);
        location.setLatitude(latitude);

        return location;
    }

    public double distanceTo(UserCoordinate userCoordinate){
        // Location.distanceTo gives metres as a float; dividing by 1609.34 metres per mile gives
        // miles, e.g. 3218.68 m becomes 2.0.
        return getLocation().distanceTo(userCoordinate.getLocation()) / 1609.34f;
    }

    public double distanceTo(Location userLocation){
        return getLocation().distanceTo(userLocation) / 1609.34f;
    }
}
