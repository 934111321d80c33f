/*
 * Fetches the feature flags from the server and stores the enabled and disabled name lists in
 * FeaturePrefs. It then records the sync time and posts a sticky FeatureSignal. On failure nothing
 * is stored, timed or posted.
 */
package com.brivonor.letsplay.task;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.FeatureSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.prefs.FeaturePrefs;

import java.util.Arrays;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

/**
 * Task to synchronise the feature flags with the server
 */

public class FeaturesSyncTask extends SyncTask {

    @Override
    public void execute() {

        Api.Users.getFeatureFlags(new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {

                String[] enabledFeatures = response.getStringArray("enabled");
                String[] disabledFeatures = response.getStringArray("disabled");

                // Both arrays are read from the response before either list is written, so the two
                // stored lists come from the same reply.
                FeaturePrefs prefs = new FeaturePrefs();
                prefs.setEnabledFeatures(Arrays.asList(enabledFeatures));
                prefs.setDisabledFeatures(Arrays.asList(disabledFeatures));

                SyncTime.setFeaturesSyncTime();

                // Sticky, so a subscriber that registers after this sync still receives the latest
                // FeatureSignal.
                EventBus.getDefault().postSticky(new FeatureSignal());
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {

            }
        });

    }
}
