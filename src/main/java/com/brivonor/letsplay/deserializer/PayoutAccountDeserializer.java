/*
 * Builds PayoutAccount objects, taking the id, session, default flag and friendly name from the
 * top level, and the sort code and account number from the nested details object. An account
 * without details is dropped: parse returns null, and the array loop leaves it out of the list.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.util.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PayoutAccountDeserializer {
    public static PayoutAccount parse(JSON json) {
        if (json == null) return null;

        JSON details = json.getJSONObject("details");

        // This check comes before the account is created, so a record without details yields no
        // partial account.
        if (details == null) return null;

        PayoutAccount account = new PayoutAccount();
        account.setId(json.getLong("id", 0));
        account.setSessionId(json.getLong("session_id", 0));
        account.setDefault(json.getBoolean("is_default", false));
        account.setFriendlyName(json.getString("friendly_name"));
        account.setSortCode(details.getString("sort_code"));
        account.setAccountNumber(details.getString("account_no"));

        return account;
    }

    public static List<PayoutAccount> parse(JSONArray jsonArray) {
        List<PayoutAccount> payoutAccounts = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) return payoutAccounts;

        for (int i = 0; i < jsonArray.length(); i++) {
            PayoutAccount account = parse(new JSON(jsonArray.optJSONObject(i)));

            if (account != null)
                payoutAccounts.add(account);
        }

        return payoutAccounts;
    }
}
