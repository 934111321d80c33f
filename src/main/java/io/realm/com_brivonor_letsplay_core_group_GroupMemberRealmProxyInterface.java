/*
 * Realm accessor pairs for a group member, carrying player, session, contact and display details
 * along with the id of the member's group.
 */
package io.realm;

import com.brivonor.letsplay.core.group.Group;

public interface com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$playerId();
    public void realmSet$playerId(String value);
    /**
     * sessionId and contactBookItemId are boxed Longs, so either may be null, unlike the primitive
     * groupId.
     */
    public Long realmGet$sessionId();
    public void realmSet$sessionId(Long value);
    public boolean realmGet$isAdmin();
    public void realmSet$isAdmin(boolean value);
    public Long realmGet$contactBookItemId();
    public void realmSet$contactBookItemId(Long value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$contactName();
    public void realmSet$contactName(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    /**
     * This is a list of plain integers, not links to sport objects.
     */
    public RealmList<Integer> realmGet$sportIds();
    public void realmSet$sportIds(RealmList<Integer> value);
    public String realmGet$squadNumber();
    public void realmSet$squadNumber(String value);
    /**
     * There is only a getter. A RealmResults value is a live query result that Realm computes, not
     * a stored field, so it cannot be assigned.
     */
    public RealmResults<Group> realmGet$groups();
}
