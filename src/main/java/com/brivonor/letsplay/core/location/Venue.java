/*
 * A stored place where plays happen, kept in Realm under its id. It also turns its coordinates
 * into an Android Location and serialises itself to JSON with VenueSerializer. Coordinates is a
 * separate Realm object that the venue links to. The location and JSON helpers depend on that link
 * being set.
 */
package com.brivonor.letsplay.core.location;

import android.location.Location;

import com.brivonor.letsplay.serializer.VenueSerializer;
import com.brivonor.letsplay.util.GSON;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Where a play takes place. A venue not yet known to the server (picked on the map) has id 0.
 */
public class Venue extends RealmObject {

    /**
     * As the Realm primary key, the id identifies the stored row. Saving a venue whose id already
     * exists targets that row.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String description;
    private String address;
    private String postcode;
    private String coverPhoto;
    /**
     * This is a boxed Integer, so it is null when no distance was given.
     */
    private Integer distance;
    /**
     * This may be null. getLocation returns null in that case.
     */
    private Coordinates coordinates;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Null when the venue has no coordinates.
     */
    public Location getLocation() {
        // Coordinates.getLocation reads an unset latitude or longitude as 0. So a venue with
        // coordinates but no latitude gives a Location at latitude 0 rather than null.
        return coordinates != null ? coordinates.getLocation() : null;
    }

    /**
     * The venue as VenueSerializer writes it, which VenueDeserializer reads back. The venue must
     * have coordinates.
     */
    public String toJson() {
        // GSON.get is given VenueSerializer for Venue.class, and the call serialises this venue
        // through it.
        return GSON.get(Venue.class, new VenueSerializer()).toJson(this, Venue.class);
    }
}
