// Stand-in for Play services Wallet's PaymentsClient (com.google.android.gms.wallet), which is not
// served here. There is no Google Pay on this machine: a billing stand-in answers unpaid.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Talks to Google Pay, which is never available here.
 */
public class PaymentsClient {

    PaymentsClient() {
    }

    /**
     * Always answers false: no payment method is ready.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }
}
