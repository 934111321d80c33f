/*
 * Flattens a JSON object whose keys are tag types, each holding an array of tag objects, into a
 * single RealmList of Tag. parse walks the keys, parseTags turns each array into a list, and
 * parseTag builds each Tag stamped with its type.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TagDeserializer {

    private static Tag parseTag(String type, JSON object) {
        // Entries without an id are dropped, because the id is needed to build the tag's key.
        if (object == null || !object.hasValue("id")) {
            return null;
        }

        Tag tag = new Tag();
        tag.setType(type);
        tag.setName(object.getString("name"));
        tag.setSlug(object.getString("slug"));
        // The key joins the type and the numeric id, so id 7 under type "sport" becomes "sport7",
        // which keeps equal numbers of different types apart.
        tag.setId("" + type + object.getLongOrNull("id"));

        return tag;
    }

    private static List<Tag> parseTags(String type, JSONArray array) {

        List<Tag> list = new ArrayList<>();

        if (array == null || array.length() == 0) {
            return list;
        }

        int len = array.length();

        for (int n = 0; n < len; n++) {

            JSON object = new JSON(array.optJSONObject(n));

            Tag tag = parseTag(type, object);

            if (tag != null) {
                list.add(tag);
            }
        }

        return list;
    }

    public static RealmList<Tag> parse(JSON object) {

        RealmList<Tag> list = new RealmList<>();

        // A null object gives an empty list.
        if (object == null) {
            return list;
        }

        // Each key names the tag type of the array stored under it
        for (String type : object.keys()) {

            list.addAll(TagDeserializer.parseTags(type, object.getArray(type)));
        }

        return list;
    }
}
