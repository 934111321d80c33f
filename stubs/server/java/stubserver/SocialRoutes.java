/*
 * Registers HTTP routes on an ApiServer that read and change the in-memory Store tables for users,
 * groups, requests, organisations, notifications, points and claims. Friendship is mutual
 * membership of each user's friends group. Pending friend requests, group join requests and
 * invitations share the requests table, matched by group id and session id and told apart by their
 * state. A club's membership is its members group, and most group and club membership changes are
 * followed by syncOrgIds for the users affected. Point balances are summed from credit and debit
 * rows on each call, and award adds credit rows from the seeded actions up to a per-user limit.
 * Errors are thrown as ApiServer.Fail carrying an HTTP status.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static stubserver.Json.arr;
import static stubserver.Json.dbl;
import static stubserver.Json.lng;
import static stubserver.Json.o;
import static stubserver.Json.objects;
import static stubserver.Json.str;
import static stubserver.Store.id;
import static stubserver.Store.name;
import static stubserver.Store.pub;

/**
 * Stand-in API routes for people: friends (kept as each user's friends group), groups and their
 * join requests and invitations, clubs, people search, notifications and reward points.
 */
class SocialRoutes {
    private static final String[] ORG_FIELDS = {"name", "about", "address", "contact_email", "header_image_url", "header_colour",
            "contact_phone_number", "avatar_url", "looking_for_players", "looking_for_volunteers", "looking_for_friendlies",
            "email_hostname", "code", "permissions", "sport_ids", "tags", "settings", "location"};

    static void register(ApiServer s, Store db) {
        // --- friends
        s.api("GET", "/friends/mine\\.json", r -> db.renderGroup(db.friendsGroup(r.me())));
        s.api("POST", "/friends/request", r -> requestFriends(db, r.me(), List.of(lng(r.body(), "session_id", 0))));
        s.api("POST", "/friends/request_bulk", r -> {
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : arr(r.body(), "session_ids")) ids.add(e.getAsLong());
            return requestFriends(db, r.me(), ids);
        });
        s.api("POST", "/friends/accept", r -> {
            long me = r.me(), other = lng(r.body(), "session_id", 0);
            JsonObject request = friendRequest(db, other, me);
            if (request == null) throw new ApiServer.Fail(404, "No such request");
            db.table("requests").remove(id(request));
            JsonObject member = befriend(db, me, other);
            db.notify(other, "friend_accepted", name(db.get("users", me)) + " accepted your friend request", "fap://user/" + me);
            return o("group_member", db.renderMember(member));
        });
        s.api("POST", "/friends/cancel", r -> {
            long me = r.me(), other = lng(r.body(), "session_id", 0);
            JsonObject in = friendRequest(db, other, me), out = friendRequest(db, me, other);
            if (in == null && out == null) throw new ApiServer.Fail(404, "No such request");
            if (in != null) db.table("requests").remove(id(in));
            if (out != null) db.table("requests").remove(id(out));
            return new JsonObject();
        });
        s.api("DELETE", "/friends/(\\d+)\\.json", r -> {
            long me = r.me();
            JsonObject mine = db.friendsGroup(me), m = memberByIdOrSession(db, mine, r.id(1));
            long other = lng(m, "session_id", 0);
            db.removeMember(mine, m);
            JsonObject theirs = db.get("users", other) == null ? null : db.friendsGroup(other);
            JsonObject back = theirs == null ? null : db.member(theirs, me);
            if (back != null) db.removeMember(theirs, back);
            return new JsonObject();
        });
        s.api("POST", "/friends\\.json", r -> addFriends(db, r.me(), List.of(r.body())));
        s.api("POST", "/friends/bulk\\.json", r -> addFriends(db, r.me(), objects(arr(r.body(), "members"))));
        s.api("GET", "/friends/suggestions\\.json", r -> {
            long me = r.me();
            JsonObject user = db.need("users", me), friends = db.friendsGroup(me);
            List<JsonObject> people = db.all("users", u -> id(u) != me && lng(u, "_parent", 0) == 0 && !name(u).isEmpty()
                    && db.member(friends, id(u)) == null && !blocked(db, me, id(u)));
            people.sort(Comparator.comparing(u -> distance(user, u)));
            return EventRoutes.page(people, o("page", r.q("page"), "per_page", r.q("per_page")), "friends", u -> db.user(id(u)));
        });

