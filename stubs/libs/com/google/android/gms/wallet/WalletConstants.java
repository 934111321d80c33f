// Stand-in for Play services Wallet's WalletConstants (com.google.android.gms.wallet), which is not
// served here.
package com.google.android.gms.wallet;

/**
 * Wallet environments and payment methods.
 */
public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    public static final int PAYMENT_METHOD_CARD = 1;
    public static final int PAYMENT_METHOD_TOKENIZED_CARD = 2;

    private WalletConstants() {
    }
}
