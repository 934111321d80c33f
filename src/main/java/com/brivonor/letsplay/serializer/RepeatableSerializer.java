/*
 * Writes only the schedule of a Repeatable, as one object with a single schedule property. The
 * flag set by the constructor picks Base64 or raw text.
 */
package com.brivonor.letsplay.serializer;

import android.util.Base64;

import com.brivonor.letsplay.core.event.Repeatable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Serializes the schedule of a Repeatable, Base64-encoded unless encoding is turned off.
 */
public class RepeatableSerializer implements JsonSerializer<Repeatable> {

    /**
     * Defaults to true, so the no-argument constructor encodes.
     */
    private boolean encodeSchedule = true;

    public RepeatableSerializer() {

    }

    public RepeatableSerializer(boolean isEncodeSchedule) {
        this();
        encodeSchedule = isEncodeSchedule;
    }

    @Override
    public JsonElement serialize(Repeatable repeatable, Type typeOfSrc,
                                 JsonSerializationContext context) {
        JsonObject o = new JsonObject();
        try {
            String schedule;
            if (encodeSchedule) {
                // NO_WRAP keeps the Base64 output on one line; for example, the schedule abc is
                // sent as YWJj.
                schedule = Base64.encodeToString(repeatable.getSchedule().
                        getBytes("UTF-8"), Base64.NO_WRAP);
            } else {
                schedule = repeatable.getSchedule();
            }
            o.addProperty("schedule", schedule);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this empty-schedule fallback is not
            // reached in practice.
            o.addProperty("schedule", "");
            e.printStackTrace();
        }
        return o;
    }
}
