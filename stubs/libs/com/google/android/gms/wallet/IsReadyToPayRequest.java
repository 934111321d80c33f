// Stand-in for Play services Wallet's IsReadyToPayRequest (com.google.android.gms.wallet), which is
// not served here.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks whether Google Pay can pay with any of the given payment methods.
 */
public final class IsReadyToPayRequest {

    private final List<Integer> allowedPaymentMethods;

    private IsReadyToPayRequest(List<Integer> allowedPaymentMethods) {
        this.allowedPaymentMethods = allowedPaymentMethods;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects the allowed payment methods.
     */
    public static final class Builder {

        private final List<Integer> allowedPaymentMethods = new ArrayList<>();

        public Builder addAllowedPaymentMethod(int method) {
            allowedPaymentMethods.add(method);
            return this;
        }

        public IsReadyToPayRequest build() {
            return new IsReadyToPayRequest(new ArrayList<>(allowedPaymentMethods));
        }
    }
}
