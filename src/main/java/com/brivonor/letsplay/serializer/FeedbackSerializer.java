/*
 * Serializes a PlayerFeedback as the player's id plus a ratings array. Each Rating becomes one
 * object holding its sport id, its type under key and its rating under value.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.activity.event.feedback.model.PlayerFeedback;
import com.brivonor.letsplay.core.user.Rating;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class FeedbackSerializer implements JsonSerializer<PlayerFeedback> {
    @Override
    public JsonElement serialize(PlayerFeedback src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        List<Rating> ratings = src.getRatings();
        // A null ratings list throws here, while an empty one gives an empty ratings array.
        for(Rating rating : ratings) {
            JsonObject o = new JsonObject();
            o.addProperty("sport_id", rating.getSportId());
            o.addProperty("key", rating.getType());
            // The cast truncates toward zero, so a rating of 3.7 is sent as 3.
            o.addProperty("value", (int)(rating.getRating()));
            array.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", src.playerId);
        result.add("ratings", array);
        return result;
    }
}
