/*
 * Maps session preference JSON into SessionPrefItem records, either singly or as a RealmList built
 * from a JSONArray whose elements are each wrapped in JSON and passed through the single-object
 * parse.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.user.SessionPrefItem;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

public class SessionDataDeserializer {

    public static SessionPrefItem parse(JSON object) {
        if (object == null) {
            return null;
        }
        SessionPrefItem data = new SessionPrefItem();
        // A missing id becomes 0, while key and value are stored exactly as getString returns
        // them.
        data.setId(object.getLong("id", 0));
        data.setKey(object.getString("key"));
        data.setValue(object.getString("value"));
        return data;
    }

    public static RealmList<SessionPrefItem> parse(JSONArray array) {
        RealmList<SessionPrefItem> list = new RealmList<>();
        // Null or empty input gives an empty RealmList, never null.
        if (array == null || array.length() == 0) {
            return list;
        }
        for (int n = 0; n < array.length(); n++) {
            JSON element = new JSON(array.optJSONObject(n));
            SessionPrefItem data = parse(element);
            if (data != null) {
                list.add(data);
            }
        }
        return list;
    }
}
