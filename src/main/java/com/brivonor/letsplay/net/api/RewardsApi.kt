/*
 * Sends the reward-point requests for the signed-in user: status, rewardable actions, offers,
 * claims, claiming an offer, activity stats and claim updates. Each method builds an OkHttp
 * request under one shared base path and hands it with the caller's callback to
 * Api.executeRequest. Nothing is returned, so callers see results only through that callback. No
 * state is kept between calls except the fixed base URL.
 */
package com.brivonor.letsplay.net.api

import com.brivonor.letsplay.net.Endpoint
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.util.Time
import com.google.gson.JsonObject
import okhttp3.Request
import java.util.Date

open class RewardsApi {
    /**
     * Every endpoint below is appended to this path, for example "$BASE_URL/claims/7" for claim 7.
     */
    private val BASE_URL = "${Endpoint.BASE_URL}/user/points"

    fun getStatus(callback: ServerResponse) {
        val request = Request.Builder()
            .url("$BASE_URL/status")
            .get()
        Api.executeRequest(request.build(), callback)
    }

    fun getRewardableActions(callback: ServerResponse) {
        val request = Request.Builder()
            .url("$BASE_URL/rewardable_actions")
            .get()
        Api.executeRequest(request.build(), callback)
    }

    fun getOffers(callback: ServerResponse) {
        val request = Request.Builder()
            .url("$BASE_URL/offers")
            .get()
        Api.executeRequest(request.build(), callback)
    }

    fun getClaims(callback: ServerResponse) {
        val request = Request.Builder()
            .url("$BASE_URL/claims")
            .get()
        Api.executeRequest(request.build(), callback)
    }

    fun getClaim(claimId: Long, callback: ServerResponse) {
        val request = Request.Builder()
            .url("$BASE_URL/claims/$claimId")
            .get()
        Api.executeRequest(request.build(), callback)
    }

    /**
     * The offer goes in the path and the chosen variant goes in the body. The address_id property
     * is added only when an address is given, so a null address sends just offer_variant_id.
     */
    fun claim(offerId: Long, variantId: Long, addressId: Long?, callback: ServerResponse) {
        val request = JsonObject().apply {
            addProperty("offer_variant_id", variantId)
            addressId?.also {
                addProperty("address_id", it)
            }
        }

        val httpRequest = Request.Builder()
            .url("$BASE_URL/offers/$offerId/claim")
            .post(Api.getRequestBody(request))
        Api.executeRequest(httpRequest.build(), callback)
    }

    /**
     * Both bounds use the same millisecond pattern and are joined into the query string without
     * URL encoding, so a range reads datetime_start=...&datetime_end=....
     */
    fun getStats(startTime: Date?, endTime: Date?, callback: ServerResponse) {
        val from = "datetime_start=${Time.format(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS")}"
        val to = "datetime_end=${Time.format(endTime, "yyyy-MM-dd'T'HH:mm:ss.SSS")}"

        val request = Request.Builder()
            .url("$BASE_URL/rewardable_actions/stats?$from&$to")
            .get()
        Api.executeRequest(request.build(), callback)
    }

    /**
     * The status sent is always "updated". The caller supplies only the message text.
     */
    fun updateClaim(claimId: Long, message: String, callback: ServerResponse) {
        val request = JsonObject().apply {
            addProperty("message", message)
            addProperty("status", "updated")
        }

        val httpRequest = Request.Builder()
            .url("$BASE_URL/claims/$claimId/status")
            .post(Api.getRequestBody(request))
        Api.executeRequest(httpRequest.build(), callback)
    }
}
