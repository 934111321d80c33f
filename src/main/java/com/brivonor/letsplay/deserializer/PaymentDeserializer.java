/*
 * Converts payment JSON into Payment objects. The type depends on whether payout_method is
 * present: type 1 with its friendly name when it is, type 2 when it is not. The play id, name and
 * currency come from the nested play object, and the currency symbol is looked up from that
 * currency code. The array form skips elements that are not objects.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.payment.Payment;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PaymentDeserializer {
    public static Payment parse(JSON json) {
        if (json == null) return null;

        Payment payment = new Payment();
        payment.setId(json.getLong("id", 0));
        // The timestamp is taken from updated_at and must carry three-digit milliseconds followed
        // by a literal Z. The Z is matched as text, not read as a time zone.
        payment.setTimestamp(Time.getTime(json.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        payment.setStatus(json.getString("status"));
        payment.setAmount(json.getFloat("amount", 0));

        JSON payoutMethod = json.optJSONObject("payout_method");

        if (payoutMethod != null) {
            // For example, an object with payout_method holding a friendly_name gets type 1 and
            // that name, while one without payout_method gets type 2 and no account name.
            payment.setType(1);
            payment.setAccountFriendlyName(payoutMethod.getString("friendly_name"));
        } else {
            payment.setType(2);
        }

        JSON play = json.optJSONObject("play");

        if (play != null) {
            payment.setPlayId(play.getLong("id", 0));
            payment.setPlayName(play.getString("name"));
            payment.setCurrency(play.getString("currency"));

            // The symbol follows the default locale, so the same code can show as a sign or as
            // letters. A missing or unknown code leaves the symbol unset.
            String symbol = Utils.getCurrencySymbol(payment.getCurrency());
            if (!symbol.isEmpty())
                payment.setCurrencySymbol(symbol);
        }

        return payment;
    }

    public static List<Payment> parse(JSONArray jsonArray) {
        List<Payment> payments = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) return payments;

        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i) == null) continue;
            Payment payment = parse(new JSON(jsonArray.optJSONObject(i)));

            if (payment != null)
                payments.add(payment);
        }

        return payments;
    }
}
