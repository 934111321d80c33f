/*
 * Runs a Stripe PaymentSheet checkout for one CheckoutItem at a time. start asks the server for a
 * payment intent. Its reply supplies the client secret, customer, ephemeral key and publishable
 * key, which are stored and then used by presentPaymentSheet. onPaymentSheetResult receives the
 * sheet's outcome, reports it to the caller's callback, clears the active item and posts a
 * PaymentSignal on the default EventBus.
 */
package com.brivonor.letsplay.checkout

import android.os.Bundle
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.firebase.Analytic
import com.brivonor.letsplay.firebase.Analytics
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.signal.PaymentSignal
import com.brivonor.letsplay.util.JSON
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import okhttp3.Headers
import org.greenrobot.eventbus.EventBus

class Checkout(val context: BaseActivity) {

    interface CheckoutCallback {
        fun onSuccess()
        fun onFailure(error: String)
    }

    /**
     * Created with Checkout, and every sheet outcome is routed to onPaymentSheetResult.
     */
    private val paymentSheet = PaymentSheet(context, ::onPaymentSheetResult)
    private var callback: CheckoutCallback? = null
    /**
     * Set from the server reply before presentPaymentSheet reads them, since reading a lateinit
     * earlier throws.
     */
    private lateinit var paymentIntentClientSecret: String
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    /**
     * Non-null while a checkout is in progress. It stops start from running twice and lets
     * logEvent run.
     */
    private var checkoutItem: CheckoutItem? = null

    fun start(item: CheckoutItem, callback: CheckoutCallback) {
        // A second start while one is active is ignored, and its callback is never called.
        if (checkoutItem != null) {
            return
        }

        checkoutItem = item
        this.callback = callback

        logEvent(Analytic.Action.Payment.CHECKOUT_STARTED)

        val payer = item.payer
        // Only a child payer sends its own session id, and any other payer sends 0.
        val sessionId = if (payer.isChild) payer.sessionId else 0L
        val itemId = checkoutItem!!.itemId
        Api.Stripe.startPayment(itemId, sessionId!!, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON?, headers: Headers) {
                // Drops the reply if the activity is no longer running, so no sheet is shown.
                if (!context.isRunning) {
                    return
                }

                if (response != null) {
                    val data = response.getJSONObject("data")
                    paymentIntentClientSecret = data.getString("client_secret")
                    customerConfig = PaymentSheet.CustomerConfiguration(
                        data.getString("customer"),
                        data.getString("ephemeral_key")
                    )

                    // The publishable key arrives with each reply, so Stripe is configured just
                    // before presenting.
                    PaymentConfiguration.init(
                        context,
                        data.getString("publishable_key")
                    )

                    presentPaymentSheet()
                }
            }

            override fun onFailure(code: Int, response: JSON?, headers: Headers) {
                // Logged before checkoutItem is cleared, because logEvent does nothing once it is
                // null.
                logEvent(Analytic.Action.Payment.CHECKOUT_ERROR, "Error", response?.toString() ?: "Unknown")

                checkoutItem = null
                callback.onFailure("Failed to start checkout")
            }
        })
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                logEvent(Analytic.Action.Payment.CANCELLED)
                callback?.onFailure("Payment cancelled")
            }

            is PaymentSheetResult.Failed -> {
                logEvent(Analytic.Action.Payment.CHECKOUT_ERROR, "Error", paymentSheetResult.error.message ?: "Unknown")
                callback?.onFailure("Payment failed: ${paymentSheetResult.error.message}")
            }

            is PaymentSheetResult.Completed -> {
                logEvent(Analytic.Action.Payment.CHECKOUT_COMPLETE)
                callback?.onSuccess()
            }
        }

        // Cleared after logging for the same reason, and on every outcome, so a new start can
        // proceed.
        checkoutItem = null
        EventBus.getDefault().post(PaymentSignal(paymentSheetResult))
    }

    private fun presentPaymentSheet() {
        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret,
            PaymentSheet.Configuration(
                merchantDisplayName = "Example Merchant",
                customer = customerConfig,
                googlePay = PaymentSheet.GooglePayConfiguration(
                    environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
                    countryCode = "GB"
                )
            )
        )
    }

    // map holds alternating key/value pairs for the analytics bundle
    private fun logEvent(action: String, vararg map: String) {
        // Events outside an active checkout are skipped because the item id comes from
        // checkoutItem.
        if (checkoutItem == null) {
            return
        }

        val bundle = Bundle()
        bundle.putString("Item", "play")

        // Walks the pairs: map = ("Error", "Unknown") gives only i = 0 and stores Error=Unknown.
        for (i in map.indices step 2) {
            bundle.putString(map[i], map[i + 1])
        }

        Analytics.logEvent(Analytic.Category.PAYMENT, action, checkoutItem!!.itemId, bundle)
    }
}
