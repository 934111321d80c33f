/*
 * Reads and writes app-wide configuration in a SharedPreferences file of its own named "config",
 * kept apart from the Preferences helper the other classes use. This configuration includes the
 * preferences file name, the database name and the API address. Every call fetches that file from
 * the App instance. The string getters return a hard-coded default when a key is absent.
 */
package com.brivonor.letsplay.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivonor.letsplay.App;

import java.util.HashSet;
import java.util.Set;

public class GlobalPrefs {

    public static final String GC_API_URL = "config.api.url";
    public static final String GC_API_URLS = "config.api.urls";


    public static final String GC_DB_NAME = "config.db.name";
    public static final String GC_PREFS_NAME = "config.prefs.name";

    public static final String GLOBAL_CONFIG = "config";

    private SharedPreferences get() {
        return App.getInstance()
                .getSharedPreferences(GLOBAL_CONFIG, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * following get already sees the new value.
     */
    public void set(String key, String value) {
        get().edit()
                .putString(key, value)
                .apply();
    }

    public String get(String key, String def) {
        return get().getString(key, def);
    }

    public void setDbName(String name) {
        set(GC_DB_NAME, name);
    }

    public void setPrefsName(String name) {
        set(GC_PREFS_NAME, name);
    }

    public void setApiUrl(String url) {
        set(GC_API_URL, url);
    }

    public String getPrefsName() {
        return get(GC_PREFS_NAME, "BrivoNorPrefs");
    }

    public String getDbName() {
        return get(GC_DB_NAME, "brivonor.realm");
    }

    public String getApiUrl() {
        return get(GC_API_URL, "https://api.sportsapp.example");
    }

    public Set<String> getApiUrls() {
        return get().getStringSet(GC_API_URLS, new HashSet<>());
    }

    public void setApiUrls(Set<String> urls) {
        get().edit().putStringSet(GC_API_URLS, urls).apply();
    }
}
