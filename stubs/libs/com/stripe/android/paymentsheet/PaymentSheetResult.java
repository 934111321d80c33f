// Stand-in for Stripe's PaymentSheetResult (com.stripe.android.paymentsheet), which is not served
// here (its dependencies are not).
package com.stripe.android.paymentsheet;

/**
 * How a payment sheet ended: paid, closed by the user, or failed with an error.
 */
public abstract class PaymentSheetResult {

    private PaymentSheetResult() {
    }

    /**
     * The payment went through.
     */
    public static final class Completed extends PaymentSheetResult {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
        }
    }

    /**
     * The sheet was closed without paying.
     */
    public static final class Canceled extends PaymentSheetResult {
        public static final Canceled INSTANCE = new Canceled();

        private Canceled() {
        }
    }

    /**
     * The payment failed.
     */
    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