        // --- groups
        s.api("GET", "/groups/mine\\.json", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject g : db.all("groups", g -> !Json.bool(g, "is_hidden", false) && db.member(g, me) != null)) out.add(db.renderGroup(g));
            return o("groups", out);
        });
        s.api("POST", "/groups\\.json", r -> o("group", db.renderGroup(db.createGroup(validName(r.body()), r.me(), false))));
        s.api("GET", "/groups/(\\d+)", r -> {
            r.me();
            return db.renderGroup(db.need("groups", r.id(1)));
        });
        s.api("PUT", "/groups/(\\d+)", r -> {
            JsonObject g = admin(db, r);
            g.addProperty("name", validName(r.body()));
            g.addProperty("updated_at", Json.ms(Instant.now()));
            return db.renderGroup(g);
        });
        s.api("DELETE", "/groups/(\\d+)", r -> {
            JsonObject g = admin(db, r);
            for (JsonObject m : objects(arr(g, "group_members"))) {
                db.removeMember(g, m);
                db.syncOrgIds(lng(m, "session_id", 0));
            }
            db.table("requests").values().removeIf(q -> lng(q, "group_id", 0) == id(g));
            db.table("groups").remove(id(g));
            return new ApiServer.Res(204, null);
        });
        s.api("POST", "/groups/(\\d+)/bulk\\.json", r -> {
            JsonObject g = admin(db, r);
            for (JsonObject m : objects(arr(r.body(), "members"))) {
                Long session = m.has("session_id") ? lng(m, "session_id", 0) : null;
                Long contact = m.has("contact_book_item_id") ? lng(m, "contact_book_item_id", 0) : null;
                if (session != null || contact != null) db.addMember(g, session, contact, false);
            }
            for (JsonObject m : objects(arr(g, "group_members"))) db.syncOrgIds(lng(m, "session_id", 0));
            return db.renderGroup(g);
        });
        s.api("PUT", "/groups/(\\d+)/bulk\\.json", r -> {
            JsonObject g = admin(db, r);
            for (JsonObject in : objects(arr(r.body(), "members"))) {
                for (JsonObject m : objects(arr(g, "group_members"))) {
                    if (lng(m, "id", 0) != lng(in, "id", -1)) continue;
                    if (in.has("squad_no")) m.add("squad_no", in.get("squad_no"));
                    if (in.has("org_player_ref")) m.add("org_player_ref", in.get("org_player_ref"));
                }
            }
            return db.renderGroup(g);
        });
        s.api("DELETE", "/groups/(\\d+)/member/(\\d+)\\.json", r -> {
            long me = r.me();
            JsonObject g = db.need("groups", r.id(1));
            JsonObject m = memberByIdOrSession(db, g, r.id(2));
            boolean self = lng(m, "session_id", 0) == me;
            JsonObject mine = db.member(g, me);
            if (!self && (mine == null || !Json.bool(mine, "is_admin", false))) throw new ApiServer.Fail(403, "Only admins can remove members");
            db.removeMember(g, m);
            db.syncOrgIds(lng(m, "session_id", 0));
            return db.renderGroup(g);
        });
        s.api("PUT", "/groups/(\\d+)/member/(\\d+)", r -> {
            JsonObject g = admin(db, r);
            JsonObject m = memberByIdOrSession(db, g, r.id(2));
            m.addProperty("is_admin", Json.bool(r.body(), "is_admin", false));
            return db.renderMember(m);
        });
        s.api("POST", "/groups/(\\d+)/request/?", r -> {
            long me = r.me();
            JsonObject g = db.need("groups", r.id(1));
            JsonObject member = db.member(g, me);
            if (member != null) return db.renderMember(member);
            JsonObject invite = groupRequest(db, id(g), me);
            if (invite != null && "invited".equals(str(invite, "state"))) {
                db.table("requests").remove(id(invite));
                JsonObject m = db.addMember(g, me, null, false);
                db.syncOrgIds(me);
                return db.renderMember(m);
            }
            if (invite == null) db.add("requests", o("group_id", id(g), "session_id", me, "state", "requested_to_join"));
            for (JsonObject a : objects(arr(g, "group_members"))) {
                if (Json.bool(a, "is_admin", false)) {
                    db.notify(lng(a, "session_id", 0), "request_to_join", name(db.get("users", me)) + " requested to join " + groupName(db, g),
                            "fap://user/" + me);
                }
            }
            return new JsonObject();
        });
        s.api("DELETE", "/groups/(\\d+)/request/?", r -> {
            long me = r.me();
            JsonObject request = groupRequest(db, r.id(1), me);
            if (request == null) throw new ApiServer.Fail(404, "No request");
            db.table("requests").remove(id(request));
            return new JsonObject();
        });
        s.api("GET", "/groups/(\\d+)/request", r -> {
            long me = r.me();
            JsonObject g = db.need("groups", r.id(1));
            return requests(db, g, db.all("requests", q -> lng(q, "group_id", 0) == id(g) && canSee(db, g, me)), me);
        });
        s.api("GET", "/groups/(\\d+)/request/mine", r -> {
            long me = r.me();
            JsonObject g = db.need("groups", r.id(1));
            return requests(db, g, db.all("requests", q -> lng(q, "group_id", 0) == id(g) && lng(q, "session_id", 0) == me), me);
        });
        s.api("GET", "/groups/(\\d+)/request/(\\d+)", r -> {
            long me = r.me(), other = r.id(2);
            JsonObject g = db.need("groups", r.id(1));
            JsonObject out = requests(db, g, db.all("requests", q -> lng(q, "group_id", 0) == id(g) && lng(q, "session_id", 0) == other
                    && canSee(db, g, me)), me);
            if (arr(out, "requests").size() == 0) throw new ApiServer.Fail(404, "No request");
            return out;
        });
        s.api("POST", "/groups/(\\d+)/request/(\\d+)/(accept|decline)", r -> {
            JsonObject g = admin(db, r);
            long other = r.id(2);
            JsonObject request = db.get("requests", other);
            if (request == null || lng(request, "group_id", 0) != id(g)) request = groupRequest(db, id(g), other);
            if (request == null) throw new ApiServer.Fail(404, "No request");
            db.table("requests").remove(id(request));
            long session = lng(request, "session_id", 0);
            if ("accept".equals(r.g(3))) {
                JsonObject m = db.addMember(g, session, null, false);
                db.syncOrgIds(session);
                db.notify(session, "group_accepted", "You have been accepted into " + groupName(db, g), "fap://home");
                return db.renderMember(m);
            }
            return new JsonObject();
        });
        s.api("POST", "/groups/(\\d+)/invite/(\\d+)", r -> {
            JsonObject g = admin(db, r);
            long other = r.id(2);
            db.need("users", other);
            if (db.member(g, other) != null) throw new ApiServer.Fail(400, "Already a member");
            if (groupRequest(db, id(g), other) == null) db.add("requests", o("group_id", id(g), "session_id", other, "state", "invited"));
            JsonObject org = db.first("organisations", x -> lng(x, "members_group_id", 0) == id(g));
            db.notify(other, "group_invite", name(db.get("users", r.me())) + " invited you to join " + groupName(db, g),
                    org != null ? "fap://organisation/" + id(org) : "fap://home");
            return new JsonObject();
        });
        s.api("POST", "/groups/(\\d+)/invite/(accept|decline)", r -> {
            long me = r.me();
            JsonObject g = db.need("groups", r.id(1));
            JsonObject invite = groupRequest(db, id(g), me);
            if (invite == null || !"invited".equals(str(invite, "state"))) throw new ApiServer.Fail(404, "No invitation");
            db.table("requests").remove(id(invite));
            if ("accept".equals(r.g(2))) {
                db.addMember(g, me, null, false);
                db.syncOrgIds(me);
            }
            return new JsonObject();
        });
        s.api("POST", "/groups/(\\d+)/chat/(subscribe|unsubscribe)", r -> {
            long me = r.me();
            JsonObject g = db.need("groups", r.id(1));
            if (db.member(g, me) == null) throw new ApiServer.Fail(404, "Not a member of this group");
            JsonArray subs = arr(g, "_subscribers");
            subs.remove(Json.el(me));
            if ("subscribe".equals(r.g(2))) subs.add(me);
            return new JsonObject();
        });

        // --- clubs
        s.api("GET", "/organisations/(\\d+)", r -> db.renderOrg(db.need("organisations", r.id(1))));
        s.api("GET", "/organisations/mine", r -> orgs(db, r.me()));
        s.api("GET", "/organisations/session/(\\d+)", r -> {
            r.me();
            return orgs(db, r.id(1));
        });
        s.api("GET", "/organisations/by_search_code/(.+)", r -> {
            String code = r.g(1);
            JsonObject org = db.first("organisations", x -> code.equalsIgnoreCase(str(x, "search_code")));
            if (org == null) throw new ApiServer.Fail(404, "No club with this code");
            return db.renderOrg(org);
        });
        s.api("POST", "/organisations/search", r -> {
            long me = r.me();
            JsonObject q = r.body();
            String name = str(q, "name");
            double[] centre = EventRoutes.centre(db, q);
            List<Long> sports = new ArrayList<>();
            for (JsonElement e : q.has("sports") ? arr(q, "sports") : new JsonArray()) sports.add(e.getAsLong());
            List<JsonObject> found = db.all("organisations", org -> {
                if (name != null) return str(org, "name").toLowerCase().contains(name.toLowerCase());
                if (!sports.isEmpty() && Json.strings(arr(org, "sport_ids")).stream().noneMatch(x -> sports.contains(Long.parseLong(x)))) return false;
                for (String key : q.keySet()) {
                    JsonObject tags = Json.obj(org, "tags");
                    if (key.equals("coordinates") || key.equals("sports") || key.equals("name") || !q.get(key).isJsonArray()) continue;
                    List<String> wanted = Json.strings(arr(q, key));
                    Set<String> have = new TreeSet<>();
                    for (JsonObject t : objects(tags == null ? null : arr(tags, key))) have.add(str(t, "slug"));
                    if (!have.containsAll(wanted)) return false;
                }
                JsonObject loc = Json.obj(org, "location");
                return centre == null || loc != null && Json.metres(centre[0], centre[1], dbl(loc, "latitude", 0), dbl(loc, "longitude", 0)) <= centre[2];
            });
            return EventRoutes.page(found, q, "organisations", db::renderOrg);
        });
        s.api("POST", "/organisations/join", r -> {
            long me = r.me();
            JsonObject body = r.body();
            JsonObject org = db.need("organisations", lng(body, "organisation_id", 0));
            String email = str(body, "verification_email"), code = str(body, "verification_code");
            boolean ok = code != null ? code.equalsIgnoreCase(str(org, "code"))
                    : email != null && str(org, "email_hostname") != null && !str(org, "email_hostname").isEmpty()
                    && email.toLowerCase().endsWith("@" + str(org, "email_hostname").toLowerCase());
            if (!ok) throw new ApiServer.Fail(code != null ? 403 : 404, "Verification failed");
            return joinOrg(db, org, me);
        });
        s.api("POST", "/organisations/verify", r -> {
            long me = r.me();
            String code = str(r.body(), "verification_code");
            JsonObject org = db.first("organisations", x -> code != null && code.equalsIgnoreCase(str(x, "code")));
            if (org == null) throw new ApiServer.Fail(404, "No club with this code");
            return joinOrg(db, org, me);
        });
        s.api("DELETE", "/organisations/disjoin", r -> {
            long me = r.me();
            JsonObject org = db.need("organisations", lng(r.body(), "organisation_id", 0));
            JsonObject g = db.get("groups", lng(org, "members_group_id", 0));
            JsonObject m = db.member(g, me);
            if (m == null) throw new ApiServer.Fail(404, "Not a member");
            db.removeMember(g, m);
            db.syncOrgIds(me);
            return new JsonObject();
        });
        s.api("PUT", "/organisations/(\\d+)", r -> {
            long me = r.me();
            JsonObject org = db.need("organisations", r.id(1));
            JsonObject m = db.member(db.get("groups", lng(org, "members_group_id", 0)), me);
            if (m == null || !Json.bool(m, "is_admin", false)) throw new ApiServer.Fail(403, "Only club admins can edit the club");
            for (String f : ORG_FIELDS) if (r.body().has(f)) org.add(f, r.body().get(f).deepCopy());
            org.addProperty("updated_at", Json.SEC.format(Instant.now()));
            return db.renderOrg(org);
        });
        s.api("POST", "/organisations", r -> db.renderOrg(createOrg(db, r.me(), r.body())));

        // --- people search
        s.api("POST", "/people/search", r -> {
            long me = r.me();
            JsonObject q = r.body();
            String name = str(q, "name");
            double[] centre = EventRoutes.centre(db, q);
            List<JsonObject> sports = objects(q.has("sports") ? arr(q, "sports") : null);
            List<String> levels = Json.strings(q.has("experience_levels") ? arr(q, "experience_levels") : null);
            Set<Long> orgs = new TreeSet<>();
            for (JsonObject x : objects(q.has("organisations") ? arr(q, "organisations") : null)) orgs.add(lng(x, "id", 0));
            List<JsonObject> found = db.all("users", u -> {
                if (id(u) == me || lng(u, "_parent", 0) > 0 || name(u).isEmpty() || blocked(db, me, id(u))) return false;
                if ("false".equals(Store.item(u, "session_preferences", "is_public"))) return false;
                if (name != null && !name(u).toLowerCase().contains(name.toLowerCase())) return false;
                if (q.has("gender") && !str(q, "gender").equalsIgnoreCase(Store.item(u, "session_profile_datas", "gender"))) return false;
                if (q.has("looking_for_club") && Json.bool(q, "looking_for_club", false) && !Json.bool(u, "looking_for_club", false)) return false;
                if (!orgs.isEmpty() && Json.strings(arr(u, "organisation_ids")).stream().noneMatch(x -> orgs.contains(Long.parseLong(x)))) return false;
                if (!sports.isEmpty() && sports.stream().noneMatch(sp -> plays(u, sp, levels))) return false;
                JsonObject c = Json.obj(u, "coordinates");
                return centre == null || c != null && Json.metres(centre[0], centre[1], dbl(c, "latitude", 0), dbl(c, "longitude", 0)) <= centre[2];
            });
            if (centre != null) {
                found.sort(Comparator.comparing(u -> Json.metres(centre[0], centre[1], dbl(Json.obj(u, "coordinates"), "latitude", 0),
                        dbl(Json.obj(u, "coordinates"), "longitude", 0))));
            }
            return EventRoutes.page(found, q, "people", u -> db.user(id(u)));
        });

        // --- notifications
        s.api("GET", "/notifications", r -> {
            long me = r.me();
            Instant since = r.q("since") == null || r.q("since").isEmpty() ? null : local(r.q("since"));
            Instant until = r.q("until") == null || r.q("until").isEmpty() ? null : local(r.q("until"));
            JsonArray out = new JsonArray();
            for (JsonObject n : db.all("notifications", n -> lng(n, "_user_id", 0) == me)) {
                Instant at = Json.parseMs(str(n, "created_at"));
                if ((since == null || at.isAfter(since)) && (until == null || !at.isAfter(until))) out.add(pub(n));
            }
            return o("notifications", out);
        });
        s.api("DELETE", "/notifications", r -> {
            long me = r.me();
            db.table("notifications").values().removeIf(n -> lng(n, "_user_id", 0) == me);
            return new ApiServer.Res(204, null);
        });
        s.api("DELETE", "/notifications/(\\d+)\\.json", r -> {
            JsonObject n = db.need("notifications", r.id(1));
            if (lng(n, "_user_id", 0) != r.me()) throw new ApiServer.Fail(404, "Not found");
            db.table("notifications").remove(id(n));
            return new ApiServer.Res(204, null);
        });

        // --- reward points
        s.api("GET", "/user/points/status", r -> {
            long me = r.me();
            JsonArray history = new JsonArray();
            long balance = 0;
            for (JsonObject h : db.all("points", h -> lng(h, "_user_id", 0) == me)) {
                history.add(pub(h));
                balance += (Json.bool(h, "credit", true) ? 1 : -1) * lng(h, "amount", 0);
            }
            long plays = db.all("players", p -> lng(p, "session_id", 0) == me && "accepted".equals(str(p, "state"))).size();
            long required = lng(Json.obj(db.seed, "rewards"), "unlock_plays", 1);
            return o("balance", balance, "balance_history", history, "spending_unlocked", plays >= required,
                    "spending_unlock_conditions", Json.a(List.of(o("completed", plays >= required, "current_value", plays,
                            "required_value", required, "description", "Play in " + required + " games", "progress_formatted",
                            Math.min(plays, required) + "/" + required, "trigger_action", "play_accepted"))));
        });
        s.api("GET", "/user/points/rewardable_actions", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject a : objects(arr(Json.obj(db.seed, "rewards"), "actions"))) {
                JsonObject action = a.deepCopy();
                action.addProperty("count", db.all("points", h -> lng(h, "_user_id", 0) == me && str(a, "trigger_action").equals(str(h, "_trigger"))).size());
                out.add(action);
            }
            return o("data", out);
        });
        s.api("GET", "/user/points/offers", r -> {
            r.me();
            return o("data", arr(Json.obj(db.seed, "rewards"), "offers").deepCopy());
        });
        s.api("GET", "/user/points/claims", r -> {
            long me = r.me();
            return o("data", UserRoutes.list(db.all("claims", c -> lng(c, "_user_id", 0) == me)));
        });
        s.api("GET", "/user/points/claims/(\\d+)", r -> pub(ownClaim(db, r)));
        s.api("POST", "/user/points/offers/(\\d+)/claim", r -> {
            long me = r.me();
            JsonObject offer = null;
            for (JsonObject x : objects(arr(Json.obj(db.seed, "rewards"), "offers"))) if (lng(x, "id", 0) == r.id(1)) offer = x;
            if (offer == null) throw new ApiServer.Fail(404, "No such offer");
            long price = lng(offer, "price_in_points", 0), balance = 0;
            for (JsonObject h : db.all("points", h -> lng(h, "_user_id", 0) == me)) balance += (Json.bool(h, "credit", true) ? 1 : -1) * lng(h, "amount", 0);
            if (balance < price) throw new ApiServer.Fail(403, "Not enough points");
            if (Json.bool(offer, "requires_shipping", false) && db.get("addresses", lng(r.body(), "address_id", 0)) == null) {
                throw new ApiServer.Fail(422, "An address is required");
            }
            String now = Json.ms(Instant.now());
            JsonObject claim = db.add("claims", o("_user_id", me, "offer", offer.deepCopy(), "created_at", now, "updated_at", now,
                    "offer_variant_id", lng(r.body(), "offer_variant_id", 0), "address_id", lng(r.body(), "address_id", 0)));
            claimEvent(db, claim, me, "created", "Claim received");
            db.add("points", o("_user_id", me, "amount", price, "credit", false, "comment", "Claimed " + str(offer, "name"),
                    "created_at", now, "updated_at", now, "written_by", writer(db, me),
                    "offer_claim_event", o("offer_claim_id", id(claim), "status", "created", "offer", offer.deepCopy(), "created_at", now, "updated_at", now)));
            return pub(claim);
        });
        s.api("POST", "/user/points/claims/(\\d+)/status", r -> {
            JsonObject claim = ownClaim(db, r);
            claimEvent(db, claim, r.me(), str(r.body(), "status"), str(r.body(), "message"));
            return pub(claim);
        });
    }

    // ------------------------------------------------------------------------------------------

    /** Credits the points a seeded rewardable action gives, up to its limit per user. */
    static void award(Store db, long userId, String trigger) {
        if (db.seed == null || userId <= 0) return;
        for (JsonObject a : objects(arr(Json.obj(db.seed, "rewards"), "actions"))) {
            if (!trigger.equals(str(a, "trigger_action"))) continue;
            long done = db.all("points", h -> lng(h, "_user_id", 0) == userId && trigger.equals(str(h, "_trigger"))).size();
            long limit = lng(a, "limit_per_user", -1);
            if (limit >= 0 && done >= limit) return;
            String now = Json.ms(Instant.now());
            db.add("points", o("_user_id", userId, "_trigger", trigger, "amount", lng(a, "points", 0), "credit", true,
                    "comment", str(a, "name"), "created_at", now, "updated_at", now, "written_by", o("id", 0, "name", "Sportsmeet", "admin", true),
                    "action", o("action", trigger, "created_at", now, "reward", o("id", 0, "points", lng(a, "points", 0),
                            "trigger_action", trigger, "name", str(a, "name"), "description", str(a, "description")))));
        }
    }

    static JsonObject createOrg(Store db, long adminId, JsonObject body) {
        String now = Json.SEC.format(Instant.now());
        JsonObject org = db.add("organisations", o("created_at", now, "updated_at", now, "review_status", "approved",
                "review_status_message", "", "branch_uri", ""));
        for (String f : ORG_FIELDS) if (body.has(f)) org.add(f, body.get(f).deepCopy());
        if (body.has("lat")) org.add("location", o("latitude", dbl(body, "lat", 0), "longitude", dbl(body, "lng", 0)));
        if (!org.has("code")) org.addProperty("code", db.token().substring(0, 6).toUpperCase());
        org.addProperty("search_code", body.has("search_code") ? str(body, "search_code") : db.token().substring(0, 8).toUpperCase());
        if (!org.has("settings")) org.add("settings", o("verification_methods", Json.a(List.of("code")), "member_mgmt", true));
        JsonObject signup = o("id", id(org));
        for (String f : new String[]{"name", "avatar_url", "search_code"}) if (org.has(f)) signup.add(f, org.get(f).deepCopy());
        org.addProperty("branch_uri", BranchRoutes.shareLink(db, "org", "organisation/" + id(org), signup));
        JsonObject group = db.createGroup(str(org, "name") == null ? "Club" : str(org, "name"), adminId, true);
        org.addProperty("members_group_id", id(group));
        db.syncOrgIds(adminId);
        return org;
    }

    private static JsonObject joinOrg(Store db, JsonObject org, long me) {
        JsonObject g = db.get("groups", lng(org, "members_group_id", 0));
        db.addMember(g, me, null, false);
        JsonObject request = groupRequest(db, id(g), me);
        if (request != null) db.table("requests").remove(id(request));
        db.syncOrgIds(me);
        return db.renderOrg(org);
    }

    private static JsonObject orgs(Store db, long userId) {
        JsonArray out = new JsonArray();
        for (JsonObject org : db.table("organisations").values()) {
            JsonObject g = db.get("groups", lng(org, "members_group_id", 0));
            if (g != null && db.member(g, userId) != null) out.add(db.renderOrg(org));
        }
        return o("organisations", out);
    }

    private static String groupName(Store db, JsonObject g) {
        JsonObject org = db.first("organisations", x -> lng(x, "members_group_id", 0) == id(g));
        return org != null ? str(org, "name") : str(g, "name");
    }

    /** A pending request from one user to join another's friends group. */
    private static JsonObject friendRequest(Store db, long from, long to) {
        JsonObject theirs = db.get("users", to) == null ? null : db.friendsGroup(to);
        return theirs == null ? null : groupRequest(db, id(theirs), from);
    }

    private static JsonObject groupRequest(Store db, long groupId, long session) {
        return db.first("requests", q -> lng(q, "group_id", 0) == groupId && lng(q, "session_id", 0) == session);
    }

    /** Friends are members of each other's friends groups; returns the other in the caller's group. */
    private static JsonObject befriend(Store db, long me, long other) {
        JsonObject member = db.addMember(db.friendsGroup(me), other, null, false);
        db.addMember(db.friendsGroup(other), me, null, false);
        return member;
    }

    /**
     * Sends friend requests. A request the other user already sent is accepted instead, and ids of
     * accounts that no longer exist come back under "deleted".
     */
    private static JsonObject requestFriends(Store db, long me, List<Long> ids) {
        JsonArray deleted = new JsonArray(), requests = new JsonArray(), members = new JsonArray();
        JsonObject mine = db.friendsGroup(me);
        for (long other : ids) {
            if (other == me) continue;
            if (db.get("users", other) == null) {
                deleted.add(other);
                continue;
            }
            JsonObject existing = db.member(mine, other);
            JsonObject theirs = friendRequest(db, other, me);
            if (existing != null || theirs != null) {
                if (theirs != null) db.table("requests").remove(id(theirs));
                members.add(db.renderMember(befriend(db, me, other)));
                continue;
            }
            if (friendRequest(db, me, other) == null) {
                db.add("requests", o("group_id", id(db.friendsGroup(other)), "session_id", me, "state", "requested_to_join"));
                db.notify(other, "friend_request", name(db.get("users", me)) + " requested to be your friend", "fap://user/" + me);
            }
            requests.add(o("group_id", id(mine), "session_id", other, "state", "invited", "person", person(db, other)));
        }
        return o("deleted", deleted, "inviter_requests", o("requests", requests), "new_group_members", members);
    }

    private static JsonObject addFriends(Store db, long me, List<JsonObject> people) {
        JsonObject mine = db.friendsGroup(me);
        for (JsonObject p : people) {
            long session = lng(p, "session_id", 0), contact = lng(p, "contact_book_item_id", 0);
            if (session > 0 && db.get("users", session) != null) befriend(db, me, session);
            else if (contact > 0) {
                JsonObject item = db.need("contacts", contact);
                long linked = lng(item, "contact_session_id", 0);
                if (linked > 0) befriend(db, me, linked);
                else db.addMember(mine, null, contact, false);
            }
        }
        return o("group", db.renderGroup(mine));
    }

    private static JsonObject person(Store db, long userId) {
        JsonObject u = db.get("users", userId);
        String avatar = Store.item(u, "session_profile_datas", "avatar_url");
        return o("session_id", userId, "name", name(u), "avatar", avatar == null ? "" : avatar);
    }

    /**
     * Requests of a group as its owner sees them. For a friends group the owner's own sent
     * requests appear too, as "invited" entries naming the other user.
     */
    private static JsonObject requests(Store db, JsonObject g, List<JsonObject> rows, long me) {
        JsonArray out = new JsonArray();
        for (JsonObject q : rows) out.add(o("group_id", lng(q, "group_id", 0), "session_id", lng(q, "session_id", 0),
                "state", str(q, "state"), "person", person(db, lng(q, "session_id", 0))));
        if (str(g, "name").equals("friends_group_user_" + me)) {
            for (JsonObject q : db.all("requests", q -> lng(q, "session_id", 0) == me && "requested_to_join".equals(str(q, "state")))) {
                JsonObject target = db.first("users", u -> lng(u, "_friends_group", 0) == lng(q, "group_id", 0));
                if (target != null) {
                    out.add(o("group_id", id(g), "session_id", id(target), "state", "invited", "person", person(db, id(target))));
                }
            }
        }
        return o("requests", out);
    }

    /** Admins see a group's requests; a friends group's owner sees their own. */
    private static boolean canSee(Store db, JsonObject g, long me) {
        JsonObject m = db.member(g, me);
        return m != null && Json.bool(m, "is_admin", false) || str(g, "name").equals("friends_group_user_" + me);
    }

    /** A group's name from the request body; a blank one is refused as the server's validation does. */
    private static String validName(JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) throw new ApiServer.Fail(422, "Name can't be blank");
        return name;
    }

    private static JsonObject admin(Store db, ApiServer.Req r) {
        long me = r.me();
        JsonObject g = db.need("groups", r.id(1));
        JsonObject m = db.member(g, me);
        if (m == null || !Json.bool(m, "is_admin", false)) throw new ApiServer.Fail(403, "Only group admins can do that");
        return g;
    }

    private static JsonObject memberByIdOrSession(Store db, JsonObject g, long id) {
        for (JsonObject m : objects(arr(g, "group_members"))) if (lng(m, "id", 0) == id) return m;
        JsonObject m = db.member(g, id);
        if (m == null) throw new ApiServer.Fail(404, "No such member");
        return m;
    }

    private static boolean blocked(Store db, long me, long other) {
        JsonObject a = db.get("users", me), b = db.get("users", other);
        return arr(a, "_blocked").contains(Json.el(other)) || b != null && arr(b, "_blocked").contains(Json.el(me));
    }

    private static double distance(JsonObject a, JsonObject b) {
        JsonObject ca = Json.obj(a, "coordinates"), cb = Json.obj(b, "coordinates");
        if (ca == null || cb == null) return Double.MAX_VALUE;
        return Json.metres(dbl(ca, "latitude", 0), dbl(ca, "longitude", 0), dbl(cb, "latitude", 0), dbl(cb, "longitude", 0));
    }

    /** Whether the user plays one of the searched sports, in a wanted position and experience level. */
    private static boolean plays(JsonObject user, JsonObject sport, List<String> levels) {
        for (JsonObject us : objects(arr(user, "session_sports"))) {
            if (lng(us, "sport_id", -1) != lng(sport, "sport_id", -2)) continue;
            List<String> positions = Json.strings(sport.has("positions") ? arr(sport, "positions") : null);
            if (!positions.isEmpty() && Json.strings(arr(us, "positions")).stream().noneMatch(positions::contains)) continue;
            if (!levels.isEmpty() && Json.strings(arr(us, "experience_levels")).stream().noneMatch(levels::contains)) continue;
            return true;
        }
        return false;
    }

    /** The app writes notification bounds without a zone, in its own default zone. */
    private static Instant local(String s) {
        return LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant();
    }

    private static JsonObject ownClaim(Store db, ApiServer.Req r) {
        JsonObject c = db.need("claims", r.id(1));
        if (lng(c, "_user_id", 0) != r.me()) throw new ApiServer.Fail(404, "Not found");
        return c;
    }

    private static JsonObject writer(Store db, long userId) {
        return o("id", userId, "name", name(db.get("users", userId)), "admin", false,
                "avatar_url", Store.item(db.get("users", userId), "session_profile_datas", "avatar_url"));
    }

    private static void claimEvent(Store db, JsonObject claim, long actor, String status, String message) {
        String now = Json.ms(Instant.now());
        JsonObject event = o("id", db.nextId("claim_events"), "status", status, "message", message, "actor", writer(db, actor),
                "created_at", now, "updated_at", now);
        arr(claim, "events").add(event);
        claim.add("latest_event", event.deepCopy());
        claim.addProperty("updated_at", now);
    }
}
