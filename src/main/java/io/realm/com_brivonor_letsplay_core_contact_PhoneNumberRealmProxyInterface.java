/*
 * Declares the getter and setter pairs that Realm uses to read and write a stored phone number
 * record's fields.
 */
package io.realm;

public interface com_brivonor_letsplay_core_contact_PhoneNumberRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    /**
     * This is a boxed Integer, so the occurrence count may be null.
     */
    public Integer realmGet$distinctOccurrences();
    public void realmSet$distinctOccurrences(Integer value);
}
