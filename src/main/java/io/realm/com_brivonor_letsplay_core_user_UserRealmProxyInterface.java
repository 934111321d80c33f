/*
 * Declares the Realm accessor pairs for the stored user record: login and external ids, a linked
 * coordinate, activity and creation dates, address details, and sync and lookup flags.
 * Preferences, profile data and contact details are each lists of links to small key-value
 * records. Organisations, by contrast, are referred to only by numeric id. lastSyncTime is a
 * primitive long and so always has a value.
 */
package io.realm;

import com.brivonor.letsplay.core.user.ContactDetailItem;
import com.brivonor.letsplay.core.user.ProfileDataItem;
import com.brivonor.letsplay.core.user.SessionPrefItem;
import com.brivonor.letsplay.core.user.UserCoordinate;

import java.util.Date;

public interface com_brivonor_letsplay_core_user_UserRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$userToken();
    public void realmSet$userToken(String value);
    /**
     * Coordinates link to a separate stored UserCoordinate object, which may be null.
     */
    public UserCoordinate realmGet$coordinates();
    public void realmSet$coordinates(UserCoordinate value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$facebookId();
    public void realmSet$facebookId(String value);
    public String realmGet$digitsId();
    public void realmSet$digitsId(String value);
    /**
     * Preferences and profile data are lists of linked key-value objects, so reading one value
     * means scanning the list for its key.
     */
    public RealmList<SessionPrefItem> realmGet$sessionPreferences();
    public void realmSet$sessionPreferences(RealmList<SessionPrefItem> value);
    public RealmList<ProfileDataItem> realmGet$sessionProfileDatas();
    public void realmSet$sessionProfileDatas(RealmList<ProfileDataItem> value);
    public Date realmGet$lastActive();
    public void realmSet$lastActive(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public String realmGet$userSegment();
    public void realmSet$userSegment(String value);
    public String realmGet$referrerType();
    public void realmSet$referrerType(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public RealmList<ContactDetailItem> realmGet$contactDetails();
    public void realmSet$contactDetails(RealmList<ContactDetailItem> value);
    public String realmGet$jabberId();
    public void realmSet$jabberId(String value);
    public String realmGet$branchUri();
    public void realmSet$branchUri(String value);
    /**
     * Organisation membership is a list of Long ids, matching the long id of the organisation
     * record rather than linking to it.
     */
    public RealmList<Long> realmGet$organisationIds();
    public void realmSet$organisationIds(RealmList<Long> value);
    public long realmGet$lastSyncTime();
    public void realmSet$lastSyncTime(long value);
    /**
     * Boxed Booleans, so null is a third state besides true and false.
     */
    public Boolean realmGet$lookingForClub();
    public void realmSet$lookingForClub(Boolean value);
    public Boolean realmGet$lookingToVolunteer();
    public void realmSet$lookingToVolunteer(Boolean value);
}
