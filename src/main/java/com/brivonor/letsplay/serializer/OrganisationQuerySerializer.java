/*
 * Turns an OrgQuery into the JSON filter for an organisation search. Non-empty text returns at
 * once with only the name key. Otherwise location, sport ids and each tag type's tags are added
 * where present.
 */
package com.brivonor.letsplay.serializer;

import android.location.Location;

import com.brivonor.letsplay.core.search.OrgQuery;
import com.brivonor.letsplay.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Set;

public class OrganisationQuerySerializer implements JsonSerializer<OrgQuery> {
    @Override
    public JsonElement serialize(OrgQuery src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        
        if (!Utils.isEmpty(src.getText())) {
            // Returning here means a text search drops location, sports and tags even when they
            // are set.
            result.addProperty("name", src.getText());
            return result;
        }

        Location location = src.getLocation();
        if (location != null) {
            JsonObject coordinates = new JsonObject();
            coordinates.addProperty("longitude", location.getLongitude());
            coordinates.addProperty("latitude", location.getLatitude());
            // The radius is converted from miles to whole metres. For example, 5 miles times
            // 1609.344 is 8046.72, which rounds to 8047.
            coordinates.addProperty("proximity_threshold", Math.round(src.getSearchRadiusInMiles()*1609.344));
            coordinates.addProperty("srid", 4326);
            result.add("coordinates", coordinates);
        }
        
        // Sport ids go in as a plain number array, not as the id objects used by the event and
        // player queries.
        if (!Utils.isEmpty(src.getSportIds())) {
            JsonArray array = new JsonArray();
            for (Integer id : src.getSportIds()) {
                array.add(id);
            }
            result.add("sports", array);
        }
        
        // Each tag type becomes its own key named by the type string, and types with an empty tag
        // set are skipped. getTags must return a non-null set for every listed type.
        for (String tagType : src.getTagTypes()) {
            Set<String> tags = src.getTags(tagType);
            if (tags.isEmpty()) {
                continue;
            }
            JsonArray array = new JsonArray();
            for (String tag : tags) {
                array.add(tag);
            }
            result.add(tagType, array);
        }
        
        return result;
    }
}
