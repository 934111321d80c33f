/*
 * Carries a pair of two strings through a Parcel by writing first and then second as two
 * consecutive strings.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

public class PairParcel extends BaseParcel<Pair<String,String>> {

	public PairParcel() {
		super();
	}

	public PairParcel(Pair<String, String> target) {
		super(target);
	}

	public PairParcel(Parcel in) {
		super(in);
	}

	@Override
	public void toParcel(Parcel dest, Pair<String, String> target) {
		dest.writeString(target.first);
		dest.writeString(target.second);
	}

	@Override
	public Pair<String,String> fromParcel(Parcel in) {
		// Java evaluates constructor arguments left to right, so the first readString fills first
		// and the second fills second, matching the write order in toParcel.
		return new Pair<>(in.readString(), in.readString());
	}

	public static final Parcelable.Creator<PairParcel> CREATOR = new Parcelable.Creator<PairParcel>() {

		@Override
		public PairParcel createFromParcel(Parcel source) {
			return new PairParcel(source);
		}

		@Override
		public PairParcel[] newArray(int size) {
			return new PairParcel[size];
		}
	};
}
