/*
 * Serialises a Repeatable, with its id, schedule text and description, into an Android Parcel and
 * rebuilds it from one. toParcel and fromParcel share one field order. The constructor taking a
 * Parcel defers to the base class, and CREATOR is how the framework creates instances when
 * unparcelling.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.event.Repeatable;

public class RepeatableParcel extends BaseParcel<Repeatable> {
    public RepeatableParcel() {
    }

    public RepeatableParcel(Parcel in) {
        super(in);
    }

    public RepeatableParcel(Repeatable repeatable) {
        super(repeatable);
    }

    @Override
    public void toParcel(Parcel dest, Repeatable repeatable) {
        dest.writeLong(repeatable.getId());
        dest.writeString(repeatable.getSchedule());
        dest.writeString(repeatable.getDescription());
    }

    @Override
    public Repeatable fromParcel(Parcel in) {
        // Both strings are read with readString in the order they were written, so schedule must
        // come before description here, just as it does in toParcel.
        Repeatable repeatable = new Repeatable();
        repeatable.setId(in.readLong());
        repeatable.setSchedule(in.readString());
        repeatable.setDescription(in.readString());
        return repeatable;
    }

    public static final Parcelable.Creator<RepeatableParcel> CREATOR = new
            Parcelable.Creator<RepeatableParcel>() {
                @Override
                public RepeatableParcel createFromParcel(Parcel parcel) {
                    return new RepeatableParcel(parcel);
                }

                @Override
                public RepeatableParcel[] newArray(int size) {
                    return new RepeatableParcel[size];
                }
            };
}
