/*
 * Declares the Realm accessor pairs for a record holding a list of blocked session ids, stored as
 * plain Long values rather than links to users.
 */
package io.realm;

public interface com_brivonor_letsplay_core_user_BlockedUsersRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<Long> realmGet$blockedSessionIds();
    public void realmSet$blockedSessionIds(RealmList<Long> value);
}
