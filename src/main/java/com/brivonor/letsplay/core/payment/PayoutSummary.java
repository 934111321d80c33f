/*
 * Payout totals read from JSON, with the amount still available to pay out and a two-line text
 * summary.
 */
package com.brivonor.letsplay.core.payment;

import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

public class PayoutSummary {
    public float requestsPending;
    public float paidOut;
    public float collected;
    public float authorised;

    /**
     * The first line shows requestsPending and the second paidOut, each formatted with the given
     * currency.
     */
    public String toString(String currency) {
        return String.format("Payouts Processing: %s\nPayouts Processed : %s", Utils.getPriceString(currency, requestsPending), Utils.getPriceString(currency, paidOut));
    }

    /**
     * Money collected minus what is already paid out or requested, so 100 - 30 - 20 = 50;
     * authorised does not enter the sum.
     */
    public float getPayoutAmount() {
        return collected - paidOut - requestsPending;
    }

    /**
     * Each value is read with 0 passed as the fallback argument to getFloat.
     */
    public static PayoutSummary parse(JSON json) {
        PayoutSummary payoutSummary = new PayoutSummary();

        payoutSummary.requestsPending = json.getFloat("requests_pending", 0);
        payoutSummary.paidOut = json.getFloat("paid_out", 0);
        payoutSummary.collected = json.getFloat("collected", 0);
        payoutSummary.authorised = json.getFloat("authorised", 0);

        return payoutSummary;
    }
}
