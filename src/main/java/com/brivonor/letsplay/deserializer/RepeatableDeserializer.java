/*
 * Reads repeat schedules, each an id, a schedule string and a description, into Repeatable
 * objects, and collects an array of them into a RealmList in the same order. A null object gives
 * null, and a null or empty array gives an empty list. Elements that are not objects are skipped
 * rather than parsed.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

public class RepeatableDeserializer {
    public static Repeatable parse(JSON json) {
        if (json == null) return null;

        Repeatable repeatable = new Repeatable();
        repeatable.setId(json.getLong("id", 0));
        repeatable.setSchedule(json.getString("schedule"));
        repeatable.setDescription(json.getString("description"));

        return repeatable;
    }

    public static RealmList<Repeatable> parse(JSONArray jsonArray) {
        RealmList<Repeatable> repeatables = new RealmList<>();

        if (jsonArray == null || jsonArray.length() == 0)
            return repeatables;

        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i) == null) continue;
            Repeatable repeatable = parse(new JSON(jsonArray.optJSONObject(i)));
            if (repeatable != null) repeatables.add(repeatable);
        }

        return repeatables;
    }
}
