/*
 * Builds `Group` objects from JSON, singly or from an array. A single group maps id, name, jabber
 * id, hidden flag and creator id, with 0 or false defaults where numeric or boolean. Both
 * timestamps are parsed with one fixed millisecond pattern, and members come from
 * `GroupMemberDeserializer`. The array form skips non-object entries and never returns null.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;

import io.realm.RealmList;

import org.json.JSONArray;

public class GroupDeserializer {

    public static Group parse(JSON json) {
        if (json == null) {
            return null;
        }

        Group group = new Group();
        group.setId(json.getLong("id", 0L));
        group.setName(json.getString("name"));
        group.setJabberId(json.getString("jabber_id"));
        group.setIsHidden(json.getBoolean("is_hidden", false));
        // `created_at` and `updated_at` share the `yyyy-MM-dd'T'HH:mm:ss.SSS` pattern via
        // `Time.getTime`.
        group.setCreatedAt(Time.getTime(json.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        group.setUpdatedAt(Time.getTime(json.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        group.setCreatorId(json.getLong("creator_id", 0L));
        // Member entries without an id are dropped by the member parser.
        group.setGroupMembers(GroupMemberDeserializer.parse(json.getArray("group_members")));

        return group;
    }

    /**
     * A null or empty array yields an empty list.
     */
    public static RealmList<Group> parse(JSONArray array) {
        RealmList<Group> groups = new RealmList<>();
        if (array == null || array.length() == 0)
            return groups;

        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i) == null) continue;
            Group group = parse(new JSON(array.optJSONObject(i)));
            if (group != null)
                groups.add(group);
        }
        return groups;
    }
}
