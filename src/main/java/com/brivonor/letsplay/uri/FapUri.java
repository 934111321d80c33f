/*
 * Turns a notification payload or a link string into an ExecutableUri that can open the matching
 * screen. Both constructors normalise the string with fixUri, parse it into an android.net.Uri,
 * and let parseUri choose a target. parseUri checks the notif_event parameter first, then a
 * message parameter, then substrings, then the authority and path. Parsing errors are caught and
 * logged, leaving exeUri null, so getType then reports TYPE_UNKNOWN and execute does nothing. The
 * parse helpers read numeric ids from fixed path positions and from query keys.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.activity.event.feedback.CompletedEventsActivity;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Utils;

import java.util.List;

public class FapUri {
    public static final String URI = "uri";
    /**
     * Type codes returned by each target's getType; 0 covers links that nothing matched or that
     * failed to parse.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_EVENT = 1;
    public static final int TYPE_REQUEST = 2;
    public static final int TYPE_INVITE = 3;
    public static final int TYPE_PLAY = 4;
    public static final int TYPE_RATING = 5;
    public static final int TYPE_CHAT = 6;
    public static final int TYPE_INFO = 7;
    public static final int TYPE_HOME = 8;
    public static final int TYPE_FRIENDS = 9;
    public static final int TYPE_PROFILE = 10;
    public static final int TYPE_SEARCH = 11;
    public static final int TYPE_USER_PROFILE = 12;
    public static final int TYPE_ORGANISATION = 13;
    public static final int TYPE_GROUP_CHAT = 14;
    public static final int TYPE_AFFILIATE = 15;
    public static final int TYPE_ORGANISER_HELP = 16;
    public static final int TYPE_GROUP = 17;
    public static final int TYPE_RATE_PLAYERS = 18;
    public static final int TYPE_PAYMENTS = 19;
    public static final int TYPE_MVP = 20;
    public static final int TYPE_MY_SPORTS = 21;
    public static final int TYPE_CREATE_EVENT = 22;
    public static final int TYPE_LEAVE_FEEDBACK = 23;
    public static final int TYPE_FUNRAISING_FINISH = 24;
    /**
     * Query keys read from the link, and the notification kinds that notif_event is matched
     * against.
     */
    private static final String PARAM_EVENT_ID = "event_id";
    private static final String PARAM_FROM = "from_id";
    private static final String PARAM_URL = "url";
    private static final String PARAM_NAME = "name";
    private static final String ACTION_INVITE = "invite";
    private static final String PARAM_ACTION = "action";
    private static final String PARAM_INTERNAL = "internal";
    private static final String PARAM_GROUP_NAME = "groupname";
    private static final String PARAM_STATE = "state";
    private static final String PARAM_RATING = "rating";
    private static final String NOTIF_PLAYER_RATE = "player_rate";
    private static final String NOTIF_INVITE = "invitation_to_join";
    private static final String NOTIF_STATE = "invite_state_change";
    private static final String NOTIF_REQUEST = "request_to_join";
    private static final String NOTIF_RATING = "rating";
    private static final String NOTIF_ADMIN = "is_admin";
    private static final String PARAM_RATING_ID = "rating_id";
    private static final String PARAM_RATING_NAME = "rating_name";
    private static final String PARAM_PLAY_ID = "play_id";
    private static final String PARAM_NOTIF = "notif_event";
    public static final String MESSAGE = "message";
    private static final String PARAM_PLAYERS_NEEDED = "playersneeded";
    private static final String PARAM_PAYMENTS = "payments";
    private static final String PARAM_FEEDBACK = "feedback";
    private static final String PARAM_EVENT_COMPLETED = "completed";
    private static final String PARAM_EVENT_CREATE = "create";
    private static final String PARAM_VERIFICATION_CODE = "verification_code";
    /**
     * uri and exeUri stay null when no link string is given; when parsing fails afterwards, uri is
     * still set but exeUri stays null.
     */
    private String message;
    private Uri uri;
    private ExecutableUri exeUri;

    /**
     * The message is read from the "message" key even when the bundle has no link, so a
     * message-only payload still exposes it through getMessage.
     */
    public FapUri(Bundle data) {
        if (data == null) {
            return;
        }
        message = data.getString(MESSAGE);

        // load uri
        String notUri = data.getString(URI);
        // A missing or empty "uri" value skips parsing, which leaves the type as TYPE_UNKNOWN.
        if (!TextUtils.isEmpty(notUri)) {
            String uriIfied = fixUri(notUri);
            Logger.e("FapUri", uriIfied);
            uri = Uri.parse(uriIfied);
            // Any exception from the parse helpers, such as a missing path segment or a
            // non-numeric id, is logged here instead of propagating.
            try {
                exeUri = parseUri();
            } catch (Exception e) {
                Logger.ec("FapUri Exception", e);
            }
        }
    }

    /**
     * Unlike the bundle form, this returns on an empty string before the message is stored, so
     * getMessage then gives null.
     */
    public FapUri(String uriString, String message) {
        if (uriString == null || uriString.length() == 0) {
            return;
        }
        String uriIfied = fixUri(uriString);
        Logger.e("FapUri", uriIfied);
        uri = Uri.parse(uriIfied);
        this.message = message;
        try {
            exeUri = parseUri();
        } catch (Exception e) {
            Logger.ec("FapUri", e);
        }
    }

    private String fixUri(String uri) {
        return uri.contains("fap://") ? uri : "fap:/" + uri;
    }

    @Override
    public String toString() {
        return uri != null ? uri.toString() : "";
    }

    public int getType() {
        return exeUri != null ? exeUri.getType() : TYPE_UNKNOWN;
    }

    public ExecutableUri getExeUri() {
        return exeUri;
    }

    public String getMessage() {
        return message;
    }

    public void execute(Context context) {
        if (exeUri == null) {
            return;
        }
        exeUri.execute(context);
    }

    private ExecutableUri parseUri() throws Exception {
        // The order of these checks sets precedence. A notif_event value wins over everything
        // else, and a value the switch does not list falls through to the later checks.
        if (uri.getQueryParameter(PARAM_NOTIF) != null) {
            switch (uri.getQueryParameter(PARAM_NOTIF)) {
                case NOTIF_REQUEST:
                    return parseRequest();
                case NOTIF_INVITE:
                    return parseInvite();
                case NOTIF_STATE:
                    return parsePlayState();
                case NOTIF_RATING:
                    return parseRating();
                case NOTIF_ADMIN:
                    return parseAdmin();
                case NOTIF_PLAYER_RATE:
                    return parseRatePlayers();
            }
        }
        // Any link with a message parameter is treated as a chat: the "group" authority gives a
        // group chat, and any other authority gives a one-to-one chat keyed by the first path
        // segment.
        if (uri.getQueryParameter(MESSAGE) != null) {
            if (uri.getAuthority().equals("group")) {
                return parseGroupChat();
            } else {
                return parseChat();
            }
        }
        // These two tests look at the whole string, query included, and run before the authority
        // checks. A link with "eventmgmt" or "mvp" anywhere is therefore routed by them, whatever
        // its authority.
        if (uri.toString().contains("eventmgmt")) {
            return parseEvent();
        }

        if (uri.toString().contains("mvp")) {
            return parseMvp();
        }

        String authority = uri.getAuthority();
        if (authority.equals("organisation")) {
            return parseOrganisation();
        } else if (authority.equals("openurl")) {
            return parseUrl();
        } else if (authority.equals("search")) {
            return parseSearch();
        } else if (authority.equals("home")) {
            return parseHome();
        } else if (authority.equals("profile")) {
            return parseProfile();
        } else if (authority.equals("friends")) {
            return parseFriends();
        } else if (authority.equals("user")) {
            // A first segment of "mysports" returns MySportsUri; any other first segment is read
            // as a user id.
            List<String> paths = uri.getPathSegments();
            if (Utils.isEmpty(paths)) {
                return parseUserProfile();
            } else {
                String next = paths.get(0);
                if (next.equals("mysports")) {
                    return new MySportsUri();
                } else {
                    return parseUserProfile();
                }
            }
        } else if (authority.equals("affiliate")) {
            return parseAffiliate();
        } else if (authority.equals("rating")) {
            return parseRatePlayers();
        } else if (authority.equals("fundraising") && uri.toString().endsWith("finish")) {
            return new FundraisingFinishUri();
        } else if (authority.equals("event")) {
            String uriString = uri.toString();
            if (uriString.contains(PARAM_PLAYERS_NEEDED)) {
                return parsePlayersNeeded();
            } else if (uriString.contains(PARAM_PAYMENTS)) {
                return parsePayments();
            } else if (uriString.contains(PARAM_FEEDBACK)) {
                return parseRatePlayers();
            } else if (uriString.contains(PARAM_EVENT_CREATE)) {
                return new LaunchActivityUri(TYPE_CREATE_EVENT, CreateEventActivity.class);
            } else if (uriString.contains(PARAM_EVENT_COMPLETED)) {
                return new LaunchActivityUri(TYPE_LEAVE_FEEDBACK, CompletedEventsActivity.class);
            } else { // assume by default event uri
                return parseEvent();
            }
        } else {
            // An unrecognised authority gives no target, so the type becomes TYPE_UNKNOWN.
            return null;
        }
    }

    private ExecutableUri parseSearch() {
        String type = uri.getQueryParameter("type");
        String sports = uri.getQueryParameter("sports");
        String rad = uri.getQueryParameter("radius");
        // A missing or non-numeric radius makes parseInt throw NumberFormatException, which the
        // constructor catches.
        int radius = Integer.parseInt(rad);
        return new SearchUri(type, sports, radius);
    }

    private ExecutableUri parseHome() {
        return new HomeUri();
    }

    private ExecutableUri parseProfile() {
        return new ProfileUri();
    }

    private ExecutableUri parseFriends() {
        return new FriendsUri();
    }

    private ExecutableUri parseUserProfile() {
        List<String> paths = uri.getPathSegments();
        long userId = Long.parseLong(paths.get(0));
        return new UserProfileUri(userId);
    }

    private ExecutableUri parseInvite() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        long playId = Long.parseLong(paths.get(2));
        long fromId = Long.parseLong(uri.getQueryParameter(PARAM_FROM));
        return new InviteUri(eventId, playId, fromId);
    }

    private ExecutableUri parseChat() {
        List<String> paths = uri.getPathSegments();
        long fromId = Long.parseLong(paths.get(0));
        String message = uri.getQueryParameter(MESSAGE);
        return new ChatUri(fromId, message);
    }

    private ExecutableUri parseGroupChat() {
        List<String> paths = uri.getPathSegments();
        long groupId = Long.parseLong(paths.get(0));
        // groupname may be absent, in which case getQueryParameter returns null.
        String groupName = uri.getQueryParameter(PARAM_GROUP_NAME);
        String message = uri.getQueryParameter(MESSAGE);
        return new GroupChatUri(groupId, groupName, message);
    }

    private ExecutableUri parseRequest() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        long playId = Long.parseLong(paths.get(2));
        long fromId = Long.parseLong(uri.getQueryParameter(PARAM_FROM));
        return new RequestUri(eventId, playId, fromId);
    }

    private ExecutableUri parseEvent() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        // action is optional: EventUri treats null as a plain event view and "invite" as the event
        // plus the invite screen.
        String action = uri.getQueryParameter(PARAM_ACTION);
        return new EventUri(eventId, action);
    }

    private ExecutableUri parseMvp() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        long playId = Long.parseLong(paths.get(2));
        // Ids come from segments 0, 2 and 4, so the path needs at least five segments.
        long forId = Long.parseLong(paths.get(4));
        return new MvpUri(eventId, playId, forId);
    }

    private ExecutableUri parseUrl() {
        String url = uri.getQueryParameter(PARAM_URL);
        // parseBoolean gives false for a missing parameter or for any value other than "true" in
        // any letter case.
        boolean internal = Boolean.parseBoolean(uri.getQueryParameter(PARAM_INTERNAL));
        return new WebUri(url, internal);
    }

    private ExecutableUri parsePlayState() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        long playId = Long.parseLong(paths.get(2));
        String state = uri.getQueryParameter(PARAM_STATE);
        return new PlayStateUri(eventId, playId, state);
    }

    private ExecutableUri parseRatePlayers() {
        long eventId;
        long playId;
        List<String> paths = uri.getPathSegments();
        String parsedEventId = null;
        String parsedPlayId = null;
        // A "rating" link carries its ids in the event_id and play_id parameters; other links need
        // more than two path segments and use segments 0 and 2. If neither holds, both strings
        // stay null and parseLong throws below.
        if (uri.getAuthority().equals("rating")) {
            parsedEventId = uri.getQueryParameter(PARAM_EVENT_ID);
            parsedPlayId = uri.getQueryParameter(PARAM_PLAY_ID);
        } else if (paths.size() > 2) {
            parsedEventId = paths.get(0);
            parsedPlayId = paths.get(2);
        }
        try {
            eventId = Long.parseLong(parsedEventId);
            playId = Long.parseLong(parsedPlayId);
            return new RatePlayersUri(eventId, playId);
        } catch (NumberFormatException exception) {
            Logger.c(exception);
            return null;
        }
    }

    private ExecutableUri parseRating() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        long ratingId = Long.parseLong(uri.getQueryParameter(PARAM_RATING_ID));
        String ratingName = uri.getQueryParameter(PARAM_RATING_NAME);
        String ratingRate = uri.getQueryParameter(PARAM_RATING);
        // The rating value must parse as an int, while the rating id is a long taken from
        // rating_id.
        int rating = Integer.parseInt(ratingRate);
        return new RatingUri(eventId, ratingId, ratingName, rating);
    }

    private ExecutableUri parseAffiliate() {
        List<String> paths = uri.getPathSegments();
        long affiliateId = Long.parseLong(paths.get(0));
        String name = uri.getQueryParameter(PARAM_NAME);
        return new AffiliateUri(affiliateId, name);
    }

    private ExecutableUri parsePlayersNeeded() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        long playId = Long.parseLong(paths.get(2));
        return new OrganiserHelpUri(eventId, playId);
    }

    private ExecutableUri parseOrganisation() {
        List<String> paths = uri.getPathSegments();
        long orgId = Long.parseLong(paths.get(0));
        OrganisationUri organisationUri = new OrganisationUri(orgId);

        // Read through the null-returning helper and stored only when non-empty, so an empty
        // verification_code leaves the code unset.
        String verificationCode = getQueryParameter(PARAM_VERIFICATION_CODE);
        if (!TextUtils.isEmpty(verificationCode)) {
            organisationUri.setVerificationCode(verificationCode);
        }
        return organisationUri;
    }

    private ExecutableUri parseAdmin() {
        List<String> paths = uri.getPathSegments();
        // Reached through notif_event=is_admin. The id is parsed before the authority is checked,
        // and only the event and group authorities give a target.
        long id = Long.parseLong(paths.get(0));
        if (uri.getAuthority().equals("event")) {
            return new EventUri(id);
        } else if (uri.getAuthority().equals("group")) {
            return new GroupUri(id);
        }
        return null;
    }

    private ExecutableUri parsePayments() {
        List<String> paths = uri.getPathSegments();
        long eventId = Long.parseLong(paths.get(0));
        long playId = Long.parseLong(paths.get(2));
        return new PaymentsUri(eventId, playId);
    }

    private String getQueryParameter(String param) {
        try {
            // Turns a NullPointerException from the lookup into a null result.
            return uri.getQueryParameter(param);
        } catch (NullPointerException exception) {
            return null;
        }
    }
}
