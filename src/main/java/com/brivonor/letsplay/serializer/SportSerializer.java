/*
 * Maps the six getters of a Sport onto snake_case JSON keys in a fresh object, without touching
 * the Gson context.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.sport.Sport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SportSerializer implements JsonSerializer<Sport> {
    @Override
    public JsonElement serialize(Sport src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // Every key is always written, because Gson records a null string value as a JSON null
        // rather than omitting it.
        object.addProperty("id", src.getId());
        object.addProperty("name", src.getName());
        object.addProperty("icon_url", src.getIconUrl());
        object.addProperty("max_teams", src.getMaxTeams());
        object.addProperty("category_header_image_url", src.getCategoryHeaderImageUrl());
        object.addProperty("icon_background_colour", src.getIconBackgroundColour());

        return object;
    }
}
