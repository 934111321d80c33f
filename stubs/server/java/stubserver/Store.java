package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Json.arr;
import static stubserver.Json.lng;
import static stubserver.Json.o;
import static stubserver.Json.objects;
import static stubserver.Json.str;

/**
 * The stand-in API's memory: every table as JSON objects in the shape the app reads, the seed a
 * fresh server starts from, and the renderers that turn stored rows into responses. Keys that
 * start with "_" are the server's own and never leave it.
 */
class Store {
    static final String CHAT_DOMAIN = "chat.sportsmeet.example";
    static final String MUC_DOMAIN = "conference." + CHAT_DOMAIN;

    private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Uploaded files by S3 key. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone number. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    JsonObject seed;

    Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject get(String table, long id) {
        return table(table).get(id);
    }

    JsonObject need(String table, long id) {
        JsonObject row = get(table, id);
        if (row == null) throw new ApiServer.Fail(404, "Not found");
        return row;
    }

    long nextId(String table) {
        long id = counters.getOrDefault(table, 0L) + 1;
        counters.put(table, id);
        return id;
    }

    /** Stores a new row with the next id of its table. */
    JsonObject add(String table, JsonObject row) {
        long id = nextId(table);
        row.addProperty("id", id);
        table(table).put(id, row);
        return row;
    }

