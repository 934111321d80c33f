/*
 * Serializes a Person into a Parcel and back, covering its nullable ids, display strings,
 * connection count, friend flag and sport ids. fromParcel reads in the order toParcel writes, so
 * the two methods must be changed together.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.Person;

public class PersonParcel extends BaseParcel<Person> {

	public PersonParcel() {
		super();
	}

	public PersonParcel(Person target) {
		super(target);
	}

	public PersonParcel(Parcel in) {
		super(in);
	}

	@Override
	public void toParcel(Parcel dest, Person target) {
		// The ids are written with writeSerializable, which lets a null id pass through and come
		// back as null after the Long cast.
		dest.writeSerializable(target.getSessionId());
		dest.writeSerializable(target.getContactBookItemId());
		dest.writeSerializable(target.getGroupId());
		dest.writeSerializable(target.getGroupMemberId());
		dest.writeString(target.getName());
		dest.writeString(target.getAvatarUrl());
		dest.writeString(target.getType());
		dest.writeSerializable(target.getDefaultNumberId());
		dest.writeString(target.getDefaultNumber());
		dest.writeInt(target.getConnectionCount());
		dest.writeSerializable(target.isFriend());
		// Parcel.writeList stores the list, and fromParcel reads it back through the base class
		// readList with Integer as the element type.
		dest.writeList(target.getSportIds());
	}

	@Override
	public Person fromParcel(Parcel in) {
		Person results = new Person();

		results.setSessionId((Long) in.readSerializable());
		results.setContactBookItemId((Long) in.readSerializable());
		results.setGroupId((Long) in.readSerializable());
		results.setGroupMemberId((Long) in.readSerializable());
		results.setName(in.readString());
		results.setAvatarUrl(in.readString());
		results.setType(in.readString());
		results.setDefaultNumberId((Long) in.readSerializable());
		results.setDefaultNumber(in.readString());
		results.setConnectionCount(in.readInt());
		results.setFriend((Boolean) in.readSerializable());
		// sport ids are read last and applied to the person
		results.setSportIds(readList(in, Integer.class));

		return results;
	}

	public static final Parcelable.Creator<PersonParcel> CREATOR = new Parcelable.Creator<PersonParcel>() {

		@Override
		public PersonParcel createFromParcel(Parcel source) {
			return new PersonParcel(source);
		}

		@Override
		public PersonParcel[] newArray(int size) {
			return new PersonParcel[size];
		}
	};
}
