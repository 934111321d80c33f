// Stand-in for Stripe's PaymentMethod (com.stripe.android.model), which is not served here (its
// dependencies are not).
package com.stripe.android.model;

/**
 * A saved way to pay, known by its Stripe id.
 */
public final class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
