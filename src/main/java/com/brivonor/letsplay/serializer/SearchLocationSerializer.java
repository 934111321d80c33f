/*
 * Registered as a Gson serializer for SearchLocation, it reads nothing from the location, type or
 * context it is given.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.location.SearchLocation;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes a SearchLocation; currently always produces an empty JSON object.
 *
 * @see SearchLocation
 */
public class SearchLocationSerializer implements JsonSerializer<SearchLocation> {

    @Override
    public JsonElement serialize(SearchLocation location, Type typeOfSrc,
                                 JsonSerializationContext context) {
        // Each call returns a new JsonObject, so callers do not share one instance.
        JsonObject o = new JsonObject();
        return o;
    }
}
