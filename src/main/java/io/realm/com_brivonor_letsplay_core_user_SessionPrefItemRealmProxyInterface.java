/*
 * Declares the Realm accessor pairs for a key-value item with a numeric id. The User record holds
 * a list of these as its sessionPreferences.
 */
package io.realm;

public interface com_brivonor_letsplay_core_user_SessionPrefItemRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
