package com.brivonor.letsplay.net;

import android.net.Uri;

import com.brivonor.letsplay.util.Time;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All endpoints in one place
 */
public class Endpoint {

    /**
     * Every constant below is concatenated once when the class loads, so it keeps the root that
     * was current then. Only methods that read BASE_URL at call time follow setBaseUrl.
     * AsyncCallback compares response URLs against the current value.
     */
    public static String BASE_URL = "https://api.sportsmeet.example";

    public static String STATUS = BASE_URL + ("/status");

    public static String SMS_REQUEST = BASE_URL + "/sms/request.json";
    public static String SMS_VERIFY = BASE_URL + "/sms/verify.json";

    public static String S3_SIGN = BASE_URL + "/s3/sign.json";

    public static String SPORT_ALL = BASE_URL + ("/sports");
    public static String SPORT_MINE = BASE_URL + ("/sports/mine");

    public static String NOTIFICATION_MINE = BASE_URL + ("/notifications");

    public static String EVENTS = BASE_URL + ("/events.json");
    public static String EVENTS_MINE = BASE_URL + ("/events/mine");
    public static String EVENTS_LIST_PLAYS = BASE_URL + ("/events/list_plays");
    /**
     * These already carry a query string, so further parameters must be appended with "&", not
     * "?".
     */
    public static String EVENTS_MINE_UPCOMING = EVENTS_LIST_PLAYS + "?period=upcoming";
    public static String EVENTS_MINE_PAST = EVENTS_LIST_PLAYS + "?period=past_month";
    public static String EVENTS_CHILDREN_UPCOMING = EVENTS_LIST_PLAYS + "?period=upcoming&scope=children";
    public static String EVENTS_CHILDREN_PAST = EVENTS_LIST_PLAYS + "?period=past_month&scope=children";

    public static String EVENT_SEARCH = BASE_URL + ("/events/search.json");
    public static String EVENT_SEARCH_SUMMARY = BASE_URL + ("/events/search/summary");

    public static String AVAILABILITIES = BASE_URL + ("/availabilities/mine.json");

    public static String PEOPLE_SEARCH = BASE_URL + ("/people/search");

    public static String CONTACTS_UPLOAD = BASE_URL + ("/contacts/sync");
    public static String CONTACTS_GET = BASE_URL + ("/contact_books/default.json");

    public static String GROUPS_GET = BASE_URL + ("/groups/mine.json");
    public static String GROUPS = BASE_URL + ("/groups.json");

    public static String FRIENDS_GET = BASE_URL + ("/friends/mine.json");
    public static String FRIENDS_BULK = BASE_URL + ("/friends/bulk.json");
    public static String FRIENDS = BASE_URL + ("/friends.json");
    public static String FRIENDS_REQUEST = BASE_URL + ("/friends/request");
    public static String FRIENDS_ACCEPT = BASE_URL + ("/friends/accept");
    public static String FRIENDS_DECLINE = BASE_URL + ("/friends/cancel");
    public static String FRIENDS_NEW_BULK = BASE_URL + ("/friends/request_bulk");
    /**
     * Same path as FRIENDS_BULK without the ".json" suffix.
     */
    public static String FRIENDS_BULK_REQUEST = BASE_URL + ("/friends/bulk");

    public static String USER_MINE = BASE_URL + ("/sessions/mine");
    public static String BLOCKED_USERS = BASE_URL + ("/sessions/mine/blocked");

    public static String REGISTER = BASE_URL + ("/sessions/register");

    public static String FB_LOGIN = BASE_URL + ("/sessions/sso/facebook.json");
    public static String MOBILE_LOGIN = BASE_URL + ("/sessions/sso/digits.json");
    public static String SMS_LOGIN = BASE_URL + ("/sessions/sso/sms.json");

    public static String VENUE_SEARCH = BASE_URL + ("/venues/search.json");
    public static String VENUE_COLLECT = BASE_URL + ("/venues/collect/selected.json");

