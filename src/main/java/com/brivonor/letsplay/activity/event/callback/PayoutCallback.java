/*
 * Reports that payout details are set and supplies a PayoutAccount from the host.
 */
package com.brivonor.letsplay.activity.event.callback;

import com.brivonor.letsplay.core.payment.PayoutAccount;

public interface PayoutCallback {
    void onPayoutDetailsSet();
    PayoutAccount getDefaultAccountOnce();
}
