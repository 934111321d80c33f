/*
 * Builds the JSON for an Event in one of two shapes. With a positive id, only the id identifies
 * the event. Without one, the creator and organiser ids, a fixed underbooked state and the
 * currency are added instead. Shared fields follow, with organisation and payout method written as
 * explicit JSON null when absent. Repeatables are then serialized through RepeatableSerializer,
 * and any tag lists are added last.
 */
package com.brivonor.letsplay.serializer;

import android.text.TextUtils;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class EventSerializer implements JsonSerializer<Event> {
    /**
     * True unless the one-argument constructor sets it. It is handed unchanged to each
     * RepeatableSerializer built in getSchedules.
     */
    private boolean encodeSchedule = true;

    public EventSerializer () {
    }
    
    public EventSerializer (boolean encodeSchedule) {
        this();
        this.encodeSchedule = encodeSchedule;
    }
    
    @Override
    public JsonElement serialize(Event src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();

        // Creator, organiser, state and currency are written only when the id is zero or below, so
        // a body carrying an id never contains them.
        if (src.getId() > 0) {
            result.addProperty("id", src.getId());
        } else {
            if (src.getCreator() != null) {
                result.addProperty("creator_id", src.getCreator().getId());
            }

            if (src.getOrganiser() != null) {
                result.addProperty("organiser_id", src.getOrganiser().getId());
            }

            result.addProperty("state", "underbooked");
            result.addProperty("currency", src.getCurrency());
        }
        
        if (src.getSport() != null) {
            result.addProperty("sport_id", src.getSport().getId());
        }

        if (src.getOrganisationId() > 0) {
            result.addProperty("organisation_id", src.getOrganisationId());
        } else {
            // An organisation id of zero or below becomes an explicit JSON null rather than a
            // missing key, so organisation_id is always present.
            result.add("organisation_id", JsonNull.INSTANCE);
        }

        result.addProperty("name", src.getName());

        result.addProperty("privacy", src.getPrivacy());

        result.addProperty("description", src.getDescription());

        result.addProperty("gender", src.getGender());

        result.addProperty("price", src.getPrice());

        result.addProperty("auto_accept", src.isAutoAccept());

        result.addProperty("payment_type", src.getPaymentType());

        result.addProperty("description", src.getDescription());

        result.addProperty("gender", src.getGender());

        result.addProperty("price", src.getPrice());

        result.addProperty("max_players", src.getMaxPlayers());
        result.addProperty("min_players", src.getMinPlayers());

        result.addProperty("event_type", src.getEventType());

        // A missing payout method likewise becomes JSON null, keeping payout_method_id present in
        // every body.
        if (src.getPayoutMethod() != null) {
            result.addProperty("payout_method_id", src.getPayoutMethod().getId());
        } else {
            result.add("payout_method_id", JsonNull.INSTANCE);
        }

        // getSchedules returns null for a null or empty list, and an empty array when every
        // schedule is blank. In both cases repeatables_attributes is left out.
        JsonArray schedules = getSchedules(src.getRepeatables());
        if (schedules != null && schedules.size() > 0) {
            result.add("repeatables_attributes", schedules);
        }

        // Search tags and team types are each copied into a string array, and each is omitted when
        // Utils.isEmpty reports its list as empty.
        List<String> tags = src.getSearchTags();
        
        if (!Utils.isEmpty(tags)) {
            JsonArray array = new JsonArray();
            for (String t : tags){
                array.add(t);
            }
            result.add("search_tags", array);
        }

        List<String> team_types = src.getTeamTypes();
        if (!Utils.isEmpty(team_types)) {
            JsonArray array = new JsonArray();
            for (String t : team_types){
                array.add(t);
            }
            result.add("team_types", array);
        }
        
        return result;
    }

    /**
     * Serializes each Repeatable through a Gson built around a RepeatableSerializer that is given
     * this instance's encodeSchedule flag. A new Gson is built on every call.
     */
    private JsonArray getSchedules(List<Repeatable> schedules) {
        if (schedules == null || schedules.size() == 0) {
            return null;
        }
            
        JsonArray result = new JsonArray();
        Type realmType = GSON.realmType(Repeatable.class);
        Gson gson     = GSON.get(realmType, new RepeatableSerializer(encodeSchedule));
        for (Repeatable r : schedules) {
            // Repeatables with a null or empty schedule are dropped, so three inputs with one
            // blank schedule give a two-element array.
            if (!TextUtils.isEmpty(r.getSchedule())) {
                result.add(gson.toJsonTree(r, realmType));
            }
        }
        return result;
    }
}
