/*
 * Realm accessor pairs for a repeatable entry, with the same long id, schedule and description
 * fields as the event schedule record.
 */
package io.realm;

public interface com_brivonor_letsplay_core_event_RepeatableRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
