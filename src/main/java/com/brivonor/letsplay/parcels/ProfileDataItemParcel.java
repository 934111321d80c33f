/*
 * Wraps a ProfileDataItem so it can travel through an Android Parcel. toParcel writes its id, key
 * and value in a fixed order, and fromParcel reads them back in that same order into a fresh item.
 * The Parcel constructor hands the stream to the base class, and CREATOR is the entry point the
 * framework uses to rebuild instances, as UserParcel does for its profile data list.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.user.ProfileDataItem;

public class ProfileDataItemParcel extends BaseParcel<ProfileDataItem> {
    public ProfileDataItemParcel() {
    }

    public ProfileDataItemParcel(ProfileDataItem answerItem) {
        super(answerItem);
    }

    public ProfileDataItemParcel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void toParcel(Parcel dest, ProfileDataItem answerItem) {
        dest.writeLong(answerItem.getId());
        dest.writeString(answerItem.getKey());
        dest.writeString(answerItem.getValue());
    }

    @Override
    public ProfileDataItem fromParcel(Parcel in) {
        // Reads must mirror toParcel exactly: the id as a long first, then key, then value.
        // Swapping the two strings would silently exchange them.
        ProfileDataItem answerItem = new ProfileDataItem();
        answerItem.setId(in.readLong());
        answerItem.setKey(in.readString());
        answerItem.setValue(in.readString());
        return answerItem;
    }

    public static final Parcelable.Creator<ProfileDataItemParcel> CREATOR = new
            Parcelable.Creator<ProfileDataItemParcel>() {
                @Override
                public ProfileDataItemParcel createFromParcel(Parcel parcel) {
                    return new ProfileDataItemParcel(parcel);
                }

                @Override
                public ProfileDataItemParcel[] newArray(int size) {
                    return new ProfileDataItemParcel[size];
                }
            };
}
