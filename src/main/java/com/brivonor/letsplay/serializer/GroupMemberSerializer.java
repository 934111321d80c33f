/*
 * Maps a GroupMember to three keys: id, squad_no from the squad number, and org_player_ref from
 * the player id. Unlike the contact and event serializers, the id is always sent, even when it is
 * zero.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.group.GroupMember;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class GroupMemberSerializer implements JsonSerializer<GroupMember> {
    @Override
    public JsonElement serialize(GroupMember src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        result.addProperty("id", src.getId());
        result.addProperty("squad_no", src.getSquadNumber());
        result.addProperty("org_player_ref", src.getPlayerId());
        return result;

    }
}
