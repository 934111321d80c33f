/*
 * Moves a UserCoordinate, with its id and a latitude and longitude pair, through an Android Parcel
 * and back into a new object. UserParcel nests one of these to carry a user's coordinates, writing
 * it with writeParcelable and reading it with readParcelable.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.user.UserCoordinate;

public class UserCoordinateParcel extends BaseParcel<UserCoordinate> {
    public UserCoordinateParcel() {

    }

    public UserCoordinateParcel(UserCoordinate coords) {
        super(coords);
    }

    public UserCoordinateParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel dest, UserCoordinate coords) {
        dest.writeLong(coords.getId());
        // Latitude is written before longitude, and fromParcel reads them in that order. Swapping
        // either side would transpose the point, so 51.5, -0.1 would come back as -0.1, 51.5.
        dest.writeDouble(coords.getLatitude());
        dest.writeDouble(coords.getLongitude());
    }

    @Override
    public UserCoordinate fromParcel(Parcel in) {
        UserCoordinate coords = new UserCoordinate();
        coords.setId(in.readLong());
        coords.setLatitude(in.readDouble());
        coords.setLongitude(in.readDouble());
        return coords;
    }

    public static final Parcelable.Creator<UserCoordinateParcel> CREATOR = new
            Parcelable.Creator<UserCoordinateParcel>() {
                @Override
                public UserCoordinateParcel createFromParcel(Parcel parcel) {
                    return new UserCoordinateParcel(parcel);
                }

                @Override
                public UserCoordinateParcel[] newArray(int size) {
                    return new UserCoordinateParcel[size];
                }
            };
}
