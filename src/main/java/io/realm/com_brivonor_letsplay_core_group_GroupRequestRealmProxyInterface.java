/*
 * Realm accessor pairs for a group request keyed by a string id, with state and data strings.
 */
package io.realm;

public interface com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    /**
     * These are boxed Longs, so both the session id and the group id may be null.
     */
    public Long realmGet$sessionId();
    public void realmSet$sessionId(Long value);
    public Long realmGet$groupId();
    public void realmSet$groupId(Long value);
}
