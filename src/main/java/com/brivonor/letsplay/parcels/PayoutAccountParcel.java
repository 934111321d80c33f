/*
 * Writes every field of a PayoutAccount into an Android Parcel and reads them back into a new
 * PayoutAccount, so the account can be passed between components. The read order in fromParcel
 * mirrors the write order in toParcel one to one. CREATOR rebuilds the wrapper from a received
 * parcel.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.payment.PayoutAccount;

import java.util.Date;

public class PayoutAccountParcel extends BaseParcel<PayoutAccount> {

	public PayoutAccountParcel() {
		super();
	}

	public PayoutAccountParcel(PayoutAccount target) {
		super(target);
	}

	public PayoutAccountParcel(Parcel in) {
		super(in);
	}

	@Override
	public void toParcel(Parcel dest, PayoutAccount target) {
		// Each line here has a partner at the same position in fromParcel. A Parcel is read back
		// in sequence, so a mismatch in order or type shifts every later field.
		dest.writeLong(target.getId());
		dest.writeSerializable(target.getSessionId());
		dest.writeString(target.getFirstName());
		dest.writeString(target.getLastName());
		dest.writeString(target.getSortCode());
		dest.writeString(target.getAddress());
		dest.writeString(target.getAccountNumber());
		dest.writeString(target.getBank());
		dest.writeString(target.getFriendlyName());
		dest.writeSerializable(target.isActive());
		dest.writeSerializable(target.isDefault());
		dest.writeSerializable(target.getCreatedAt());
		dest.writeString(target.getBankCountry());
		dest.writeString(target.getCurrency());
		// The verification value is written as a Serializable and read back as a Date, and the
		// details id is read back as a Long. Either can be null, since writeSerializable accepts
		// null.
		dest.writeSerializable(target.getKycVerified());
		dest.writeSerializable(target.getKycDetailsId());
	}

	@Override
	public PayoutAccount fromParcel(Parcel in) {
		PayoutAccount results = new PayoutAccount();

		results.setId(in.readLong());
		results.setSessionId((Long) in.readSerializable());
		results.setFirstName(in.readString());
		results.setLastName(in.readString());
		results.setSortCode(in.readString());
		results.setAddress(in.readString());
		results.setAccountNumber(in.readString());
		results.setBank(in.readString());
		results.setFriendlyName(in.readString());
		results.setActive((Boolean) in.readSerializable());
		results.setDefault((Boolean) in.readSerializable());
		results.setCreatedAt((Date) in.readSerializable());
		results.setBankCountry(in.readString());
		results.setCurrency(in.readString());
		results.setKycVerified((Date) in.readSerializable());
		results.setKycDetailsId((Long) in.readSerializable());

		return results;
	}

	public static final Parcelable.Creator<PayoutAccountParcel> CREATOR = new Parcelable.Creator<PayoutAccountParcel>() {

		@Override
		public PayoutAccountParcel createFromParcel(Parcel source) {
			return new PayoutAccountParcel(source);
		}

		@Override
		public PayoutAccountParcel[] newArray(int size) {
			return new PayoutAccountParcel[size];
		}
	};
}
