/*
 * Writes a CheckoutItem as four strings, then the item id, then the price, and reads them back in
 * that same fixed order.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.checkout.CheckoutItem;

public class CheckoutItemParcel extends BaseParcel<CheckoutItem> {
    /**
     * Android uses this CREATOR to rebuild the wrapper, and the rebuild runs fromParcel through
     * the BaseParcel constructor.
     */
    public static final Parcelable.Creator<CheckoutItemParcel> CREATOR = new Parcelable.Creator<CheckoutItemParcel>() {
        @Override
        public CheckoutItemParcel createFromParcel(Parcel in) {

            return new CheckoutItemParcel(in);
        }

        @Override
        public CheckoutItemParcel[] newArray(int size) {
            return new CheckoutItemParcel[size];
        }
    };

    public CheckoutItemParcel() {

    }

    public CheckoutItemParcel(Parcel in) {
        super(in);
    }

    public CheckoutItemParcel(CheckoutItem user) {
        super(user);
    }

    @Override
    public void toParcel(Parcel out, CheckoutItem item) {
        out.writeString(item.getId());
        out.writeString(item.getStatus());
        out.writeString(item.getType());
        out.writeString(item.getCurrency());
        // The id is written as Serializable, so a null Long id survives the round trip, which
        // writeLong could not carry.
        out.writeSerializable(item.getItemId());
        out.writeFloat(item.getPrice());
    }

    @Override
    public CheckoutItem fromParcel(Parcel in) {
        // Fields must be read in exactly the order toParcel wrote them, since reordering either
        // side shifts every later value.
        CheckoutItem item = new CheckoutItem();
        item.setId(in.readString());
        item.setStatus(in.readString());
        item.setType(in.readString());
        item.setCurrency(in.readString());
        item.setItemId((Long) in.readSerializable());
        item.setPrice(in.readFloat());
        return item;
    }
}
