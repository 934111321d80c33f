/*
 * Builds the JSON object for a Player by copying its getters into snake_case keys, one property
 * per getter, without using the Gson context.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.play.Player;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes a Player into a JSON object.
 */
public class PlayerSerializer implements JsonSerializer<Player> {
    @Override
    public JsonElement serialize(Player player, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject o = new JsonObject();
        // An id of zero or less leaves the id key out entirely, so a player with id 0 is written
        // without one.
        if (player.getId() > 0) {
            o.addProperty("id", player.getId());
        }
        o.addProperty("contact_book_item_id", player.getContactBookItemId());
        o.addProperty("play_id", player.getPlayId());
        o.addProperty("session_id", player.getSessionId());
        o.addProperty("state", player.getState());
        // A null team or position becomes an empty string rather than a JSON null.
        o.addProperty("team", player.getTeam() == null ? "" : player.getTeam());
        o.addProperty("position", player.getPosition() == null ? "" : player.getPosition());
        o.addProperty("has_paid", player.isMarkedPaid());
        o.addProperty("is_blocked", player.isBlocked());
        o.addProperty("name", player.getName());
        o.addProperty("origin", player.getOrigin());
        return o;
    }
}
