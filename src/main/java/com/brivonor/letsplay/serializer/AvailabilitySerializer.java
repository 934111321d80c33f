/*
 * Turns an Availability into a JSON object with two keys. The first is the schedule text of its
 * repeatable, encoded to UTF-8 bytes and then to Base64. The second is its time length.
 */
package com.brivonor.letsplay.serializer;

import android.util.Base64;

import com.brivonor.letsplay.core.user.Availability;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class AvailabilitySerializer implements JsonSerializer<Availability> {
    @Override
    public JsonElement serialize(Availability src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        try {
            // NO_WRAP keeps the Base64 value on one line. The repeatable and its schedule must
            // both be non-null, or this line throws.
            result.addProperty("schedule", new String(Base64.encodeToString(src.getRepeatable().getSchedule().getBytes("UTF-8"), Base64.NO_WRAP)));
            result.addProperty("time_length", src.getTimeLength());
        } catch (UnsupportedEncodingException e) {
            // If the charset lookup throws, time_length is skipped as well, because it is added
            // after the schedule, so the object comes back empty.
            e.printStackTrace();
        }
        return result;
    }
}
