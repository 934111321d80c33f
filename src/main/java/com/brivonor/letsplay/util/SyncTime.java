/*
 * Each sync kind pairs a Preferences key with an interval. shouldSyncX compares now with the
 * stored time, and setXSyncTime stores now, so callers check, sync and then record the time. The
 * per-object checks take the object's own lastSyncTime and the shared five-minute interval instead
 * of a key. All times come from Time.getSystemTime, the device clock, so moving the clock moves
 * when syncs fall due.
 */
package com.brivonor.letsplay.util;

import java.util.concurrent.TimeUnit;

/**
 * When each background sync last ran, kept in Preferences as device milliseconds, and whether it
 * is due again. A sync that never ran reads 0 and is always due.
 */
public class SyncTime {

    private static final String LAST_USER_SYNC_TIME = Preferences.NAMESPACE + "lastusersync";
    private static final String LAST_SPORT_SYNC_TIME = Preferences.NAMESPACE + "lastsportsync";
    private static final String LAST_USER_SPORTS_SYNC_TIME = Preferences.NAMESPACE + "lastusersportssync";
    private static final String LAST_CONTACTS_SYNC_TIME = Preferences.NAMESPACE + "lastcontactssync";
    private static final String LAST_EVENT_SYNC_TIME = Preferences.NAMESPACE + "lasteventsync";
    private static final String LAST_ORGANISATIONS_SYNC_TIME = Preferences.NAMESPACE + "lastorgsync";
    private static final String LAST_GROUP_SYNC_TIME = Preferences.NAMESPACE + "lastgroupsync";
    private static final String LAST_FRIENDS_SYNC_TIME = Preferences.NAMESPACE + "lastfriendssync";
    private static final String LAST_GROUP_REQUEST_SYNC_TIME = Preferences.NAMESPACE + "lastgrouprequestsync";
    /**
     * The only key visible outside the class, so it is the only one callers can hand to
     * resetSyncTime by name.
     */
    public static final String LAST_NOTIF_SYNC_TIME = Preferences.NAMESPACE + "lastnotifsync";
    private static final String LAST_FEATURES_SYNC_TIME = Preferences.NAMESPACE + "lastfeaturessync";
    private static final String LAST_AVAILABILITIES_SYNC_TIME = Preferences.NAMESPACE + "lastavailabilitiessync";

    /**
     * How long each kind of data is trusted before it is fetched again.
     */
    private static final long USER_INTERVAL = TimeUnit.HOURS.toMillis(1);
    private static final long SPORT_INTERVAL = TimeUnit.DAYS.toMillis(1);
    private static final long USER_SPORTS_INTERVAL = TimeUnit.HOURS.toMillis(1);
    private static final long CONTACTS_INTERVAL = TimeUnit.DAYS.toMillis(1);
    private static final long EVENTS_INTERVAL = TimeUnit.MINUTES.toMillis(15);
    private static final long ORGANISATIONS_INTERVAL = TimeUnit.HOURS.toMillis(1);
    private static final long FRIENDS_INTERVAL = TimeUnit.MINUTES.toMillis(15);
    /**
     * The shortest windows: group requests and notifications fall due after 5 minutes, events and
     * friends after 15.
     */
    private static final long GROUP_REQUEST_INTERVAL = TimeUnit.MINUTES.toMillis(5);
    private static final long NOTIFICATIONS_INTERVAL = TimeUnit.MINUTES.toMillis(5);
    private static final long FEATURES_INTERVAL = TimeUnit.HOURS.toMillis(1);
    private static final long AVAILABILITIES_INTERVAL = TimeUnit.HOURS.toMillis(1);
    /**
     * For a single stored event, club or user, judged by its own lastSyncTime.
     */
    private static final long OBJECT_INTERVAL = TimeUnit.MINUTES.toMillis(5);

    public static boolean shouldSyncUser() {
        return isDue(LAST_USER_SYNC_TIME, USER_INTERVAL);
    }

    public static void setUserSyncTime() {
        touch(LAST_USER_SYNC_TIME);
    }

    public static boolean shouldSyncSports() {
        return isDue(LAST_SPORT_SYNC_TIME, SPORT_INTERVAL);
    }

    public static void setSportSyncTime() {
        touch(LAST_SPORT_SYNC_TIME);
    }

    public static boolean shouldSyncUserSports() {
        return isDue(LAST_USER_SPORTS_SYNC_TIME, USER_SPORTS_INTERVAL);
    }

    public static void setUserSportsSyncTime() {
        touch(LAST_USER_SPORTS_SYNC_TIME);
    }

