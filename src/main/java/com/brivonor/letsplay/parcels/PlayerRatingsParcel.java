/*
 * Moves a PlayerRatings into and out of a Parcel as the player id, the sport id and then a list of
 * ratings wrapped in RatingParcel. fromParcel reads the two ids in write order and then rebuilds
 * the rating list with RatingParcel.CREATOR.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.play.PlayerRatings;

public class PlayerRatingsParcel extends BaseParcel<PlayerRatings> {

	public PlayerRatingsParcel() {
		super();
	}

	public PlayerRatingsParcel(PlayerRatings target) {
		super(target);
	}

	public PlayerRatingsParcel(Parcel in) {
		super(in);
	}

	@Override
	public void toParcel(Parcel dest, PlayerRatings target) {
		dest.writeLong(target.getPlayerId());
		dest.writeInt(target.getSportId());
		// The ratings list is the last entry. A field added after it here must also be read after
		// readList in fromParcel.
		writeList(dest, RatingParcel.class, target.getRatings());
	}

	@Override
	public PlayerRatings fromParcel(Parcel in) {
		PlayerRatings results = new PlayerRatings();

		results.setPlayerId(in.readLong());
		results.setSportId(in.readInt());
		results.setRatings(readList(in, RatingParcel.CREATOR));

		return results;
	}

	public static final Parcelable.Creator<PlayerRatingsParcel> CREATOR = new Parcelable.Creator<PlayerRatingsParcel>() {

		@Override
		public PlayerRatingsParcel createFromParcel(Parcel source) {
			return new PlayerRatingsParcel(source);
		}

		@Override
		public PlayerRatingsParcel[] newArray(int size) {
			return new PlayerRatingsParcel[size];
		}
	};
}