    public static String DEVICES_MINE = BASE_URL + ("/devices/mine");

    // Digits / Twitter APIs
    public static String API_DIGITS = "https://api.digits.com";
    public static String API_TWITTER = "https://api.twitter.com";

    // Leaderboard Endpoints
    public static String LEADERBOARD_GLOBAL = BASE_URL + ("/leaderboard/global");
    public static String LEADERBOARD_LOCAL = BASE_URL + ("/leaderboard/local");
    public static String LEADERBOARD_FRIENDS = BASE_URL + ("/leaderboard/friends");

    public static String ORGANISATIONS = BASE_URL + ("/organisations");
    /**
     * Derived from ORGANISATIONS, so these and the methods built on them keep the root from class
     * load.
     */
    public static String ORGANISATION_JOIN = ORGANISATIONS + "/join";
    public static String ORGANISATION_VERIFY = ORGANISATIONS + "/verify";
    public static String ORGANISATION_MINE = ORGANISATIONS + "/mine";
    public static String ORGANISATION_LEAVE = ORGANISATIONS + "/disjoin";
    public static String ORGANISATION_FIND_EMAIL = ORGANISATIONS + "/by_email";
    public static String ORGANISATION_FIND_NAME = ORGANISATIONS + "/by_name";
    public static String ORGANISATION_SEARCH = ORGANISATIONS + "/search";
    public static String ORGANISATION_FIND_BY_CODE = ORGANISATIONS + "/by_search_code";

    public static final String PAYOUT_MINE = BASE_URL + "/payout/details/user/mine/detail";
    /**
     * Extends PAYOUT_MINE, ending in "/mine/detail/default".
     */
    public static final String PAYOUT_DEFAULT = PAYOUT_MINE + "/default";
    public static final String PAYOUT_PLAY = BASE_URL + "/payout/play";
    public static final String PAYOUT_KYC = BASE_URL + "/payout/kyc/user/mine";

    public static final String PAYMENTS_SENT = BASE_URL + "/payments/user/mine";
    public static final String PAYMENTS_RECEIVED = BASE_URL + "/payout/user/mine";

    public static String EPHEMERAL_KEYS = BASE_URL + "/payments/stripe/ephemeral_key";
    public static String CONFIRM_PAYMENT_INTENT = BASE_URL + "/payments/stripe/confirm";
    public static String CREATE_PAYMENT_INTENT = BASE_URL + "/payments/stripe/create";
    public static String START_PAYMENT = BASE_URL + "/payments/start_play_payment";

    /**
     * Set the base url
     * @param root New base url
     */
    public static void setBaseUrl(String root) {
        // Changes only BASE_URL. Example: after setBaseUrl(R), user(5) gives R +
        // "/sessions/5.json". organisation(5), payout(5), events(...), plays(...), s3Sign(...) and
        // all constants still use the root from class load.
        BASE_URL = root;
    }

    /**
     * Get organisation endpoint
     * @param id Organisation id
     * @return url endpoint
     */
    public static String organisation(long id) {
        return ORGANISATIONS + "/" + id;
    }

    /**
     * Find organisation by email endpoint
     * @param email Email to search by
     * @return url endpoint
     */
    public static String findOrganisationByEmail(String email) {
        // The email is URL-encoded as a single path segment.
        return ORGANISATION_FIND_EMAIL + "/" + Uri.encode(email);
    }

    /**
     * Find organisation by search code endpoint
     * @param code Search code
     * @return url endpoint
     */
    public static String findOrganisationByCode(String code) {
        // Appended without URL encoding.
        return ORGANISATION_FIND_BY_CODE + "/" + code;
    }

    /**
     * Find organisation by name endpoint
     * @param name Name to search by
     * @return url endpoint
     */
    public static String findOrganisationByName(String name) {
        // URL-encoded, as in findOrganisationByEmail.
        return ORGANISATION_FIND_NAME + "/" + Uri.encode(name);
    }

