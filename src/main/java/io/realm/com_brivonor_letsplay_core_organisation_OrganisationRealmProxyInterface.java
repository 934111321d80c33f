/*
 * Declares the accessor pairs Realm uses for a stored organisation record, with one realmGet$ and
 * one realmSet$ method for each persisted field. The declared types decide what each field can
 * hold: primitive long and int fields always hold a number, while boxed types and object
 * references can also hold null. Admins and sports are kept as lists of numeric ids. The location,
 * tags and settings fields instead point at other stored objects.
 */
package io.realm;

import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.OrganisationSettings;
import com.brivonor.letsplay.core.tag.Tag;

import java.util.Date;

public interface com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface {
    /**
     * Admins are held as a list of plain Long ids rather than links to user objects, so turning
     * them into users needs a separate lookup by id.
     */
    public RealmList<Long> realmGet$adminIds();
    public void realmSet$adminIds(RealmList<Long> value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Location is an object reference to a stored Coordinates value, so it can be null when no
     * location is set.
     */
    public Coordinates realmGet$location();
    public void realmSet$location(Coordinates value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$headerImageUrl();
    public void realmSet$headerImageUrl(String value);
    public String realmGet$headerColour();
    public void realmSet$headerColour(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * Unlike the id lists, tags is a list of links to stored Tag objects. Each entry is a record
     * in its own right, not a copied string.
     */
    public RealmList<Tag> realmGet$tags();
    public void realmSet$tags(RealmList<Tag> value);
    public int realmGet$totalMembers();
    public void realmSet$totalMembers(int value);
    public int realmGet$upcomingEvents();
    public void realmSet$upcomingEvents(int value);
    public String realmGet$searchCode();
    public void realmSet$searchCode(String value);
    /**
     * These three flags are boxed Boolean, so each can be null as well as true or false. Unboxing
     * one without a null check throws.
     */
    public Boolean realmGet$lookingForVolunteers();
    public void realmSet$lookingForVolunteers(Boolean value);
    public Boolean realmGet$lookingForFriendlies();
    public void realmSet$lookingForFriendlies(Boolean value);
    public Boolean realmGet$lookingForPlayers();
    public void realmSet$lookingForPlayers(Boolean value);
    /**
     * Sports are listed by int id, matching the int id type of the sport record.
     */
    public RealmList<Integer> realmGet$sportIds();
    public void realmSet$sportIds(RealmList<Integer> value);
    public String realmGet$contactEmail();
    public void realmSet$contactEmail(String value);
    public String realmGet$contactPhoneNumber();
    public void realmSet$contactPhoneNumber(String value);
    public String realmGet$emailHostname();
    public void realmSet$emailHostname(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$branchUri();
    public void realmSet$branchUri(String value);
    /**
     * Stored as a primitive long, so it always has a numeric value and cannot use null to mark a
     * missing sync time.
     */
    public long realmGet$lastSyncTime();
    public void realmSet$lastSyncTime(long value);
    public String realmGet$permissions();
    public void realmSet$permissions(String value);
    public String realmGet$reviewStatus();
    public void realmSet$reviewStatus(String value);
    public String realmGet$reviewStatusMessage();
    public void realmSet$reviewStatusMessage(String value);
    /**
     * Settings link to a separate stored record, which can be null.
     */
    public OrganisationSettings realmGet$settings();
    public void realmSet$settings(OrganisationSettings value);
    /**
     * Boxed Long, so an organisation can have no members group id at all, read back as null.
     */
    public Long realmGet$membersGroupId();
    public void realmSet$membersGroupId(Long value);
}
