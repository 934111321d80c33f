/*
 * Serializes an EventSchedule as an object with a single schedule key. The key holds the schedule
 * text encoded to UTF-8 bytes and then to one-line Base64.
 */
package com.brivonor.letsplay.serializer;

import android.util.Base64;

import com.brivonor.letsplay.core.event.EventSchedule;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class EventScheduleSerializer implements JsonSerializer<EventSchedule> {
    @Override
    public JsonElement serialize(EventSchedule src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        
        try {
            // A null schedule string throws before anything is added. NO_WRAP keeps line breaks
            // out of the encoded value.
            result.addProperty("schedule", new String(Base64.encodeToString(src.getSchedule().getBytes("UTF-8"), Base64.NO_WRAP)));
        } catch (UnsupportedEncodingException e) {
            // If the charset lookup throws, the stack trace is printed and an empty object is
            // returned.
            e.printStackTrace();
        }
        return result;
    }
}
