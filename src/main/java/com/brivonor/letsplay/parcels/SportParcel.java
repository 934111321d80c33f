/*
 * Packs a Sport into an Android Parcel and unpacks it into a new Sport, covering its identity,
 * display strings, counts and three string lists. The team limit and favourite flag travel as
 * Serializable objects. The lists are written with Parcel.writeList and read back through the
 * inherited readList and toRealmList helpers before being set on the Sport.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.sport.Sport;

public class SportParcel extends BaseParcel<Sport> {
    public SportParcel() {
    }

    public SportParcel(Parcel in) {
        super(in);
    }

    public SportParcel(Sport sport) {
        super(sport);
    }

    @Override
    public void toParcel(Parcel dest, Sport sport) {
        dest.writeInt(sport.getId());
        dest.writeString(sport.getName());
        // getMaxTeams and isFavourite go through writeSerializable so that a null value is
        // preserved. fromParcel casts them back to Integer and Boolean.
        dest.writeSerializable(sport.getMaxTeams());
        dest.writeSerializable(sport.isFavourite());
        dest.writeString(sport.getIconUrl());
        dest.writeString(sport.getIconBackgroundColour());
        dest.writeString(sport.getCategoryHeaderImageUrl());
        dest.writeString(sport.getLinkUrl());
        dest.writeList(sport.getPositions());
        dest.writeInt(sport.getCount());
        dest.writeInt(sport.getRating());
        dest.writeList(sport.getSelectedPositions());
        dest.writeList(sport.getExperienceLevels());
    }

    @Override
    public Sport fromParcel(Parcel in) {
        Sport sport = new Sport();
        sport.setId(in.readInt());
        sport.setName(in.readString());
        sport.setMaxTeams((Integer) in.readSerializable());
        sport.setFavourite((Boolean) in.readSerializable());
        sport.setIconUrl(in.readString());
        sport.setIconBackgroundColour(in.readString());
        sport.setCategoryHeaderImageUrl(in.readString());
        sport.setLinkUrl(in.readString());
        // Each list is read back as String elements and converted by toRealmList before it is set.
        // The slot order matches toParcel: positions, then count and rating, then selected
        // positions and experience levels.
        sport.setPositions(toRealmList(readList(in, String.class)));
        sport.setCount(in.readInt());
        sport.setRating(in.readInt());
        sport.setSelectedPositions(toRealmList(readList(in, String.class)));
        sport.setExperienceLevels(toRealmList(readList(in, String.class)));
        return sport;
    }

    public static final Parcelable.Creator<SportParcel> CREATOR = new
            Parcelable.Creator<SportParcel>() {
                @Override
                public SportParcel createFromParcel(Parcel parcel) {
                    return new SportParcel(parcel);
                }

                @Override
                public SportParcel[] newArray(int size) {
                    return new SportParcel[size];
                }
            };
}
