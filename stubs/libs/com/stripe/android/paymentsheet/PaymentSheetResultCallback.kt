// Stand-in for Stripe's PaymentSheetResultCallback (com.stripe.android.paymentsheet), which is not
// served here (its dependencies are not).
package com.stripe.android.paymentsheet

/**
 * Told how a payment sheet ended.
 */
fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
