/*
 * Wraps a single String so it can be passed where a Parcelable is needed. toParcel writes it as
 * one Serializable value and fromParcel casts it back.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcel extends BaseParcel<String> {
    public StringParcel() {
    }

    public StringParcel(Parcel in) {
        super(in);
    }

    public StringParcel(String str) {
        super(str);
    }

    @Override
    public void toParcel(Parcel dest, String str) {
        // writeSerializable accepts null, so a null string round-trips as null through the cast in
        // fromParcel.
        dest.writeSerializable(str);
    }

    @Override
    public String fromParcel(Parcel in) {
        return (String) in.readSerializable();
    }

    public static final Parcelable.Creator<StringParcel> CREATOR = new
            Parcelable.Creator<StringParcel>() {
                @Override
                public StringParcel createFromParcel(Parcel parcel) {
                    return new StringParcel(parcel);
                }

                @Override
                public StringParcel[] newArray(int size) {
                    return new StringParcel[size];
                }
            };
}
