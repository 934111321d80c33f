/*
 * Contract a host implements so that callers can read and replace the shared payout account and
 * KYC details, report when each is set, and control the host's title and closing.
 */
package com.brivonor.letsplay.activity.bank.dialog;

import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;

public interface PayoutAccountCallback {
    void finish();

    void onStartClicked();

    int getMode();

    void setTitle(String title);

    PayoutAccount getAccount();

    void setAccount(PayoutAccount account);

    KycDetails getKycDetails();

    void setKycDetails(KycDetails kycDetails);

    void onAccountSet(PayoutAccount account);

    void onKycDetailsSet(KycDetails kycDetails);

    String getDefaultNickname();
}
