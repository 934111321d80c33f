/*
 * Flattens an Event into a Parcel and back. Scalar fields come first, then search tags and team
 * types as string-wrapper lists, then five nested objects behind presence flags, and last the
 * plays and repeatables lists. fromParcel mirrors toParcel read for read, so a field added to one
 * must be added to the other at the same position. Lists read back are turned into RealmLists
 * before being set on the new Event.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;

import com.brivonor.letsplay.core.event.Event;

import java.util.Date;

public class EventParcel extends BaseParcel<Event> {
    public static final Creator<EventParcel> CREATOR = new Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            return new EventParcel(in);
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    public EventParcel() {

    }

    public EventParcel(Event event) {
        super(event);
    }

    public EventParcel(Parcel in) {
        super(in);
    }

    @Override
    public void toParcel(Parcel out, Event event) {
        out.writeLong(event.getId());
        out.writeString(event.getName());
        out.writeString(event.getDescription());
        out.writeFloat(event.getPrice());
        out.writeString(event.getPrivacy());
        out.writeLong(event.getOrganisationId());
        // Boolean and Date fields use writeSerializable so that null is kept, and the matching
        // reads cast them back to Boolean and Date.
        out.writeSerializable(event.isCancelled());
        out.writeInt(event.getMaxPlayers());
        out.writeInt(event.getMinPlayers());
        out.writeString(event.getShareUrl());
        out.writeString(event.getGender());

        out.writeFloat(event.getBuyerFees());
        out.writeFloat(event.getSellerFees());
        out.writeSerializable(event.isAutoAccept());
        out.writeString(event.getPaymentType());
        out.writeString(event.getCurrency());
        out.writeSerializable(event.getLastActive());
        out.writeLong(event.getLastSyncTime());
        out.writeString(event.getEventType());
        out.writeString(event.getEventTypeName());
        out.writeInt(event.getManagementType());

        // Each string is wrapped in a StringParcel through toParcelableList, and null tags are
        // dropped.
        writeList(out, StringParcel.class, event.getSearchTags());
        writeList(out, StringParcel.class, event.getTeamTypes());

        // Each related object is wrapped even when it is null. A wrapper with a null item makes
        // writeParcelable write only a 0 flag, which readParcelable turns back into null.
        writeParcelable(out, new UserParcel(event.getCreator()));
        writeParcelable(out, new UserParcel(event.getOrganiser()));
        writeParcelable(out, new SportParcel(event.getSport()));
        writeParcelable(out, new GroupParcel(event.getGroup()));
        writeParcelable(out, new PayoutAccountParcel(event.getPayoutMethod()));
        writeList(out, PlayParcel.class, event.getPlays());
        writeList(out, RepeatableParcel.class, event.getRepeatables());
    }

    @Override
    public Event fromParcel(Parcel in) {
        Event e = new Event();
        e.setId(in.readLong());
        e.setName(in.readString());
        e.setDescription(in.readString());
        e.setPrice(in.readFloat());
        e.setPrivacy(in.readString());
        e.setOrganisationId(in.readLong());
        e.setCancelled((Boolean) in.readSerializable());
        e.setMaxPlayers(in.readInt());
        e.setMinPlayers(in.readInt());
        e.setShareUrl(in.readString());
        e.setGender(in.readString());

        e.setBuyerFees(in.readFloat());
        e.setSellerFees(in.readFloat());
        e.setAutoAccept((Boolean) in.readSerializable());
        e.setPaymentType(in.readString());
        e.setCurrency(in.readString());
        e.setLastActive((Date) in.readSerializable());
        e.setLastSyncTime(in.readLong());
        e.setEventType(in.readString());
        e.setEventTypeName(in.readString());
        e.setManagementType(in.readInt());

        // readList with a CREATOR reads the typed list and unwraps each wrapper to its item.
        // toRealmList then gives an empty RealmList when nothing was read.
        e.setSearchTags(toRealmList(readList(in, StringParcel.CREATOR)));
        e.setTeamTypes(toRealmList(readList(in, StringParcel.CREATOR)));

        // These five reads must follow the creator, organiser, sport, group, payout order of
        // toParcel, because each one consumes its own presence flag.
        e.setCreator(readParcelable(in, UserParcel.class));
        e.setOrganiser(readParcelable(in, UserParcel.class));
        e.setSport(readParcelable(in, SportParcel.class));
        e.setGroup(readParcelable(in, GroupParcel.class));
        e.setPayoutMethod(readParcelable(in, PayoutAccountParcel.class));
        e.setPlays(toRealmList(readList(in, PlayParcel.CREATOR)));
        e.setRepeatables(toRealmList(readList(in, RepeatableParcel.CREATOR)));

        return e;
    }
}
