/*
 * Builds `Event` objects from JSON, either one object or an array. A single event maps its scalar
 * fields with defaults, and parses `last_active` with a fixed millisecond timestamp pattern. It
 * hands nested sport, payout method, creator, group, plays and repeatables to their own
 * deserializers. The array form calls the single parse for each object element and returns an
 * empty list for null or empty input.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;

public class EventDeserializer {

    public static Event parse(JSON json) {
        if (json == null) {
            return null;
        }

        Event event = new Event();
        event.setId(json.getLong("id", 0L));
        event.setMaxPlayers(json.getInt("max_players", 0));
        event.setMinPlayers(json.getInt("min_players", 0));
        event.setOrganisationId(json.getLong("organisation_id", 0L));
        // Missing string fields fall back to fixed values: privacy "public", payment type
        // "no_payments", event type "event".
        event.setPrivacy(json.getStringOrDefault("privacy", "public"));
        event.setCancelled(json.getBoolean("cancelled", false));
        event.setCurrency(json.getString("currency"));
        event.setDescription(json.getString("description"));
        event.setGender(json.getString("gender"));
        event.setName(json.getString("name"));
        event.setPrice(json.getFloat("price", 0.0F));
        event.setShareUrl(json.getString("share_url"));
        event.setLastActive(Time.getTime(json.getString("last_active"), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        event.setBuyerFees(json.getFloat("buyer_fees", 0.0F));
        event.setSellerFees(json.getFloat("seller_fees", 0.0F));
        event.setAutoAccept(json.getBoolean("auto_accept", false));
        event.setPaymentType(json.getStringOrDefault("payment_type", "no_payments"));
        event.setEventType(json.getStringOrDefault("event_type", "event"));
        event.setSport(SportDeserializer.parse(json.optJSONObject("sport")));
        event.setPayoutMethod(PayoutAccountDeserializer.parse(json.optJSONObject("payout_method")));

        // When there is no nested sport object, a stub `Sport` carrying only `sport_id` (0 if
        // absent) is set instead, so `getSport` is non-null afterwards.
        if (event.getSport() == null) {
            Sport sport = new Sport();
            sport.setId(json.getInt("sport_id", 0));
            event.setSport(sport);
        }

        event.setSearchTags(getStringList(json, "search_tags"));
        event.setTeamTypes(getStringList(json, "team_types"));
        event.setCreator(UserDeserializer.parse(json.optJSONObject("creator")));
        event.setGroup(GroupDeserializer.parse(json.optJSONObject("group")));
        event.setPlays(PlayDeserializer.parse(json.getArray("plays")));
        // Repeatables are read from "repeatables" first. If that gives an empty result, they are
        // read from "repeatables_attributes" instead.
        RealmList<Repeatable> repeatables = RepeatableDeserializer.parse(json.getArray("repeatables"));
        if (Utils.isEmpty(repeatables)) {
            repeatables = RepeatableDeserializer.parse(json.getArray("repeatables_attributes"));
        }
        event.setRepeatables(repeatables);
        return event;
    }

    /**
     * Returns an empty list rather than null when the key holds no array.
     */
    private static RealmList<String> getStringList(JSON json, String key) {
        RealmList<String> stringList = new RealmList<>();
        JSONArray jsonArray = json.getArray(key);
        if (jsonArray != null) {
            stringList.addAll(Utils.parseStringJsonArray(jsonArray));
        }
        return stringList;
    }

    /**
     * A `RealmList` is returned through the `List` type; non-object entries are skipped.
     */
    public static List<Event> parse(JSONArray array) {
        RealmList<Event> events = new RealmList<>();

        if (array == null || array.length() == 0)
            return events;

        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i) == null) continue;
            Event event = parse(new JSON(array.optJSONObject(i)));
            if (event != null)
                events.add(event);
        }
        return events;
    }
}
