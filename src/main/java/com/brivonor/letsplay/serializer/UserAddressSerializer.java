/*
 * Copies each UserAddress field into a JSON object under a snake_case key, with the four address
 * lines becoming line_1 to line_4.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.user.UserAddress;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UserAddressSerializer implements JsonSerializer<UserAddress> {
    @Override
    public JsonElement serialize(UserAddress src, Type typeOfSrc, JsonSerializationContext context) {
        // Only the getters are read; the type and context arguments go unused.
        JsonObject o = new JsonObject();
        o.addProperty("full_name", src.getFullName());
        o.addProperty("phone_number", src.getPhoneNumber());
        o.addProperty("city", src.getCity());
        o.addProperty("country", src.getCountry());
        o.addProperty("line_1", src.getLine1());
        o.addProperty("line_2", src.getLine2());
        o.addProperty("line_3", src.getLine3());
        o.addProperty("line_4", src.getLine4());
        o.addProperty("postcode", src.getPostcode());
        o.addProperty("region", src.getRegion());
        o.addProperty("additional_info", src.getAdditionalInfo());
        // The default flag goes out under the key default. No field is skipped or replaced when it
        // is empty or null.
        o.addProperty("default", src.getDefault());
        return o;
    }
}
