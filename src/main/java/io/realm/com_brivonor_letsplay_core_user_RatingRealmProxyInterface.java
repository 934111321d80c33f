/*
 * Declares the Realm accessor pairs for a stored rating: a string type, the int id of the sport it
 * concerns and a double value. UserSport links one as myRating.
 */
package io.realm;

public interface com_brivonor_letsplay_core_user_RatingRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$sportId();
    public void realmSet$sportId(int value);
    public double realmGet$rating();
    public void realmSet$rating(double value);
}
