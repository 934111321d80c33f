package com.brivonor.letsplay.core.user;

import io.realm.RealmObject;

/**
 * A rating of one kind (type) given for a sport, e.g. a skill rating of 4.
 */
public class Rating extends RealmObject {

    private long id;
    private String type;
    private int sportId;
    private double rating;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }
}