    List<JsonObject> all(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : table(table).values()) if (filter.test(row)) list.add(row);
        return list;
    }

    JsonObject first(String table, Predicate<JsonObject> filter) {
        for (JsonObject row : table(table).values()) if (filter.test(row)) return row;
        return null;
    }

    static long id(JsonObject row) {
        return lng(row, "id", 0);
    }

    /** A copy without the server's own keys. */
    static JsonObject pub(JsonObject row) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        return out;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    // ---------------------------------------------------------------- users

    private static final Pattern TOKEN = Pattern.compile("token=\"([^\"]*)\"");

    JsonObject userByAuth(String auth) {
        if (auth == null) return null;
        Matcher m = TOKEN.matcher(auth);
        if (!m.find()) return null;
        String token = m.group(1);
        return first("users", u -> token.equals(str(u, "user_token")));
    }

    /** A new account with its token, jabber id, friends group and chat account. */
    JsonObject createUser(String phone) {
        String now = Json.MSZ.format(Instant.now());
        JsonObject u = add("users", o("user_token", token(), "created_at", now, "updated_at", now, "last_active", now,
                "average_reliability_rating", 5.0, "looking_for_club", false, "looking_to_volunteer", false,
                "address", "", "postcode", "", "email", "", "branch_uri", ""));
        long id = id(u);
        u.addProperty("jabber_id", "user_" + id + "@" + CHAT_DOMAIN);
        u.addProperty("branch_uri", BranchRoutes.shareLink(this, "user", "user/" + id, o("id", id)));
        arr(u, "contact_details");
        arr(u, "session_preferences");
        arr(u, "session_profile_datas");
        arr(u, "organisation_ids");
        arr(u, "session_sports");
        arr(u, "_blocked");
        if (phone != null) setItem(u, "contact_details", "phone_number", phone);
        JsonObject friends = createGroup("friends_group_user_" + id, id, true);
        u.addProperty("_friends_group", id(friends));
        StubServers.chatAccount(u);
        return u;
    }

    /** Sets key to value in one of the user's key/value lists, keeping the item's id. */
    void setItem(JsonObject user, String list, String key, String value) {
        for (JsonObject item : objects(arr(user, list))) {
            if (key.equals(str(item, "key"))) {
                item.addProperty("value", value);
                return;
            }
        }
        arr(user, list).add(o("id", nextId("items"), "key", key, "value", value));
    }

    static String item(JsonObject user, String list, String key) {
        for (JsonObject item : objects(arr(user, list))) if (key.equals(str(item, "key"))) return str(item, "value");
        return null;
    }

    static String name(JsonObject user) {
        String name = item(user, "session_profile_datas", "name");
        return name == null ? "" : name;
    }

    String phone(JsonObject user) {
        return item(user, "contact_details", "phone_number");
    }

    JsonObject userByPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return first("users", u -> {
            String p = phone(u);
            return p != null && !digits.isEmpty() && p.replaceAll("[^0-9]", "").equals(digits);
        });
    }

    /** The signed-in user's own view, token included. */
    JsonObject me(JsonObject user) {
        JsonObject out = pub(user);
        out.add("stats", stats(id(user)));
        return out;
    }

    /** Games played, most-valuable-player awards and events organised, counted from the tables. */
    private JsonObject stats(long userId) {
        int mvp = 0;
        for (JsonObject play : table("plays").values()) {
            Map<Long, Integer> votes = new HashMap<>();
            for (JsonObject v : all("mvp_votes", v -> lng(v, "play_id", 0) == id(play))) votes.merge(lng(v, "session_id", 0), 1, Integer::sum);
            int best = votes.values().stream().max(Integer::compare).orElse(0);
            if (best > 0 && votes.getOrDefault(userId, 0) == best) mvp++;
        }
        return o("plays_accepted_count", all("players", p -> lng(p, "session_id", 0) == userId && "accepted".equals(str(p, "state"))).size(),
                "mvp_count", mvp, "events_organized_count", all("events", e -> lng(e, "_creator_id", 0) == userId).size());
    }

    /** Another user's view: no token and no contact details. */
    JsonObject user(long id) {
        JsonObject u = get("users", id);
        if (u == null) return null;
        JsonObject out = me(u);
        out.remove("user_token");
        out.remove("contact_details");
        return out;
    }

    // ---------------------------------------------------------------- groups

    /** A group with its chat room; the creator joins as admin unless it is a friends group. */
    JsonObject createGroup(String name, long creatorId, boolean hidden) {
        String now = Json.ms(Instant.now());
        JsonObject g = add("groups", o("name", name, "is_hidden", hidden, "creator_id", creatorId, "created_at", now, "updated_at", now));
        g.addProperty("jabber_id", "group_" + id(g) + "@" + MUC_DOMAIN);
        arr(g, "group_members");
        arr(g, "_subscribers");
        if (!name.startsWith("friends_group_user_")) addMember(g, creatorId, null, true);
        StubServers.chatRoom(g);
        return g;
    }

    JsonObject member(JsonObject group, long sessionId) {
        for (JsonObject m : objects(arr(group, "group_members"))) if (lng(m, "session_id", 0) == sessionId) return m;
        return null;
    }

    /** Adds a user (sessionId) or a contact book item to the group, or returns the existing member. */
    JsonObject addMember(JsonObject group, Long sessionId, Long contactId, boolean admin) {
        for (JsonObject m : objects(arr(group, "group_members"))) {
            if (sessionId != null && lng(m, "session_id", 0) == sessionId) return m;
            if (contactId != null && lng(m, "contact_book_item_id", 0) == contactId) return m;
        }
        JsonObject m = o("id", nextId("members"), "group_id", id(group), "is_admin", admin, "squad_no", "", "org_player_ref", "");
        if (sessionId != null) m.addProperty("session_id", sessionId);
        if (contactId != null) m.addProperty("contact_book_item_id", contactId);
        arr(group, "group_members").add(m);
        group.addProperty("updated_at", Json.ms(Instant.now()));
        if (sessionId != null) StubServers.chatMembership(group, sessionId, true);
        return m;
    }

    void removeMember(JsonObject group, JsonObject member) {
        arr(group, "group_members").remove(member);
        long session = lng(member, "session_id", 0);
        if (session > 0) {
            arr(group, "_subscribers").remove(Json.el(session));
            StubServers.chatMembership(group, session, false);
        }
    }

    JsonObject renderMember(JsonObject m) {
        JsonObject out = pub(m);
        long session = lng(m, "session_id", 0);
        if (session > 0 && get("users", session) != null) out.add("session", user(session));
        long contact = lng(m, "contact_book_item_id", 0);
        if (contact > 0 && get("contacts", contact) != null) out.add("contact_book_item", pub(get("contacts", contact)));
        return out;
    }

    JsonObject renderGroup(JsonObject g) {
        JsonObject out = pub(g);
        JsonArray members = new JsonArray();
        for (JsonObject m : objects(arr(g, "group_members"))) members.add(renderMember(m));
        out.add("group_members", members);
        return out;
    }

    JsonObject friendsGroup(long userId) {
        return need("groups", lng(need("users", userId), "_friends_group", 0));
    }

    // ---------------------------------------------------------------- events

    JsonObject renderPlayer(JsonObject p) {
        JsonObject out = pub(p);
        long session = lng(p, "session_id", 0);
        if (session > 0 && get("users", session) != null) {
            out.add("session", user(session));
            if (str(p, "name") == null || str(p, "name").isEmpty()) out.addProperty("name", name(get("users", session)));
        }
        long contact = lng(p, "contact_book_item_id", 0);
        if (contact > 0 && get("contacts", contact) != null) out.add("contact_book_item", pub(get("contacts", contact)));
        return out;
    }

    List<JsonObject> players(long playId) {
        return all("players", p -> lng(p, "play_id", 0) == playId);
    }

    int accepted(long playId) {
        return all("players", p -> lng(p, "play_id", 0) == playId && "accepted".equals(str(p, "state"))).size();
    }

    /** Moves a play between underbooked, playable and full as players come and go. */
    void updatePlayState(JsonObject play) {
        String state = str(play, "state");
        if ("cancelled".equals(state) || "ended".equals(state)) return;
        int n = accepted(id(play));
        int max = (int) lng(play, "max_players", 0), min = (int) lng(play, "min_players", 0);
        play.addProperty("state", max > 0 && n >= max ? "full" : n >= Math.max(min, 1) ? "playable" : "underbooked");
    }

    JsonObject renderPlay(JsonObject play) {
        JsonObject out = pub(play);
        if (Instant.now().isAfter(Json.parseMs(str(play, "time_end"))) && !"cancelled".equals(str(play, "state"))) {
            out.addProperty("state", "ended");
        }
        JsonArray players = new JsonArray();
        for (JsonObject p : players(id(play))) players.add(renderPlayer(p));
        out.add("players", players);
        out.addProperty("spots_filled", accepted(id(play)));
        JsonObject venue = get("venues", lng(play, "_venue_id", 0));
        if (venue != null) out.add("venue", pub(venue));
        return out;
    }

    List<JsonObject> plays(long eventId) {
        return all("plays", p -> lng(p, "event_id", 0) == eventId);
    }

    /** The event as the app reads it; with plays false the plays are left out (list_plays nests it). */
    JsonObject renderEvent(JsonObject e, boolean withPlays) {
        JsonObject out = pub(e);
        JsonObject sport = sport(lng(e, "sport_id", 0));
        if (sport != null) out.add("sport", sport);
        out.add("creator", user(lng(e, "_creator_id", 0)));
        JsonObject group = get("groups", lng(e, "_group_id", 0));
        if (group != null) out.add("group", renderGroup(group));
        JsonObject payout = get("payout_accounts", lng(e, "_payout_method_id", 0));
        if (payout != null) out.add("payout_method", pub(payout));
        JsonArray plays = new JsonArray();
        if (withPlays) for (JsonObject p : plays(id(e))) plays.add(renderPlay(p));
        out.add("plays", plays);
        return out;
    }

    boolean isManager(JsonObject event, long userId) {
        JsonObject group = get("groups", lng(event, "_group_id", 0));
        JsonObject m = group == null ? null : member(group, userId);
        return m != null && Json.bool(m, "is_admin", false) || lng(event, "_creator_id", 0) == userId;
    }

    JsonObject sport(long id) {
        for (JsonObject s : objects(seed.getAsJsonArray("sports"))) if (lng(s, "id", 0) == id) return s.deepCopy();
        return null;
    }

    // ---------------------------------------------------------------- organisations

    JsonObject renderOrg(JsonObject org) {
        JsonObject out = pub(org);
        JsonObject group = get("groups", lng(org, "members_group_id", 0));
        JsonArray admins = new JsonArray();
        int members = 0;
        if (group != null) {
            for (JsonObject m : objects(arr(group, "group_members"))) {
                if (lng(m, "session_id", 0) > 0) members++;
                if (Json.bool(m, "is_admin", false)) admins.add(lng(m, "session_id", 0));
            }
        }
        out.add("admin_ids", admins);
        out.addProperty("total_members", members);
        long orgId = id(org);
        out.addProperty("upcoming_events", all("events", e -> lng(e, "organisation_id", 0) == orgId && !Json.bool(e, "cancelled", false)
                && plays(id(e)).stream().anyMatch(p -> Json.parseMs(str(p, "time_end")).isAfter(Instant.now()))).size());
        return out;
    }

    /** Keeps each user's organisation_ids in step with the members groups they belong to. */
    void syncOrgIds(long userId) {
        JsonObject u = get("users", userId);
        if (u == null) return;
        JsonArray ids = new JsonArray();
        for (JsonObject org : table("organisations").values()) {
            JsonObject g = get("groups", lng(org, "members_group_id", 0));
            if (g != null && member(g, userId) != null) ids.add(id(org));
        }
        u.add("organisation_ids", ids);
    }

    // ---------------------------------------------------------------- notifications

    /** Records a notification for the user; uri is the app's fap:// link it opens. */
    void notify(long userId, String category, String message, String uri) {
        if (userId <= 0 || get("users", userId) == null) return;
        add("notifications", o("_user_id", userId, "category", category, "message", message,
                "data", o("uri", uri).toString(), "created_at", Json.ms(Instant.now())));
    }

    // ---------------------------------------------------------------- seed

    /** Loads the seed file: sports, tags, places, postcodes, people, clubs and their events. */
    void load(InputStream in) throws Exception {
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject s : objects(seed.getAsJsonArray("users"))) {
            JsonObject u = createUser(str(s, "phone"));
            setItem(u, "session_profile_datas", "name", str(s, "name"));
            setItem(u, "session_profile_datas", "gender", str(s, "gender"));
            setItem(u, "session_profile_datas", "about_me", str(s, "about"));
            setItem(u, "session_preferences", "signup_complete", "true");
            setItem(u, "session_preferences", "schedule_status", "available");
            setItem(u, "session_preferences", "is_public", "true");
            u.add("coordinates", o("latitude", Json.dbl(s, "lat", 0), "longitude", Json.dbl(s, "lng", 0)));
            u.addProperty("postcode", str(s, "postcode"));
            u.add("_features", arr(s, "features").deepCopy());
            SocialRoutes.award(this, id(u), "user_registered");
            for (Map.Entry<String, JsonElement> sport : Json.obj(s, "sports").entrySet()) {
                UserRoutes.setSport(this, u, Long.parseLong(sport.getKey()), sport.getValue().getAsInt(), null, null);
            }
            people.add(u);
        }
        for (JsonObject s : objects(seed.getAsJsonArray("branch_links"))) BranchRoutes.link(this, s.deepCopy());
        for (JsonObject s : objects(seed.getAsJsonArray("sms_invites"))) {
            JsonObject from = people.get(s.get("from").getAsInt());
            UserRoutes.smsInvite(this, str(s, "data_id"), str(s, "name"), str(s, "phone"), "user", o("id", id(from), "name", name(from)));
        }
        for (JsonObject s : objects(seed.getAsJsonArray("organisations"))) {
            JsonObject org = SocialRoutes.createOrg(this, id(people.get(s.get("admin").getAsInt())), s);
            JsonObject g = get("groups", lng(org, "members_group_id", 0));
            for (JsonElement member : arr(s, "members")) {
                addMember(g, id(people.get(member.getAsInt())), null, false);
                syncOrgIds(id(people.get(member.getAsInt())));
            }
            s.addProperty("_id", id(org));
        }
        for (JsonObject s : objects(seed.getAsJsonArray("events"))) {
            JsonObject place = objects(seed.getAsJsonArray("places")).get(s.get("place").getAsInt());
            LocalDate day = LocalDate.now().plusDays(lng(s, "in_days", 1));
            Instant start = day.atTime((int) lng(s, "hour", 18), 0).atZone(ZoneId.systemDefault()).toInstant();
            JsonObject body = o("name", str(s, "name"), "description", str(s, "description"), "sport_id", lng(s, "sport_id", 1),
                    "privacy", "public", "price", Json.dbl(s, "price", 0), "max_players", lng(s, "max_players", 10),
                    "min_players", lng(s, "min_players", 2), "gender", "mixed", "auto_accept", Json.bool(s, "auto_accept", false),
                    "payment_type", s.has("payment_type") ? str(s, "payment_type") : "no_payments", "event_type", "event", "currency", "GBP");
            if (s.has("organisation")) {
                body.addProperty("organisation_id", lng(objects(seed.getAsJsonArray("organisations")).get(s.get("organisation").getAsInt()), "_id", 0));
            }
            JsonObject venue = o("name", str(place, "name"), "address", str(place, "address"), "postcode", str(place, "postcode"),
                    "coordinates", o("latitude", Json.dbl(place, "lat", 0), "longitude", Json.dbl(place, "lng", 0)));
            String schedule = "DTSTART;TZID=UTC:" + EventRoutes.ICAL.format(start) + "\nDTEND;TZID=UTC:"
                    + EventRoutes.ICAL.format(start.plusSeconds(3600 * lng(s, "hours", 2))) + "\n" + str(s, "rule");
            JsonObject event = EventRoutes.createEvent(this, id(people.get(s.get("creator").getAsInt())), body, venue, schedule);
            for (JsonElement player : arr(s, "players")) {
                for (JsonObject play : plays(id(event))) {
                    EventRoutes.join(this, play, event, id(people.get(player.getAsInt())), "accepted", "app");
                }
            }
            // Money already taken in the app: the organiser's payout account and the players who paid.
            if (s.has("payout_account")) {
                JsonObject account = Json.copy(Json.obj(s, "payout_account"));
                account.addProperty("session_id", lng(event, "_creator_id", 0));
                account.addProperty("is_default", true);
                event.addProperty("_payout_method_id", id(add("payout_accounts", account)));
            }
            for (JsonElement payer : s.has("paid") ? arr(s, "paid") : new JsonArray()) {
                long session = id(people.get(payer.getAsInt()));
                for (JsonObject play : plays(id(event))) {
                    JsonObject player = EventRoutes.player(this, id(play), session);
                    player.addProperty("has_paid", true);
                    player.addProperty("pay_status", "paid");
                    add("payments", o("_user_id", session, "_session_id", session, "_play_id", id(play), "status", "captured",
                            "amount", Json.dbl(play, "price", 0), "updated_at", Json.MSZ.format(Instant.now())));
                }
            }
        }
    }
}
