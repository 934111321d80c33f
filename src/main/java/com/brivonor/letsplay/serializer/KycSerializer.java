/*
 * Builds the KYC details JSON by hand through a static method rather than a Gson adapter. First
 * and last name are nested under individual_name. Street lines, postcode, city, region and country
 * are nested under address, with company, email and phone at the top level.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.payment.KycDetails;
import com.google.gson.JsonObject;

public class KycSerializer {
    public static JsonObject serialize(KycDetails src) {
        // Every field is written whatever its value, so a null string becomes JSON null rather
        // than a missing key.
        JsonObject result = new JsonObject();
        
        JsonObject name = new JsonObject();
        name.addProperty("first_name", src.getFirstName());
        name.addProperty("last_name", src.getLastName());
        
        JsonObject address = new JsonObject();
        
        address.addProperty("street_line1", src.getStreetLine1());
        address.addProperty("street_line2", src.getStreetLine2());
        address.addProperty("postcode", src.getPostcode());
        address.addProperty("city", src.getCity());
        address.addProperty("region", src.getRegion());
        address.addProperty("country", src.getCountry());

        result.add("individual_name", name);
        result.add("address", address);
        result.addProperty("company", src.getCompany());
        result.addProperty("email", src.getEmail());
        result.addProperty("phone", src.getPhone());
        return result;
    }
}
