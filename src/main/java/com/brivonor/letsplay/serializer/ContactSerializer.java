/*
 * Builds the JSON for a Contact by hand. Id, name, importance score and default phone number id
 * sit at the top level, and each phone number is wrapped in its own object inside a phone_numbers
 * array.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ContactSerializer implements JsonSerializer<Contact> {
    @Override
    public JsonElement serialize(Contact src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        // An id of zero or below is left out rather than sent, while every other key is always
        // written.
        if (src.getId() > 0) {
            result.addProperty("id", src.getId());
        }
        result.addProperty("name", src.getName());
        result.addProperty("importance_score", src.getImportanceScore());
        result.addProperty("default_phone_number_id", src.getDefaultPhoneNumberId());
        JsonArray array = new JsonArray();
        // Only the number string of each PhoneNumber is copied, so for example two numbers give
        // two objects with one phone_number key each. An empty list still yields an empty
        // phone_numbers array.
        for (PhoneNumber p : src.getPhoneNumbers()) {
            JsonObject o = new JsonObject();
            o.addProperty("phone_number", p.getPhoneNumber());
            array.add(o);
        }
        result.add("phone_numbers", array);
        return result;
    }
}
