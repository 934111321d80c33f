// Stand-in for Stripe's PaymentSheet (com.stripe.android.paymentsheet), which is not served here
// (its dependencies are not). It never takes money: there is no card entry or Google Pay here,
// so presenting the sheet ends as if the user closed it, unpaid.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

/**
 * Stripe's payment sheet for one activity; each presentation reports Canceled to the callback
 * just after, on the main thread.
 */
class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: PaymentSheetResultCallback
) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        Handler(Looper.getMainLooper()).post {
            callback.onPaymentSheetResult(PaymentSheetResult.Canceled.INSTANCE)
        }
    }

    /**
     * What the sheet shows: the merchant's name, the paying customer and the Google Pay set-up.
     */
    data class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val googlePay: GooglePayConfiguration? = null
    )

    /**
     * The Stripe customer paying, with an ephemeral key for their saved cards.
     */
    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    /**
     * Google Pay's environment and the merchant's country.
     */
    data class GooglePayConfiguration(val environment: Environment, val countryCode: String) {
        enum class Environment { Production, Test }
    }
}
