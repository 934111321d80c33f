/*
 * Copies a KycDetails record field by field into an Android Parcel and builds a new KycDetails
 * from one, so it can travel in an Intent or Bundle. toParcel and fromParcel work as a pair: the
 * reader takes values off the parcel in exactly the order the writer put them on. CREATOR lets the
 * framework rebuild the wrapper from a received parcel.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.payment.KycDetails;

import java.util.Date;

public class KycDetailsParcel extends BaseParcel<KycDetails> {

	public KycDetailsParcel() {
		super();
	}

	public KycDetailsParcel(KycDetails target) {
		super(target);
	}

	public KycDetailsParcel(Parcel in) {
		super(in);
	}

	@Override
	public void toParcel(Parcel dest, KycDetails target) {
		// Adding, removing or reordering a write here needs the same change in fromParcel, because
		// a Parcel keeps no field names and one shifted read puts every later value into the wrong
		// field.
		dest.writeLong(target.getId());
		dest.writeSerializable(target.getSessionId());
		dest.writeString(target.getFirstName());
		dest.writeString(target.getLastName());
		dest.writeString(target.getCompany());
		dest.writeString(target.getPhone());
		dest.writeString(target.getEmail());
		dest.writeString(target.getStreetLine1());
		dest.writeString(target.getStreetLine2());
		dest.writeString(target.getPostcode());
		dest.writeString(target.getCity());
		dest.writeString(target.getRegion());
		dest.writeString(target.getCountry());
		// The flag and the timestamp are written as Serializable objects, which a Parcel can also
		// hold as null, and fromParcel casts them back to Boolean and Date.
		dest.writeSerializable(target.isActive());
		dest.writeSerializable(target.getCreatedAt());
	}

	@Override
	public KycDetails fromParcel(Parcel in) {
		KycDetails results = new KycDetails();

		results.setId(in.readLong());
		results.setSessionId((Long) in.readSerializable());
		results.setFirstName(in.readString());
		results.setLastName(in.readString());
		results.setCompany(in.readString());
		results.setPhone(in.readString());
		results.setEmail(in.readString());
		results.setStreetLine1(in.readString());
		results.setStreetLine2(in.readString());
		results.setPostcode(in.readString());
		results.setCity(in.readString());
		results.setRegion(in.readString());
		results.setCountry(in.readString());
		results.setActive((Boolean) in.readSerializable());
		results.setCreatedAt((Date) in.readSerializable());

		return results;
	}

	public static final Parcelable.Creator<KycDetailsParcel> CREATOR = new Parcelable.Creator<KycDetailsParcel>() {

		@Override
		public KycDetailsParcel createFromParcel(Parcel source) {
			return new KycDetailsParcel(source);
		}

		@Override
		public KycDetailsParcel[] newArray(int size) {
			return new KycDetailsParcel[size];
		}
	};
}
