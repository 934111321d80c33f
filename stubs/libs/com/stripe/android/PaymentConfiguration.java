// Stand-in for Stripe's PaymentConfiguration (com.stripe.android), which is not served here (its
// dependencies are not).
package com.stripe.android;

import android.content.Context;

/**
 * The publishable key that Stripe calls are made with.
 */
public final class PaymentConfiguration {

    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }
}
