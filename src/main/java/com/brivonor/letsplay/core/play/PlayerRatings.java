/*
 * Holds an in-memory list of Rating objects for one player and one sport, read and written by list
 * position or looked up by rating type. The ratings are not copied, so changes made through this
 * class alter the shared Rating objects.
 */
package com.brivonor.letsplay.core.play;

import com.brivonor.letsplay.core.user.Rating;

import java.util.ArrayList;
import java.util.List;

public class PlayerRatings {

    private List<Rating> ratings;

    private long playerId;

    private int sportId;

    public PlayerRatings(long playerId, int sportId) {
        ratings = new ArrayList<>();
        this.playerId = playerId;
        this.sportId = sportId;
    }

    /**
     * Leaves playerId and sportId at 0.
     */
    public PlayerRatings() {
        ratings = new ArrayList<>();
    }

    public void addRating(Rating rating) {
        ratings.add(rating);
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    /**
     * Replaces the list reference, so later addRating calls append to the caller's list.
     */
    public void setRatings(List<Rating> ratings) {
        this.ratings = ratings;
    }

    public long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    /**
     * The index must be within the list, or get throws IndexOutOfBoundsException.
     */
    public double getRatingAt(int index) {
        return ratings.get(index).getRating();
    }

    /**
     * Changes the Rating object in place, so any other holder of that Rating sees the new value.
     */
    public void setRatingAt(int index, double rating) {
        ratings.get(index).setRating(rating);
    }

    /**
     * Linear scan that returns the first rating whose type matches, or null if none does.
     */
    public Rating getRatingForType(String type) {
        for (Rating r : ratings) {
            if (r.getType().equals(type)) {
                return r;
            }
        }
        return null;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
}
