/*
 * Loads four rewards data sets (status, actions, offers, claims) through Api.Rewards and keeps the
 * last parsed result of each for the UI to read. Each get method first checks syncTable, so a
 * non-forced call within 60 seconds of the last successful load skips the network and only reports
 * success again. Otherwise the matching Refresh flag goes true, the request runs, and its callback
 * clears the flag and emits a code from RewardsViewModelKt. Success stores the parsed data and
 * stamps the sync time; a 403 failure also queues a FeaturesSyncTask.
 */
package com.brivonor.letsplay.activity.rewards

import androidx.lifecycle.MutableLiveData

import com.brivonor.letsplay.App
import com.brivonor.letsplay.activity.rewards.model.RewardClaim
import com.brivonor.letsplay.activity.rewards.model.RewardClaimStatus
import com.brivonor.letsplay.activity.rewards.model.RewardOffer
import com.brivonor.letsplay.activity.rewards.model.RewardableAction
import com.brivonor.letsplay.activity.rewards.model.RewardsHistory
import com.brivonor.letsplay.deserializer.Deserializer
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.task.FeaturesSyncTask
import com.brivonor.letsplay.ui.BaseViewModel
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Time
import com.brivonor.letsplay.util.prefs.RewardsPrefs

import java.util.Date

import okhttp3.Headers

class RewardsViewModel : BaseViewModel() {
    /**
     * Null until the first successful getStatus; each success replaces it and copies its balance
     * and unlocked values into RewardsPrefs.
     */
    var status: RewardsHistory? = null
        private set
    var actions: List<RewardableAction> = emptyList()
        private set
    var offers: List<RewardOffer> = emptyList()
        private set
    var goals: List<RewardableAction> = emptyList()
        private set
    var claims: List<RewardClaim> = emptyList()
        private set
    /**
     * Each flag is true while a request is in flight and false once its callback runs, on success
     * or failure; the cached path never sets it.
     */
    val statusRefresh = MutableLiveData<Boolean>()
    val actionsRefresh = MutableLiveData<Boolean>()
    val offersRefresh = MutableLiveData<Boolean>()
    val claimsRefresh = MutableLiveData<Boolean>()
    /**
     * Keys are "status", "actions", "offers" and "claims", each mapped to its last successful
     * load. Failures leave the entry unchanged.
     */
    private val syncTable = HashMap<String, Date>()
    /**
     * A key with no entry (never loaded) is refreshed. Later calls refresh only once strictly
     * more than limit seconds have passed: 61 s with limit 60 refreshes, 60 s does not.
     */
    private fun shouldRefresh(type: String, limit: Int): Boolean {
        val date = syncTable[type]
        if (date == null) {
            return true
        }
        return Time.diffInSeconds(date, Time.now()) > limit
    }

    /**
     * Marking a key here makes the next non-forced load of that key skip the request for 60
     * seconds, even if no data was ever fetched.
     */
    fun setSyncTime(type: String) {
        syncTable[type] = Time.now()
    }

    fun getStatus(force: Boolean) {
        // Example: loaded at 10:00:00 and called again unforced at 10:00:45, this reports
        // SUCCESS_STATUS at once and observers reread the stored status.
        if (!force && !shouldRefresh("status", 60)) {
            mSuccessCode.value = SUCCESS_STATUS
            return
        }
        statusRefresh.value = true
        Api.Rewards.getStatus(object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                status = Deserializer.parseRewardStatus(response)
                // The !! throws if parseRewardStatus returned null, before the flag is cleared or
                // any code is emitted.
                with(status!!) {
                    RewardsPrefs.setBalance(balance)
                    RewardsPrefs.setUnlocked(unlocked)
                }
                statusRefresh.value = false
                mSuccessCode.value = SUCCESS_STATUS
                // Stamped only on success, so a failed first load is retried on the next call
                // rather than cached.
                setSyncTime("status")
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                statusRefresh.value = false
                mErrorCode.value = ERROR_STATUS
                // The error code is emitted first; the 403 only adds a background feature sync and
                // does not retry this request.
                if (code == 403) {
                    syncFeatures()
                }
            }
        })
    }

    /**
     * Same cache, flag and error flow as getStatus, under the key "actions", replacing actions on
     * success.
     */
    fun getActions(force: Boolean) {
        if (!force && !shouldRefresh("actions", 60)) {
            mSuccessCode.value = SUCCESS_ACTIONS
            return
        }
        actionsRefresh.value = true
        Api.Rewards.getRewardableActions(object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                actions = Deserializer.parseRewardActions(response)
                actionsRefresh.value = false
                mSuccessCode.value = SUCCESS_ACTIONS
                setSyncTime("actions")
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                actionsRefresh.value = false
                mErrorCode.value = ERROR_ACTIONS
                if (code == 403) {
                    syncFeatures()
                }
            }
        })
    }

    /**
     * Same flow under the key "offers"; getOffer reads the list this stores.
     */
    fun getOffers(force: Boolean) {
        if (!force && !shouldRefresh("offers", 60)) {
            mSuccessCode.value = SUCCESS_OFFERS
            return
        }
        offersRefresh.value = true
        Api.Rewards.getOffers(object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                offers = Deserializer.parseRewardOffers(response)
                offersRefresh.value = false
                mSuccessCode.value = SUCCESS_OFFERS
                setSyncTime("offers")
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                offersRefresh.value = false
                mErrorCode.value = ERROR_OFFERS
                if (code == 403) {
                    syncFeatures()
                }
            }
        })
    }

    /**
     * Same flow under the key "claims"; currentClaims and completedClaims derive from the list
     * stored here.
     */
    fun getClaims(force: Boolean) {
        if (!force && !shouldRefresh("claims", 60)) {
            mSuccessCode.value = SUCCESS_CLAIMS
            return
        }
        claimsRefresh.value = true
        Api.Rewards.getClaims(object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                claims = Deserializer.parseRewardClaims(response)
                claimsRefresh.value = false
                mSuccessCode.value = SUCCESS_CLAIMS
                setSyncTime("claims")
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                claimsRefresh.value = false
                mErrorCode.value = ERROR_CLAIMS
                if (code == 403) {
                    syncFeatures()
                }
            }
        })
    }

    /**
     * Recomputed from claims on every read. Each claim lands in exactly one of the two lists,
     * decided by whether its latest event's status is in completedStatuses; a missing latest event
     * tests as null.
     */
    val currentClaims: List<RewardClaim>
        get() = claims.filter { it.latestEvent?.status !in RewardClaimStatus.completedStatuses }
    val completedClaims: List<RewardClaim>
        get() = claims.filter { it.latestEvent?.status in RewardClaimStatus.completedStatuses }

    /**
     * Searches only the cached offers, so it returns null until getOffers has loaded a matching
     * id; with duplicate ids the first one wins.
     */
    fun getOffer(offerId: Long): RewardOffer? {
        return offers.find { it.id == offerId }
    }

    /**
     * Submits the task to the app's async service and returns without waiting for it.
     */
    private fun syncFeatures() {
        App.getInstance().asyncService.submit(FeaturesSyncTask())
    }
}
