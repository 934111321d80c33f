/*
 * Realm accessor pairs for a schedule record, made up of a long id, the schedule text and a
 * description.
 */
package io.realm;

public interface com_brivonor_letsplay_core_event_EventScheduleRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
