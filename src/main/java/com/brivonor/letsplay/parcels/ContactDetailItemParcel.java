/*
 * Wraps a ContactDetailItem for parceling as its id followed by its key and value strings, read
 * back in that order.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.user.ContactDetailItem;

public class ContactDetailItemParcel extends BaseParcel<ContactDetailItem> {
    /**
     * Nested wrappers and typed lists of contact details are rebuilt through this CREATOR.
     */
    public static final Parcelable.Creator<ContactDetailItemParcel> CREATOR = new Parcelable.Creator<ContactDetailItemParcel>() {
        @Override
        public ContactDetailItemParcel createFromParcel(Parcel in) {

            return new ContactDetailItemParcel(in);
        }

        @Override
        public ContactDetailItemParcel[] newArray(int size) {
            return new ContactDetailItemParcel[size];
        }
    };

    public ContactDetailItemParcel() {

    }

    public ContactDetailItemParcel(ContactDetailItem user) {
        super(user);
    }

    public ContactDetailItemParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel out, ContactDetailItem item) {
        out.writeLong(item.getId());
        out.writeString(item.getKey());
        out.writeString(item.getValue());
    }

    @Override
    public ContactDetailItem fromParcel(Parcel in) {
        // A new item is filled field by field, and the three reads must stay in the id, key, value
        // order that toParcel writes.
        ContactDetailItem item = new ContactDetailItem();
        item.setId(in.readLong());
        item.setKey(in.readString());
        item.setValue(in.readString());
        return item;
    }
}