    /**
     * Get friend suggestions endpoint
     * @param page Page number
     * @param limit Items per page
     * @return url endpoint
     */
    public static String friendsSuggestions(int page, int limit) {
        // Example: friendsSuggestions(2, 20) ends in
        // "/friends/suggestions.json?page=2&per_page=20".
        return BASE_URL + "/friends/suggestions.json?page=" + page + "&per_page=" + limit;
    }

    /**
     * Get user for id endpoint
     * @param id User id
     * @return url endpoint
     */
    public static String user(long id) {
        return BASE_URL + "/sessions/" + id + ".json";
    }

    /**
     * Block user endpoint
     * @param id User id
     * @return url endpoint
     */
    public static String blockUser(long id) {
        return BASE_URL + "/sessions/" + id + "/block";
    }

    /**
     * Unblock user endpoint
     * @param id User id
     * @return url endpoint
     */
    public static String unblockUser(long id) {
        return BASE_URL + "/sessions/" + id + "/unblock";
    }

    /**
     * Get event for id endpoint
     * @param id Event id
     * @return url endpoint
     */
    public static String event(long id) {
        return BASE_URL + "/events/" + id + ".json";
    }

    /**
     * Get participants for play id endpoint
     * @param id Play id
     * @return url endpoint
     */
    public static String players(long id) {
        return BASE_URL + "/plays/" + id + "/players.json";
    }

    /**
     * Get signed credentials endpoint
     * @param name Name of image
     * @param type Type of image e.g. 'jpeg'
     * @param size Size of image in {@code long} format
     * @return url endpoint
     */
    public static String s3Sign(String name, String type, long size) {
        // Example: s3Sign("a.jpg", "jpeg", 1024) gives S3_SIGN +
        // "?name=a.jpg&type=jpeg&size=1024"; the name is URL-encoded.
        return S3_SIGN + "?name=" + Uri.encode(name) + "&type=" + type + "&size=" + Long.toString(size);
    }

    /**
     * Get group endpoint
     * @param id Group id
     * @return Group url
     */
    public static String group(long id) {
        return BASE_URL + "/groups/" + id;
    }

    /**
     * Get group bulk endpoint
     * @param id Group id
     * @return Group url
     */
    public static String groupBulk(long id) {
        return BASE_URL + "/groups/" + id + "/bulk.json";
    }

    /**
     * Get group member endpoint
     * @param groupId Group id
     * @param contactId Member id
     * @return Member url
     */
    public static String groupMember(long groupId, long contactId) {
        return BASE_URL + "/groups/" + groupId + "/member/" + contactId;
    }

    /**
     * Get remove from group endpoint
     * @param groupId Group to remove member from id
     * @param contactId Member id
     * @return Remove url
     */
    public static String groupRemoveMember(long groupId, long contactId) {
        // Same path as groupMember(groupId, contactId) with ".json" appended.
        return BASE_URL + "/groups/" + groupId + "/member/" + contactId + ".json";
    }

    /**
     * Group requests endpoint root
     * @param id Group id
     * @return url endpoint
     */
    public static String groupRequest(long id) {
        // Ends in "/request/" with a trailing slash; groupRequests(id) builds the same path
        // without it.
        return BASE_URL + "/groups/" + id + "/request/";
    }

    /**
     * Group requests endpoint for user
     * @param id Group id
     * @return url endpoint
     */
    public static String groupRequestsMine(long id) {
        return BASE_URL + "/groups/" + id + "/request/mine";
    }

    /**
     * Accept group invite endpoint
     * @param id Group id
     * @return url endpoint
     */
    public static String groupInviteAccept(long id) {
        return BASE_URL + "/groups/" + id + "/invite/accept";
    }

    /**
     * Decline group invite endpoint
     * @param id Group id
     * @return url endpoint
     */
    public static String groupInviteDecline(long id) {
        return BASE_URL + "/groups/" + id + "/invite/decline";
    }

