/*
 * Wraps a single Long so it can be passed as a Parcelable, writing it as one Serializable value
 * and reading it back with a cast.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

public class LongParcel extends BaseParcel<Long> {

	public LongParcel() {
		super();
	}

	public LongParcel(Long target) {
		super(target);
	}

	public LongParcel(Parcel in) {
		super(in);
	}

	@Override
	public void toParcel(Parcel dest, Long target) {
		// Using writeSerializable rather than writeLong lets a null Long be written and come back
		// as null.
		dest.writeSerializable(target);
	}

	@Override
	public Long fromParcel(Parcel in) {
		return (Long) in.readSerializable();
	}

	public static final Parcelable.Creator<LongParcel> CREATOR = new Parcelable.Creator<LongParcel>() {

		@Override
		public LongParcel createFromParcel(Parcel source) {
			return new LongParcel(source);
		}

		@Override
		public LongParcel[] newArray(int size) {
			return new LongParcel[size];
		}
	};
}
