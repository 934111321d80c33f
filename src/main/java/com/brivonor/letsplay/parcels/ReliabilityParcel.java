/*
 * Moves the four flags of a Reliability object through an Android Parcel and back into a new
 * instance. The flags are written and read directly as fields in the order late, noPay, noShow,
 * allGood. CREATOR rebuilds the wrapper from a Parcel.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.activity.event.Reliability;

public class ReliabilityParcel extends BaseParcel<Reliability> {
    public ReliabilityParcel() {
    }

    public ReliabilityParcel(Reliability reliability) {
        super(reliability);
    }

    public ReliabilityParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel dest, Reliability reliability) {
        // Each flag goes through writeSerializable, which accepts null, so a flag left unset comes
        // back as null instead of a default value.
        dest.writeSerializable(reliability.late);
        dest.writeSerializable(reliability.noPay);
        dest.writeSerializable(reliability.noShow);
        dest.writeSerializable(reliability.allGood);
    }

    @Override
    public Reliability fromParcel(Parcel in) {
        Reliability reliability = new Reliability();
        // The casts to Boolean rely on toParcel having written exactly these four values in this
        // order.
        reliability.late = (Boolean) in.readSerializable();
        reliability.noPay = (Boolean) in.readSerializable();
        reliability.noShow = (Boolean) in.readSerializable();
        reliability.allGood = (Boolean) in.readSerializable();
        return reliability;
    }

    public static final Parcelable.Creator<ReliabilityParcel> CREATOR = new
            Parcelable.Creator<ReliabilityParcel>() {
                @Override
                public ReliabilityParcel createFromParcel(Parcel parcel) {
                    return new ReliabilityParcel(parcel);
                }

                @Override
                public ReliabilityParcel[] newArray(int size) {
                    return new ReliabilityParcel[size];
                }
            };
}
