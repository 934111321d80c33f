/*
 * Parcels a Group's scalar fields followed by its members, each written through GroupMemberParcel.
 * On read, the members are turned back into a RealmList.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.group.Group;

import java.util.Date;

public class GroupParcel extends BaseParcel<Group> {
    public static final Parcelable.Creator<GroupParcel> CREATOR = new Parcelable.Creator<GroupParcel>() {
        @Override
        public GroupParcel createFromParcel(Parcel in) {

            return new GroupParcel(in);
        }

        @Override
        public GroupParcel[] newArray(int size) {
            return new GroupParcel[size];
        }
    };

    public GroupParcel() {

    }

    public GroupParcel(Parcel in) {
        super(in);
    }

    public GroupParcel(Group user) {
        super(user);
    }

    @Override
    public void toParcel(Parcel out, Group group) {
        out.writeLong(group.getId());
        out.writeLong(group.getCreatorId());
        out.writeString(group.getName());
        out.writeString(group.getJabberId());
        // The hidden flag and both timestamps are Serializable, so null survives, and fromParcel
        // casts them back to Boolean and Date.
        out.writeSerializable(group.isHidden());
        out.writeSerializable(group.getCreatedAt());
        out.writeSerializable(group.getUpdatedAt());

        // toParcelableList skips null members, so the rebuilt group can hold fewer members than
        // the original.
        writeList(out, GroupMemberParcel.class, group.getGroupMembers());
    }

    @Override
    public Group fromParcel(Parcel in) {
        Group group = new Group();
        group.setId(in.readLong());
        group.setCreatorId(in.readLong());
        group.setName(in.readString());
        group.setJabberId(in.readString());
        group.setIsHidden((Boolean) in.readSerializable());
        group.setCreatedAt((Date) in.readSerializable());
        group.setUpdatedAt((Date) in.readSerializable());
        // GroupMemberParcel.CREATOR rebuilds each member, which is unwrapped to a GroupMember
        // before the RealmList copy.
        group.setGroupMembers(toRealmList(readList(in, GroupMemberParcel.CREATOR)));
        return group;
    }
}
