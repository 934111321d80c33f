/*
 * Builds the JSON for a payout account by hand through a static method. It adds the session id
 * when present, then the friendly name and KYC details id at the top level. Bank details,
 * including a nested individual name, go under details.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.google.gson.JsonObject;

public class PayoutSerializer {
    public static JsonObject serialize(PayoutAccount src) {
        JsonObject result = new JsonObject();

        // Only a null session id leaves its key out. Every other field is written even when it
        // holds no value.
        if (src.getSessionId() != null) {
            result.addProperty("session_id", src.getSessionId());
        }
        
        result.addProperty("friendly_name", src.getFriendlyName());
        result.addProperty("kyc_details_id", src.getKycDetailsId());
        
        JsonObject details = new JsonObject();
        details.addProperty("sort_code", src.getSortCode());
        details.addProperty("account_no", src.getAccountNumber());
        details.addProperty("bank_country", src.getBankCountry());
        details.addProperty("currency", src.getCurrency());
        
        JsonObject individualName = new JsonObject();
        individualName.addProperty("first_name", src.getFirstName());
        individualName.addProperty("last_name", src.getLastName());
        details.add("individual_name", individualName);
        
        result.add("details", details);
        
        return result;
    }
}
