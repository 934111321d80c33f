/*
 * Wraps a single Integer for parceling by writing it as one Serializable value and casting it back
 * on read.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;

public class IntegerParcel extends BaseParcel<Integer> {
    /**
     * This CREATOR lets typed lists of IntegerParcel be read back through BaseParcel's readList.
     */
    public static final Creator<IntegerParcel> CREATOR = new Creator<IntegerParcel>() {
        @Override
        public IntegerParcel createFromParcel(Parcel in) {
            return new IntegerParcel(in);
        }

        @Override
        public IntegerParcel[] newArray(int size) {
            return new IntegerParcel[size];
        }
    };

    public IntegerParcel() {

    }

    public IntegerParcel(Parcel in) {
        super(in);
    }

    public IntegerParcel(Integer integer) {
        super(integer);
    }

    @Override
    public void toParcel(Parcel out, Integer item) {
        out.writeSerializable(item);
    }

    @Override
    public Integer fromParcel(Parcel in) {
        return (Integer) in.readSerializable();
    }
}
