/*
 * Sends app events to the Facebook app-events logger. The constructor activates the app and
 * creates a logger; the log methods then turn a category, a numeric value and an extras bundle
 * into event parameters and log them under the action name. User properties are accepted and
 * dropped.
 */
package com.brivonor.letsplay.firebase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.brivonor.letsplay.App;

public class FacebookAnalytics {

    private AppEventsLogger logger;

    public FacebookAnalytics(Context context) {
        App app = (App)context.getApplicationContext();
        AppEventsLogger.activateApp(app);
        logger = AppEventsLogger.newLogger(context);
    }

    public void setUserId(long id) {
        AppEventsLogger.setUserID(Long.toString(id));
    }

    /**
     * An empty category or null value is left out of the parameters. Extras are copied last, so an
     * extra with the same key replaces the content type or id.
     */
    public void log(String category, String action, Long value, Bundle extras) {
        Bundle params = new Bundle();
        if(!TextUtils.isEmpty(category))
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, category);
        if(value != null)
            params.putLong(AppEventsConstants.EVENT_PARAM_CONTENT_ID, value);
        if(extras != null)
            params.putAll(extras);
        if(logger != null)
            logger.logEvent(action, params);
    }

    public void log(String eventName) {
        if(logger != null)
            logger.logEvent(eventName);
    }

    public void logUserProperties(Bundle bundle) {
        //ignore
    }
}
