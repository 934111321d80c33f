/*
 * Builds the user JSON from the identity ids, address and coordinates of a User and from three
 * Realm lists of attributes, adding the optional parts only when they are present. The three
 * private helpers share one pattern: the Gson from GSON.get() turns each item into a JSON tree,
 * its id key is dropped, and the rest goes into an array. The isLocal flag changes only the key
 * under which profile data is written.
 */
package com.brivonor.letsplay.serializer;

import android.text.TextUtils;

import com.brivonor.letsplay.core.user.ContactDetailItem;
import com.brivonor.letsplay.core.user.ProfileDataItem;
import com.brivonor.letsplay.core.user.SessionPrefItem;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.util.GSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Serializes a User into a JSON object.
 */
public class UserSerializer implements JsonSerializer<User> {

    /**
     * False by default; when true, profile data goes under session_profile_datas instead of
     * session_profile_data.
     */
    private boolean isLocal = false;

    public UserSerializer() {

    }

    public UserSerializer(boolean isLocal) {
        this.isLocal = isLocal;
    }

    @Override
    public JsonElement serialize(User user, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject o = new JsonObject();

        // TextUtils.isEmpty treats null and the empty string alike, so either one leaves the key
        // out.
        if (!TextUtils.isEmpty(user.getFacebookId())) {
            o.addProperty("facebook_id", user.getFacebookId());
        }

        if (!TextUtils.isEmpty(user.getDigitsId())) {
            o.addProperty("digits_id", user.getDigitsId());
        }

        o.addProperty("address", user.getAddress());
        o.addProperty("postcode", user.getPostcode());

        // Coordinates become a nested object with longitude and latitude; when there are none, the
        // key is absent.
        if (user.getCoordinates() != null) {
            UserCoordinate coordinates = user.getCoordinates();
            JsonObject coordinatesObj = new JsonObject();
            coordinatesObj.addProperty("longitude", coordinates.getLongitude());
            coordinatesObj.addProperty("latitude", coordinates.getLatitude());
            o.add("coordinates", coordinatesObj);
        }

        // The three lists are read with size(), so they must be non-null. An empty list omits its
        // key instead of sending an empty array.
        if (user.getContactDetails().size() > 0) {
            o.add("contact_details", getContactAttributes(user.getContactDetails()));
        }

        if (user.getSessionPreferences().size() > 0) {
            o.add("session_preferences", getSessionAttributes(user.getSessionPreferences()));
        }

        if (user.getSessionProfileDatas().size() > 0) {
            o.add(isLocal ? "session_profile_datas" : "session_profile_data", getProfileAttributes(user.getSessionProfileDatas()));
        }

        return o;
    }

    /**
     * Serializes the user profile attributes, skipping sport skill entries.
     */
    private JsonArray getProfileAttributes(RealmList<ProfileDataItem> items) {
        JsonArray array = new JsonArray();
        Gson gson = GSON.get();
        for (ProfileDataItem item : items) {
            // Keys starting with skill-sport are dropped, so skill-sport-5 is left out while
            // sport-skill is kept. Every key must be non-null.
            if (!item.getKey().startsWith("skill-sport")) {
                // The cast holds only if the item serializes to a JSON object. Removing id keeps
                // each entry's id out of the array.
                JsonObject o = (JsonObject) gson.toJsonTree(item);
                o.remove("id");
                array.add(o);
            }
        }
        return array;
    }

    /**
     * Serializes all user contact details.
     */
    private JsonArray getContactAttributes(RealmList<ContactDetailItem> items) {
        JsonArray array = new JsonArray();
        Gson gson = GSON.get();
        for (ContactDetailItem item : items) {
            JsonObject o = (JsonObject) gson.toJsonTree(item);
            o.remove("id");
            array.add(o);
        }
        return array;
    }

    /**
     * Serializes all user session preferences.
     */
    private JsonArray getSessionAttributes(RealmList<SessionPrefItem> items) {
        JsonArray array = new JsonArray();
        Gson gson = GSON.get();
        for (SessionPrefItem item : items) {
            JsonObject o = (JsonObject) gson.toJsonTree(item);
            o.remove("id");
            array.add(o);
        }
        return array;
    }
}
