/*
 * Converts a PlayerQuery into the JSON filter for a player search, adding a key only when its
 * criterion is set. Text, organisations, postcode, coordinates, paging and gender follow the same
 * layout as the event query. Sports instead use sport_id keys and can carry positions. The
 * looking_for_club flag, experience levels and a single time range are added too, and the finished
 * object is passed to Logger before it is returned.
 */
package com.brivonor.letsplay.serializer;

import android.text.TextUtils;

import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PlayerQuerySerializer implements JsonSerializer<PlayerQuery> {
    @Override
    public JsonElement serialize(PlayerQuery src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();

        if (!TextUtils.isEmpty(src.getText())) {
            obj.addProperty("name", src.getText());
        }

        Gson gson = GSON.get();

        if (src.hasSportIds()) {
            JsonArray jsonArray = new JsonArray();
            // Positions are attached only when exactly one sport id is present. A single id 4 with
            // positions gives one object carrying both, while ids 4 and 9 give two objects without
            // positions.
            int size = src.getSportIds().size();
            for (Integer id : src.getSportIds()) {
                JsonObject o = new JsonObject();
                o.addProperty("sport_id", id);
                if (size == 1 && !Utils.isEmpty(src.getPositions())) {
                    JsonArray positions = new JsonArray();
                    for (String position : src.getPositions()) {
                        positions.add(position);
                    }
                    o.add("positions", positions);
                }
                jsonArray.add(o);
            }

            obj.add("sports", gson.toJsonTree(jsonArray));
        }

        if (src.hasOrganisationIds()) {
            JsonArray jsonArray = new JsonArray();
            for (Long id : src.getOrganisationIds()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                jsonArray.add(o);
            }
            obj.add("organisations", gson.toJsonTree(jsonArray));
        }
        
        // A null flag leaves the key out, and any set value is sent.
        if (src.getLookingForClub() != null) {
            obj.addProperty("looking_for_club", src.getLookingForClub());
        }
        
        if (!TextUtils.isEmpty(src.getPostcode())) {
            JsonObject postcode = new JsonObject();
            postcode.addProperty("code", src.getPostcode());
            // Any organisation id replaces the query's own proximity threshold, on postcode and on
            // coordinates alike.
            if (src.hasOrganisationIds()) {
                postcode.addProperty("proximity_threshold", 804670.0);// 500 miles in metres
            } else {
                postcode.addProperty("proximity_threshold", src.getProximityThreshold());
            }
            obj.add("postcode", gson.toJsonTree(postcode));
        }

        if (src.getCoordinates() != null){
            // Coordinates come from default Gson serialization of getCoordinates() and must
            // serialize to a JSON object for the cast to hold. The srid key is then added beside
            // the threshold.
            JsonObject coordinates = (JsonObject) gson.toJsonTree(src.getCoordinates());
            if (src.hasOrganisationIds()) {
                coordinates.addProperty("proximity_threshold", 804670.0);// 500 miles in metres
            } else {
                coordinates.addProperty("proximity_threshold", src.getProximityThreshold());
            }
            coordinates.addProperty("srid", 4326);
            obj.add("coordinates", coordinates);
        }

        // Experience levels are sent as a plain string array, and the key is omitted when the list
        // is empty.
        if (!Utils.isEmpty(src.getExperienceLevels())) {
            JsonArray array = new JsonArray();
            for (String level : src.getExperienceLevels()) {
                array.add(level);
            }
            obj.add("experience_levels", array);
        }
        
        // Start and end share one time object with from and to keys, and either may be absent. For
        // example, a query with only an end time gives a time object holding just to.
        if (src.getStartTime() != null || src.getEndTime() != null ) {
            JsonObject schedule = new JsonObject();
            if (src.getStartTime() != null) {
                schedule.addProperty("from", Time.format(src.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (src.getEndTime() != null) {
                schedule.addProperty("to", Time.format(src.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            obj.add("time", schedule);
        }

        // A page or per_page of zero counts as unset and is omitted.
        if (src.getPage() != 0) {
            obj.addProperty("page", src.getPage());
        }

        if (src.getPerPage() != 0) {
            obj.addProperty("per_page", src.getPerPage());
        }

        if (!TextUtils.isEmpty(src.getGender())) {
            obj.addProperty("gender", src.getGender()) ;
        }
        Logger.e("Player Query", obj.toString());
        return obj;
    }
}
