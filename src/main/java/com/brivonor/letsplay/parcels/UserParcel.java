/*
 * Serialises a full User into an Android Parcel and restores it into a new User, including nested
 * lists and a coordinate object. Scalars go first, then Boolean flags and Date timestamps as
 * Serializable values. Next come three lists of child objects written with their own parcel
 * classes, then a plain list of organisation ids, and finally a nested UserCoordinateParcel.
 * fromParcel reads every field back in exactly this sequence, so the two methods must change
 * together.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.user.User;

import java.util.Date;

public class UserParcel extends BaseParcel<User> {
    public UserParcel() {
    }

    public UserParcel(User user) {
        super(user);
    }

    public UserParcel(Parcel in) {
        super(in);
    }

    @Override
    public User fromParcel(Parcel in) {
        User user = new User();
        // Read order mirrors toParcel: the id and lastSyncTime as longs, then reliability as a
        // float. Any mismatch shifts every later field.
        user.setId(in.readLong());
        user.setLastSyncTime(in.readLong());
        user.setReliability(in.readFloat());

        user.setGamesPlayedCount(in.readInt());
        user.setMvpCount(in.readInt());
        user.setEventsOrganisingCount(in.readInt());

        user.setUserToken(in.readString());
        user.setFacebookId(in.readString());
        user.setDigitsId(in.readString());
        user.setAddress(in.readString());
        user.setPostcode(in.readString());
        user.setJabberId(in.readString());
        user.setBranchUri(in.readString());
        user.setUserSegment(in.readString());
        user.setReferrerType(in.readString());

        // Flags and dates were written with writeSerializable, so null values come back as null
        // and the casts to Boolean and Date still hold.
        user.setLookingForClub((Boolean) in.readSerializable());
        user.setLookingToVolunteer((Boolean) in.readSerializable());

        user.setCreatedAt((Date) in.readSerializable());
        user.setUpdatedAt((Date) in.readSerializable());
        user.setLastActive((Date) in.readSerializable());

        // Each child list is rebuilt using the matching parcel class's CREATOR and then wrapped by
        // toRealmList before it is set on the user.
        user.setContactDetails(toRealmList(readList(in, ContactDetailItemParcel.CREATOR)));
        user.setSessionPreferences(toRealmList(readList(in, SessionPrefItemParcel.CREATOR)));
        user.setSessionProfileDatas(toRealmList(readList(in, ProfileDataItemParcel.CREATOR)));
        user.setOrganisationIds(toRealmList(readList(in, Long.class)));

        user.setCoordinates(readParcelable(in, UserCoordinateParcel.class));

        return user;
    }

    @Override
    public void toParcel(Parcel dest, User user) {
        dest.writeLong(user.getId());
        dest.writeLong(user.getLastSyncTime());
        dest.writeFloat(user.getReliability());

        dest.writeInt(user.getGamesPlayedCount());
        dest.writeInt(user.getMvpCount());
        dest.writeInt(user.getEventsOrganisingCount());

        dest.writeString(user.getUserToken());
        dest.writeString(user.getFacebookId());
        dest.writeString(user.getDigitsId());
        dest.writeString(user.getAddress());
        dest.writeString(user.getPostcode());
        dest.writeString(user.getJabberId());
        dest.writeString(user.getBranchUri());
        dest.writeString(user.getUserSegment());
        dest.writeString(user.getReferrerType());

        dest.writeSerializable(user.isLookingForClub());
        dest.writeSerializable(user.isLookingToVolunteer());

        dest.writeSerializable(user.getCreatedAt());
        dest.writeSerializable(user.getUpdatedAt());
        dest.writeSerializable(user.getLastActive());

        // Contact details, session preferences and profile data are written by the inherited
        // writeList helper along with their parcel class. Organisation ids use Parcel.writeList
        // directly, and fromParcel relies on the same split.
        writeList(dest, ContactDetailItemParcel.class, user.getContactDetails());
        writeList(dest, SessionPrefItemParcel.class, user.getSessionPreferences());
        writeList(dest, ProfileDataItemParcel.class, user.getSessionProfileDatas());
        dest.writeList(user.getOrganisationIds());

        // The coordinates are wrapped in a new UserCoordinateParcel and written last, matching the
        // readParcelable call that ends fromParcel.
        writeParcelable(dest, new UserCoordinateParcel(user.getCoordinates()));
    }

    public static final Parcelable.Creator<UserParcel> CREATOR = new Parcelable.Creator<UserParcel>() {
        @Override
        public UserParcel createFromParcel(Parcel parcel) {
            return new UserParcel(parcel);
        }

        @Override
        public UserParcel[] newArray(int size) {
            return new UserParcel[size];
        }
    };
}
