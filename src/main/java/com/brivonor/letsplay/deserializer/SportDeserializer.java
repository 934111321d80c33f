/*
 * Maps sport JSON into Sport objects, either singly or as a RealmList built from a JSONArray. The
 * array overload wraps each element in JSON and passes it to the single-object parse, which copies
 * the fields onto a new Sport.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SportDeserializer {

    public static Sport parse(JSON object) {
        if (object == null) {
            return null;
        }
        Sport sport = new Sport();
        // The numeric fields default to 0 and favourite to false when they are absent.
        sport.setId(object.getInt("id", 0));
        sport.setCategoryHeaderImageUrl(object.getString("category_header_image_url"));
        sport.setIconBackgroundColour(object.getString("icon_background_colour"));
        sport.setIconUrl(object.getString("icon_url"));
        sport.setCount(object.getInt("count", 0));
        sport.setFavourite(object.getBoolean("favourite", false));
        sport.setMaxTeams(object.getInt("max_teams", 0));
        sport.setLinkUrl(object.getString("link_url"));
        sport.setName(object.getString("name"));
        // positions is read as an array of strings and copied into a new RealmList, which is the
        // collection type Sport stores.
        sport.setPositions(new RealmList<>(object.getStringArray("positions")));
        return sport;
    }

    public static RealmList<Sport> parse(JSONArray array) {
        RealmList<Sport> list = new RealmList<>();
        // Returns an empty RealmList for null or empty input; otherwise it keeps array order and
        // leaves out any null result.
        if (array == null || array.length() == 0) {
            return list;
        }
        for (int n = 0; n < array.length(); n++) {

            JSONObject oSport = array.optJSONObject(n);
            JSON object = new JSON(oSport);
            Sport sport = parse(object);

            if (sport != null) {
                list.add(sport);
            }
        }

        return list;
    }
}
