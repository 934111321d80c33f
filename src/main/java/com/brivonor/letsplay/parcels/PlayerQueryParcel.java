/*
 * Packs a PlayerQuery search filter into a Parcel and unpacks it. It covers the scalar filters,
 * the time range, four lists of ids, positions and experience levels, and then the page query and
 * coordinates as nested SimpleQueryParcel and CoordinatesParcel values. toParcel and fromParcel
 * walk the fields in the same sequence, which is the only way the reader knows which value is
 * which.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.search.PlayerQuery;

import java.util.Date;

public class PlayerQueryParcel extends BaseParcel<PlayerQuery> {

	public PlayerQueryParcel() {
		super();
	}

	public PlayerQueryParcel(Parcel in) {
		super(in);
	}

	public PlayerQueryParcel(PlayerQuery target) {
		super(target);
	}

	@Override
	public void toParcel(Parcel out, PlayerQuery target) {
		out.writeInt(target.getProximityThreshold());
		out.writeString(target.getText());
		out.writeString(target.getPostcode());
		out.writeString(target.getGender());
		out.writeSerializable(target.isNearbySearch());
		out.writeSerializable(target.getLookingForClub());
		out.writeSerializable(target.getStartTime());
		out.writeSerializable(target.getEndTime());
		// The four lists are written with Parcel.writeList. fromParcel reads them back through the
		// base class readList with the element types Integer, Long, String and String, in that
		// order.
		out.writeList(target.getSportIds());
		out.writeList(target.getOrganisationIds());
		out.writeList(target.getPositions());
		out.writeList(target.getExperienceLevels());

		// The page query and coordinates are each wrapped in their own parcel type, so those
		// classes define their field layout rather than this one.
		writeParcelable(out, new SimpleQueryParcel(target.getPageQuery()));
		writeParcelable(out, new CoordinatesParcel(target.getCoordinates()));
	}

	@Override
	public PlayerQuery fromParcel(Parcel in) {
		PlayerQuery target = new PlayerQuery();

		target.setProximityThreshold(in.readInt());
		target.setText(in.readString());
		target.setPostcode(in.readString());
		target.setGender(in.readString());
		target.setNearbySearch((Boolean) in.readSerializable());
		target.setLookingForClub((Boolean)in.readSerializable());
		target.setStartTime((Date)in.readSerializable());
		target.setEndTime((Date)in.readSerializable());
		target.setSportIds( readList(in, Integer.class) );
		target.setOrganisationIds( readList(in, Long.class) );
		target.setPositions( readList(in, String.class) );
		target.setExperienceLevels( readList(in, String.class) );

		target.setPageQuery( readParcelable(in, SimpleQueryParcel.class) );
		target.setCoordinates(readParcelable( in, CoordinatesParcel.class));

		return target;
	}

	public static final Parcelable.Creator<PlayerQueryParcel> CREATOR = new Parcelable.Creator<PlayerQueryParcel>() {

		@Override
		public PlayerQueryParcel createFromParcel(Parcel source) {
			return new PlayerQueryParcel(source);
		}

		@Override
		public PlayerQueryParcel[] newArray(int size) {
			return new PlayerQueryParcel[size];
		}

	};

}
