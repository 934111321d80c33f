/*
 * Downloads the ads JSON with a GET request and stores the result in preferences, then posts an
 * AdSyncSignal so listeners can react. On success the whole response is saved. A 404 stores null
 * and still posts the signal. Any other failure neither changes the stored ads nor posts anything.
 */
package com.brivonor.letsplay.task

import com.brivonor.letsplay.async.SyncTask
import com.brivonor.letsplay.net.SyncServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.signal.AdSyncSignal
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Preferences
import okhttp3.Headers
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

class AdSyncTask : SyncTask() {

    override fun execute() {
        Api.executeRequest(
            Request.Builder()
                .url("https://static.appmaker.example/ads/ads.json")
                .get().build(),
            object  : SyncServerResponse {
                override fun onSuccess(
                    responseCode: Int,
                    response: JSON,
                    headers: Headers
                ) {
                    Preferences.setAds(response)
                    EventBus.getDefault().post(AdSyncSignal())
                }

                override fun onFailure(
                    responseCode: Int,
                    response: JSON,
                    headers: Headers
                ) {
                    // A missing ads file means there are no ads to show
                    if (responseCode == 404) {
                        // Storing null here, unlike other failures, which leave preferences
                        // untouched, lets listeners of the signal see the no-ads state.
                        Preferences.setAds(null)
                        EventBus.getDefault().post(AdSyncSignal())
                    }
                }
            }
        )
    }
}
