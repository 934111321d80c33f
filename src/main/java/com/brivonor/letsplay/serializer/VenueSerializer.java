/*
 * Builds the venue JSON from its fields and from a coordinates object made by the Gson from
 * GSON.get(), which is tagged with SRID 4326 and stripped of its id.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.util.GSON;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes a Venue into a JSON object.
 */
public class VenueSerializer implements JsonSerializer<Venue> {
    @Override
    public JsonElement serialize(Venue venue, Type typeOfSrc, JsonSerializationContext context) {
        Gson gson = GSON.get();
        JsonObject o = new JsonObject();
        // A venue with an id of zero or less is written without an id key.
        if (venue.getId() > 0) {
            o.addProperty("id", venue.getId());
        }
        o.addProperty("name", venue.getName());
        o.addProperty("description", venue.getDescription());
        o.addProperty("address", venue.getAddress());
        o.addProperty("postcode", venue.getPostcode());
        o.addProperty("cover_photo", venue.getCoverPhoto());
        // getCoordinates must return non-null, since Gson turns null into JsonNull and this cast
        // would then fail.
        JsonObject jsonCoordinates = (JsonObject) gson.toJsonTree(venue.getCoordinates());
        // 4326 is the SRID for WGS 84 longitude and latitude.
        jsonCoordinates.addProperty("srid", 4326);
        jsonCoordinates.remove("id");
        o.add("coordinates", jsonCoordinates);
        return o;
    }
}
