/*
 * Declares the accessor pairs that Realm's proxy uses to read and write each persisted field of an
 * event, with one realmGet$ and one realmSet$ per field. Model code calls these methods instead of
 * reading plain fields, so a managed event goes through the database on every access.
 */
package io.realm;

import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;

import java.util.Date;

public interface com_brivonor_letsplay_core_event_EventRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * Creator and organiser are separate links to User objects, so they may point at different
     * users, and either object link can be null.
     */
    public User realmGet$creator();
    public void realmSet$creator(User value);
    public User realmGet$organiser();
    public void realmSet$organiser(User value);
    /**
     * The organisation is stored as a plain id number, not as a link to another stored object.
     */
    public long realmGet$organisationId();
    public void realmSet$organisationId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Group realmGet$group();
    public void realmSet$group(Group value);
    public Sport realmGet$sport();
    public void realmSet$sport(Sport value);
    /**
     * This is a list of plain strings stored with the event, not links to other objects.
     * searchTags below is kept the same way.
     */
    public RealmList<String> realmGet$teamTypes();
    public void realmSet$teamTypes(RealmList<String> value);
    public int realmGet$minPlayers();
    public void realmSet$minPlayers(int value);
    public int realmGet$maxPlayers();
    public void realmSet$maxPlayers(int value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    /**
     * Price and both fee amounts are floats stored side by side. Nothing here ties them to each
     * other or to the currency code.
     */
    public float realmGet$price();
    public void realmSet$price(float value);
    public float realmGet$buyerFees();
    public void realmSet$buyerFees(float value);
    public float realmGet$sellerFees();
    public void realmSet$sellerFees(float value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public boolean realmGet$autoAccept();
    public void realmSet$autoAccept(boolean value);
    public String realmGet$paymentType();
    public void realmSet$paymentType(String value);
    public PayoutAccount realmGet$payoutMethod();
    public void realmSet$payoutMethod(PayoutAccount value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * The event keeps two time values: lastActive as a Date, and lastSyncTime below as a raw long.
     */
    public Date realmGet$lastActive();
    public void realmSet$lastActive(Date value);
    public long realmGet$lastSyncTime();
    public void realmSet$lastSyncTime(long value);
    /**
     * These are to-many links to Repeatable objects and, further below, to Play objects, each held
     * in an ordered RealmList.
     */
    public RealmList<Repeatable> realmGet$repeatables();
    public void realmSet$repeatables(RealmList<Repeatable> value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public RealmList<Play> realmGet$plays();
    public void realmSet$plays(RealmList<Play> value);
    public String realmGet$privacy();
    public void realmSet$privacy(String value);
    public RealmList<String> realmGet$searchTags();
    public void realmSet$searchTags(RealmList<String> value);
    public boolean realmGet$cancelled();
    public void realmSet$cancelled(boolean value);
}
