// Stand-in for Play services Wallet's Wallet (com.google.android.gms.wallet), which is not served
// here.
package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Entry point to Google Pay.
 */
public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options.environment);
    }

    /**
     * The environment the client works in.
     */
    public static final class WalletOptions {

        private final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        /**
         * Builds the options; the environment defaults to test.
         */
        public static final class Builder {

            private int environment = WalletConstants.ENVIRONMENT_TEST;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
