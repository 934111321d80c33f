// Stand-in for Play services Wallet's IsReadyToPayRequest (com.google.android.gms.wallet), which is
// not served here.
package com.google.android.gms.wallet;

/**
 * Asks whether Google Pay can pay with any of the given payment methods.
 */
public final class IsReadyToPayRequest {

    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Takes the allowed payment methods; with no Google Pay here, none is ever ready.
     */
    public static final class Builder {

        public Builder addAllowedPaymentMethod(int method) {
            return this;
        }

        public IsReadyToPayRequest build() {
            return new IsReadyToPayRequest();
        }
    }
}
