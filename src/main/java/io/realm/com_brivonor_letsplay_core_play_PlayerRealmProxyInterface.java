/*
 * Declares the Realm accessor pairs for a stored player entry. It records who the player is
 * through the boxed playId, sessionId and contactBookItemId, along with name, sports, position,
 * team, payment details and flags. There is no link field to its play, and the plays result set is
 * read-only.
 */
package io.realm;

import com.brivonor.letsplay.core.play.Play;

public interface com_brivonor_letsplay_core_play_PlayerRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * Boxed Long ids, so a player can exist with no play or session attached.
     */
    public Long realmGet$playId();
    public void realmSet$playId(Long value);
    public Long realmGet$sessionId();
    public void realmSet$sessionId(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Integer> realmGet$sportIds();
    public void realmSet$sportIds(RealmList<Integer> value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$origin();
    public void realmSet$origin(String value);
    public String realmGet$payStatus();
    public void realmSet$payStatus(String value);
    public boolean realmGet$feedbackLeft();
    public void realmSet$feedbackLeft(boolean value);
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * The amount, the payStatus string and the hasPaid flag are stored separately, so nothing here
     * keeps them consistent with one another.
     */
    public float realmGet$paymentAmount();
    public void realmSet$paymentAmount(float value);
    public boolean realmGet$isBlocked();
    public void realmSet$isBlocked(boolean value);
    public boolean realmGet$hasPaid();
    public void realmSet$hasPaid(boolean value);
    /**
     * Getter only; the plays set is a query result supplied by Realm and cannot be assigned.
     */
    public RealmResults<Play> realmGet$plays();
    public Long realmGet$contactBookItemId();
    public void realmSet$contactBookItemId(Long value);
}
