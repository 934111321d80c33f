/*
 * Holds the signup screen's observable states for Branch referral params, an event, the user and
 * an organisation, each a StateLiveData. Each loader posts loading first, starts an async request,
 * and later posts success or error from that request's callback. Server callbacks return without
 * posting once isCleared is set. initBranch and findOrgByCode drop calls made while a load is
 * still pending, but getEvent posts loading and requests on every call.
 */
package com.brivonor.letsplay.activity.registration.model

import android.app.Activity
import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.core.organisation.Organisation
import com.brivonor.letsplay.core.user.User
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.BaseViewModel
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.livedata.StateLiveData
import io.branch.referral.Branch
import okhttp3.Headers

class SignupViewModel : BaseViewModel() {

    var event = StateLiveData<Event>()
    var user = StateLiveData<User>()
    var org = StateLiveData<Organisation>()
    var branch = StateLiveData<JSON>()

    private var signupParams: JSON? = null

    fun initBranch(context: Activity) {
        // A second call while the Branch session is still loading returns at once, so only one
        // session init is in flight.
        if (branch.isLoading) return
        branch.postLoading()

        // Starts a Branch session from the launching intent's data URI, if any. The callback turns
        // referringParams into a string, parses it as JSON and posts it, or posts an error
        // carrying Branch's errorCode.
        Branch.sessionBuilder(context)
            .withData(context.intent?.data)
            .withCallback { referringParams, error ->
                if (error == null) {
                    branch.postSuccess(JSON(referringParams.toString()))
                } else {
                    branch.postError(Throwable("Failed to get branch params"), error.errorCode)
                }
            }.init()
    }

    fun getEvent(id: Long) {
        event.postLoading()
        Api.Events.getEvent(id, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                // A response that arrives after the view model is cleared is dropped, so observers
                // get nothing late.
                if (isCleared) return
                event.postSuccess(Event.parseJson(response))
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (isCleared) return
                event.postError(Throwable("Failed to get event"), code)
            }
        })
    }

    fun findOrgByCode(code: String) {
        if (org.isLoading) return
        org.postLoading()
        // Inside these callbacks, code is the response code, not the searched org code; onFailure
        // passes it to postError.
        Api.Organisations.findByCode(code, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (isCleared) return
                org.postSuccess(Organisation.parseJson(response))
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (isCleared) return
                org.postError(Throwable("Club not found"), code)
            }
        })
    }

}
