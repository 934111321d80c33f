/*
 * Routes each persistence operation for a fixed set of 37 model classes to the matching io.realm
 * proxy class, whose static methods do the actual work. The set is built once in the static block.
 * Most methods then test their Class argument, or the class recovered from an object, against each
 * model class with equals, call the one matching proxy, and throw the inherited missing-proxy
 * exception when none matches. Objects may arrive as proxies or as plain instances, so the copy
 * and insert paths first reduce a proxy to its model class through getSuperclass.
 * getSimpleClassNameImpl and getClazzImpl are inverse name lookups that must stay in step, and
 * newInstance fills a shared context before it builds a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediates a set of model classes and converts between the internal in-realm schema representation and
 * their corresponding model classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this mediator can route. The static block fills it once at class
     * load and then wraps it read-only, so getModelClasses hands out the same instance on each
     * call, and any add or remove on it throws UnsupportedOperationException. The dispatch methods
     * below each carry one branch per class in this set. A class added here without matching
     * branches in every method would reach the missing-proxy exception in the methods that lack
     * it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 37 equals the number of add calls below. HashSet is backed by a
        // HashMap, which rounds 37 up to a table of 64 buckets with a resize threshold of 48 at
        // the default 0.75 load factor. Filling all 37 entries therefore never triggers a rehash
        // during class initialization.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(37);
        // The order of these add calls has no effect on the set, because HashSet keeps no
        // insertion order. Iterating MODEL_CLASSES yields the classes in an order set by their
        // hash codes, not by the order of these lines, so no caller can rely on Sms coming first.
        modelClasses.add(com.brivonor.letsplay.util.sms.Sms.class);
        modelClasses.add(com.brivonor.letsplay.core.user.UserSport.class);
        modelClasses.add(com.brivonor.letsplay.core.user.UserCoordinate.class);
        modelClasses.add(com.brivonor.letsplay.core.user.UserChild.class);
        modelClasses.add(com.brivonor.letsplay.core.user.User.class);
        modelClasses.add(com.brivonor.letsplay.core.user.SessionPrefItem.class);
        modelClasses.add(com.brivonor.letsplay.core.user.Rating.class);
        modelClasses.add(com.brivonor.letsplay.core.user.ProfileDataItem.class);
        modelClasses.add(com.brivonor.letsplay.core.user.ContactDetailItem.class);
        modelClasses.add(com.brivonor.letsplay.core.user.BlockedUsers.class);
        modelClasses.add(com.brivonor.letsplay.core.user.Availability.class);
        modelClasses.add(com.brivonor.letsplay.core.tag.Tag.class);
        modelClasses.add(com.brivonor.letsplay.core.sport.Sport.class);
        modelClasses.add(com.brivonor.letsplay.core.play.Player.class);
        modelClasses.add(com.brivonor.letsplay.core.play.Play.class);
        modelClasses.add(com.brivonor.letsplay.core.payment.PayoutAccount.class);
        modelClasses.add(com.brivonor.letsplay.core.organisation.OrganisationSettings.class);
        modelClasses.add(com.brivonor.letsplay.core.organisation.Organisation.class);
        modelClasses.add(com.brivonor.letsplay.core.notification.Notification.class);
        modelClasses.add(com.brivonor.letsplay.core.messaging.ChatThread.class);
        modelClasses.add(com.brivonor.letsplay.core.messaging.ChatMessage.class);
        modelClasses.add(com.brivonor.letsplay.core.location.Venue.class);
        modelClasses.add(com.brivonor.letsplay.core.location.Postcode.class);
        modelClasses.add(com.brivonor.letsplay.core.location.Coordinates.class);
        modelClasses.add(com.brivonor.letsplay.core.group.GroupRequest.class);
        modelClasses.add(com.brivonor.letsplay.core.group.GroupMember.class);
        modelClasses.add(com.brivonor.letsplay.core.group.Group.class);
        modelClasses.add(com.brivonor.letsplay.core.event.Repeatable.class);
        modelClasses.add(com.brivonor.letsplay.core.event.MarkedEvent.class);
        modelClasses.add(com.brivonor.letsplay.core.event.EventSchedule.class);
        modelClasses.add(com.brivonor.letsplay.core.event.Event.class);
        modelClasses.add(com.brivonor.letsplay.core.contact.PhoneNumber.class);
        modelClasses.add(com.brivonor.letsplay.core.contact.ContactBook.class);
        modelClasses.add(com.brivonor.letsplay.core.contact.Contact.class);
        modelClasses.add(com.brivonor.letsplay.core.Device.class);
        modelClasses.add(com.brivonor.letsplay.core.DataItem.class);
        modelClasses.add(com.brivonor.letsplay.affiliate.AffiliateEvent.class);
        // The set is wrapped only after all 37 adds have run, and the local modelClasses reference
        // never leaves the static block. After initialization no code can change the set, so every
        // method below sees the same fixed membership.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new mutable map on each call, pairing each model class with the schema description
     * its proxy reports through the static getExpectedObjectSchemaInfo. Callers may change the
     * returned map without affecting later calls, since nothing here keeps a reference to it. Each
     * proxy method is called once per class on every invocation, so any cost or exception in those
     * calls is paid again each time this method runs.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the model set, capacity 37 gives a table of 64 buckets with a threshold of 48,
        // so the 37 puts below fit without growth.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(37);
        // The key is the model class, not the proxy class. A lookup that uses a proxy's Class
        // object misses, because Class equality is identity; a caller that holds a proxy must use
        // its superclass as the key.
        infoMap.put(com.brivonor.letsplay.util.sms.Sms.class, io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.UserSport.class, io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.UserCoordinate.class, io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.UserChild.class, io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.getExpectedObjectSchemaInfo());
        // Key and proxy must pair up. If the User key were given another proxy's schema, the map
        // would report the wrong layout for User, and nothing here would detect the mismatch.
        infoMap.put(com.brivonor.letsplay.core.user.User.class, io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.SessionPrefItem.class, io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.Rating.class, io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.ProfileDataItem.class, io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.ContactDetailItem.class, io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.BlockedUsers.class, io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.user.Availability.class, io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.tag.Tag.class, io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.sport.Sport.class, io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.play.Player.class, io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.play.Play.class, io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.payment.PayoutAccount.class, io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.organisation.OrganisationSettings.class, io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.organisation.Organisation.class, io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.notification.Notification.class, io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.messaging.ChatThread.class, io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.messaging.ChatMessage.class, io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.location.Venue.class, io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.location.Postcode.class, io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.location.Coordinates.class, io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.group.GroupRequest.class, io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.group.GroupMember.class, io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.group.Group.class, io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.event.Repeatable.class, io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.event.MarkedEvent.class, io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.event.EventSchedule.class, io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.event.Event.class, io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.contact.PhoneNumber.class, io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.contact.ContactBook.class, io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.contact.Contact.class, io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.getExpectedObjectSchemaInfo());
        // Device and DataItem are keyed like every other class here. The map covers all 37
        // classes, including DataItem, which has no test of its own in hasPrimaryKeyImpl.
        infoMap.put(com.brivonor.letsplay.core.Device.class, io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.brivonor.letsplay.core.DataItem.class, io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last of the 37 puts. A model class added to MODEL_CLASSES needs a matching
        // put here, or the returned map will have no expected schema for it.
        infoMap.put(com.brivonor.letsplay.affiliate.AffiliateEvent.class, io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.getExpectedObjectSchemaInfo());
        // The map itself is returned rather than a read-only view, unlike the set that
        // getModelClasses returns.
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class by passing schemaInfo to that class's proxy,
     * through its static createColumnInfo. This method does not read schemaInfo itself. Matching
     * uses Class.equals, so only the exact model class selects a branch. A proxy's Class object,
     * or a subclass of a model class, matches none of the 37 tests and ends at the missing-proxy
     * exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever it enforces on clazz applies to every
        // branch below. Moving it below the chain would let a matching class skip it entirely.
        checkClass(clazz);

        // There is no else, but each branch returns, so at most one proxy is called. The order of
        // the tests affects only how many comparisons run, not which branch wins, because no two
        // model classes are equal.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            return io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.createColumnInfo(schemaInfo);
        }
        // User is the fifth test in this chain, so a request for User runs five equals comparisons
        // before the proxy is called. The same User position holds in every other dispatch chain
        // in this class.
        if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.createColumnInfo(schemaInfo);
        }
        // Device and DataItem sit directly in the core package rather than in a sub-package. The
        // branch works like every other one, because only the Class object is compared and the
        // package plays no part.
        if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.createColumnInfo(schemaInfo);
        }
        // AffiliateEvent is the last of the 37 tests, so a request for it runs all 37 equals
        // comparisons. An unknown class also runs all 37 before it reaches the exception.
        if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 37 model classes, for example a proxy class
        // or a subclass of a model. The exception is built by the inherited helper and thrown
        // here, so this method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to a short name string, which for each of the 37 classes is the simple
     * Java class name without its package. getClazzImpl below is its exact inverse, and the two
     * must change together. If a string is renamed in one method but not the other, a class turned
     * into a name can no longer be turned back. Example: Sms.class yields "Sms", and
     * getClazzImpl("Sms") yields Sms.class again.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass guards the comparisons. A class that passes it but
        // matches no branch still ends at the final throw.
        checkClass(clazz);

        // Because the package is dropped, two model classes with the same simple name in different
        // packages would get the same string. No two of the 37 classes share a simple name, so
        // every returned string is unique and the reverse lookup stays unambiguous.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            return "Sms";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return "UserSport";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return "UserCoordinate";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return "UserChild";
        }
        // The returned string is the exact, case-sensitive name that getClazzImpl compares
        // against. Returning "user" here would break the round trip, because "user".equals("User")
        // is false.
        if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return "User";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return "SessionPrefItem";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return "Rating";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return "ProfileDataItem";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return "ContactDetailItem";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return "BlockedUsers";
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return "Availability";
        }
        if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return "Tag";
        }
        if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return "Sport";
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return "Player";
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return "Play";
        }
        if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return "PayoutAccount";
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return "OrganisationSettings";
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return "Organisation";
        }
        if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return "Notification";
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return "ChatThread";
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return "ChatMessage";
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return "Venue";
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return "Postcode";
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return "Coordinates";
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return "GroupRequest";
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return "GroupMember";
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return "Group";
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return "Repeatable";
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return "MarkedEvent";
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return "EventSchedule";
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return "Event";
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return "PhoneNumber";
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return "ContactBook";
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return "Contact";
        }
        if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return "Device";
        }
        if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return "DataItem";
        }
        // The last name in the chain. A model class added here also needs its string in
        // getClazzImpl, in the same spelling.
        if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return "AffiliateEvent";
        }
        // No default name is derived with getSimpleName, so a class outside the 37 never gets a
        // name. It gets the missing-proxy exception instead.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Resolves a name string back to its model class by exact, case-sensitive String.equals
     * against each of the 37 names, the reverse of getSimpleClassNameImpl. A name that matches
     * nothing ends at the missing-proxy exception. Examples are "sms" in lower case, or a fully
     * qualified class name with its package prefix.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs on the raw string before any comparison. If className is null and
        // checkClassName lets it through, the first equals call below throws NullPointerException.
        checkClassName(className);

        // Each test calls equals on className with a literal argument. Only a className that is
        // exactly "Sms" matches here; surrounding spaces or a package prefix make it fall through.
        if (className.equals("Sms")) {
            return com.brivonor.letsplay.util.sms.Sms.class;
        }
        if (className.equals("UserSport")) {
            return com.brivonor.letsplay.core.user.UserSport.class;
        }
        if (className.equals("UserCoordinate")) {
            return com.brivonor.letsplay.core.user.UserCoordinate.class;
        }
        if (className.equals("UserChild")) {
            return com.brivonor.letsplay.core.user.UserChild.class;
        }
        // Exact equality keeps "User" from matching "UserSport", "UserCoordinate" or "UserChild",
        // even though those tests come earlier. For the same reason the order of the tests cannot
        // cause a wrong match for any name here.
        if (className.equals("User")) {
            return com.brivonor.letsplay.core.user.User.class;
        }
        if (className.equals("SessionPrefItem")) {
            return com.brivonor.letsplay.core.user.SessionPrefItem.class;
        }
        if (className.equals("Rating")) {
            return com.brivonor.letsplay.core.user.Rating.class;
        }
        if (className.equals("ProfileDataItem")) {
            return com.brivonor.letsplay.core.user.ProfileDataItem.class;
        }
        // "ContactDetailItem", "ContactBook" and "Contact" share a prefix, as do "Play" and
        // "Player", "Group" and its request and member names, and "Event" and "EventSchedule".
        // Whole-string equality tells each of them apart.
        if (className.equals("ContactDetailItem")) {
            return com.brivonor.letsplay.core.user.ContactDetailItem.class;
        }
        if (className.equals("BlockedUsers")) {
            return com.brivonor.letsplay.core.user.BlockedUsers.class;
        }
        if (className.equals("Availability")) {
            return com.brivonor.letsplay.core.user.Availability.class;
        }
        if (className.equals("Tag")) {
            return com.brivonor.letsplay.core.tag.Tag.class;
        }
        if (className.equals("Sport")) {
            return com.brivonor.letsplay.core.sport.Sport.class;
        }
        if (className.equals("Player")) {
            return com.brivonor.letsplay.core.play.Player.class;
        }
        if (className.equals("Play")) {
            return com.brivonor.letsplay.core.play.Play.class;
        }
        if (className.equals("PayoutAccount")) {
            return com.brivonor.letsplay.core.payment.PayoutAccount.class;
        }
        if (className.equals("OrganisationSettings")) {
            return com.brivonor.letsplay.core.organisation.OrganisationSettings.class;
        }
        if (className.equals("Organisation")) {
            return com.brivonor.letsplay.core.organisation.Organisation.class;
        }
        if (className.equals("Notification")) {
            return com.brivonor.letsplay.core.notification.Notification.class;
        }
        if (className.equals("ChatThread")) {
            return com.brivonor.letsplay.core.messaging.ChatThread.class;
        }
        if (className.equals("ChatMessage")) {
            return com.brivonor.letsplay.core.messaging.ChatMessage.class;
        }
        if (className.equals("Venue")) {
            return com.brivonor.letsplay.core.location.Venue.class;
        }
        if (className.equals("Postcode")) {
            return com.brivonor.letsplay.core.location.Postcode.class;
        }
        if (className.equals("Coordinates")) {
            return com.brivonor.letsplay.core.location.Coordinates.class;
        }
        if (className.equals("GroupRequest")) {
            return com.brivonor.letsplay.core.group.GroupRequest.class;
        }
        if (className.equals("GroupMember")) {
            return com.brivonor.letsplay.core.group.GroupMember.class;
        }
        if (className.equals("Group")) {
            return com.brivonor.letsplay.core.group.Group.class;
        }
        if (className.equals("Repeatable")) {
            return com.brivonor.letsplay.core.event.Repeatable.class;
        }
        if (className.equals("MarkedEvent")) {
            return com.brivonor.letsplay.core.event.MarkedEvent.class;
        }
        if (className.equals("EventSchedule")) {
            return com.brivonor.letsplay.core.event.EventSchedule.class;
        }
        // "Event" is tested after "MarkedEvent" and "EventSchedule", but none of those tests can
        // capture it, since each compares the whole string.
        if (className.equals("Event")) {
            return com.brivonor.letsplay.core.event.Event.class;
        }
        if (className.equals("PhoneNumber")) {
            return com.brivonor.letsplay.core.contact.PhoneNumber.class;
        }
        if (className.equals("ContactBook")) {
            return com.brivonor.letsplay.core.contact.ContactBook.class;
        }
        if (className.equals("Contact")) {
            return com.brivonor.letsplay.core.contact.Contact.class;
        }
        if (className.equals("Device")) {
            return com.brivonor.letsplay.core.Device.class;
        }
        if (className.equals("DataItem")) {
            return com.brivonor.letsplay.core.DataItem.class;
        }
        if (className.equals("AffiliateEvent")) {
            return com.brivonor.letsplay.affiliate.AffiliateEvent.class;
        }
        // This is the string overload of the helper, used because no Class object exists for a
        // name that matched nothing.
        throw getMissingProxyClassException(className);
    }

    /**
     * Answers whether a class is keyed, using a single short-circuit OR of isAssignableFrom tests.
     * Postcode and DataItem have no test of their own in the chain. Unlike the other lookups, this
     * method has no checkClass call and no throw, so a class that is not a subtype of any listed
     * class yields false rather than an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom(clazz) is true when clazz is the listed class or any subclass of it, so
        // a proxy's Class object also answers true here, although the equals-based dispatch
        // elsewhere rejects it. Example: for the User proxy class,
        // User.class.isAssignableFrom(proxyClass) is true, so the OR stops at its fifth test,
        // after Sms, UserSport, UserCoordinate and UserChild fail. A class that matches nothing
        // runs all 35 tests and gets false.
        return com.brivonor.letsplay.util.sms.Sms.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.UserSport.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.UserCoordinate.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.UserChild.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.User.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.SessionPrefItem.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.Rating.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.ProfileDataItem.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.ContactDetailItem.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.BlockedUsers.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.user.Availability.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.tag.Tag.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.sport.Sport.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.play.Player.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.play.Play.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.payment.PayoutAccount.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.organisation.OrganisationSettings.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.organisation.Organisation.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.notification.Notification.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.messaging.ChatThread.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.messaging.ChatMessage.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.location.Venue.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.location.Coordinates.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.group.GroupRequest.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.group.GroupMember.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.group.Group.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.event.Repeatable.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.event.MarkedEvent.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.event.EventSchedule.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.event.Event.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.contact.PhoneNumber.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.contact.ContactBook.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.contact.Contact.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.core.Device.class.isAssignableFrom(clazz) ||
                com.brivonor.letsplay.affiliate.AffiliateEvent.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy object of the requested model class for a given row. The proxy
     * constructors take no arguments, so the realm, row, column info, default-value flag and
     * excluded fields are first stored in the context object from BaseRealm.objectContext. The
     * finally block clears that context on every exit, whether a proxy is returned, checkClass
     * fails, or no branch matches.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block so that the finally block can reach it. If
        // this fetch itself fails, nothing has been stored yet and there is nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. An argument of any other
            // type throws ClassCastException inside the try, and the finally block still runs
            // clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after set, inside the try. If it throws, the finally block still
            // clears what set stored, so a rejected class does not leave its row behind in the
            // context.
            checkClass(clazz);

            if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
                // clazz.cast checks the new proxy against E at run time. It succeeds because each
                // proxy is a subtype of its model class, which is also the relation that
                // copyOrUpdate relies on when it calls getSuperclass.
                return clazz.cast(new io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_UserRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_event_EventRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_DeviceRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_core_DataItemRealmProxy());
            }
            if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
                return clazz.cast(new io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy());
            }
            // Even this throw passes through the finally block, so a class with no proxy leaves
            // the context empty just as a successful construction does.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally keeps one call's realm, row and flags from remaining in the
            // context for the next construction. Without it, an exception anywhere above would
            // leave those values in place.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set rather than a copy, so repeated calls cost nothing and all
     * callers see the same instance and contents.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the stored object when update is true, by handing it to
     * its proxy's static copyOrUpdate. The call also passes that class's column info from
     * realm.getSchema(). The cache map and import flags are forwarded unchanged, so a caller can
     * share one cache across several calls. There is no checkClass here; an object whose resolved
     * class is not one of the 37 ends at the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The tests use the resolved clazz. For a proxy instance such as a managed Sms,
        // getSuperclass gives Sms.class; for a plain Sms created with new, getClass already gives
        // Sms.class, so both match this first branch. A plain instance of a subclass of Sms
        // resolves to that subclass, matches nothing, and falls through to the exception.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            // Column info is looked up by the model class and cast to the proxy's own column-info
            // type. The cast relies on the schema returning that type for Sms.class; any other
            // ColumnInfo subclass would throw ClassCastException here, before the proxy is called.
            return clazz.cast(io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.SmsColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.util.sms.Sms.class), (com.brivonor.letsplay.util.sms.Sms) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.UserSportColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.UserSport.class), (com.brivonor.letsplay.core.user.UserSport) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.UserCoordinateColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.UserCoordinate.class), (com.brivonor.letsplay.core.user.UserCoordinate) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.UserChildColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.UserChild.class), (com.brivonor.letsplay.core.user.UserChild) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            // The User branch follows the same pattern: column info for User.class, a cast to
            // User's column-info type, and a cast of obj to User. The obj cast cannot fail,
            // because clazz was derived from obj itself.
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.User.class), (com.brivonor.letsplay.core.user.User) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.SessionPrefItemColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.SessionPrefItem.class), (com.brivonor.letsplay.core.user.SessionPrefItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.RatingColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.Rating.class), (com.brivonor.letsplay.core.user.Rating) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.ProfileDataItemColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.ProfileDataItem.class), (com.brivonor.letsplay.core.user.ProfileDataItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.ContactDetailItemColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.ContactDetailItem.class), (com.brivonor.letsplay.core.user.ContactDetailItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.BlockedUsersColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.BlockedUsers.class), (com.brivonor.letsplay.core.user.BlockedUsers) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.AvailabilityColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.user.Availability.class), (com.brivonor.letsplay.core.user.Availability) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.tag.Tag.class), (com.brivonor.letsplay.core.tag.Tag) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.SportColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.sport.Sport.class), (com.brivonor.letsplay.core.sport.Sport) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Player.class), (com.brivonor.letsplay.core.play.Player) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.PlayColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class), (com.brivonor.letsplay.core.play.Play) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.PayoutAccountColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.payment.PayoutAccount.class), (com.brivonor.letsplay.core.payment.PayoutAccount) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.OrganisationSettingsColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.organisation.OrganisationSettings.class), (com.brivonor.letsplay.core.organisation.OrganisationSettings) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.OrganisationColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.organisation.Organisation.class), (com.brivonor.letsplay.core.organisation.Organisation) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.notification.Notification.class), (com.brivonor.letsplay.core.notification.Notification) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.ChatThreadColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.messaging.ChatThread.class), (com.brivonor.letsplay.core.messaging.ChatThread) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.ChatMessageColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.messaging.ChatMessage.class), (com.brivonor.letsplay.core.messaging.ChatMessage) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.VenueColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.location.Venue.class), (com.brivonor.letsplay.core.location.Venue) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.PostcodeColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.location.Postcode.class), (com.brivonor.letsplay.core.location.Postcode) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.CoordinatesColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.location.Coordinates.class), (com.brivonor.letsplay.core.location.Coordinates) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.GroupRequestColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.group.GroupRequest.class), (com.brivonor.letsplay.core.group.GroupRequest) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.GroupMemberColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.group.GroupMember.class), (com.brivonor.letsplay.core.group.GroupMember) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.group.Group.class), (com.brivonor.letsplay.core.group.Group) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.RepeatableColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.event.Repeatable.class), (com.brivonor.letsplay.core.event.Repeatable) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.MarkedEventColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.event.MarkedEvent.class), (com.brivonor.letsplay.core.event.MarkedEvent) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.EventScheduleColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.event.EventSchedule.class), (com.brivonor.letsplay.core.event.EventSchedule) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.event.Event.class), (com.brivonor.letsplay.core.event.Event) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.PhoneNumber.class), (com.brivonor.letsplay.core.contact.PhoneNumber) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.ContactBookColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class), (com.brivonor.letsplay.core.contact.ContactBook) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.Contact.class), (com.brivonor.letsplay.core.contact.Contact) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.Device.class), (com.brivonor.letsplay.core.Device) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.DataItem.class), (com.brivonor.letsplay.core.DataItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            // This is the last branch, reached after 37 comparisons. The final result goes through
            // clazz.cast, so what the proxy returns must be an AffiliateEvent or a subtype of it.
            return clazz.cast(io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.copyOrUpdate(realm, (io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.AffiliateEventColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.affiliate.AffiliateEvent.class), (com.brivonor.letsplay.affiliate.AffiliateEvent) obj, update, cache, flags));
        }
        // Classes outside the 37, including a plain subclass of a model class, end here, because
        // the equals tests above accept only exact model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into realm through its proxy's static insert and returns the long that the
     * call produces. The cache maps written objects to long values and is forwarded unchanged, so
     * one map can be shared across calls. Routing uses the same proxy-or-plain resolution as
     * copyOrUpdate, and unknown classes reach the exception in the final else.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

        // Unlike the chains above, this one uses else if. Each branch returns, so the behaviour is
        // the same: at most one proxy insert runs, and the only branch that can match is the one
        // for the resolved class.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            // The cast to Sms cannot fail: the branch is entered only when object's own class, or
            // its superclass for a proxy, equals Sms.class.
            return io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.insert(realm, (com.brivonor.letsplay.util.sms.Sms) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.UserSport) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.UserCoordinate) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.UserChild) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.User) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.SessionPrefItem) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.Rating) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.ProfileDataItem) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.ContactDetailItem) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.BlockedUsers) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.Availability) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.insert(realm, (com.brivonor.letsplay.core.tag.Tag) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.insert(realm, (com.brivonor.letsplay.core.sport.Sport) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.insert(realm, (com.brivonor.letsplay.core.play.Player) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.insert(realm, (com.brivonor.letsplay.core.play.Play) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insert(realm, (com.brivonor.letsplay.core.payment.PayoutAccount) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insert(realm, (com.brivonor.letsplay.core.organisation.OrganisationSettings) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.insert(realm, (com.brivonor.letsplay.core.organisation.Organisation) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.insert(realm, (com.brivonor.letsplay.core.notification.Notification) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.insert(realm, (com.brivonor.letsplay.core.messaging.ChatThread) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.insert(realm, (com.brivonor.letsplay.core.messaging.ChatMessage) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.insert(realm, (com.brivonor.letsplay.core.location.Venue) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.insert(realm, (com.brivonor.letsplay.core.location.Postcode) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insert(realm, (com.brivonor.letsplay.core.location.Coordinates) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.insert(realm, (com.brivonor.letsplay.core.group.GroupRequest) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.insert(realm, (com.brivonor.letsplay.core.group.GroupMember) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.insert(realm, (com.brivonor.letsplay.core.group.Group) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.Repeatable) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.MarkedEvent) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.EventSchedule) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.Event) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.insert(realm, (com.brivonor.letsplay.core.contact.PhoneNumber) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.insert(realm, (com.brivonor.letsplay.core.contact.ContactBook) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.insert(realm, (com.brivonor.letsplay.core.contact.Contact) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.insert(realm, (com.brivonor.letsplay.core.Device) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.DataItem) object, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.insert(realm, (com.brivonor.letsplay.affiliate.AffiliateEvent) object, cache);
        } else {
            // Reached only for a resolved class outside the 37. Nothing has been written by this
            // method at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every object in objects, choosing the proxy from the first element alone. The first
     * element goes through the single-object insert of its proxy. If more remain, the same
     * iterator, now past the first element, is handed to that proxy's iterator insert, so no
     * element is visited twice. One cache map, sized to the collection, is shared by both calls,
     * and an empty collection writes nothing and does not throw.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared with the iterator insert below. Calling
        // objects.iterator() again there would restart at the first element, which the
        // single-object insert has already handled.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null when the collection is empty. It is read only inside the hasNext
        // block, so the null is never dereferenced.
        RealmModel object = null;
        // Sized from objects.size(). HashMap rounds the capacity up to a power of two, so for 5
        // objects the table starts at 8 buckets with a threshold of 6, and 5 entries fit without
        // growth. An empty collection gives capacity 0, which HashMap accepts.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The routing below needs a first element to fix the class. Without one no class is known,
        // and the method returns with nothing written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) object.getClass().getSuperclass()
                    : (Class<RealmModel>) object.getClass();

            // The class tests use the first element only. A null first element never gets here:
            // instanceof is false for null, so getClass is called on it and throws
            // NullPointerException.
            if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
                // The first element is written on its own, and the cache it may fill is the same
                // map that the iterator insert receives next.
                io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.insert(realm, (com.brivonor.letsplay.util.sms.Sms) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.UserSport) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.UserCoordinate) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.UserChild) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.User) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
                io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.SessionPrefItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
                io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.Rating) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
                io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.ProfileDataItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
                io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.ContactDetailItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
                io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.BlockedUsers) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
                io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.insert(realm, (com.brivonor.letsplay.core.user.Availability) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
                io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.insert(realm, (com.brivonor.letsplay.core.tag.Tag) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
                io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.insert(realm, (com.brivonor.letsplay.core.sport.Sport) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
                io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.insert(realm, (com.brivonor.letsplay.core.play.Player) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
                io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.insert(realm, (com.brivonor.letsplay.core.play.Play) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
                io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insert(realm, (com.brivonor.letsplay.core.payment.PayoutAccount) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
                io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insert(realm, (com.brivonor.letsplay.core.organisation.OrganisationSettings) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
                io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.insert(realm, (com.brivonor.letsplay.core.organisation.Organisation) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
                io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.insert(realm, (com.brivonor.letsplay.core.notification.Notification) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
                io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.insert(realm, (com.brivonor.letsplay.core.messaging.ChatThread) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
                io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.insert(realm, (com.brivonor.letsplay.core.messaging.ChatMessage) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
                io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.insert(realm, (com.brivonor.letsplay.core.location.Venue) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
                io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.insert(realm, (com.brivonor.letsplay.core.location.Postcode) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
                io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insert(realm, (com.brivonor.letsplay.core.location.Coordinates) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
                io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.insert(realm, (com.brivonor.letsplay.core.group.GroupRequest) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
                io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.insert(realm, (com.brivonor.letsplay.core.group.GroupMember) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
                io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.insert(realm, (com.brivonor.letsplay.core.group.Group) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
                io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.Repeatable) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
                io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.MarkedEvent) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
                io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.EventSchedule) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
                io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.insert(realm, (com.brivonor.letsplay.core.event.Event) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
                io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.insert(realm, (com.brivonor.letsplay.core.contact.PhoneNumber) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
                io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.insert(realm, (com.brivonor.letsplay.core.contact.ContactBook) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
                io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.insert(realm, (com.brivonor.letsplay.core.contact.Contact) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
                io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.insert(realm, (com.brivonor.letsplay.core.Device) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
                io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.insert(realm, (com.brivonor.letsplay.core.DataItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
                io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.insert(realm, (com.brivonor.letsplay.affiliate.AffiliateEvent) object, cache);
            } else {
                // This throw comes before any iterator insert, so for an unknown first class this
                // method writes nothing from the collection.
                throw getMissingProxyClassException(clazz);
            }

            // Checked again because a one-element collection has nothing left after the first
            // insert. Skipping the iterator insert in that case avoids handing an exhausted
            // iterator to the proxy.
            if (iterator.hasNext()) {
                // The second chain repeats the first chain's class tests, so one proxy handles
                // both the first element and the rest. Later elements are not classified here, so
                // every element after the first goes to the first element's proxy. Example: for
                // three Sms objects, the first goes to the single-object insert and the other two
                // to the iterator insert.
                if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
                    // The iterator is passed as is, already past the first element, together with
                    // the cache. The elements it yields are typed only as RealmModel, and this
                    // method does not check their classes.
                    io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
                    io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
                    io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
                    io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
                    io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
                    io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
                    io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
                    io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
                    io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
                    io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
                    io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
                    io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
                    io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
                    io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
                    io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
                    io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
                    io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
                    io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
                    io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
                    io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
                    io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
                    io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
                    io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
                    io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
                    io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
                    io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
                    io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
                    io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
                    io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
                    io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
                    io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
                    io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
                    io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This else can be reached only if the two chains tested different class
                    // lists. While they match, the first chain's throw has already stopped every
                    // unknown class before this point.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes like the single-object insert, but calls each proxy's insertOrUpdate instead of
     * insert. It returns that call's long and forwards the cache in the same way. Objects are
     * resolved to their model class by the same proxy-or-plain rule, and there is no checkClass
     * call.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<RealmModel>) obj.getClass().getSuperclass()
                : (Class<RealmModel>) obj.getClass();

        // Sms comes first, as in every chain in this class. Keeping the same class order in every
        // method makes it straightforward to check that each one covers all 37 classes.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            // The cast of obj to Sms cannot fail: the branch is entered only when obj's class, or
            // a proxy's superclass, equals Sms.class.
            return io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.util.sms.Sms) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.UserSport) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.UserCoordinate) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.UserChild) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.User) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.SessionPrefItem) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.Rating) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.ProfileDataItem) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.ContactDetailItem) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.BlockedUsers) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.Availability) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.tag.Tag) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.sport.Sport) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.play.Player) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.play.Play) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.payment.PayoutAccount) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.organisation.OrganisationSettings) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.organisation.Organisation) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.notification.Notification) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.messaging.ChatThread) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.messaging.ChatMessage) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.location.Venue) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.location.Postcode) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.location.Coordinates) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.group.GroupRequest) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.group.GroupMember) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.group.Group) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.Repeatable) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.MarkedEvent) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.EventSchedule) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.Event) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.contact.PhoneNumber) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.contact.ContactBook) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.contact.Contact) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.Device) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.DataItem) obj, cache);
        }
        else if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.affiliate.AffiliateEvent) obj, cache);
        } else {
            // Unknown classes end here without any write. The exception comes from the same
            // inherited helper used by insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate follows the pattern of the collection insert above.
     * The first element fixes the proxy, goes through that proxy's single-object insertOrUpdate,
     * and the remaining elements go to its iterator insertOrUpdate with the same cache. An empty
     * collection writes nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases, so the first element is handled once and the iterator
        // overload continues from the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the collection. For 100 objects HashMap allocates 128 buckets with a
        // threshold of 96, so the map resizes only if the proxies put more than 96 entries into
        // it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without a first element there is no class to route on, and the method returns without
        // writing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) object.getClass().getSuperclass()
                    : (Class<RealmModel>) object.getClass();

            // The first element also goes through insertOrUpdate, not insert, so the first element
            // and the rest are handled by the same kind of operation.
            if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
                io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.util.sms.Sms) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.UserSport) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.UserCoordinate) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.UserChild) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
                io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.User) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
                io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.SessionPrefItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
                io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.Rating) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
                io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.ProfileDataItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
                io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.ContactDetailItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
                io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.BlockedUsers) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
                io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.user.Availability) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
                io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.tag.Tag) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
                io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.sport.Sport) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
                io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.play.Player) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
                io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.play.Play) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
                io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.payment.PayoutAccount) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
                io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.organisation.OrganisationSettings) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
                io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.organisation.Organisation) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
                io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.notification.Notification) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
                io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.messaging.ChatThread) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
                io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.messaging.ChatMessage) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
                io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.location.Venue) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
                io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.location.Postcode) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
                io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.location.Coordinates) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
                io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.group.GroupRequest) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
                io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.group.GroupMember) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
                io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.group.Group) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
                io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.Repeatable) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
                io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.MarkedEvent) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
                io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.EventSchedule) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
                io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.event.Event) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
                io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.contact.PhoneNumber) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
                io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.contact.ContactBook) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
                io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.contact.Contact) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
                io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.Device) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
                io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.core.DataItem) object, cache);
            } else if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
                io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.insertOrUpdate(realm, (com.brivonor.letsplay.affiliate.AffiliateEvent) object, cache);
            } else {
                // Thrown before the iterator overload runs, so an unknown first class means this
                // method writes nothing from the collection.
                throw getMissingProxyClassException(clazz);
            }

            // Skipped for a one-element collection, whose iterator is empty after the first call.
            if (iterator.hasNext()) {
                // As in the collection insert, the tests repeat on the same clazz, so the rest of
                // the elements go to the first element's proxy with no per-element class check
                // here.
                if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
                    io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
                    io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
                    io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
                    io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
                    io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
                    io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
                    io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
                    io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
                    io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
                    io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
                    io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
                    io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
                    io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
                    io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
                    io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
                    io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
                    io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
                    io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
                    io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
                    io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
                    io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
                    io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
                    io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
                    io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
                    io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
                    io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
                    io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
                    io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
                    io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
                    io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
                    io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
                    io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
                    io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
                    io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reachable only if this chain and the one above it list different classes.
                    // With identical lists, unknown classes have already been thrown out above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a stored object of the requested model class from a JSONObject by
     * delegating to the matching proxy, with update passed through unchanged. A JSONException from
     * the proxy propagates to the caller as is. Matching is by exact class, after checkClass.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // checkClass comes first, as in the other Class-keyed lookups, so its checks apply before
        // any proxy reads the JSON.
        checkClass(clazz);

        // clazz.cast turns the proxy's result into E with a run-time check, and throws
        // ClassCastException if the result is not an Sms or a subtype of it.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // A class outside the 37 reaches this throw before any JSON is read, so json is left
        // untouched.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of the requested class from an Android JsonReader through its proxy. Unlike
     * the JSONObject variant, it takes no update flag. The reader is passed as is, so whatever the
     * proxy reads also advances the caller's reader, and an IOException propagates without any
     * cleanup here.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // checkClass runs before anything is read from the stream, so a class it rejects leaves
        // the reader where it was.
        checkClass(clazz);

        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            // The proxy reads from the shared reader. If it fails partway, the reader stays at
            // whatever position the failure left it.
            return clazz.cast(io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.createUsingJsonStream(realm, reader));
        }
        // For an unmatched class, this throw happens before any read, so the stream position is
        // unchanged.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a stored object through its proxy. The copy starts at depth 0 and
     * is bounded by maxDepth. The cache map is forwarded unchanged to the proxy. There is no
     * checkClass call here.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, there is no instanceof test: the superclass is taken directly, so
        // only a proxy instance resolves to its model class. A plain model object resolves to its
        // own superclass, which selects a branch only if that superclass is one of the 37 model
        // classes.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The starting depth 0 is fixed here, and maxDepth is forwarded without any range check,
        // so a negative value reaches the proxy exactly as given.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_util_sms_SmsRealmProxy.createDetachedCopy((com.brivonor.letsplay.util.sms.Sms) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserSportRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.UserSport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.UserCoordinate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserChildRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.UserChild) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_UserRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.SessionPrefItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_RatingRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.Rating) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.ProfileDataItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.ContactDetailItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_BlockedUsersRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.BlockedUsers) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_user_AvailabilityRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.user.Availability) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_tag_TagRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.tag.Tag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_sport_SportRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.sport.Sport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.play.Player) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.play.Play) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.payment.PayoutAccount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.organisation.OrganisationSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.organisation.Organisation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_notification_NotificationRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.notification.Notification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatThreadRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.messaging.ChatThread) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.messaging.ChatMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_VenueRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.location.Venue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_PostcodeRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.location.Postcode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_location_CoordinatesRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.location.Coordinates) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRequestRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.group.GroupRequest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.group.GroupMember) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_group_GroupRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.group.Group) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_RepeatableRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.event.Repeatable) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_MarkedEventRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.event.MarkedEvent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventScheduleRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.event.EventSchedule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_event_EventRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.event.Event) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_PhoneNumberRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.contact.PhoneNumber) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.contact.ContactBook) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_contact_ContactRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.contact.Contact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DeviceRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.Device) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_core_DataItemRealmProxy.createDetachedCopy((com.brivonor.letsplay.core.DataItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return clazz.cast(io.realm.com_brivonor_letsplay_affiliate_AffiliateEventRealmProxy.createDetachedCopy((com.brivonor.letsplay.affiliate.AffiliateEvent) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is not one of the 37 classes, for example when a plain model
        // instance is passed instead of a proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports false for each of the 37 model classes, so none of them is treated as embedded.
     * Matching uses equals with no checkClass. A proxy's Class object, or any class outside the
     * list, reaches the missing-proxy exception instead of getting false, unlike
     * hasPrimaryKeyImpl, which returns false for unknown classes.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch returns the same constant. The branches still matter, because they decide
        // which classes get false and which reach the exception.
        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            return false;
        }
        if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            return false;
        }
        // An unknown class throws here instead of being reported as not embedded.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never returns normally. Each of the 37 model classes throws the not-embedded exception with
     * its fully qualified name, and any other class throws the missing-proxy exception, which
     * agrees with isEmbedded returning false for every class here. unmanagedObject, realm, cache
     * and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // getSuperclass is called without an instanceof test, so managedObject is expected to be a
        // proxy instance. A null managedObject throws NullPointerException here, before any branch
        // runs.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(com.brivonor.letsplay.util.sms.Sms.class)) {
            // Sms is not embedded, so the helper builds the exception from the fully qualified
            // class name and it is thrown at once. The message therefore carries the package,
            // unlike the simple names used by getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.brivonor.letsplay.util.sms.Sms");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.UserSport.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.UserSport");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.UserCoordinate.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.UserCoordinate");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.UserChild.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.UserChild");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.User.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.User");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.SessionPrefItem.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.SessionPrefItem");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.Rating.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.Rating");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.ProfileDataItem.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.ProfileDataItem");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.ContactDetailItem.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.ContactDetailItem");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.BlockedUsers.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.BlockedUsers");
        } else if (clazz.equals(com.brivonor.letsplay.core.user.Availability.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.user.Availability");
        } else if (clazz.equals(com.brivonor.letsplay.core.tag.Tag.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.tag.Tag");
        } else if (clazz.equals(com.brivonor.letsplay.core.sport.Sport.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.sport.Sport");
        } else if (clazz.equals(com.brivonor.letsplay.core.play.Player.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.play.Player");
        } else if (clazz.equals(com.brivonor.letsplay.core.play.Play.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.play.Play");
        } else if (clazz.equals(com.brivonor.letsplay.core.payment.PayoutAccount.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.payment.PayoutAccount");
        } else if (clazz.equals(com.brivonor.letsplay.core.organisation.OrganisationSettings.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.organisation.OrganisationSettings");
        } else if (clazz.equals(com.brivonor.letsplay.core.organisation.Organisation.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.organisation.Organisation");
        } else if (clazz.equals(com.brivonor.letsplay.core.notification.Notification.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.notification.Notification");
        } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatThread.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.messaging.ChatThread");
        } else if (clazz.equals(com.brivonor.letsplay.core.messaging.ChatMessage.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.messaging.ChatMessage");
        } else if (clazz.equals(com.brivonor.letsplay.core.location.Venue.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.location.Venue");
        } else if (clazz.equals(com.brivonor.letsplay.core.location.Postcode.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.location.Postcode");
        } else if (clazz.equals(com.brivonor.letsplay.core.location.Coordinates.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.location.Coordinates");
        } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupRequest.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.group.GroupRequest");
        } else if (clazz.equals(com.brivonor.letsplay.core.group.GroupMember.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.group.GroupMember");
        } else if (clazz.equals(com.brivonor.letsplay.core.group.Group.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.group.Group");
        } else if (clazz.equals(com.brivonor.letsplay.core.event.Repeatable.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.event.Repeatable");
        } else if (clazz.equals(com.brivonor.letsplay.core.event.MarkedEvent.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.event.MarkedEvent");
        } else if (clazz.equals(com.brivonor.letsplay.core.event.EventSchedule.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.event.EventSchedule");
        } else if (clazz.equals(com.brivonor.letsplay.core.event.Event.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.event.Event");
        } else if (clazz.equals(com.brivonor.letsplay.core.contact.PhoneNumber.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.contact.PhoneNumber");
        } else if (clazz.equals(com.brivonor.letsplay.core.contact.ContactBook.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.contact.ContactBook");
        } else if (clazz.equals(com.brivonor.letsplay.core.contact.Contact.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.contact.Contact");
        } else if (clazz.equals(com.brivonor.letsplay.core.Device.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.Device");
        } else if (clazz.equals(com.brivonor.letsplay.core.DataItem.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.core.DataItem");
        } else if (clazz.equals(com.brivonor.letsplay.affiliate.AffiliateEvent.class)) {
            throw getNotEmbeddedClassException("com.brivonor.letsplay.affiliate.AffiliateEvent");
        } else {
            // Classes outside the 37 get the missing-proxy exception. This keeps the same split as
            // isEmbedded: known classes are reported as not embedded, unknown ones as having no
            // proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true; no argument or state affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
