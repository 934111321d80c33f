/*
 * Carries a Rating across an Android Parcel as four fields: id, sport id, numeric rating and type
 * string. toParcel and fromParcel are a matched pair, and CREATOR lets the framework rebuild a
 * RatingParcel from the stream, as UserSportParcel does for its nested rating.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.user.Rating;

public class RatingParcel extends BaseParcel<Rating> {
    public RatingParcel() {
    }

    public RatingParcel(Rating rating) {
        super(rating);
    }

    public RatingParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel dest, Rating rating) {
        dest.writeLong(rating.getId());
        dest.writeInt(rating.getSportId());
        dest.writeDouble(rating.getRating());
        dest.writeString(rating.getType());
    }

    @Override
    public Rating fromParcel(Parcel in) {
        // Field order here must match toParcel one for one. Reading the double before the int, for
        // example, would misalign every later value.
        Rating rating = new Rating();
        rating.setId(in.readLong());
        rating.setSportId(in.readInt());
        rating.setRating(in.readDouble());
        rating.setType(in.readString());
        return rating;
    }

    public static final Parcelable.Creator<RatingParcel> CREATOR = new
            Parcelable.Creator<RatingParcel>() {
                @Override
                public RatingParcel createFromParcel(Parcel parcel) {
                    return new RatingParcel(parcel);
                }

                @Override
                public RatingParcel[] newArray(int size) {
                    return new RatingParcel[size];
                }
            };
}
