/*
 * Holds a rating's user id, rating id, name and value for callers through getters; executing it
 * opens MyRatingsActivity without any extras.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.user.MyRatingsActivity;

public class RatingUri implements ExecutableUri {
    private long userId;
    private long ratingId;
    private String ratingName;
    /**
     * The rating value is stored as given with no range check, so whatever number the sender used
     * passes through unchanged.
     */
    private int rating;

    public RatingUri(long userId, long ratingId, String ratingName, int rating) {
        this.userId = userId;
        this.ratingId = ratingId;
        this.ratingName = ratingName;
        this.rating = rating;
    }

    public long getUserId() {
        return userId;
    }

    public long getRatingId() {
        return ratingId;
    }

    public int getRating() {
        return rating;
    }

    public String getRatingName() {
        return ratingName;
    }

    @Override
    public void execute(Context context) {
        context.startActivity(new Intent(context, MyRatingsActivity.class));
    }

    @Override
    public int getType() {
        return FapUri.TYPE_RATING;
    }
}
