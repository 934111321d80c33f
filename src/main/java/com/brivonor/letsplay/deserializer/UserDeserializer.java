/*
 * Builds User objects from JSON and hands nested parts to other deserializers: contact details,
 * session preferences, profile data and coordinates. Scalar fields are copied directly, stats are
 * unpacked into counters, organisation ids are filtered, and timestamps are parsed with a pattern
 * that ends in a literal Z. The array overload keeps only users whose wrapped name passes the
 * Utils.isEmpty check.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDeserializer {

    public static User parse(JSON object) {

        if (object == null) {
            return null;
        }

        User user = new User();
        user.setId(object.getLong("id", 0));
        user.setFacebookId(object.getString("facebook_id"));
        user.setJabberId(object.getString("jabber_id"));
        user.setUserToken(object.getString("user_token"));
        user.setPostcode(object.getString("postcode"));
        user.setEmail(object.getString("email"));
        user.setAddress(object.getString("address"));
        user.setBranchUri(object.getString("branch_uri"));
        // An absent rating reads as 5.0 rather than 0.
        user.setReliability(object.getFloat("average_reliability_rating", 5.0f));
        user.setLookingForClub(object.getBoolean("looking_for_club", false));
        user.setLookingToVolunteer(object.getBoolean("looking_to_volunteer", false));

        // The counters are set only when stats is present and not null; otherwise they keep
        // whatever a new User starts with.
        if (!object.isNull("stats")) {
            JSON oStats = object.getJSONObject("stats");
            user.setGamesPlayedCount(oStats.getInt("plays_accepted_count", 0));
            user.setMvpCount(oStats.getInt("mvp_count", 0));
            user.setEventsOrganisingCount(oStats.getInt("events_organized_count", 0));
        }

        user.setContactDetails(ContactDataDeserializer.parse(object.getArray("contact_details")));
        user.setSessionPreferences(SessionDataDeserializer.parse(object.getArray("session_preferences")));
        user.setSessionProfileDatas(ProfileDataDeserializer.parse(object.getArray("session_profile_datas")));
        // These patterns end in a quoted Z, unlike the rewards timestamps, so each string needs
        // that literal suffix to match.
        user.setCreatedAt(Time.getTime(object.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        user.setUpdatedAt(Time.getTime(object.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        user.setLastActive(Time.getTime(object.getString("last_active"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        // A missing organisation_ids array leaves the list unset; when the array is present, only
        // positive ids are kept, so the 0 that optLong returns for a non-numeric element is
        // dropped.
        JSONArray array = object.getArray("organisation_ids");
        if (array != null) {
            RealmList<Long> organisationIds = new RealmList<>();
            for (int n = 0; n < array.length(); n++) {
                long orgId = array.optLong(n);
                if (orgId > 0) {
                    organisationIds.add(orgId);
                }
            }
            user.setOrganisationIds(organisationIds);
        }

        JSON jCoordinates = object.optJSONObject("coordinates");

        // The coordinate record takes the user's id, so it has to be read after setId above.
        UserCoordinate coordinates = CoordinateDeserializer.parse(jCoordinates);
        if (coordinates != null) {
            coordinates.setId(user.getId());
        }
        user.setCoordinates(coordinates);

        return user;
    }

    public static RealmList<User> parse(JSONArray array) {

        RealmList<User> list = new RealmList<>();

        if (array == null || array.length() == 0) {
            return list;
        }

        for (int n = 0; n < array.length(); n++) {

            JSONObject oUser = array.optJSONObject(n);
            JSON object = new JSON(oUser);
            User user = parse(object);

            // Users whose wrapped name counts as empty under Utils.isEmpty are left out along with
            // null results.
            if (user != null && !Utils.isEmpty(user.wrap().getName())) {
                list.add(user);
            }
        }

        return list;
    }
}
