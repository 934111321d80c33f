/*
 * Builds a KycDetails from a JSON object: the top-level id, then phone, email, name and address
 * read from the nested details, individual_name and address objects. Each nested level is checked
 * for null, so a missing block leaves its fields unset rather than stopping the parse, and the
 * object is returned even when details is absent.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.util.JSON;

public class KycDeserializer {
    public static KycDetails parse(JSON json) {
        KycDetails kyc = new KycDetails();
        kyc.setId(json.getLong("id", 0));

        JSON details = json.getJSONObject("details");

        if (details != null) {
            kyc.setPhone(details.getString("phone"));
            kyc.setEmail(details.getString("email"));

            JSON individualName = details.getJSONObject("individual_name");

            if (individualName != null) {
                kyc.setFirstName(individualName.getString("first_name"));
                kyc.setLastName(individualName.getString("last_name"));
            }

            JSON address = details.getJSONObject("address");

            if (address != null) {
                kyc.setStreetLine1(address.getString("street_line1"));
                kyc.setStreetLine2(address.getString("street_line2"));
                kyc.setPostcode(address.getString("postcode"));
                kyc.setCity(address.getString("city"));
                kyc.setRegion(address.getString("region"));
                kyc.setCountry(address.getString("country"));
            }
        }

        return kyc;
    }
}
