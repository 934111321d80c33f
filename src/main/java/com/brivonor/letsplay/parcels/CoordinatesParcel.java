/*
 * Parcels a Coordinates value as its id string followed by longitude and then latitude.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.location.Coordinates;

public class CoordinatesParcel extends BaseParcel<Coordinates> {
    /**
     * Parcel.readParcelable finds this CREATOR when a nested coordinates value is read.
     */
    public static final Parcelable.Creator<CoordinatesParcel> CREATOR = new Parcelable.Creator<CoordinatesParcel>() {
        @Override
        public CoordinatesParcel createFromParcel(Parcel in) {

            return new CoordinatesParcel(in);
        }

        @Override
        public CoordinatesParcel[] newArray(int size) {
            return new CoordinatesParcel[size];
        }
    };

    public CoordinatesParcel() {

    }

    public CoordinatesParcel(Parcel in) {
        super(in);
    }

    public CoordinatesParcel(Coordinates user) {
        super(user);
    }

    @Override
    public void toParcel(Parcel out, Coordinates item) {
        out.writeString(item.getId());
        // Longitude and latitude go through writeSerializable, so null values stay null and need
        // no numeric default.
        out.writeSerializable(item.getLongitude());
        out.writeSerializable(item.getLatitude());
    }

    @Override
    public Coordinates fromParcel(Parcel in) {
        Coordinates item = new Coordinates();
        item.setId(in.readString());
        // Longitude is read before latitude, matching toParcel, and swapping either side would
        // silently exchange the two coordinates.
        item.setLongitude((Double) in.readSerializable());
        item.setLatitude((Double) in.readSerializable());
        return item;
    }
}
