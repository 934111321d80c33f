/*
 * Builds a Player from JSON, filling in its identity from whichever source is present. A full
 * session object is parsed by UserDeserializer; failing that, a lighter user object with an
 * optional user_profile is used; failing both, the top-level name and session_id are read. The
 * name falls back in order from the session or user profile, to the top-level name, to a contact
 * book item's name. The remaining flags and amounts are copied directly, and the array form skips
 * non-object elements.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;

import org.json.JSONArray;

public class PlayerDeserializer {
    public static Player parse(JSON json) {
        if (json == null) return null;

        Player player = new Player();

        player.setId(json.getLong("id", 0));
        player.setBlocked(json.getBoolean("is_blocked", false));

        // A session object takes precedence, and the user object is read only when session is
        // absent.
        JSON session = json.optJSONObject("session");

        if (session != null) {
            User user = UserDeserializer.parse(session);
            // The wrapper supplies the name, avatar and sport ids of the parsed user.
            UserWrapper wrapper = user.wrap();

            player.setSession(user);
            player.setSessionId(user.getId());
            player.setAvatarUrl(wrapper.getAvatar());

            RealmList<Integer> sportIds = new RealmList<>();
            // The sport ids are copied into a new RealmList before being assigned to the player.
            sportIds.addAll(wrapper.getSportIds());
            player.setSportIds(sportIds);

            player.setName(wrapper.getName());
        } else {
            JSON user = json.optJSONObject("user");

            if (user != null) {
                // A User is built holding only the id. The name and avatar are set through its
                // wrapper when user_profile exists and are read back from that same wrapper.
                User userSession = new User();
                UserWrapper wrapper = userSession.wrap();
                long sessionId = user.getLong("id", 0);
                userSession.setId(sessionId);

                JSON userProfile = user.optJSONObject("user_profile");

                if (userProfile != null) {
                    wrapper.setName(userProfile.getString("name"));
                    wrapper.setAvatar(userProfile.getString("avatar_url"));
                }

                player.setSessionId(sessionId);
                player.setSession(userSession);
                player.setName(wrapper.getName());
                player.setAvatarUrl(wrapper.getAvatar());
            }
        }

        // This is the first fallback, used when neither the session nor the user object supplied a
        // name.
        if (Utils.isEmpty(player.getName()))
            player.setName(json.getString("name"));

        player.setFeedbackLeft(json.getBoolean("feedback_left", false));
        player.setState(json.getString("state"));
        player.setHasPaid(json.getBoolean("has_paid", false));
        player.setOrigin(json.getString("origin"));
        player.setPosition(json.getString("position"));
        player.setTeam(json.getString("team"));
        player.setPaymentAmount(json.getFloat("payment_amount", 0));
        player.setPayStatus(json.getString("pay_status"));
        player.setPlayId(json.getLongOrNull("play_id"));

        // The session id is still null only when neither a session nor a user object was present,
        // so a top-level session_id never overrides an id from either of those.
        if (player.getSessionId() == null)
            player.setSessionId(json.getLongOrNull("session_id"));

        // A full contact_book_item object wins over contact_book_item_id, and its name is the last
        // fallback when the player is still unnamed.
        if (json.hasValue("contact_book_item")) {
            Contact contact = ContactDeserializer.parse(json.optJSONObject("contact_book_item"));

            player.setContactBookItemId(contact.getId());

            if (Utils.isEmpty(player.getName()))
                player.setName(contact.getName());
        } else {
            player.setContactBookItemId(json.getLongOrNull("contact_book_item_id"));
        }

        return player;
    }

    public static RealmList<Player> parse(JSONArray jsonArray) {
        RealmList<Player> players = new RealmList<>();

        if (jsonArray == null || jsonArray.length() == 0)
            return players;

        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i) == null) continue;
            Player player = parse(new JSON(jsonArray.optJSONObject(i)));

            if (player != null)
                players.add(player);
        }

        return players;
    }
}
