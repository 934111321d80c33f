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
        return new PaymentsClient();
    }

    /**
     * The environment the client works in; with no Google Pay here, none makes a difference.
     */
    public static final class WalletOptions {

        private WalletOptions() {
        }

        /**
         * Builds the options.
         */
        public static final class Builder {

            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
