package io.realm;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Player;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for a stored play: price with buyer and seller fees, a linked
 * venue, start and end times, player limits, average skill and fitness, a state string and the
 * list of players. It refers to its event both through a numeric eventId and through an events
 * result set that has only a getter.
 */
public interface com_brivonor_letsplay_core_play_PlayRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public boolean realmGet$autoAccept();
    public void realmSet$autoAccept(boolean value);
    /**
     * Price and both fees are float, so amounts are binary floating point and may not be exact in
     * decimal.
     */
    public float realmGet$price();
    public void realmSet$price(float value);
    public float realmGet$buyerFees();
    public void realmSet$buyerFees(float value);
    public float realmGet$sellerFees();
    public void realmSet$sellerFees(float value);
    /**
     * Venue is a link to a separate stored object and may be null.
     */
    public Venue realmGet$venue();
    public void realmSet$venue(Venue value);
    public Date realmGet$timeStart();
    public void realmSet$timeStart(Date value);
    public Date realmGet$timeEnd();
    public void realmSet$timeEnd(Date value);
    /**
     * minPlayers and maxPlayers are independent ints, and nothing here keeps min at or below max.
     */
    public int realmGet$minPlayers();
    public void realmSet$minPlayers(int value);
    public int realmGet$maxPlayers();
    public void realmSet$maxPlayers(int value);
    public String realmGet$paymentType();
    public void realmSet$paymentType(String value);
    public float realmGet$avgSkill();
    public void realmSet$avgSkill(float value);
    public float realmGet$avgFitness();
    public void realmSet$avgFitness(float value);
    public long realmGet$eventId();
    public void realmSet$eventId(long value);
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * Players are linked stored objects rather than ids.
     */
    public RealmList<Player> realmGet$players();
    public void realmSet$players(RealmList<Player> value);
    /**
     * No setter exists for events. As a RealmResults it is a query result supplied by Realm, so it
     * can be read but not assigned.
     */
    public RealmResults<Event> realmGet$events();
}
