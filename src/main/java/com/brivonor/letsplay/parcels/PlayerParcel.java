/*
 * Writes a Player into a Parcel and reads it back, including three nested parcelled values: the
 * session in UserParcel, reliability in ReliabilityParcel and ratings in PlayerRatingsParcel.
 * Scalar fields, the sport id list and the nested values are interleaved in one fixed sequence
 * that fromParcel follows exactly. PlayerRatingsParcel in turn carries a list of RatingParcel
 * entries, and PlayParcel uses this class for each player in a Play.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.play.Player;

import io.realm.RealmList;

public class PlayerParcel extends BaseParcel<Player> {

    public PlayerParcel() {
        super();
    }

    public PlayerParcel(Player target) {
        super(target);
    }

    public PlayerParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel dest, Player target) {
        // The write order is the wire format. fromParcel must read the same types at the same
        // positions, so a new field goes to the same place in both methods.
        dest.writeLong(target.getId());
        dest.writeSerializable(target.getContactBookItemId());
        dest.writeSerializable(target.getPlayId());
        dest.writeSerializable(target.getSessionId());
        dest.writeString(target.getState());
        dest.writeString(target.getTeam());
        dest.writeString(target.getPosition());
        dest.writeSerializable(target.isHasPaid());
        // Parcel.writeList records the list size and then each element. A null list is written as
        // size -1, and readList then adds nothing to the RealmList, so a null comes back as an
        // empty list.
        dest.writeList( target.getSportIds() );
        dest.writeSerializable(target.isBlocked());
        dest.writeSerializable(target.isFeedbackLeft());
        dest.writeString(target.getName());
        dest.writeString(target.getAvatarUrl());
        dest.writeString(target.getOrigin());
        dest.writeFloat(target.getPaymentAmount());
        dest.writeString(target.getPayStatus());

        // The nested values sit between the payment status and the sport id. Moving them changes
        // where every later field is read.
        writeParcelable(dest, new UserParcel(target.getSession()));
        writeParcelable(dest, new ReliabilityParcel(target.getReliability()));
        writeParcelable(dest, new PlayerRatingsParcel(target.getRatings()));
        dest.writeInt(target.getSportId());
        dest.writeSerializable(target.isAdmin());
        dest.writeLong(target.getGroupMemberId());
        dest.writeLong(target.getGroupId());
        dest.writeString(target.getOldState());
        dest.writeString(target.getOldTeam());
        dest.writeString(target.getOldPosition());
        dest.writeInt(target.getRating());
        dest.writeInt(target.getSkillRating());
        dest.writeSerializable(target.isMvp());
    }

    @Override
    public Player fromParcel(Parcel in) {
        Player results = new Player();

        results.setId(in.readLong());
        results.setContactBookItemId((Long) in.readSerializable());
        results.setPlayId((Long) in.readSerializable());
        results.setSessionId((Long) in.readSerializable());
        results.setState(in.readString());
        results.setTeam(in.readString());
        results.setPosition(in.readString());
        results.setHasPaid((Boolean) in.readSerializable());
        // readList appends into the list it is given, so a new RealmList is created first and then
        // handed to the setter. Integer's class loader is passed for reading the elements.
        RealmList<Integer> sportIds = new RealmList<>();
        in.readList(sportIds, Integer.class.getClassLoader());
        results.setSportIds( sportIds );
        results.setBlocked((Boolean) in.readSerializable());
        results.setFeedbackLeft((Boolean) in.readSerializable());
        results.setName(in.readString());
        results.setAvatarUrl(in.readString());
        results.setOrigin(in.readString());
        results.setPaymentAmount(in.readFloat());
        results.setPayStatus(in.readString());

        results.setSession( readParcelable(in, UserParcel.class));
        results.setReliability( readParcelable(in, ReliabilityParcel.class));
        results.setRatings( readParcelable(in, PlayerRatingsParcel.class));
        results.setSportId(in.readInt());
        results.setAdmin((Boolean) in.readSerializable());
        results.setGroupMemberId(in.readLong());
        results.setGroupId(in.readLong());
        results.setOldState(in.readString());
        results.setOldTeam(in.readString());
        results.setOldPosition(in.readString());
        results.setRating(in.readInt());
        results.setSkillRating(in.readInt());
        results.setMvp((Boolean) in.readSerializable());

        return results;
    }

    public static final Parcelable.Creator<PlayerParcel> CREATOR = new Parcelable.Creator<PlayerParcel>() {

        @Override
        public PlayerParcel createFromParcel(Parcel source) {
            return new PlayerParcel(source);
        }

        @Override
        public PlayerParcel[] newArray(int size) {
            return new PlayerParcel[size];
        }
    };
}
