/*
 * Lazily creates one shared wrapper around Firebase Remote Config and exposes static readers for
 * string and boolean values. The first call to instance() initializes the Firebase app, registers
 * in-app defaults from an XML resource and sets a one-hour minimum fetch interval, and
 * fetchAndActivate later pulls server values. Payment availability combines a per-user flag from
 * the local database with a remote flag.
 */
package com.brivonor.letsplay.firebase;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.util.db.DB;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;

public class Firebase {

    public final FirebaseRemoteConfig config;

    private static Firebase firebase;

    private Firebase() {
        FirebaseApp app = FirebaseApp.initializeApp(App.getInstance());
        config = FirebaseRemoteConfig.getInstance(app);
        setDefaults();
    }

    private void setDefaults() {
        config.setDefaultsAsync(R.xml.firebase_remote_config_defaults);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1))
                .build();
        config.setConfigSettingsAsync(configSettings);
    }

    /**
     * Synchronized so concurrent first calls cannot build two instances and initialize Firebase
     * twice.
     */
    public static synchronized Firebase instance() {
        if(firebase == null) {
            firebase = new Firebase();
        }
        return firebase;
    }

    public static void fetchAndActivate() {
        instance().config.fetchAndActivate();
    }

    public static String getString(String key) {
        return instance().config.getString(key);
    }

    public static boolean getBoolean(String key) {
        return instance().config.getBoolean(key);
    }

    /**
     * True when the current user's wrapped profile enables payments or the remote flag is on; with
     * no current user only the remote flag counts. The database is closed in finally even if the
     * lookup throws.
     */
    public static boolean isPaymentsEnabled() {
        DB db = new DB();
        try {
            User user = db.getCurrentUser();
            return (user != null && user.wrap().isPaymentsEnabled()) || getBoolean(Params.PAYMENTS_ENABLED);
        } finally {
            db.close();
        }
    }

    /**
     * Remote Config keys read through getString and getBoolean.
     */
    public static class Params {
        public static final String PAYMENTS_ENABLED = "payments_enabled";
        public static final String PAYMENT_SETUP_BUTTON = "copy_playpayments_setupbutton";
        public static final String PAYMENT_ENABLE_BUTTON = "enablePaymentText";
        public static final String PAYMENT_ENABLE_HEADER = "copy_playpayments_setupheader";
        public static final String PAYMENT_TRACK_BUTTON = "copy_playpayments_trackbutton";
    }
}
