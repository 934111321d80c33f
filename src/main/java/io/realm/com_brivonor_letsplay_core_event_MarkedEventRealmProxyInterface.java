/*
 * Realm accessor pairs for a small saved-event record that holds a name, venue, start time and
 * sport icon URL.
 */
package io.realm;

import java.util.Date;

public interface com_brivonor_letsplay_core_event_MarkedEventRealmProxyInterface {
    /**
     * This is a boxed Long, so unlike most ids here it may be null.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$venue();
    public void realmSet$venue(String value);
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public String realmGet$sportIconUrl();
    public void realmSet$sportIconUrl(String value);
}
