/*
 * Carries a Stripe PaymentSheetResult in a public final field for subscribers to read.
 */
package com.brivonor.letsplay.signal;

import com.stripe.android.paymentsheet.PaymentSheetResult;

public class PaymentSignal {

    public final PaymentSheetResult result;

    public PaymentSignal(PaymentSheetResult result) {
        this.result = result;
    }
}
