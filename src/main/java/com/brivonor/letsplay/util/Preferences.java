/*
 * Persists app settings and per-user session data in one private SharedPreferences file, which is
 * opened on first access and then kept in a static field. The typed add overloads and the getters
 * with defaults form the base layer. The other methods wrap them for specific settings: objects
 * are stored as JSON strings through Gson or the JSON helper, and doubles are stored as raw long
 * bits. Writes use apply, so the in-memory value changes at once and the disk write happens in the
 * background. migrate must be given the database version stored before an upgrade, so it can drop
 * or rebuild values whose format changed.
 */
package com.brivonor.letsplay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.activity.registration.RegistrationInfo;
import com.brivonor.letsplay.core.Currency;
import com.brivonor.letsplay.core.ad.Ad;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.deserializer.VenueDeserializer;
import com.brivonor.letsplay.util.filter.MapEventFilter;
import com.brivonor.letsplay.util.filter.MapPeopleFilter;
import com.brivonor.letsplay.util.prefs.FilterPrefs;
import com.brivonor.letsplay.util.prefs.GlobalPrefs;
import com.brivonor.letsplay.util.prefs.PermissionPrefs;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Static facade over the single private SharedPreferences file "BrivoNorPrefs". Every key
 * string below is persisted, so renaming a constant makes values already stored under the old key
 * unreachable.
 */
public class Preferences {

    /**
     * Null until the first instance() call, then shared by every static method here.
     */
    private static SharedPreferences prefs;

    /**
     * Prefix for most keys. Keys declared without it, such as SHOW_NO_SMS, USER_ID and USER_AUTH,
     * are stored bare, so both naming forms live in the same file.
     */
    public static String NAMESPACE = "com.icmobilelab.brivonor.";
    public static String SHOW_NO_SMS = "shownosms";
    public static String GROUP_DOMAIN = "groupdomain";
    public static String USER_DOMAIN = "userdomain";
    public static String USER_ID = "userid";
    public static String USER_AUTH = "userauth";
    public final static String DB_VERSION = "dbversion";
    public static String USER_ASK_LOCATION = "userasklocation";
    public static String FB_NOTIF_REG = NAMESPACE + "fbnotifreg";
    private static final String IS_DEBUG = NAMESPACE + "isdebug";
    private static final String CURRENCY = NAMESPACE + "currency";
    public static String APP_VERSION = NAMESPACE + "appnewversion";
    private static final String SHOW_MORE_BUTTON = NAMESPACE + "showmorebutton";
    private static final String LAST_APP_VERSION_CHECK = NAMESPACE + "appversioncheck";
    private static final String BADGE_COUNT = NAMESPACE + "badgecount";
    public static final String PHONE_NUMBER_ID = NAMESPACE + "phonenumberid";
    public static String PHONE_NUMBER = NAMESPACE + "phonenumber";
    private static final String LAST_MAP_LNG = NAMESPACE + "lastmaplng";
    private static final String LAST_MAP_LAT = NAMESPACE + "lastmaplat";
    private static final String LAST_MAP_ZOOM = NAMESPACE + "lastmapzoom";
    private static final String MAP_EVENT_FILTER = NAMESPACE + "mapeventfilter";
    private static final String MAP_PEOPLE_FILTER = NAMESPACE + "mappeoplefilter";
    private static final String AFFILIATE_CHECKED = NAMESPACE + "affiliatechecked";
    private static final String AFFILIATE_ID = NAMESPACE + "affiliateid";
    private static final String DEFAULT_PLAYER_QUERY = NAMESPACE + "defaultplayerquery";
    private static final String DEFAULT_EVENT_QUERY = NAMESPACE + "defaulteventquery";
    private static final String INTERCOM_PARAMS = NAMESPACE + "intercomparams";
    private static final String DEFAULT_PAYMENT_METHOD_ID = NAMESPACE + "defaultpaymentmethodid";
    private static final String DEFAULT_SPORT_ID = NAMESPACE + "defaultsportid";
    public static String PAYMENT_FIRST_LAUNCH = NAMESPACE + "paymentfirstlaunch";
    private static final String RECENTLY_USED_VENUE = NAMESPACE + "recentvenue";
    public static String REGISTRATION_INFO = NAMESPACE + "registration_info";
    public static String SIGNUP_JOIN_REASONS = NAMESPACE  + "joinreasons";
    public static String TUTORIAL_LIVE_FEED = NAMESPACE + "tutorial.livefeed";
    public static String TUTORIAL_CREATE_EVENT = NAMESPACE + "tutorial.createevent";
    public static String ADS = NAMESPACE + "ads";
    /**
     * Helper objects for related groups of settings; Permissions.migrate is run at the end of
     * migrate below.
     */
    public static final PermissionPrefs Permissions = new PermissionPrefs();
    public static final FilterPrefs Filter = new FilterPrefs();
    public static final GlobalPrefs Global = new GlobalPrefs();

