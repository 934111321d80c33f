package com.brivonor.letsplay;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.brivonor.letsplay.firebase.Analytics;
import com.facebook.FacebookSdk;
import com.brivonor.letsplay.firebase.Firebase;
import com.brivonor.letsplay.signal.NetSignal;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;
import com.mapbox.mapboxsdk.Mapbox;
import com.twitter.sdk.android.core.Twitter;

import io.branch.referral.Branch;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * The application. It holds the process-wide instance, the Realm configurations, the serial sync
 * queue and the task pool, and runs the one-time SDK set-up.
 */
public class App extends Application {

    /**
     * Version of the local data. Raising it migrates the stored preferences once and, because
     * the disk Realm is only a cache of server data, recreates that file.
     */
    private static final int DB_VERSION = 509;

    private static App instance;

    private RealmConfiguration realmConfig;
    private RealmConfiguration realmMemConfig;
    private ExecutorService syncService;
    private ExecutorService asyncService;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        syncService = Executors.newSingleThreadExecutor();
        asyncService = Executors.newFixedThreadPool(4);

        getRealmConfig();
        migrate();

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        listenToNetwork();

        // The SDK's init provider does this on a device; starting it here too is harmless and needs no
        // provider to have run first.
        FacebookSdk.sdkInitialize(this);
        Analytics.init(this);
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        Branch.getAutoInstance(this);
        Twitter.initialize(this);
        Firebase.fetchAndActivate();
    }

    /**
     * Runs Preferences.migrate once for each install that was last opened with an older data
     * version, then records the current one. A fresh install has none and only records it.
     */
    private void migrate() {
        int dbVersionBefore = Preferences.getInt(Preferences.DB_VERSION, 0);
        if (dbVersionBefore < DB_VERSION) {
            if (dbVersionBefore > 0) {
                Preferences.migrate(dbVersionBefore);
            }
            Preferences.add(Preferences.DB_VERSION, DB_VERSION);
        }
    }

    /**
     * Posts a NetSignal with the connectivity after each change, so MainActivity and Messenger
     * can resume their work when the phone comes back online.
     */
    private void listenToNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest request = new NetworkRequest.Builder().build();
        cm.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventBus.getDefault().post(new NetSignal(isConnected(cm)));
            }

            @Override
            public void onLost(Network network) {
                // Losing one network leaves the phone online if another one is still active.
                EventBus.getDefault().post(new NetSignal(isConnected(cm)));
            }
        });
    }

    private static boolean isConnected(ConnectivityManager cm) {
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The disk configuration, built once and set as Realm's default.
     */
    public synchronized RealmConfiguration getRealmConfig() {
        if (realmConfig == null) {
            Realm.init(this);
            realmConfig = new RealmConfiguration.Builder()
                    .name("brivonor.realm")
                    .schemaVersion(DB_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .build();
            Realm.setDefaultConfiguration(realmConfig);
        }
        return realmConfig;
    }

    /**
     * Always the same object: DB tells the memory database apart by comparing references.
     */
    public synchronized RealmConfiguration getRealmMemConfig() {
        if (realmMemConfig == null) {
            realmMemConfig = new RealmConfiguration.Builder()
                    .name("brivonor-memory.realm")
                    .inMemory()
                    .build();
        }
        return realmMemConfig;
    }

    /**
     * A new DB over the in-memory Realm; the caller closes it.
     */
    public DB getMemDb() {
        return new DB(Realm.getInstance(getRealmMemConfig()));
    }

    /**
     * Runs tasks one at a time, in the order they were submitted.
     */
    public ExecutorService getSyncService() {
        return syncService;
    }

    public ExecutorService getAsyncService() {
        return asyncService;
    }
}
