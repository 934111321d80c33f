/*
 * Turns server JSON into GroupRequest objects, one at a time or from an array. The single parse
 * copies the group id, session id and state, keeps the nested person object as a JSON string, and
 * builds the id from the group and session ids. The array parse runs each element through it and
 * keeps only results with a non-zero group id.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.util.ID;
import com.brivonor.letsplay.util.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupRequestsDeserializer {
    public static GroupRequest parse(JSON json) {
        JSONObject payload = json.getObject();
        // A wrapper holding no object yields null, which the array loop then drops.
        if (payload == null) return null;

        GroupRequest gr = new GroupRequest();
        gr.setGroupId(json.getLong("group_id", 0));
        gr.setSessionId(json.getLong("session_id", 0));
        gr.setState(json.getString("state"));

        JSON data = json.optJSONObject("person");
        gr.setData(data != null ? data.toString() : null);

        // The id is computed from the two ids assigned above, so both setters must run before this
        // line.
        gr.setId(ID.generateFixed(gr.getGroupId(), gr.getSessionId()));

        return gr;
    }

    public static List<GroupRequest> parse(JSONArray jsonArray) {
        List<GroupRequest> grs = new ArrayList<>();

        if (jsonArray != null && jsonArray.length() != 0) {
            int count = jsonArray.length();

            for (int i = 0; i < count; i++) {
                GroupRequest gr = parse(new JSON(jsonArray.optJSONObject(i)));

                // Entries whose group_id is 0 or missing, and so read as the default 0, are left
                // out of the list.
                if (gr != null && gr.getGroupId() != 0)
                    grs.add(gr);
            }
        }

        return grs;
    }
}
