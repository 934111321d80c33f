/*
 * Declares the Realm accessor pairs for a stored availability entry: a numeric id, the owning
 * session id as a primitive long, a timeLength and a linked Repeatable.
 */
package io.realm;

import com.brivonor.letsplay.core.event.Repeatable;

public interface com_brivonor_letsplay_core_user_AvailabilityRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public long realmGet$timeLength();
    public void realmSet$timeLength(long value);
    /**
     * Repeatable is an object reference, so it can be null.
     */
    public Repeatable realmGet$repeatable();
    public void realmSet$repeatable(Repeatable value);
}
