/*
 * Realm accessor pairs for a coordinate record with a string id. The boxed Doubles allow latitude
 * and longitude to be null.
 */
package io.realm;

public interface com_brivonor_letsplay_core_location_CoordinatesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
}
