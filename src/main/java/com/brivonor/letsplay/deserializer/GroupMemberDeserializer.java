/*
 * Builds `GroupMember` objects from JSON, singly or from an array. Identity fields are taken from
 * a nested "session" user when present. Otherwise they come from a nested "user" object and its
 * "user_profile". A nested contact supplies the contact name. Entries without an "id" value parse
 * to null and are left out of the array result.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

public class GroupMemberDeserializer {

    public static GroupMember parse(JSON json) {
        // An object lacking an "id" value is treated as absent and yields null.
        if (json == null || !json.hasValue("id")) {
            return null;
        }

        GroupMember groupMember = new GroupMember();
        groupMember.setId(json.getLong("id", 0L));
        groupMember.setAdmin(json.getBoolean("is_admin", false));
        groupMember.setContactBookItemId(json.getLongOrNull("contact_book_item_id"));
        groupMember.setGroupId(json.getLong("group_id", 0L));
        groupMember.setSquadNumber(json.getString("squad_no"));
        groupMember.setPlayerId(json.getString("org_player_ref"));

        // A "session" object is parsed as a full `User`, which supplies the session id, avatar,
        // name, sport ids and coordinates.
        User user = UserDeserializer.parse(json.optJSONObject("session"));
        if (user != null) {
            groupMember.setSessionId(user.getId());
            groupMember.setAvatarUrl(user.wrap().getAvatar());
            groupMember.setUserName(user.wrap().getName());
            // Sport ids are copied into a fresh `RealmList` before being stored on the member.
            RealmList<Integer> sportIds = new RealmList<>();
            sportIds.addAll(user.wrap().getSportIds());
            groupMember.setSportIds(sportIds);
            groupMember.setCoordinates(user.getCoordinates());

        } else {
            // Fallback path: the session id comes from "user"."id" (default 0). Avatar and name
            // are set only when "user_profile" is present, so a member may end up with only an id.
            JSON userJson = json.optJSONObject("user");
            if (userJson != null) {
                JSON userProfileJson = userJson.optJSONObject("user_profile");

                groupMember.setSessionId(userJson.getLong("id", 0L));
                if (userProfileJson != null) {
                    groupMember.setAvatarUrl(userProfileJson.getString("avatar_url"));
                    groupMember.setUserName(userProfileJson.getString("name"));
                }
            }
        }

        // Only the contact's name is kept; the rest of the parsed contact is discarded.
        Contact contact = ContactDeserializer.parse(json.optJSONObject("contact_book_item"));
        if (contact != null) {
            groupMember.setContactName(contact.getName());
        }

        return groupMember;
    }

    public static RealmList<GroupMember> parse(JSONArray array) {
        RealmList<GroupMember> groupMembers = new RealmList<>();
        if (array == null || array.length() == 0)
            return groupMembers;

        for (int i = 0; i < array.length(); i++) {
            // Each entry is wrapped with no prior object check. Entries that parse to null, such
            // as those lacking an id, are left out of the list.
            GroupMember groupMemeber = parse(new JSON(array.optJSONObject(i)));
            if (groupMemeber != null)
                groupMembers.add(groupMemeber);
        }
        return groupMembers;
    }
}
