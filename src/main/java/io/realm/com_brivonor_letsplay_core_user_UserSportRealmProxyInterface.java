/*
 * Declares the Realm accessor pairs for a user's stored entry for one sport. The entry is tied to
 * a session id and the int sport id, and holds positions, experience levels and ratings.
 */
package io.realm;

import com.brivonor.letsplay.core.user.Rating;

public interface com_brivonor_letsplay_core_user_UserSportRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public int realmGet$sportId();
    public void realmSet$sportId(int value);
    public RealmList<String> realmGet$positions();
    public void realmSet$positions(RealmList<String> value);
    public RealmList<String> realmGet$experienceLevels();
    public void realmSet$experienceLevels(RealmList<String> value);
    /**
     * Deletion is recorded as a primitive flag on the record itself.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    /**
     * Both ratings are boxed Double, so either may be null as well as a number.
     */
    public Double realmGet$averageSkillRating();
    public void realmSet$averageSkillRating(Double value);
    public Double realmGet$userSkillRating();
    public void realmSet$userSkillRating(Double value);
    /**
     * myRating links to a stored Rating object and may be null.
     */
    public Rating realmGet$myRating();
    public void realmSet$myRating(Rating value);
}
