// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging, replaced here):
// the real one asks Google Play services to register for a push token, which can't run on this machine, so its
// getToken() never completes. This one hands out a token as the service does: one per install, made on the first
// request and kept in the app's storage, the same on every later request.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * The app's push registration: its token.
 */
public class FirebaseMessaging {

    private static final String STORE = "com.google.android.gms.appid";
    private static final String TOKEN = "|T|token";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /**
     * As the real one, for the default FirebaseApp, which must have been initialized.
     */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    /**
     * This install's token, made on the first request.
     */
    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            String token = store.getString(TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":APA91b"
                        + UUID.randomUUID().toString().replace("-", "");
                store.edit().putString(TOKEN, token).commit();
            }
            return Tasks.forResult(token);
        }
    }
}
