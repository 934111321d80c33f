/*
 * Carries a SessionPrefItem through an Android Parcel as an id followed by a key and a value
 * string, and builds a new item on the reading side. Its layout matches ProfileDataItemParcel
 * field for field. UserParcel writes and reads lists of these through the inherited writeList and
 * readList helpers.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.user.SessionPrefItem;

public class SessionPrefItemParcel extends BaseParcel<SessionPrefItem> {
    public SessionPrefItemParcel() {
    }

    public SessionPrefItemParcel(SessionPrefItem answerItem) {
        super(answerItem);
    }

    public SessionPrefItemParcel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void toParcel(Parcel dest, SessionPrefItem answerItem) {
        dest.writeLong(answerItem.getId());
        dest.writeString(answerItem.getKey());
        dest.writeString(answerItem.getValue());
    }

    @Override
    public SessionPrefItem fromParcel(Parcel in) {
        // A fresh item is built and filled by setters. The read order of long, string, string must
        // stay identical to toParcel.
        SessionPrefItem answerItem = new SessionPrefItem();
        answerItem.setId(in.readLong());
        answerItem.setKey(in.readString());
        answerItem.setValue(in.readString());
        return answerItem;
    }

    public static final Parcelable.Creator<SessionPrefItemParcel> CREATOR = new
            Parcelable.Creator<SessionPrefItemParcel>() {
                @Override
                public SessionPrefItemParcel createFromParcel(Parcel parcel) {
                    return new SessionPrefItemParcel(parcel);
                }

                @Override
                public SessionPrefItemParcel[] newArray(int size) {
                    return new SessionPrefItemParcel[size];
                }
            };
}
