/*
 * Parcels an EventQuery search in a fixed sequence that fromParcel reads back into a new
 * EventQuery. The sequence is three int bounds, five strings, a live flag with start and end
 * dates, three id or tag lists, and then the page query and coordinates as nested wrappers.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.search.EventQuery;

import java.util.Date;

public class EventQueryParcel extends BaseParcel<EventQuery> {
    public static final Parcelable.Creator<EventQueryParcel> CREATOR = new Parcelable.Creator<EventQueryParcel>() {
        @Override
        public EventQueryParcel createFromParcel(Parcel in) {

            return new EventQueryParcel(in);
        }

        @Override
        public EventQueryParcel[] newArray(int size) {
            return new EventQueryParcel[size];
        }
    };

    public EventQueryParcel() {

    }

    public EventQueryParcel(Parcel in) {
        super(in);
    }

    public EventQueryParcel(EventQuery user) {
        super(user);
    }

    @Override
    public void toParcel(Parcel out, EventQuery item) {
        out.writeInt(item.getMinCost());
        out.writeInt(item.getMaxCost());
        out.writeInt(item.getProximityThreshold());

        out.writeString(item.getText());
        out.writeString(item.getPostcode());
        out.writeString(item.getGender());
        out.writeString(item.getType());
        out.writeString(item.getOrderBy());

        // The live flag and both times are written as Serializable, so an unset null value stays
        // null on the reading side.
        out.writeSerializable(item.getLive());
        out.writeSerializable(item.getStartTime());
        out.writeSerializable(item.getEndTime());

        // These lists use Parcel's generic writeList rather than wrapper lists, so each element
        // carries its own type tag and nulls are kept.
        out.writeList(item.getSportIds());
        out.writeList(item.getOrganisationIds());
        out.writeList(item.getSearchTags());

        writeParcelable(out, new SimpleQueryParcel(item.getPageQuery()));
        writeParcelable(out, new CoordinatesParcel(item.getCoordinates()));
    }

    @Override
    public EventQuery fromParcel(Parcel in) {
        EventQuery item = new EventQuery();
        item.setMinCost(in.readInt());
        item.setMaxCost(in.readInt());
        item.setProximityThreshold(in.readInt());

        item.setText(in.readString());
        item.setPostcode(in.readString());
        item.setGender(in.readString());
        item.setType(in.readString());
        item.orderBy(in.readString());

        item.setLive((Boolean) in.readSerializable());
        item.setStartTime((Date) in.readSerializable());
        item.setEndTime((Date) in.readSerializable());

        // The Class-argument readList fills a new ArrayList using that class's loader. The class
        // only picks the loader and does not convert the values.
        item.setSportIds(readList(in, Integer.class));
        item.setOrganisationIds(readList(in, Long.class));
        item.setSearchTags(readList(in, String.class));

        // A missing page query or missing coordinates was written as a 0 flag and comes back as
        // null.
        item.setPageQuery(readParcelable(in, SimpleQueryParcel.class));
        item.setCoordinates(readParcelable(in, CoordinatesParcel.class));

        return item;
    }
}
