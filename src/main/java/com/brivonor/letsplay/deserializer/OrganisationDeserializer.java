/*
 * Maps an organisation JSON object onto an Organisation, handing tags and settings to their own
 * deserializers and copying the sport and admin id arrays into RealmLists. Settings and location
 * are attached only when present, and both take ids derived from the organisation id, so that id
 * must be read first. The array form parses each object element and skips any element that is not
 * an object.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.organisation.OrganisationSettings;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;

import org.json.JSONArray;

public class OrganisationDeserializer {
    public static Organisation parse(JSON json) {
        if (json == null) return null;
        Organisation org = new Organisation();

        org.setId(json.getLong("id", 0));
        org.setName(json.getString("name"));
        org.setAbout(json.getString("about"));
        org.setAddress(json.getString("address"));
        org.setContactEmail(json.getString("contact_email"));
        org.setHeaderImageUrl(json.getString("header_image_url"));
        org.setHeaderColour(json.getString("header_colour"));
        org.setTotalMembers(json.getInt("total_members", 0));
        org.setUpcomingEvents(json.getInt("upcoming_events", 0));
        org.setContactPhoneNumber(json.getString("contact_phone_number"));
        org.setMembersGroupId(json.getLong("members_group_id", 0));
        org.setAvatarUrl(json.getString("avatar_url"));
        org.setLookingForPlayers(json.getBoolean("looking_for_players", false));
        org.setLookingForVolunteers(json.getBoolean("looking_for_volunteers", false));
        org.setLookingForFriendlies(json.getBoolean("looking_for_friendlies", false));
        org.setEmailHostname(json.getString("email_hostname"));
        org.setCode(json.getString("code"));
        org.setSearchCode(json.getString("search_code"));
        org.setBranchUri(json.getString("branch_uri"));
        org.setPermissions(json.getString("permissions"));
        org.setReviewStatus(json.getString("review_status"));
        org.setReviewStatusMessage(json.getString("review_status_message"));
        // Both timestamps use a pattern without fractional seconds or a zone suffix, which differs
        // from the patterns in the play and payment parsers.
        org.setCreatedAt(Time.getTime(json.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss"));
        org.setUpdatedAt(Time.getTime(json.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss"));

        org.setTags(TagDeserializer.parse(json.optJSONObject("tags")));

        // The setters take RealmLists, so the parsed ids are copied into fresh lists before being
        // assigned.
        RealmList<Integer> sportIds = new RealmList<>();
        sportIds.addAll(Utils.parseIntegerJsonArray(json.getArray("sport_ids"), true));
        org.setSportIds(sportIds);

        RealmList<Long> adminIds = new RealmList<>();
        adminIds.addAll(Utils.parseLongJsonArray(json.getArray("admin_ids"), true));
        org.setAdminIds(adminIds);

        // Settings receive the organisation's id, which is why setId has to run earlier in this
        // method.
        OrganisationSettings settings = OrganisationSettingsDeserializer.parse(json.optJSONObject("settings"));
        if (settings != null) {
            settings.setId(org.getId());
            org.setSettings(settings);
        }

        JSON location = json.getJSONObject("location");

        // Both checks are needed: the wrapper can exist while holding no object, and reading
        // coordinates from it is skipped in that case.
        if (location != null && location.getObject() != null) {
            Coordinates coordinates = new Coordinates();
            // The coordinates id is the organisation id with an "o" prefix, so organisation 42
            // gets "o42". A missing longitude or latitude becomes 0.
            coordinates.setId("o" + org.getId());
            coordinates.setLongitude(location.getDouble("longitude", 0));
            coordinates.setLatitude(location.getDouble("latitude", 0));
            org.setLocation(coordinates);
        }

        return org;
    }

    public static RealmList<Organisation> parse(JSONArray jsonArray) {
        RealmList<Organisation> organisations = new RealmList<>();

        if (jsonArray == null || jsonArray.length() == 0) return organisations;

        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject gives null for null, number or string elements, so those are skipped
            // before any wrapping.
            if (jsonArray.optJSONObject(i) == null) continue;
            Organisation org = parse(new JSON(jsonArray.optJSONObject(i)));
            if (org != null) organisations.add(org);
        }

        return organisations;
    }
}