    public static boolean shouldSyncContacts() {
        return isDue(LAST_CONTACTS_SYNC_TIME, CONTACTS_INTERVAL);
    }

    public static void setContactsSyncTime() {
        touch(LAST_CONTACTS_SYNC_TIME);
    }

    public static boolean shouldSyncEvents() {
        return isDue(LAST_EVENT_SYNC_TIME, EVENTS_INTERVAL);
    }

    public static void setEventSyncTime() {
        touch(LAST_EVENT_SYNC_TIME);
    }

    public static boolean shouldSyncOrganisations() {
        return isDue(LAST_ORGANISATIONS_SYNC_TIME, ORGANISATIONS_INTERVAL);
    }

    public static void setOrganisationsSyncTime() {
        touch(LAST_ORGANISATIONS_SYNC_TIME);
    }

    /**
     * The raw stored time, or 0 if never set; groups have no interval here, so callers judge
     * freshness from this value.
     */
    public static long lastGroupSyncTime() {
        return Preferences.getLong(LAST_GROUP_SYNC_TIME, 0);
    }

    public static void setGroupSyncTime() {
        touch(LAST_GROUP_SYNC_TIME);
    }

    /**
     * The raw stored time, or 0 if never set, for callers that need the time itself rather than
     * shouldSyncFriends' yes or no.
     */
    public static long lastFriendsSyncTime() {
        return Preferences.getLong(LAST_FRIENDS_SYNC_TIME, 0);
    }

    public static boolean shouldSyncFriends() {
        return isDue(LAST_FRIENDS_SYNC_TIME, FRIENDS_INTERVAL);
    }

    public static void setFriendsSyncTime() {
        touch(LAST_FRIENDS_SYNC_TIME);
    }

    public static boolean shouldSyncGroupRequests() {
        return isDue(LAST_GROUP_REQUEST_SYNC_TIME, GROUP_REQUEST_INTERVAL);
    }

    public static void setGroupRequestSyncTime() {
        touch(LAST_GROUP_REQUEST_SYNC_TIME);
    }

    public static boolean shouldSyncNotifications() {
        return isDue(LAST_NOTIF_SYNC_TIME, NOTIFICATIONS_INTERVAL);
    }

    public static void setNotificationsSyncTime() {
        touch(LAST_NOTIF_SYNC_TIME);
    }

    public static boolean shouldSyncFeatures() {
        return isDue(LAST_FEATURES_SYNC_TIME, FEATURES_INTERVAL);
    }

    public static void setFeaturesSyncTime() {
        touch(LAST_FEATURES_SYNC_TIME);
    }

    public static boolean shouldSyncAvailabilities() {
        return isDue(LAST_AVAILABILITIES_SYNC_TIME, AVAILABILITIES_INTERVAL);
    }

    public static void setAvailabilitiesSyncTime() {
        touch(LAST_AVAILABILITIES_SYNC_TIME);
    }

    /**
     * Judges an event by its own stored time, e.g. one synced 3 minutes ago gives 180000 < 300000,
     * which is not due, and 0 is always due.
     */
    public static boolean shouldSyncEvent(long lastSyncTime) {
        return isDue(lastSyncTime, OBJECT_INTERVAL);
    }

    public static boolean shouldSyncOrganisation(long lastSyncTime) {
        return isDue(lastSyncTime, OBJECT_INTERVAL);
    }

    /**
     * Unlike shouldSyncUser(), which reads the hourly key, this overload takes a stored user's own
     * time against five minutes.
     */
    public static boolean shouldSyncUser(long lastSyncTime) {
        return isDue(lastSyncTime, OBJECT_INTERVAL);
    }

    /**
     * Forgets the stored time under key, so that sync is due at once.
     */
    public static void resetSyncTime(String key) {
        Preferences.remove(key);
    }

    private static boolean isDue(String key, long interval) {
        // A missing key reads 0, so the time since it is far larger than any interval.
        return isDue(Preferences.getLong(key, 0), interval);
    }

    private static boolean isDue(long lastSyncTime, long interval) {
        // Due once exactly interval has passed, e.g. 900000 >= 900000 at 15 minutes for events. A
        // stored time ahead of the clock, after the clock moves back, gives a negative difference,
        // so the sync is not due until interval has passed after that stored time.
        return Time.getSystemTime() - lastSyncTime >= interval;
    }

    private static void touch(String key) {
        // Stores the time of this call, so calling it after a sync finishes starts the next window
        // from then, not from when the sync began.
        Preferences.add(key, Time.getSystemTime());
    }
}
