/*
 * Carries a UserSport through an Android Parcel: its ids, the sport id, a deleted flag, two skill
 * ratings, a nested Rating and two string lists. The nested rating is wrapped in a RatingParcel on
 * the way out and unwrapped with readParcelable on the way in. The lists are restored through the
 * inherited readList and toRealmList helpers.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.user.UserSport;

public class UserSportParcel extends BaseParcel<UserSport> {

    public UserSportParcel() {
    }

    public UserSportParcel(UserSport userSport) {
        super(userSport);
    }

    public UserSportParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel dest, UserSport userSport) {
        dest.writeLong(userSport.getId());
        dest.writeLong(userSport.getSessionId());
        dest.writeInt(userSport.getSportId());
        // The deleted flag and both skill ratings use writeSerializable so that null values
        // survive. fromParcel casts them back to Boolean and Double.
        dest.writeSerializable(userSport.isDeleted());
        dest.writeSerializable(userSport.getAverageSkillRating());
        dest.writeSerializable(userSport.getUserSkillRating());
        writeParcelable(dest, new RatingParcel(userSport.getMyRating()));
        dest.writeList(userSport.getPositions());
        dest.writeList(userSport.getExperienceLevels());
    }

    @Override
    public UserSport fromParcel(Parcel in) {
        UserSport userSport = new UserSport();
        userSport.setId(in.readLong());
        userSport.setSessionId(in.readLong());
        userSport.setSportId(in.readInt());
        userSport.setIsDeleted((Boolean) in.readSerializable());
        userSport.setAverageSkillRating((Double) in.readSerializable());
        userSport.setUserSkillRating((Double) in.readSerializable());
        // The nested Rating sits between the scalar fields and the two lists, matching its
        // position in toParcel, and positions are read before experience levels.
        userSport.setMyRating(readParcelable(in, RatingParcel.class));
        userSport.setPositions(toRealmList(readList(in, String.class)));
        userSport.setExperienceLevels(toRealmList(readList(in, String.class)));
        return userSport;
    }

    public static final Parcelable.Creator<UserSportParcel> CREATOR = new
            Parcelable.Creator<UserSportParcel>() {
                @Override
                public UserSportParcel createFromParcel(Parcel parcel) {
                    return new UserSportParcel(parcel);
                }

                @Override
                public UserSportParcel[] newArray(int size) {
                    return new UserSportParcel[size];
                }
            };
}