    /**
     * Stored bare, without NAMESPACE.
     */
    private static final String HAS_NUTS_CODE = "hasnutscode";

    private static void setup() {
        prefs = App.getInstance().getSharedPreferences("BrivoNorPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first callers open the file only once; later calls just
     * return the cached reference. App.getInstance() must be available at the first call.
     */
    private static synchronized SharedPreferences instance() {
        if(prefs == null)
            setup();
        return prefs;
    }

    /**
     * Each add uses its own editor and apply, so several adds in a row are not one atomic change.
     * Passing a null string makes SharedPreferences remove the key.
     */
    public static void add(String key, String value) {
        SharedPreferences.Editor e = instance().edit();
        e.putString(key, value);
        e.apply();
    }

    public static void add(String key, Set<String> value) {
        SharedPreferences.Editor e = instance().edit();
        e.putStringSet(key, value);
        e.apply();
    }

    public static void add(String key, float value) {
        SharedPreferences.Editor e = instance().edit();
        e.putFloat(key, value);
        e.apply();
    }

    public static void add(String key, long value) {
        SharedPreferences.Editor e = instance().edit();
        e.putLong(key, value);
        e.apply();
    }

    public static void add(String key, int value) {
        SharedPreferences.Editor e = instance().edit();
        e.putInt(key, value);
        e.apply();
    }

    public static void add(String key, boolean value) {
        SharedPreferences.Editor e = instance().edit();
        e.putBoolean(key, value);
        e.apply();
    }

    /**
     * Any exception, such as a ClassCastException when the key holds another type, is logged and
     * the default is returned. The int, long, float and string getters and the private set getter
     * do the same.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        boolean prop = defaultValue;
        try{
            prop = instance().getBoolean(key, defaultValue);
        }catch(Exception e){
            Logger.c(e);
        }
        return prop;
    }

    public static Set<String> getStringSet(String key) {
        // Unlike the other getters this one does not catch exceptions; a missing key yields a new
        // empty set rather than null.
        return instance().getStringSet(key, new HashSet<String>(0));
    }

    public static String getString(String key, String defaultValue) {
        String prop = defaultValue;
        try{
            prop = instance().getString(key, defaultValue);
        }catch(Exception e){
            Logger.c(e);
        }
        return prop;
    }

    private static Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> prop = defaultValue;
        try{
            prop = instance().getStringSet(key, defaultValue);
        }catch(Exception e){
            Logger.c(e);
        }
        return prop;
    }
    /**
     * Returns null when the key is absent, which several methods below use to detect an unset
     * value.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static long getLong(String key, long defaultValue) {
        long prop = defaultValue;
        try{
            prop = instance().getLong(key, defaultValue);
        }catch(Exception e){
            Logger.c(e);
        }
        return prop;
    }

    public static int getInt(String key, int defaultValue) {
        int prop = defaultValue;
        try{
            prop = instance().getInt(key, defaultValue);
        }catch(Exception e){
            Logger.c(e);
        }
        return prop;
    }

    public static float getFloat(String key, float defaultValue) {
        float prop = defaultValue;
        try{
            prop = instance().getFloat(key, defaultValue);
        }catch(Exception e){
            Logger.c(e);
        }
        return prop;
    }

    public static void remove(String key) {
        instance().edit().remove(key).apply();
    }

    /**
     * A user counts as present only when a positive id is stored; the -1 default and any zero or
     * negative id mean no user.
     */
    public static boolean hasUser() {
        return getCurrentUserId() > 0;
    }

    public static long getCurrentUserId() {
        return getLong(USER_ID, -1);
    }

    /**
     * The jabber id must be non-null and contain "@"; the domain is the text after the first "@",
     * so "u@d" stores "d". The header wraps both values in quotes, for example Token token="t",
     * jabber_id="u@d". The id, header and domain are written as three separate applies.
     */
    public static void setCurrentUser(User user) {
        String jabberId = user.getJabberId();
        add(USER_ID, user.getId());
        String auth = "Token token=\"" + user.getUserToken() + "\", jabber_id=\"" + jabberId + "\"";
        add(USER_AUTH, auth);
        add(USER_DOMAIN, jabberId.split("@")[1]);
    }

    public static String getJabberDomain() {
        return getString(USER_DOMAIN);
    }

    /**
     * Returns an empty string, not null, when no header is stored.
     */
    public static String getAuthHeader() {
        return getString(USER_AUTH, "");
    }

    /**
     * USER_DOMAIN stays stored; hasUser turns false because USER_ID is gone.
     */
    public static void clearUser() {
        remove(USER_ID);
        remove(USER_AUTH);
    }

    public static void clearAuthHeader() {
        remove(USER_AUTH);
    }

    /**
     * The flag is scoped to a user by appending the id to the key: user 42 uses
     * "userasklocation42", and with no user the key ends in -1.
     */
    public static boolean hasAskedForLocation() {
        return getBoolean(USER_ASK_LOCATION + getCurrentUserId(), false);
    }

    public static void setAskedForLocation() {
        add(USER_ASK_LOCATION + getCurrentUserId(), true);
    }

    public static boolean showNoSms() {
        return getBoolean(SHOW_NO_SMS, false);
    }

    public static void setShowNoSms(boolean showNoSms) {
        add(SHOW_NO_SMS, showNoSms);
    }

    public static void setCurrency(Currency currency) {
        Gson gson = GSON.get();
        add(CURRENCY, gson.toJson(currency));
    }

    /**
     * With nothing stored this returns a new default Currency rather than null. Stored JSON is not
     * guarded here, unlike the map filters, so a parse failure propagates.
     */
    public static Currency getCurrency() {
        Gson gson = GSON.get();
        String json = getString(CURRENCY);
        if(json == null)
            return new Currency();
        return gson.fromJson(json, Currency.class);
    }

    public static boolean hasRegisteredFacebookNotification() {
        return getBoolean(FB_NOTIF_REG, false);
    }

    public static void setRegisteredFacebookNotification() {
        add(FB_NOTIF_REG, true);
    }

    public static void setShowMoreButton(boolean bool) {
        add(SHOW_MORE_BUTTON, bool);
    }

    public static boolean showMoreButton() {
        return getBoolean(SHOW_MORE_BUTTON, true);
    }

    /**
     * Removes every key in the file, including the session and the per-user location flags.
     */
    public static void clear() {
        SharedPreferences.Editor e = instance().edit();
        e.clear();
        e.apply();
    }

    public static Date getLastAppUpdateCheck() {
        // A missing value gives 0, the epoch, so an app that never checked reads as checked long
        // ago.
        return new Date(Preferences.getLong(LAST_APP_VERSION_CHECK, 0));
    }
    public static void updateLastAppUpdateCheck() {
        Preferences.add(LAST_APP_VERSION_CHECK, Time.now().getTime());
    }

    public static int getAppVersion() {
        return Preferences.getInt(APP_VERSION, 0);
    }

    public static void setAppVersion(int version) {
        Preferences.add(APP_VERSION, version);
    }
    /**
     * Empty JSON and unparsable JSON both yield a fresh default filter, so callers never receive
     * null.
     */
    public static MapEventFilter getMapEventFilter(){
        String preference = getString(MAP_EVENT_FILTER);
        if(TextUtils.isEmpty(preference)){
            return new MapEventFilter();
        }

        MapEventFilter filter;
        try{
            filter = new Gson().fromJson(preference, MapEventFilter.class);
        }catch(Exception ex){
            filter = new MapEventFilter();
        }

        return filter;
    }

    public static MapPeopleFilter getMapPeopleFilter(){
        String preference = getString(MAP_PEOPLE_FILTER);
        if(TextUtils.isEmpty(preference)){
            return new MapPeopleFilter();
        }

        MapPeopleFilter filter;
        try{
            filter = new Gson().fromJson(preference, MapPeopleFilter.class);
        }catch(Exception ex){
            filter = new MapPeopleFilter();
        }

        return filter;
    }

    /**
     * Null removes the key, so the next get builds a default filter. Each save also logs the
     * serialized filter.
     */
    public static void setMapEventFilter(MapEventFilter filter){
        if(filter == null)
            remove(MAP_EVENT_FILTER);
        else{
            String mapFilter = new Gson().toJson(filter, MapEventFilter.class);
            Logger.e("MapEventFilter", mapFilter);
            add(MAP_EVENT_FILTER, mapFilter);
        }
    }

    public static void setMapPeopleFilter(MapPeopleFilter filter){
        if(filter == null)
            remove(MAP_PEOPLE_FILTER);
        else {
            String mapFilter = new Gson().toJson(filter, MapPeopleFilter.class);
            Logger.e("MapPeopleFilter", mapFilter);
            add(MAP_PEOPLE_FILTER, mapFilter);
        }
    }

    public static int getBadgeCount() {
        return getInt(BADGE_COUNT, 0);
    }

    /**
     * Negative counts are ignored: neither the launcher badge nor the stored value changes. Zero
     * clears the badge and a positive count shows it; the stored count is written after the badge
     * call.
     */
    public static void setBadgeCount(int count) {
        if(count < 0) return;

        if(count == 0)
            ShortcutBadger.removeCount(App.getInstance());
        else
            ShortcutBadger.applyCount(App.getInstance(), count);
        add(BADGE_COUNT, count);
    }

    /**
     * Read-modify-write without locking. A result below zero is dropped: a stored 2 minus 5 gives
     * -3, which setBadgeCount ignores, so the count stays 2 rather than becoming 0.
     */
    public static void decreaseBadgeCount(int toReduce){
        int existing = getBadgeCount();
        existing -= toReduce;
        setBadgeCount(existing);
    }

    public static void increaseBadgeCount(int toAdd){
        int existing = getBadgeCount();
        existing += toAdd;
        setBadgeCount(existing);
    }

    /**
     * SharedPreferences has no double type, so each coordinate's raw 64-bit pattern is stored as a
     * long to keep full precision instead of narrowing to float.
     */
    public static void setLastMapPosition(Coordinates coordinates){
        if(coordinates == null){
            remove(LAST_MAP_LAT);
            remove(LAST_MAP_LNG);
        }else {
            add(LAST_MAP_LAT, Double.doubleToRawLongBits(coordinates.getLatitude()));
            add(LAST_MAP_LNG, Double.doubleToRawLongBits(coordinates.getLongitude()));
        }
    }

    public static Coordinates getLastMapPosition(){
        // A missing key reads as bits 0, which is 0.0. As a result the position (0, 0) cannot be
        // told apart from an unset one, and both return null.
        double lat = Double.longBitsToDouble(getLong(LAST_MAP_LAT, 0));
        double lng = Double.longBitsToDouble(getLong(LAST_MAP_LNG, 0));
        if(lat == 0 && lng == 0) return null;
        // The constructor receives longitude first, then latitude.
        return new Coordinates(lng, lat);
    }

    public static void setLastMapZoom(float zoom){
        Preferences.add(LAST_MAP_ZOOM, zoom);
    }

    public static float getLastMapZoom(){
        return getFloat(LAST_MAP_ZOOM, 0);
    }

    /**
     * Zoom is reset to 0, the same value getLastMapZoom returns when nothing was saved.
     */
    public static void clearLastMapPositionAndZoom(){
        setLastMapPosition(null);
        setLastMapZoom(0);
    }

    public static String getPhoneNumberId() {
        return getString(PHONE_NUMBER_ID);
    }

    public static String getPhoneNumber() {
        return getString(PHONE_NUMBER);
    }

    public static void setAffiliateChecked(boolean bool) {
        add(AFFILIATE_CHECKED, bool);
    }

    /**
     * Defaults to true, so with no stored value the affiliate check counts as already done.
     */
    public static boolean hasCheckedAffiliate() {
        return getBoolean(AFFILIATE_CHECKED, true);
    }

    public static void setAffiliateId(long id) {
        add(AFFILIATE_ID, id);
    }

    public static long getAffiliateId() {
        return getLong(AFFILIATE_ID, 0);
    }

    /**
     * Stored under a bare key; getBranchParams returns null when nothing is stored.
     */
    public static void setBranchParams(JSON json) {
        add("referring_params", json.toString());
    }

    public static JSON getBranchParams() {
        String json = getString("referring_params");

        return !TextUtils.isEmpty(json) ? new JSON(json) : null;
    }

    /**
     * Takes the "signup" object nested in the stored params, or null when no params are stored.
     */
    public static JSON getSignupParams() {
        JSON params = getBranchParams();

        return params != null ? params.getJSONObject("signup") : null;
    }

    public static void setPlayerSearchDefaults(String query) {
        add(DEFAULT_PLAYER_QUERY, query);
    }

    public static String getPlayerSearchDefaults() {
        return Preferences.getString(DEFAULT_PLAYER_QUERY);
    }

    public static void setEventSearchDefaults(String query) {
        add(DEFAULT_EVENT_QUERY, query);
    }

    public static String getEventSearchDefaults() {
        return Preferences.getString(DEFAULT_EVENT_QUERY);
    }

    public static void setBranchUri(String uri) {
        add("branch_uri", uri);
    }
    public static String getBranchUri() {
        return getString("branch_uri");
    }

    /**
     * Reports whether the key exists, whatever type its value has.
     */
    public static boolean has(String key) {
        return instance().contains(key);
    }

    public static void setIntercomParams(String json) {
        Preferences.add(INTERCOM_PARAMS, json);
    }

    /**
     * Returns an empty JSON rather than null when unset.
     */
    public static JSON getIntercomParams() {
        String json = Preferences.getString(INTERCOM_PARAMS);
        if(TextUtils.isEmpty(json)) return new JSON();
        return new JSON(json);
    }

    /**
     * Defaults to true; no method in this class writes this key.
     */
    public static boolean isPaymentFirstLaunch() {
        return Preferences.getBoolean(PAYMENT_FIRST_LAUNCH, true);
    }

    public static void setDefaultPaymentMethodId(String id) {
        add(DEFAULT_PAYMENT_METHOD_ID, id);
    }

    public static String getDefaultPaymentMethodId() {
        return getString(DEFAULT_PAYMENT_METHOD_ID);
    }

    /**
     * Null when unset. Otherwise the JSON written from Venue.toJson is parsed back through
     * VenueDeserializer.
     */
    public static Venue getRecentlyUsedVenue() {
        String json = getString(RECENTLY_USED_VENUE);
        if(TextUtils.isEmpty(json))
            return null;
        return VenueDeserializer.parse(new JSON(json));
    }

    /**
     * A null venue leaves the previously stored venue in place rather than clearing it.
     */
    public static void setRecentlyUsedVenue(Venue venue) {
        if(venue != null)
            add(RECENTLY_USED_VENUE, venue.toJson());
    }

    /**
     * Each threshold also covers all older versions, so an upgrade from 453 or below runs all
     * three steps.
     */
    public static void migrate(int dbVersionBefore) {
        if(dbVersionBefore <= 453) {
            Preferences.remove(DEFAULT_EVENT_QUERY);
            Preferences.remove(DEFAULT_PLAYER_QUERY);
        }
        if(dbVersionBefore <= 471)
            Preferences.remove(CURRENCY);
        if(dbVersionBefore <= 491) {
            // Rebuilds USER_DOMAIN from the stored header. For Token token="t", jabber_id="u@d",
            // the split on "," takes ' jabber_id="u@d"', the split on "=" takes '"u@d"', stripping
            // quotes leaves u@d, and the text after "@" stores d.
            String auth = getAuthHeader();
            if(!Utils.isEmpty(auth)) {
                String userDomain = auth.split(",")[1].split("=")[1].replaceAll("\"", "");
                add(USER_DOMAIN, userDomain.split("@")[1]);
            }
        }

        // Permission settings run their own migration on every call, after the steps above.
        Permissions.migrate(dbVersionBefore);
    }

    public static void setSportId(int sportId) {
        add(DEFAULT_SPORT_ID, sportId);
    }

    public static int getSportId() {
        return getInt(DEFAULT_SPORT_ID, 0);
    }

    /**
     * Stores the object's toString, which getRegistrationInfo later passes back into the
     * RegistrationInfo constructor.
     */
    public static void setRegistrationInfo(RegistrationInfo info) {
        SharedPreferences.Editor e = instance().edit();
        e.putString(REGISTRATION_INFO, info.toString());
        e.apply();
    }

    public static void clearRegistrationInfo() {
        remove(REGISTRATION_INFO);
    }

    public static RegistrationInfo getRegistrationInfo() {
        String json = getString(REGISTRATION_INFO);
        // Missing info becomes an instance built from an empty string, never null.
        if(TextUtils.isEmpty(json)) return new RegistrationInfo("");
        return new RegistrationInfo(json);
    }

    /**
     * The tutorial name itself is the key, for example TUTORIAL_LIVE_FEED.
     */
    public static boolean hasSeenTutorial(String tutorialName){
        return Preferences.getBoolean(tutorialName, false);
    }

    public static void setHasSeenTutorial(String tutorialName, boolean bool){
        Preferences.add(tutorialName, bool);
    }

    public static boolean hasSetNutsCode() {
        return getBoolean(HAS_NUTS_CODE, false);
    }

    public static void setHasNutsCode(boolean bool) {
        add(HAS_NUTS_CODE, bool);
    }

    public static void setAds(JSON ads) {
        // Null ads are stored as null, which removes the key, so getAd then returns null.
        String json = ads == null ? null : ads.toString();
        add(ADS, json);
    }

    public static Ad getAd(String location) {
        String json = getString(ADS);
        if(TextUtils.isEmpty(json))
            return null;

        JSON ads = new JSON(json);
        // optJSONObject yields null when the location has no entry, and that null is passed on to
        // Ad.Companion.parse.
        return Ad.Companion.parse(ads.optJSONObject(location));
    }
}
