/*
 * Flattens a Play, including its players and venue, into a Parcel and rebuilds it. Scalar fields
 * go first, then the player list with each element wrapped in PlayerParcel, then the venue wrapped
 * in VenueParcel. fromParcel reads in the same order and turns the player list back into a
 * RealmList before setting it.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.play.Play;

import java.util.Date;

public class PlayParcel extends BaseParcel<Play> {

    public PlayParcel() {
        super();
    }

    public PlayParcel(Play target) {
        super(target);
    }

    public PlayParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel dest, Play target) {
        // These go through writeLong and writeInt, which take primitive values. Unlike the fields
        // written with writeSerializable, they cannot carry null.
        dest.writeLong(target.getId());
        dest.writeLong(target.getEventId());
        dest.writeInt(target.getMinPlayers());
        dest.writeInt(target.getMaxPlayers());
        dest.writeString(target.getState());
        dest.writeSerializable(target.getTimeStart());
        dest.writeSerializable(target.getTimeEnd());
        dest.writeFloat(target.getAvgSkill());
        dest.writeFloat(target.getAvgFitness());
        dest.writeFloat(target.getPrice());
        dest.writeFloat(target.getBuyerFees());
        dest.writeFloat(target.getSellerFees());
        dest.writeSerializable(target.isAutoAccept());
        dest.writeString(target.getPaymentType());

        // The nested values follow the scalars, and the players come before the venue, which is
        // the order fromParcel reads them.
        writeList(dest, PlayerParcel.class, target.getPlayers());
        writeParcelable(dest, new VenueParcel(target.getVenue()));
    }

    @Override
    public Play fromParcel(Parcel in) {
        Play results = new Play();

        results.setId(in.readLong());
        results.setEventId(in.readLong());
        results.setMinPlayers(in.readInt());
        results.setMaxPlayers(in.readInt());
        results.setState(in.readString());
        results.setTimeStart((Date) in.readSerializable());
        results.setTimeEnd((Date) in.readSerializable());
        results.setAvgSkill(in.readFloat());
        results.setAvgFitness(in.readFloat());
        results.setPrice(in.readFloat());
        results.setBuyerFees(in.readFloat());
        results.setSellerFees(in.readFloat());
        results.setAutoAccept((Boolean) in.readSerializable());
        results.setPaymentType(in.readString());

        // readList rebuilds each player with PlayerParcel.CREATOR, and toRealmList converts the
        // result before it is set on the Play.
        results.setPlayers(toRealmList(readList(in, PlayerParcel.CREATOR)));
        results.setVenue(readParcelable(in, VenueParcel.class));

        return results;
    }

    public static final Parcelable.Creator<PlayParcel> CREATOR = new Parcelable.Creator<PlayParcel>() {

        @Override
        public PlayParcel createFromParcel(Parcel source) {
            return new PlayParcel(source);
        }

        @Override
        public PlayParcel[] newArray(int size) {
            return new PlayParcel[size];
        }
    };
}
