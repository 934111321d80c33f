/*
 * Entry point for turning API response JSON into model objects. Each method picks the key its
 * payload sits under and delegates to a type-specific deserializer. Single-object methods go
 * through `getObjectOr`, so they accept a payload either wrapped under a key or bare. List methods
 * read an array by key, or the top-level array. `parseBlockedUsers` is built here directly, using
 * the current user id from `Preferences`.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.activity.rewards.model.RewardClaim;
import com.brivonor.letsplay.activity.rewards.model.RewardOffer;
import com.brivonor.letsplay.activity.rewards.model.RewardableAction;
import com.brivonor.letsplay.activity.rewards.model.RewardsHistory;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.Payment;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.BlockedUsers;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;

import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;

public class Deserializer {

    /**
     * If `json` has the key, returns the nested object under it; otherwise returns `json` itself.
     * For example, `{"user":{"id":5}}` with "user" gives `{"id":5}`, while a bare `{"id":5}` is
     * returned as is. A null input stays null, and the delegated parsers return null for it.
     */
    private static JSON getObjectOr(JSON json, String key) {
        return (json != null && json.has(key)) ? json.optJSONObject(key) : json;
    }

    /**
     * Unlike the single-object methods, the list methods call `getArray` on `json` directly, so
     * they need a non-null `json`.
     */
    public static List<RewardableAction> parseRewardActions(JSON json) {
        return RewardsActionDeserializer.parse(json.getArray("data"));
    }

    public static List<RewardClaim> parseRewardClaims(JSON json) {
        return RewardsClaimDeserializer.parseArray(json.getArray("data"));
    }

    public static RewardsHistory parseRewardStatus(JSON json) {
        return RewardsHistoryDeserializer.parse(json);
    }

    public static List<RewardOffer> parseRewardOffers(JSON json) {
        return RewardsOfferDeserializer.parse(json.getArray("data"));
    }

    public static Event parseEvent(JSON json) {
        return EventDeserializer.parse(getObjectOr(json, "event"));
    }

    public static Contact parseContact(JSON json) {
        return ContactDeserializer.parse(getObjectOr(json, "contact_book_item"));
    }

    public static Play parsePlay(JSON json) {
        return PlayDeserializer.parse(getObjectOr(json, "play"));
    }

    public static List<Event> parseEvents(JSON json) {
        return EventDeserializer.parse(json.getArray("events"));
    }

    /**
     * Reads plays from the "data" array using an `EventSyncDeserializer` instance, and the result
     * is a list of `Event`.
     */
    public static List<Event> parsePlays(JSON json) {
        return new EventSyncDeserializer().parse(json.getArray("data"));
    }

    public static Group parseGroup(JSON json) {
        return GroupDeserializer.parse(getObjectOr(json, "group"));
    }

    public static List<Group> parseGroups(JSON json) {
        return GroupDeserializer.parse(json.getArray("groups"));
    }

    public static User parseUser(JSON json) {
        return UserDeserializer.parse(getObjectOr(json, "user"));
    }

    public static List<User> parsePeopleSearchResults(JSON json) {
        return UserDeserializer.parse(json.getArray("people"));
    }

    public static List<User> parseFriends(JSON json) {
        return UserDeserializer.parse(json.getArray("friends"));
    }

    /**
     * `UserChildDeserializer` is called through its `Companion`; the list comes from "data".
     */
    public static List<UserChild> parseChildren(JSON json) {
        return UserChildDeserializer.Companion.parse(json.getArray("data"));
    }

    public static UserChild parseChild(JSON json) {
        return UserChildDeserializer.Companion.parse(json);
    }

    public static Player parsePlayer(JSON json) {
        return PlayerDeserializer.parse(getObjectOr(json, "player"));
    }

    public static List<Player> parsePlayers(JSON json) {
        return PlayerDeserializer.parse(json.getArray("players"));
    }

    /**
     * The whole object goes straight to the organisation parser without unwrapping a key.
     */
    public static Organisation parseOrganisation(JSON json) {
        return OrganisationDeserializer.parse(json);
    }

    public static List<Organisation> parseOrganisations(JSON json) {
        return OrganisationDeserializer.parse(json.getArray("organisations"));
    }

    public static ContactBook parseContactBook(JSON json) {
        return ContactBookDeserializer.parse(getObjectOr(json, "contact_book"));
    }

    public static List<Sport> parseSports(JSON json) {
        return SportDeserializer.parse(json.getArray("sports"));
    }

    public static List<PayoutAccount> parsePayoutAccounts(JSON json) {
        // `getArray()` with no key reads the top-level array of the response.
        return PayoutAccountDeserializer.parse(json.getArray());
    }

    public static PayoutAccount parsePayoutAccount(JSON json) {
        return PayoutAccountDeserializer.parse(json);
    }

    public static BlockedUsers parseBlockedUsers(JSON json) {
        BlockedUsers blockedUsers = new BlockedUsers();
        // The id is set before the null check, so even a null input returns an object keyed to the
        // current user, with no id list set.
        blockedUsers.setId(Preferences.getCurrentUserId());
        if (json == null)
            return blockedUsers;

        JSONArray jsonArray = json.getArray("blocked_session_ids");

        RealmList<Long> parsedIds = new RealmList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // `optLong` gives 0 for entries that are missing or not numeric. The `> 0` test
                // drops those and any non-positive ids: `[3, "x", 0, 7]` becomes `[3, 7]`.
                long id = jsonArray.optLong(i);
                if (id > 0)
                    parsedIds.add(id);
            }
        }
        blockedUsers.setBlockedSessionIds(parsedIds);
        return blockedUsers;
    }

    public static KycDetails parseKycDetails(JSON json) {
        return KycDeserializer.parse(json);
    }

    public static List<Payment> parsePayments(JSON json) {
        return PaymentDeserializer.parse(json.getArray());
    }

    /**
     * The caller chooses which array key holds the requests.
     */
    public static List<GroupRequest> parseGroupRequests(JSON json, String key) {
        return GroupRequestsDeserializer.parse(json.getArray(key));
    }
}
