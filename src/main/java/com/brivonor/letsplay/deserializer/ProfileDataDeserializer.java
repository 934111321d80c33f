/*
 * Reads profile data entries, each an id plus a key and value string, into ProfileDataItem
 * objects, and collects arrays of them into a RealmList. A null input gives null for one entry and
 * an empty list for an array. Non-object elements are skipped, so the list holds one item per
 * object element, in array order.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.user.ProfileDataItem;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

public class ProfileDataDeserializer {
    public static ProfileDataItem parse(JSON json) {
        if (json == null) return null;

        ProfileDataItem item = new ProfileDataItem();
        item.setId(json.getLong("id", 0));
        item.setKey(json.getString("key"));
        item.setValue(json.getString("value"));

        return item;
    }

    public static RealmList<ProfileDataItem> parse(JSONArray jsonArray) {
        RealmList<ProfileDataItem> items = new RealmList<>();
        if (jsonArray == null || jsonArray.length() == 0) return items;

        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i) == null) continue;
            ProfileDataItem item = parse(new JSON(jsonArray.optJSONObject(i)));
            if (item != null) items.add(item);
        }

        return items;
    }
}
