/*
 * Declares the Realm accessor pairs for a stored point whose longitude and latitude are primitive
 * doubles, so both always hold a number. User links one as its coordinates.
 */
package io.realm;

public interface com_brivonor_letsplay_core_user_UserCoordinateRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
}