    /**
     * Group invite endpoint for user
     * @param gid Group id
     * @param id User id
     * @return url endpoint
     */
    public static String groupInvite(long gid, long id) {
        return BASE_URL + "/groups/" + gid + "/invite/" + id;
    }

    /**
     * Group requests root
     * @param id Group id
     * @return url endpoint
     */
    public static String groupRequests(long id) {
        return BASE_URL + "/groups/" + id + "/request";
    }

    /**
     * Group requests endpoint for specific request
     * @param gid Group id
     * @param id Group request id
     * @return url endpoint
     */
    public static String groupRequestsFor(long gid, long id) {
        return BASE_URL + "/groups/" + gid + "/request/" + id;
    }

    /**
     * Group requests -> accept this endpoint
     * @param gid Group id
     * @param id Group request id
     * @return url endpoint
     */
    public static String groupRequestAccept(long gid, long id) {
        return BASE_URL + "/groups/" + gid + "/request/" + id + "/accept";
    }

    /**
     * Group requests -> decline this endpoint
     * @param gid Group id
     * @param id Group request id
     * @return url endpoint
     */
    public static String groupRequestDecline(long gid, long id) {
        return BASE_URL + "/groups/" + gid + "/request/" + id + "/decline";
    }

    /**
     * Remove friend
     * @param id Friend id to remove
     * @return Remove endpoint
     */
    public static String friendRemove(long id) {
        return BASE_URL + "/friends/" + id + ".json";
    }

    /**
     * Request join play endpoint
     * @param id Play id
     * @return Url endpoint for join
     */
    public static String requestJoin(long id) {
        return BASE_URL + "/plays/" + id + "/request_to_join.json";
    }

    /**
     * Update participating state for play
     *
     * @param playId   Play id
     * @param newState New state
     * @return Url endpoint for updating state
     */
    public static String playUpdateState(long playId, String newState) {
        // newState becomes a path segment before ".json". Example: playUpdateState(4, "S") ends in
        // "/plays/4/change_participation/S.json".
        return BASE_URL + "/plays/" + playId + "/change_participation/" + newState + ".json";
    }

    /**
     * Update participating state for other user for play
     *
     * @param playId   Play id
     * @param userId Participant id
     * @return Url endpoint for updating state
     */
    public static String playUpdatePlayerState(long playId, long userId) {
        return BASE_URL + "/plays/" + playId + "/player/" + userId + "/update_state";
    }

    /**
     * Player in play url endpoint
     *
     * @param playId Play id
     * @param userId Participant id
     * @return Url endpoint
     */
    public static String player(long playId, long userId) {
        return BASE_URL + "/plays/" + playId + "/player/" + userId;
    }

    /**
     * User ratings url endpoint
     *
     * @param id User id
     * @return Url endpoint
     */
    public static String ratings(long id) {
        return BASE_URL + "/sessions/" + id + "/ratings.json";
    }

    /**
     * User avatar url endpoint
     *
     * @param id User id
     * @return Url endpoint
     */
    public static String avatar(long id) {
        return BASE_URL + "/sessions/" + id + "/avatar.json";
    }

    /**
     * Get chat for id
     *
     * @param id Chat id
     * @return Url endpoint
     */
    public static String chat(long id) {
        return BASE_URL + "/notifications/chat_message/" + id + ".json";
    }

    /**
     * Cancel play endpoint
     *
     * @param id Play id
     * @return Url endpoint
     */
    public static String cancelPlay(long id) {
        return BASE_URL + "/plays/" + id + ".json";
    }

    /**
     * Rate play endpoint
     *
     * @param id Play id
     * @return Url endpoint
     */
    public static String rate(long id) {
        return BASE_URL + "/plays/" + id + "/rate/bulk.json";
    }

    /**
     * MVP vote endpoint
     *
     * @param id Play id
     * @return Url endpoint
     */
    public static String mvp(long id) {
        return BASE_URL + "/plays/" + id + "/mvp/vote";
    }

    /**
     * Notification endpoint
     *
     * @param id Notification id
     * @return Url endpoint
     */
    public static String notificationRemove(long id) {
        return BASE_URL + "/notifications/" + id + ".json";
    }

