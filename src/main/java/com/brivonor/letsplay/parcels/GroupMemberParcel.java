/*
 * Parcels a GroupMember in a fixed sequence that fromParcel reads back into a new GroupMember. The
 * sequence is the member and group ids as longs, then the session id, contact book id and admin
 * flag as Serializable, then five strings, then the sport id list.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.group.GroupMember;

public class GroupMemberParcel extends BaseParcel<GroupMember> {
    public static final Parcelable.Creator<GroupMemberParcel> CREATOR = new Parcelable.Creator<GroupMemberParcel>() {
        @Override
        public GroupMemberParcel createFromParcel(Parcel in) {

            return new GroupMemberParcel(in);
        }

        @Override
        public GroupMemberParcel[] newArray(int size) {
            return new GroupMemberParcel[size];
        }
    };

    public GroupMemberParcel() {

    }

    public GroupMemberParcel(Parcel in) {
        super(in);
    }

    public GroupMemberParcel(GroupMember user) {
        super(user);
    }

    @Override
    public void toParcel(Parcel out, GroupMember groupMember) {
        out.writeLong(groupMember.getId());
        out.writeLong(groupMember.getGroupId());
        // Serializable writes let these boxed values stay null, and fromParcel casts them back to
        // Long, Long and Boolean.
        out.writeSerializable(groupMember.getSessionId());
        out.writeSerializable(groupMember.getContactBookItemId());
        out.writeSerializable(groupMember.isAdmin());
        out.writeString(groupMember.getPlayerId());
        out.writeString(groupMember.getSquadNumber());
        out.writeString(groupMember.getUserName());
        out.writeString(groupMember.getContactName());
        out.writeString(groupMember.getAvatarUrl());
        // Sport ids use Parcel's generic writeList, so they are read back with the Class-based
        // readList rather than with a wrapper CREATOR.
        out.writeList(groupMember.getSportIds());
    }

    @Override
    public GroupMember fromParcel(Parcel in) {
        GroupMember groupMember = new GroupMember();
        groupMember.setId(in.readLong());
        groupMember.setGroupId(in.readLong());
        groupMember.setSessionId((Long) in.readSerializable());
        groupMember.setContactBookItemId((Long) in.readSerializable());
        groupMember.setAdmin((Boolean) in.readSerializable());
        groupMember.setPlayerId(in.readString());
        groupMember.setSquadNumber(in.readString());
        groupMember.setUserName(in.readString());
        groupMember.setContactName(in.readString());
        groupMember.setAvatarUrl(in.readString());
        // The ArrayList that was read is copied into a RealmList, which is empty when an empty
        // list was written.
        groupMember.setSportIds(toRealmList(readList(in, Integer.class)));
        return groupMember;
    }
}
