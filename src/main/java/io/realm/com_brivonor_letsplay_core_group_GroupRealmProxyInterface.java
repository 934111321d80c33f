/*
 * Realm accessor pairs for a group: a name, creation and update dates, a hidden flag, a chat id, a
 * creator id and the group's members.
 */
package io.realm;

import com.brivonor.letsplay.core.group.GroupMember;

import java.util.Date;

public interface com_brivonor_letsplay_core_group_GroupRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * This to-many link holds GroupMember objects in list order and is the only link from a group
     * to its members.
     */
    public RealmList<GroupMember> realmGet$groupMembers();
    public void realmSet$groupMembers(RealmList<GroupMember> value);
    public boolean realmGet$isHidden();
    public void realmSet$isHidden(boolean value);
    public String realmGet$jabberId();
    public void realmSet$jabberId(String value);
    public long realmGet$creatorId();
    public void realmSet$creatorId(long value);
}
