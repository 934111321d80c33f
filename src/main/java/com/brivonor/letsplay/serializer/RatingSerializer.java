/*
 * Turns PlayerRatings into an object holding the player id and a ratings array, where each Rating
 * becomes an object of sport_id, key and value.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.play.PlayerRatings;
import com.brivonor.letsplay.core.user.Rating;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class RatingSerializer implements JsonSerializer<PlayerRatings> {
    @Override
    public JsonElement serialize(PlayerRatings ratings, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();

        for (Rating rating : ratings.getRatings()) {
            JsonObject o = new JsonObject();
            o.addProperty("sport_id", rating.getSportId());
            o.addProperty("key", rating.getType());
            // The cast to int drops any fractional part, so a rating of 3.7 is sent as 3.
            o.addProperty("value", (int) rating.getRating());
            array.add(o);
        }
        // An empty ratings list still yields the id and an empty array.
        object.addProperty("id", ratings.getPlayerId());
        object.add("ratings", array);
        return object;
    }
}
