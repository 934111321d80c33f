/*
 * Converts an EventQuery into the JSON filter object for an event search, adding a key only when
 * the matching criterion is set. Text, ordering, sport and organisation ids, location, time
 * bounds, paging, gender, the live flag, price range, tags and event type each map to their own
 * key. When organisation ids are present, the location radius is forced to a fixed wide value
 * instead of the query's own threshold. The finished object is passed to Logger before it is
 * returned.
 */
package com.brivonor.letsplay.serializer;

import android.text.TextUtils;

import com.brivonor.letsplay.core.search.EventQuery;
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
import java.util.List;

public class EventQuerySerializer implements JsonSerializer<EventQuery> {
    @Override
    public JsonElement serialize(EventQuery src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();

        if (!TextUtils.isEmpty(src.getText())) {
            obj.addProperty("name", src.getText());
        }

        Gson gson = GSON.get();

        String orderBy = src.getOrderBy();
        
        // Distance ordering is never sent. A query ordered by distance, or with no ordering,
        // reaches the output with no order_by key.
        if (orderBy != null && !orderBy.equals("distance")) {
            obj.addProperty("order_by", orderBy);
        }

        if (src.hasSportIds()) {
            JsonArray jsonArray = new JsonArray();
            // Each sport id becomes its own object under an id key, so ids 3 and 7 give two
            // objects, one with id 3 and one with id 7. Organisation ids below are wrapped the
            // same way.
            for (Integer id : src.getSportIds()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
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
        
        
        if (!TextUtils.isEmpty(src.getPostcode())) {
            JsonObject postcode = new JsonObject();
            postcode.addProperty("code", src.getPostcode());
            // Any organisation id overrides the query's proximity threshold. A postcode limited to
            // organisations therefore ignores the radius set on the query.
            if (src.hasOrganisationIds()) {
                postcode.addProperty("proximity_threshold", 804670.0);// 500 miles in metres
            } else {
                postcode.addProperty("proximity_threshold", src.getProximityThreshold());
            }
            obj.add("postcode", gson.toJsonTree(postcode));
        }
        
        if (src.getCoordinates() != null){
            // The coordinates object comes from default Gson serialization of getCoordinates(), so
            // its other keys follow that object's fields. The cast holds only if that object
            // serializes to a JSON object.
            JsonObject coordinates = (JsonObject) gson.toJsonTree(src.getCoordinates());
            if (src.hasOrganisationIds()) {
                coordinates.addProperty("proximity_threshold", 804670.0);// 500 miles in metres
            } else {
                coordinates.addProperty("proximity_threshold", src.getProximityThreshold());
            }
            // The srid key is added to coordinates alongside the threshold, but never to postcode.
            coordinates.addProperty("srid", 4326);
            obj.add("coordinates", coordinates);
        }

        if (src.getStartTime() != null) {
            JsonObject schedule = new JsonObject();
            JsonArray items = new JsonArray();
            // Start and end are each sent as a one-element array. Each holds an after or before
            // bound formatted with the pattern yyyy-MM-dd HH:mm:ss, so a query with both gives
            // separate starts and ends keys.
            schedule.addProperty("after", Time.format(src.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
            items.add(schedule);
            obj.add("starts", items);
        }

        if (src.getEndTime() != null) {
            JsonObject schedule = new JsonObject();
            JsonArray items = new JsonArray();
            schedule.addProperty("before", Time.format(src.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            items.add(schedule);
            obj.add("ends", items);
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

        // Only a null live value is skipped, so a set value is sent whether it is true or false.
        if (src.getLive() != null) {
            obj.addProperty("live", src.getLive()) ;
        }

        // Price bounds are separate objects in one array, with the max first. For example, max 20
        // and min 5 give less_than 20 followed by greater_than 5. A bound of zero or below counts
        // as unset.
        if (src.getMaxCost() > 0 || src.getMinCost() > 0) {
            JsonArray priceArray = new JsonArray();
            if (src.getMaxCost() > 0 ) {
                JsonObject price = new JsonObject();
                price.addProperty("less_than", src.getMaxCost());
                priceArray.add(price);
            }

            if (src.getMinCost() > 0 ) {
                JsonObject price = new JsonObject();
                price.addProperty("greater_than", src.getMinCost());
                priceArray.add(price);
            }
            
            if (priceArray.size() > 0) {
                obj.add("price", priceArray);
            }
        }
        
        // Search tags and team types both go through serializeTags. It writes the strings as an
        // array under the given key and writes nothing when Utils.isEmpty reports the list as
        // empty.
        serializeTags("search_tags", src.getSearchTags(), obj);
        serializeTags("team_types", src.getTeamTags(), obj);
        
        if (!Utils.isEmpty(src.getType())) {
            obj.addProperty("event_type", src.getType());
        }

        Logger.e("Event Query", obj.toString());
        return obj;
    }

    private void serializeTags(String type, List<String> tags, JsonObject json) {
        if (!Utils.isEmpty(tags)) {
            JsonArray array = new JsonArray();
            for (String t : tags){
                array.add(t);
            }
            json.add(type, array);
        }
    }
}
