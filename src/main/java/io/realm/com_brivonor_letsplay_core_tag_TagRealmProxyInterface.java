/*
 * Declares the Realm accessor pairs for a stored tag. All four fields are strings, the id
 * included, unlike the numeric ids of the other records.
 */
package io.realm;

public interface com_brivonor_letsplay_core_tag_TagRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
