/*
 * Declares the Realm accessor pairs for a stored sport: its name, an optional team count, playable
 * positions, icon and link details, and a favourite flag.
 */
package io.realm;

public interface com_brivonor_letsplay_core_sport_SportRealmProxyInterface {
    /**
     * Sport ids are int, matching the RealmList<Integer> sportIds held by organisations and
     * players.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Boxed Integer, so maxTeams may be null rather than a number.
     */
    public Integer realmGet$maxTeams();
    public void realmSet$maxTeams(Integer value);
    public RealmList<String> realmGet$positions();
    public void realmSet$positions(RealmList<String> value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public boolean realmGet$favourite();
    public void realmSet$favourite(boolean value);
    public String realmGet$iconBackgroundColour();
    public void realmSet$iconBackgroundColour(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$categoryHeaderImageUrl();
    public void realmSet$categoryHeaderImageUrl(String value);
}
