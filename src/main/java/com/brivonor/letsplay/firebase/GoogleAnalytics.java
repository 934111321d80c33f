/*
 * Forwards screen views, events and user properties to Firebase Analytics for the given context.
 * Events carry the category and an optional value under plain keys, plus any extras, and user
 * properties copy each bundle entry as text.
 */
package com.brivonor.letsplay.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class GoogleAnalytics {

    private static final String PROPERTY_ID = "UA-00000000-0";

    private FirebaseAnalytics firebaseAnalytics;

    public GoogleAnalytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void setUserId(long id) {
        firebaseAnalytics.setUserId(Long.toString(id));
    }

    public void logScreen(String screenClass, String screenName) {
        if(firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }
    }

    /**
     * The category is stored even when null or empty, and the action string becomes the event
     * name; extras copied last override the category and value keys.
     */
    public void log(String category, String action, Long value, Bundle extras) {
        Bundle params = new Bundle();
        params.putString("category", category);
        if(value != null)
            params.putLong("value", value);
        if(extras != null)
            params.putAll(extras);
        if(firebaseAnalytics != null)
            firebaseAnalytics.logEvent(action, params);
    }

    /**
     * Each value goes through String.valueOf, so a null value is sent as the text "null" and a
     * number as its decimal text.
     */
    public void logUserProperties(Bundle bundle) {
        if (firebaseAnalytics != null && bundle != null) {
            for (String key : bundle.keySet()) {
                Object object = bundle.get(key);
                firebaseAnalytics.setUserProperty(key, String.valueOf(object));
            }
        }
    }
}
