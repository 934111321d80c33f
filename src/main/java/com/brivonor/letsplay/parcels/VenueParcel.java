/*
 * Serialises a Venue, with its id, descriptive strings, distance and coordinates, into an Android
 * Parcel and restores it into a new Venue. Five strings follow the id in a fixed order, and the
 * distance travels as a Serializable Integer. The coordinates are nested last as a
 * CoordinatesParcel.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.location.Venue;

public class VenueParcel extends BaseParcel<Venue> {
    public VenueParcel() {
    }

    public VenueParcel(Parcel in) {
        super(in);
    }

    public VenueParcel(Venue venue) {
        super(venue);
    }

    @Override
    public void toParcel(Parcel out, Venue venue) {
        out.writeLong(venue.getId());
        out.writeString(venue.getName());
        out.writeString(venue.getDescription());
        out.writeString(venue.getAddress());
        out.writeString(venue.getCoverPhoto());
        out.writeString(venue.getPostcode());
        // The distance is written with writeSerializable so that an absent value comes back as
        // null and the Integer cast in fromParcel still holds.
        out.writeSerializable(venue.getDistance());
        writeParcelable(out, new CoordinatesParcel(venue.getCoordinates()));
    }

    @Override
    public Venue fromParcel(Parcel in) {
        Venue venue = new Venue();
        venue.setId(in.readLong());
        venue.setName(in.readString());
        venue.setDescription(in.readString());
        venue.setAddress(in.readString());
        venue.setCoverPhoto(in.readString());
        venue.setPostcode(in.readString());
        venue.setDistance((Integer) in.readSerializable());
        // Reading the coordinates last matches toParcel, where the CoordinatesParcel is written
        // after every other field.
        venue.setCoordinates(readParcelable(in, CoordinatesParcel.class));
        return venue;
    }

    public static final Parcelable.Creator<VenueParcel> CREATOR = new
            Parcelable.Creator<VenueParcel>() {
                @Override
                public VenueParcel createFromParcel(Parcel parcel) {
                    return new VenueParcel(parcel);
                }

                @Override
                public VenueParcel[] newArray(int size) {
                    return new VenueParcel[size];
                }
            };
}