    /**
     * Remove availability
     *
     * @param id Availability id
     * @return Url endpoint for removing
     */
    public static String availabilityRemove(long id) {
        return BASE_URL + "/availabilities/" + id + ".json";
    }

    /**
     * Cancel event
     *
     * @param id Event id
     * @return Url endpoint
     */
    public static String cancelEvent(long id) {
        // Builds the same URL as event(id).
        return BASE_URL + "/events/" + id + ".json";
    }

    /**
     * Update contact
     *
     * @param id Contact book item id
     * @return Url endpoint
     */
    public static String updateContact(long id) {
        return BASE_URL + "/contact_books/contact_book_items/" + id + ".json";
    }

    public static String groupSubscribe(long id) {
        return BASE_URL + "/groups/" + id + "/chat/subscribe";
    }

    public static String groupUnsubscribe(long id) {
        return BASE_URL + "/groups/" + id + "/chat/unsubscribe";
    }

    public static String playerRemove(long groupId, long playerId) {
        // groupId fills the "/plays/" segment, so the result equals player(groupId, playerId).
        return BASE_URL + "/plays/" + groupId + "/player/" + playerId;
    }

    public static String paymentCreateSession() {
        return BASE_URL + "/payments/create";
    }

    public static String paymentVerify() {
        return BASE_URL + "/payments/complete";
    }

    public static String payout(long id) {
        // Built on PAYOUT_PLAY, so it keeps the root from class load. Example: payout(9) ends in
        // "/payout/play/9/requestmoney".
        return PAYOUT_PLAY + "/" + id + "/requestmoney";
    }

    public static String payoutSummary(long id) {
        return PAYOUT_PLAY + "/" + id + "/summary";
    }

    public static String updateAdminOrg(long id) {
        return ORGANISATIONS + "/admin/" + id;
    }

    public static String updateOrg(long id) {
        // Builds the same URL as organisation(id).
        return ORGANISATIONS + "/" + id;
    }

    public static String organisationForUser(long id) {
        return ORGANISATIONS + "/session/" + id;
    }

    public static String notifications(Date since, Date until) {
        // Formatted without a time zone argument, unlike events(), which formats in UTC. The "&"
        // appears only when both dates are set. With both null, the URL ends in a bare "?".
        String sinceS = since == null ? "" : "since=" + Time.format(since, "yyyy-MM-dd'T'HH:mm:ss");
        String untilS = until == null ? "" : "until=" + Time.format(until, "yyyy-MM-dd'T'HH:mm:ss");
        return BASE_URL + "/notifications?" + sinceS + (since != null && until != null ? "&" : "") + untilS;
    }

    public static String events(Date since, Date until, boolean followers) {
        // Dates are formatted in UTC and the brackets are not URL-encoded. Example: followers true
        // with both dates gives "?scope=children&period[since]=S&period[until]=U". With both dates
        // null, it ends in "?scope=children&".
        String sinceS = since == null ? "" : "period[since]=" + Time.format(since, "yyyy-MM-dd'T'HH:mm:ss", "UTC");
        String untilS = until == null ? "" : "period[until]=" + Time.format(until, "yyyy-MM-dd'T'HH:mm:ss", "UTC");
        String scope = followers ? "scope=children&" : "";
        return EVENTS_LIST_PLAYS + "?" + scope + sinceS + (since != null && until != null ? "&" : "") + untilS;
    }

    /**
     * Example: plays(3, 7) gives "?ids[]=3&ids[]=7" after EVENTS_LIST_PLAYS. With no ids, the URL
     * ends in a bare "?".
     */
    public static String plays(long... ids) {
        List<String> qStrings = new ArrayList<>();
        for (long id : ids) {
            qStrings.add("ids[]=" + id);
        }
        String idFilter = String.join("&", qStrings);

        return EVENTS_LIST_PLAYS + "?" + idFilter;
    }
}
