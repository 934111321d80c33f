/*
 * Serves the app's event, play, rating and payout calls from the in-memory Store, not from a
 * backend or a payment provider, so no money moves. A play payment only stores a record marked
 * created and answers a generated client secret and ephemeral key with the fixed publishable key
 * pk_test_stub. A payout request is only stored as pending. Schedules are expanded by occurrences,
 * which reads only part of iCalendar's recurrence rules.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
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
import static stubserver.Store.pub;

/**
 * Stand-in API routes for events and their plays: creating, editing and cancelling, searching,
 * the user's play lists, joining and managing players, feedback, and the money around a play
 * (checkout start, payments, payout accounts and KYC details).
 */
class EventRoutes {
    static final DateTimeFormatter ICAL = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss").withZone(ZoneOffset.UTC);
    private static final String[] EVENT_FIELDS = {"name", "description", "privacy", "currency", "gender", "price", "auto_accept",
            "payment_type", "event_type", "sport_id", "organisation_id", "max_players", "min_players", "search_tags", "team_types", "share_url"};
    private static final String[] PLAY_FIELDS = {"max_players", "min_players", "price", "auto_accept", "payment_type"};

    static void register(ApiServer s, Store db) {
        s.api("POST", "/events\\.json", r -> {
            long me = r.me();
            JsonObject body = r.body();
            JsonObject venue = venue(db, body);
            if (venue == null) throw new ApiServer.Fail(422, "A venue is required");
            JsonArray repeatables = arr(body, "repeatables_attributes");
            if (repeatables.size() == 0) throw new ApiServer.Fail(422, "A schedule is required");
            String schedule = UserRoutes.decode(str(repeatables.get(0).getAsJsonObject(), "schedule"));
            JsonObject event = createEvent(db, me, body, venue, schedule);
            if (body.has("payout_method_id") && !body.get("payout_method_id").isJsonNull()) {
                event.addProperty("_payout_method_id", lng(body, "payout_method_id", 0));
            }
            return o("event", db.renderEvent(event, true));
        });
        s.api("GET", "/events/(\\d+)\\.json", r -> {
            return o("event", db.renderEvent(db.need("events", r.id(1)), true));
        });
        s.api("PUT", "/events/(\\d+)\\.json", r -> {
            long me = r.me();
            JsonObject event = db.need("events", r.id(1));
            if (!db.isManager(event, me)) throw new ApiServer.Fail(403, "Only organisers can change the event");
            updateEvent(db, event, r.body());
            return o("event", db.renderEvent(event, true));
        });
        s.api("DELETE", "/events/(\\d+)\\.json", r -> {
            long me = r.me();
            JsonObject event = db.need("events", r.id(1));
            if (!db.isManager(event, me)) throw new ApiServer.Fail(403, "Only organisers can cancel the event");
            event.addProperty("cancelled", true);
            for (JsonObject play : db.plays(id(event))) cancelPlay(db, event, play, me);
            return o("event", db.renderEvent(event, true));
        });
        s.api("GET", "/events/mine", r -> {
            long me = r.me();
            JsonArray events = new JsonArray();
            for (JsonObject e : db.all("events", e -> db.isManager(e, me)
                    || db.plays(id(e)).stream().anyMatch(p -> player(db, id(p), me) != null))) {
                events.add(db.renderEvent(e, true));
            }
            return o("events", events);
        });
        s.api("GET", "/events/list_plays", r -> listPlays(db, r));
        s.api("POST", "/events/search\\.json", r -> search(db, r));

        // --- taking part
        s.api("POST", "/plays/(\\d+)/request_to_join\\.json", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = db.need("events", lng(play, "event_id", 0));
            long session = childOrMe(db, r.body(), me);
            JsonObject existing = player(db, id(play), session);
            boolean open = Json.bool(play, "auto_accept", false) && !full(db, play);
            if (existing != null && "accepted".equals(str(existing, "state"))) return o("player", db.renderPlayer(existing));
            JsonObject p = join(db, play, event, session, open ? "accepted" : "requested_to_join", "request");
            if (!open) notifyManagers(db, event, me, Store.name(db.get("users", session)) + " requested to join " + str(event, "name"));
            return o("player", db.renderPlayer(p));
        });
        s.api("PUT", "/plays/(\\d+)/change_participation/(\\w+)\\.json", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = db.need("events", lng(play, "event_id", 0));
            String state = r.g(2);
            JsonObject p = player(db, id(play), me);
            String was = p == null ? null : str(p, "state");
            if ("accepted".equals(state) && !"accepted".equals(was)) {
                boolean allowed = db.isManager(event, me) || Json.bool(play, "auto_accept", false)
                        || (was != null && !"requested_to_join".equals(was));
                if (!allowed) state = "requested_to_join";
                else if (full(db, play)) throw new ApiServer.Fail(409, "This play is full");
            }
            p = join(db, play, event, me, state, p == null ? "app" : str(p, "origin"));
            if (!state.equals(was)) {
                notifyManagers(db, event, me, Store.name(db.get("users", me)) + ("accepted".equals(state) ? " is in for "
                        : "declined".equals(state) ? " declined " : " is " + state.replace('_', ' ') + " for ") + str(event, "name"));
            }
            return o("player", db.renderPlayer(p));
        });
        // PlayersApi posts the new state; a join request notification's Accept and Decline put it.
        for (String method : List.of("POST", "PUT")) s.api(method, "/plays/(\\d+)/player/(\\d+)/update_state", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = db.need("events", lng(play, "event_id", 0));
            JsonObject p = playerByIdOrSession(db, play, r.id(2));
            long session = lng(p, "session_id", 0);
            boolean parent = session > 0 && lng(db.get("users", session), "_parent", 0) == me;
            if (!db.isManager(event, me) && session != me && !parent) throw new ApiServer.Fail(403, "Only organisers can do that");
            String state = str(r.body(), "state");
            if ("accepted".equals(state) && !"accepted".equals(str(p, "state")) && full(db, play)) {
                throw new ApiServer.Fail(409, "This play is full");
            }
            join(db, play, event, session, state, str(p, "origin"));
            if (session != me) {
                db.notify(session, "invite_state_change", "accepted".equals(state) ? "You're in! " + str(event, "name")
                        : "Your place at " + str(event, "name") + " is now " + state.replace('_', ' '), eventUri(event, play));
            }
            return o("player", db.renderPlayer(p));
        });
        s.api("PUT", "/plays/(\\d+)/player/(\\d+)", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            manage(db, play, me);
            JsonObject p = playerByIdOrSession(db, play, r.id(2));
            boolean paid = Json.bool(r.body(), "has_paid", false);
            p.addProperty("has_paid", paid);
            p.addProperty("pay_status", paid ? "paid" : "unpaid");
            return o("player", db.renderPlayer(p));
        });
        s.api("DELETE", "/plays/(\\d+)/player/(\\d+)", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = db.need("events", lng(play, "event_id", 0));
            JsonObject p = playerByIdOrSession(db, play, r.id(2));
            long session = lng(p, "session_id", 0);
            boolean self = session == me || session > 0 && lng(db.get("users", session), "_parent", 0) == me;
            if (!self && !db.isManager(event, me)) throw new ApiServer.Fail(403, "Only organisers can remove players");
            db.table("players").remove(id(p));
            db.updatePlayState(play);
            return new ApiServer.Res(204, null);
        });
        s.api("POST", "/plays/(\\d+)/players\\.json", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = manage(db, play, me);
            JsonArray out = new JsonArray();
            for (JsonObject in : objects(arr(r.body(), "players"))) {
                long session = lng(in, "session_id", 0);
                long contact = lng(in, "contact_book_item_id", 0);
                String state = str(in, "state") == null || str(in, "state").isEmpty() ? "persisted" : str(in, "state");
                JsonObject p = session > 0 ? player(db, id(play), session)
                        : db.first("players", x -> lng(x, "play_id", 0) == id(play) && contact > 0 && lng(x, "contact_book_item_id", 0) == contact);
                if (p == null) {
                    p = db.add("players", o("play_id", id(play), "has_paid", false, "pay_status", "unpaid", "feedback_left", false,
                            "is_blocked", false, "payment_amount", dbl(play, "price", 0), "origin", str(in, "origin") == null ? "organiser" : str(in, "origin")));
                    if (session > 0) p.addProperty("session_id", session);
                    if (contact > 0) p.addProperty("contact_book_item_id", contact);
                    JsonObject item = db.get("contacts", contact);
                    if (session == 0 && item != null && !item.has("contact_session_id") && arr(item, "phone_numbers").size() > 0) {
                        UserRoutes.smsInvite(db, db.token().substring(0, 12), str(item, "name"),
                                str(arr(item, "phone_numbers").get(0).getAsJsonObject(), "phone_number"), "event", card(event));
                    }
                    if (session > 0 && session != me) {
                        db.notify(session, "invitation_to_join", Store.name(db.get("users", me)) + " invited you to " + str(event, "name"),
                                eventUri(event, play));
                    }
                }
                p.addProperty("state", state);
                p.addProperty("name", str(in, "name") == null ? "" : str(in, "name"));
                if (in.has("team")) p.addProperty("team", str(in, "team"));
                if (in.has("position")) p.addProperty("position", str(in, "position"));
                if ("accepted".equals(state) && session > 0) db.addMember(db.get("groups", lng(event, "_group_id", 0)), session, null, false);
                out.add(db.renderPlayer(p));
            }
            db.updatePlayState(play);
            return o("players", out);
        });
        s.api("PUT", "/plays/(\\d+)/players\\.json", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = manage(db, play, me);
            for (JsonObject in : objects(arr(r.body(), "players"))) {
                JsonObject p = db.get("players", lng(in, "id", 0));
                if (p == null || lng(p, "play_id", 0) != id(play)) continue;
                if (in.has("team")) p.addProperty("team", str(in, "team"));
                if (in.has("position")) p.addProperty("position", str(in, "position"));
                if (in.has("state") && !in.get("state").isJsonNull()) join(db, play, event, lng(p, "session_id", 0), str(in, "state"), str(p, "origin"));
            }
            db.updatePlayState(play);
            JsonArray out = new JsonArray();
            for (JsonObject p : db.players(id(play))) out.add(db.renderPlayer(p));
            return o("players", out);
        });
        s.api("DELETE", "/plays/(\\d+)\\.json", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = manage(db, play, me);
            cancelPlay(db, event, play, me);
            return o("play", db.renderPlay(play));
        });
        s.api("POST", "/plays/(\\d+)/rate/bulk\\.json", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            for (JsonObject rated : objects(arr(r.body(), "players"))) {
                JsonObject p = db.get("players", lng(rated, "id", 0));
                long ratee = p == null ? 0 : lng(p, "session_id", 0);
                if (ratee <= 0) continue;
                for (JsonObject rating : objects(arr(rated, "ratings"))) {
                    db.add("ratings", o("ratee_id", ratee, "rater_id", me, "play_id", id(play), "sport_id", lng(rating, "sport_id", 0),
                            "key", str(rating, "key"), "rating", dbl(rating, "value", 0)));
                }
                updateAverages(db, ratee);
            }
            JsonObject mine = player(db, id(play), me);
            if (mine != null) mine.addProperty("feedback_left", true);
            return db.renderPlay(play);
        });
        s.api("POST", "/plays/(\\d+)/mvp/vote", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", r.id(1));
            JsonObject voted = db.need("players", lng(r.body(), "voted_for_player_id", 0));
            if (lng(voted, "play_id", 0) != id(play)) throw new ApiServer.Fail(404, "No such player in this play");
            db.table("mvp_votes").values().removeIf(v -> lng(v, "play_id", 0) == id(play) && lng(v, "voter_id", 0) == me);
            db.add("mvp_votes", o("play_id", id(play), "voter_id", me, "session_id", lng(voted, "session_id", 0)));
            return o("voted_for_player_id", id(voted));
        });

        // --- money
        s.api("POST", "/payments/start_play_payment", r -> {
            long me = r.me();
            JsonObject play = db.need("plays", lng(r.body(), "play_id", 0));
            long session = childOrMe(db, r.body(), me);
            JsonObject payment = db.add("payments", o("_user_id", me, "_session_id", session, "_play_id", id(play), "status", "created",
                    "amount", dbl(play, "price", 0), "updated_at", Json.MSZ.format(Instant.now())));
            String secret = "pi_" + id(payment) + "_secret_" + db.token();
            payment.addProperty("_client_secret", secret);
            return o("data", o("client_secret", secret, "customer", "cus_" + me, "ephemeral_key", "ek_" + db.token(),
                    "publishable_key", "pk_test_stub"));
        });
        s.api("GET", "/payments/user/mine", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject p : db.all("payments", p -> lng(p, "_user_id", 0) == me)) out.add(payment(db, p, false));
            return out;
        });
        s.api("GET", "/payout/user/mine", r -> {
            long me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject p : db.all("payments", p -> db.isManager(db.get("events", lng(db.get("plays", lng(p, "_play_id", 0)), "event_id", 0)), me))) {
                out.add(payment(db, p, true));
            }
            return out;
        });
        s.api("GET", "/payout/play/(\\d+)/summary", r -> {
            r.me();
            return payoutSummary(db, db.need("plays", r.id(1)));
        });
        s.api("POST", "/payout/play/(\\d+)/requestmoney", r -> {
            JsonObject play = db.need("plays", r.id(1));
            JsonObject event = manage(db, play, r.me());
            JsonObject summary = payoutSummary(db, play);
            double amount = dbl(summary, "collected", 0) - dbl(summary, "paid_out", 0) - dbl(summary, "requests_pending", 0);
            if (db.get("payout_accounts", lng(event, "_payout_method_id", 0)) == null) throw new ApiServer.Fail(422, "No payout account");
            if (amount <= 0) throw new ApiServer.Fail(422, "Nothing to pay out");
            db.add("payouts", o("_play_id", id(play), "_payout_method_id", lng(event, "_payout_method_id", 0), "amount", amount,
                    "status", "pending", "created_at", Json.MSZ.format(Instant.now())));
            return payoutSummary(db, play);
        });
        s.api("GET", "/payout/details/user/mine/detail", r -> {
            long me = r.me();
            return UserRoutes.list(db.all("payout_accounts", a -> lng(a, "session_id", 0) == me));
        });
        s.api("POST", "/payout/details/user/mine/detail", r -> {
            long me = r.me();
            JsonObject body = r.body();
            boolean first = db.all("payout_accounts", a -> lng(a, "session_id", 0) == me).isEmpty();
            JsonObject account = db.add("payout_accounts", o("session_id", me, "friendly_name", str(body, "friendly_name"),
                    "is_default", first, "kyc_details_id", lng(body, "kyc_details_id", 0), "details", Json.copy(Json.obj(body, "details"))));
            return pub(account);
        });
        s.api("PUT", "/payout/details/user/mine/detail/default", r -> {
            long me = r.me();
            JsonObject account = ownAccount(db, lng(r.body(), "id", 0), me);
            for (JsonObject a : db.all("payout_accounts", a -> lng(a, "session_id", 0) == me)) a.addProperty("is_default", a == account);
            return pub(account);
        });
        s.api("PUT", "/payout/details/user/mine/detail(\\d+)", r -> {
            JsonObject account = ownAccount(db, r.id(1), r.me());
            account.addProperty("friendly_name", str(r.body(), "friendly_name"));
            return pub(account);
        });
        s.api("DELETE", "/payout/details/user/mine/detail(\\d+)", r -> {
            db.table("payout_accounts").remove(id(ownAccount(db, r.id(1), r.me())));
            return new ApiServer.Res(204, null);
        });
        s.api("GET", "/payout/kyc/user/mine", r -> {
            long me = r.me();
            JsonObject kyc = db.first("kyc", k -> lng(k, "_user_id", 0) == me);
            if (kyc == null) throw new ApiServer.Fail(404, "No details");
            return pub(kyc);
        });
        s.api("POST", "/payout/kyc/user/mine", r -> {
            long me = r.me();
            db.table("kyc").values().removeIf(k -> lng(k, "_user_id", 0) == me);
            return pub(db.add("kyc", o("_user_id", me, "details", r.body().deepCopy())));
        });
        s.api("DELETE", "/payout/kyc/user/mine", r -> {
            long me = r.me();
            db.table("kyc").values().removeIf(k -> lng(k, "_user_id", 0) == me);
            return new ApiServer.Res(204, null);
        });
    }

    // ------------------------------------------------------------------------------------------

    /** What a sign-up card shows of the event (its share link's and SMS invites' data). */
    private static JsonObject card(JsonObject event) {
        return o("id", id(event), "name", str(event, "name"), "organiser_id", lng(event, "_creator_id", 0), "sport_id", lng(event, "sport_id", 0));
    }

    /** Creates the event, its organisers' group and the play of its schedule's first occurrence. */
    static JsonObject createEvent(Store db, long creatorId, JsonObject body, JsonObject venue, String schedule) {
        JsonObject event = db.add("events", o("cancelled", false, "state", "underbooked", "buyer_fees", 0.0, "seller_fees", 0.0,
                "share_url", "", "last_active", Json.ms(Instant.now()), "_creator_id", creatorId));
        for (String f : EVENT_FIELDS) if (body.has(f)) event.add(f, body.get(f).deepCopy());
        if (!event.has("privacy")) event.addProperty("privacy", "public");
        String shared = str(event, "share_url");
        if (shared == null || shared.isEmpty()) event.addProperty("share_url", BranchRoutes.shareLink(db, "event", "event/" + id(event), card(event)));
        JsonObject group = db.createGroup(str(event, "name") == null ? "Event" : str(event, "name"), creatorId, true);
        event.addProperty("_group_id", id(group));
        event.add("repeatables", Json.a(List.of(o("id", db.nextId("repeatables"), "schedule", schedule, "description", ""))));
        event.addProperty("_venue_id", id(venue.has("id") ? venue : db.add("venues", venue)));
        nextPlay(db, event);
        return event;
    }

    /**
     * A series holds its plays one at a time, as the app takes the play with the highest id as the next one: once
     * the last play is over (ended or cancelled), the schedule's next occurrence still to come gets a new play, which
     * the organiser joins. A new event gets its first occurrence.
     */
    static void nextPlay(Store db, JsonObject event) {
        List<JsonObject> plays = db.plays(id(event));
        JsonObject last = plays.isEmpty() ? null : plays.get(plays.size() - 1);
        if (Json.bool(event, "cancelled", false) || last != null && !ended(last) && !"cancelled".equals(str(last, "state"))) return;
        for (Instant[] when : occurrences(str(arr(event, "repeatables").get(0).getAsJsonObject(), "schedule"))) {
            if (last != null && (!when[0].isAfter(Json.parseMs(str(last, "time_start"))) || !when[1].isAfter(Instant.now()))) continue;
            JsonObject play = db.add("plays", o("event_id", id(event), "state", "underbooked", "avg_fitness", 0.0, "avg_skill", 0.0,
                    "buyer_fees", 0.0, "seller_fees", 0.0, "time_start", Json.ms(when[0]), "time_end", Json.ms(when[1]),
                    "_venue_id", lng(event, "_venue_id", 0)));
            for (String f : PLAY_FIELDS) if (event.has(f)) play.add(f, event.get(f).deepCopy());
            join(db, play, event, lng(event, "_creator_id", 0), "accepted", "organiser");
            return;
        }
    }

    /** Makes the next play of every series whose last play is over; the server runs it before each request. */
    static void nextPlays(Store db) {
        for (JsonObject event : new ArrayList<>(db.table("events").values())) nextPlay(db, event);
    }

    /** The existing venue named by venue_id, or the new one in venues_attributes. */
    private static JsonObject venue(Store db, JsonObject body) {
        if (body.has("venue_id")) return db.need("venues", lng(body, "venue_id", 0));
        JsonArray venues = body.has("venues_attributes") ? arr(body, "venues_attributes") : null;
        if (venues == null || venues.size() == 0) return null;
        JsonObject v = venues.get(0).getAsJsonObject();
        if (v.has("id") && db.get("venues", lng(v, "id", 0)) != null) return db.get("venues", lng(v, "id", 0));
        JsonObject c = Json.obj(v, "coordinates");
        return o("name", str(v, "name"), "description", str(v, "description"), "address", str(v, "address"),
                "postcode", str(v, "postcode"), "cover_photo", str(v, "cover_photo"),
                "coordinates", o("latitude", c == null ? 0 : dbl(c, "latitude", dbl(c, "lat", 0)), "longitude", c == null ? 0 : dbl(c, "longitude", dbl(c, "lng", 0))));
    }

    private static void updateEvent(Store db, JsonObject event, JsonObject body) {
        for (String f : EVENT_FIELDS) if (body.has(f)) event.add(f, body.get(f).deepCopy());
        JsonObject eventGroup = db.get("groups", lng(event, "_group_id", 0));
        if (body.has("name") && eventGroup != null) eventGroup.addProperty("name", str(event, "name"));
        if (body.has("payout_method_id")) event.addProperty("_payout_method_id", lng(body, "payout_method_id", 0));
        if (body.has("organiser_id")) {
            JsonObject group = db.get("groups", lng(event, "_group_id", 0));
            JsonObject member = db.addMember(group, lng(body, "organiser_id", 0), null, true);
            member.addProperty("is_admin", true);
        }
        List<JsonObject> plays = db.plays(id(event));
        plays.sort(Comparator.comparing(p -> str(p, "time_start")));
        for (JsonObject play : plays) {
            for (String f : PLAY_FIELDS) if (body.has(f)) play.add(f, body.get(f).deepCopy());
            db.updatePlayState(play);
        }
        JsonObject venue = venue(db, body);
        if (venue != null) {
            long venueId = id(venue.has("id") ? venue : db.add("venues", venue));
            event.addProperty("_venue_id", venueId);
            for (JsonObject play : plays) if (!ended(play)) play.addProperty("_venue_id", venueId);
        }
        JsonArray repeatables = body.has("repeatables_attributes") ? arr(body, "repeatables_attributes") : null;
        if (repeatables != null && repeatables.size() > 0) {
            String schedule = UserRoutes.decode(str(repeatables.get(0).getAsJsonObject(), "schedule"));
            event.add("repeatables", Json.a(List.of(o("id", db.nextId("repeatables"), "schedule", schedule, "description", ""))));
            // The upcoming play takes the new schedule's first occurrence still to come, or is
            // cancelled when none is left; without an upcoming play, nextPlay makes one.
            Instant[] first = occurrences(schedule).stream().filter(t -> t[1].isAfter(Instant.now())).findFirst().orElse(null);
            for (JsonObject play : plays) {
                if (ended(play) || "cancelled".equals(str(play, "state"))) continue;
                if (first == null) {
                    play.addProperty("state", "cancelled");
                    continue;
                }
                play.addProperty("time_start", Json.ms(first[0]));
                play.addProperty("time_end", Json.ms(first[1]));
            }
            nextPlay(db, event);
        }
        event.addProperty("last_active", Json.ms(Instant.now()));
    }

    private static void cancelPlay(Store db, JsonObject event, JsonObject play, long by) {
        if (ended(play) || "cancelled".equals(str(play, "state"))) return;
        play.addProperty("state", "cancelled");
        for (JsonObject p : db.players(id(play))) {
            long session = lng(p, "session_id", 0);
            if (session != by) db.notify(session, "event_cancelled", str(event, "name") + " has been cancelled", eventUri(event, play));
        }
    }

    static boolean ended(JsonObject play) {
        return Instant.now().isAfter(Json.parseMs(str(play, "time_end")));
    }

    private static boolean full(Store db, JsonObject play) {
        long max = lng(play, "max_players", 0);
        return max > 0 && db.accepted(id(play)) >= max;
    }

    static String eventUri(JsonObject event, JsonObject play) {
        return "fap://event/" + id(event) + (play == null ? "" : "/play/" + id(play));
    }

    static JsonObject player(Store db, long playId, long session) {
        return db.first("players", p -> lng(p, "play_id", 0) == playId && session > 0 && lng(p, "session_id", 0) == session);
    }

    private static JsonObject playerByIdOrSession(Store db, JsonObject play, long id) {
        JsonObject p = db.get("players", id);
        if (p == null || lng(p, "play_id", 0) != id(play)) p = player(db, id(play), id);
        if (p == null) throw new ApiServer.Fail(404, "No such player");
        return p;
    }

    /** The event of a play its caller manages; 403 for anyone else. */
    private static JsonObject manage(Store db, JsonObject play, long me) {
        JsonObject event = db.need("events", lng(play, "event_id", 0));
        if (!db.isManager(event, me)) throw new ApiServer.Fail(403, "Only organisers can do that");
        return event;
    }

    /** A child of the caller named by child_id plays instead of the caller. */
    private static long childOrMe(Store db, JsonObject body, long me) {
        long child = lng(body, "child_id", 0);
        if (child <= 0) return me;
        if (lng(db.need("users", child), "_parent", 0) != me) throw new ApiServer.Fail(404, "No such child");
        return child;
    }

    /** Adds the user to the play, or changes their state; accepted players join the event chat. */
    static JsonObject join(Store db, JsonObject play, JsonObject event, long session, String state, String origin) {
        JsonObject p = player(db, id(play), session);
        if (p == null) {
            p = db.add("players", o("play_id", id(play), "session_id", session, "has_paid", false, "pay_status", "unpaid",
                    "feedback_left", false, "is_blocked", false, "payment_amount", dbl(play, "price", 0), "origin", origin,
                    "position", "", "team", "", "name", Store.name(db.get("users", session))));
        }
        p.addProperty("state", state);
        JsonObject group = db.get("groups", lng(event, "_group_id", 0));
        if ("accepted".equals(state) && group != null && lng(db.get("users", session), "_parent", 0) == 0) {
            db.addMember(group, session, null, false);
        }
        db.updatePlayState(play);
        if ("accepted".equals(state)) SocialRoutes.award(db, session, "play_accepted");
        return p;
    }

    private static void notifyManagers(Store db, JsonObject event, long except, String message) {
        JsonObject group = db.get("groups", lng(event, "_group_id", 0));
        for (JsonObject m : objects(arr(group, "group_members"))) {
            long session = lng(m, "session_id", 0);
            if (Json.bool(m, "is_admin", false) && session != except) db.notify(session, "request_to_join", message, eventUri(event, null));
        }
    }

    private static void updateAverages(Store db, long ratee) {
        JsonObject user = db.get("users", ratee);
        List<JsonObject> ratings = db.all("ratings", x -> lng(x, "ratee_id", 0) == ratee && lng(x, "rater_id", 0) != ratee);
        double sum = 0;
        int n = 0;
        for (JsonObject x : ratings) {
            if ("reliability".equals(str(x, "key"))) {
                sum += dbl(x, "rating", 0);
                n++;
            }
        }
        if (n > 0) user.addProperty("average_reliability_rating", sum / n);
        for (JsonObject us : objects(arr(user, "session_sports"))) {
            double s = 0;
            int k = 0;
            for (JsonObject x : ratings) {
                if ("skill".equals(str(x, "key")) && lng(x, "sport_id", 0) == lng(us, "sport_id", 0)) {
                    s += dbl(x, "rating", 0);
                    k++;
                }
            }
            if (k > 0) us.addProperty("avg_skill_rating", s / k);
        }
    }

    private static JsonObject ownAccount(Store db, long id, long me) {
        JsonObject a = db.need("payout_accounts", id);
        if (lng(a, "session_id", 0) != me) throw new ApiServer.Fail(404, "Not found");
        return a;
    }

    /** Money taken for a play and the payouts requested from it: pending until paid out. */
    private static JsonObject payoutSummary(Store db, JsonObject play) {
        double collected = 0, authorised = 0, paidOut = 0, pending = 0;
        for (JsonObject p : db.all("payments", p -> lng(p, "_play_id", 0) == id(play))) {
            if ("paid".equals(str(p, "status")) || "captured".equals(str(p, "status"))) collected += dbl(p, "amount", 0);
            if ("authorised".equals(str(p, "status"))) authorised += dbl(p, "amount", 0);
        }
        for (JsonObject p : db.all("payouts", p -> lng(p, "_play_id", 0) == id(play))) {
            if ("paid".equals(str(p, "status"))) paidOut += dbl(p, "amount", 0);
            else pending += dbl(p, "amount", 0);
        }
        return o("collected", collected, "authorised", authorised, "paid_out", paidOut, "requests_pending", pending);
    }

    private static JsonObject payment(Store db, JsonObject p, boolean received) {
        JsonObject out = pub(p);
        JsonObject play = db.get("plays", lng(p, "_play_id", 0));
        JsonObject event = play == null ? null : db.get("events", lng(play, "event_id", 0));
        if (event != null) {
            out.add("play", o("id", id(play), "name", str(event, "name"), "currency", str(event, "currency") == null ? "GBP" : str(event, "currency")));
            JsonObject account = db.get("payout_accounts", lng(event, "_payout_method_id", 0));
            if (received && account != null) out.add("payout_method", pub(account));
        }
        return out;
    }

    // ---------------------------------------------------------------- lists and search

    private static JsonObject listPlays(Store db, ApiServer.Req r) {
        long me = r.me();
        Set<Long> ids = new TreeSet<>();
        if (r.rawQuery != null) {
            for (String pair : r.rawQuery.split("&")) {
                if (pair.startsWith("ids[]=") || pair.startsWith("ids%5B%5D=")) ids.add(Long.parseLong(pair.substring(pair.indexOf('=') + 1)));
            }
        }
        boolean children = "children".equals(r.q("scope"));
        String period = r.q("period");
        Instant now = Instant.now();
        Instant since = r.q("period[since]") == null ? null : LocalDateTime.parse(r.q("period[since]")).toInstant(ZoneOffset.UTC);
        Instant until = r.q("period[until]") == null ? null : LocalDateTime.parse(r.q("period[until]")).toInstant(ZoneOffset.UTC);
        List<JsonObject> plays = db.all("plays", play -> {
            JsonObject event = db.get("events", lng(play, "event_id", 0));
            if (event == null) return false;
            if (!ids.isEmpty()) return ids.contains(id(play));
            boolean mine = children
                    ? db.players(id(play)).stream().anyMatch(p -> lng(db.get("users", lng(p, "session_id", 0)), "_parent", 0) == me)
                    : player(db, id(play), me) != null || db.isManager(event, me);
            if (!mine) return false;
            Instant end = Json.parseMs(str(play, "time_end")), start = Json.parseMs(str(play, "time_start"));
            if ("upcoming".equals(period) && end.isBefore(now)) return false;
            if ("past_month".equals(period) && (end.isAfter(now) || end.isBefore(now.minus(31, ChronoUnit.DAYS)))) return false;
            if (since != null && start.isBefore(since)) return false;
            return until == null || !start.isAfter(until);
        });
        plays.sort(Comparator.comparing(p -> str(p, "time_start")));
        JsonArray data = new JsonArray();
        for (JsonObject play : plays) {
            JsonObject out = db.renderPlay(play);
            out.add("event", db.renderEvent(db.get("events", lng(play, "event_id", 0)), false));
            data.add(out);
        }
        return o("data", data);
    }

    /** Events the caller may see, filtered by every field the search body carries, one page at a time. */
    private static ApiServer.Res search(Store db, ApiServer.Req r) {
        long me = r.me();
        JsonObject q = r.body();
        String name = str(q, "name");
        Set<Long> sports = new TreeSet<>(), orgs = new TreeSet<>();
        for (JsonObject x : objects(q.has("sports") ? arr(q, "sports") : null)) sports.add(lng(x, "id", 0));
        for (JsonObject x : objects(q.has("organisations") ? arr(q, "organisations") : null)) orgs.add(lng(x, "id", 0));
        double[] centre = centre(db, q);
        Instant after = null, before = null;
        for (JsonObject x : objects(q.has("starts") ? arr(q, "starts") : null)) after = Json.parseLocal(str(x, "after"));
        for (JsonObject x : objects(q.has("ends") ? arr(q, "ends") : null)) before = Json.parseLocal(str(x, "before"));
        double maxPrice = Double.MAX_VALUE, minPrice = -1;
        for (JsonObject x : objects(q.has("price") ? arr(q, "price") : null)) {
            if (x.has("less_than")) maxPrice = dbl(x, "less_than", maxPrice);
            if (x.has("greater_than")) minPrice = dbl(x, "greater_than", minPrice);
        }
        List<String> tags = Json.strings(q.has("search_tags") ? arr(q, "search_tags") : null);
        List<String> teams = Json.strings(q.has("team_types") ? arr(q, "team_types") : null);
        Instant from = after == null ? Instant.now() : after, to = before;
        double min = minPrice, max = maxPrice;
        List<JsonObject> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (JsonObject e : db.table("events").values()) {
            if (Json.bool(e, "cancelled", false) || !visible(db, e, me)) continue;
            if (name != null && !str(e, "name").toLowerCase().contains(name.toLowerCase())) continue;
            if (!sports.isEmpty() && !sports.contains(lng(e, "sport_id", 0))) continue;
            if (!orgs.isEmpty() && !orgs.contains(lng(e, "organisation_id", 0))) continue;
            if (q.has("gender") && !"mixed".equals(str(e, "gender")) && !str(q, "gender").equalsIgnoreCase(str(e, "gender"))) continue;
            if (q.has("event_type") && !str(q, "event_type").equals(str(e, "event_type"))) continue;
            double price = dbl(e, "price", 0);
            if (price > max || price < min) continue;
            List<String> eventTags = Json.strings(e.has("search_tags") ? arr(e, "search_tags") : null);
            if (!eventTags.containsAll(tags)) continue;
            List<String> eventTeams = Json.strings(e.has("team_types") ? arr(e, "team_types") : null);
            if (!teams.isEmpty() && eventTeams.stream().noneMatch(teams::contains)) continue;
            double best = Double.MAX_VALUE;
            boolean timeOk = false;
            for (JsonObject play : db.plays(id(e))) {
                Instant start = Json.parseMs(str(play, "time_start")), end = Json.parseMs(str(play, "time_end"));
                if ("cancelled".equals(str(play, "state")) || end.isBefore(from) || to != null && start.isAfter(to)) continue;
                if (q.has("live") && Json.bool(q, "live", false) && start.isAfter(Instant.now())) continue;
                timeOk = true;
                JsonObject c = Json.obj(db.get("venues", lng(play, "_venue_id", 0)), "coordinates");
                if (centre != null && c != null) best = Math.min(best, Json.metres(centre[0], centre[1], dbl(c, "latitude", 0), dbl(c, "longitude", 0)));
            }
            if (!timeOk || centre != null && best > centre[2]) continue;
            found.add(e);
            distances.add(best);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) order.add(i);
        String orderBy = str(q, "order_by");
        if (orderBy == null && centre != null) order.sort(Comparator.comparing(distances::get));
        else order.sort(Comparator.comparing(i -> nextStart(db, found.get(i))));
        List<JsonObject> sorted = new ArrayList<>();
        for (int i : order) sorted.add(found.get(i));
        return page(sorted, q, "events", e -> db.renderEvent(e, true));
    }

    private static String nextStart(Store db, JsonObject event) {
        return db.plays(id(event)).stream().filter(p -> !ended(p)).map(p -> str(p, "time_start")).min(String::compareTo).orElse("9999");
    }

    private static boolean visible(Store db, JsonObject e, long me) {
        String privacy = str(e, "privacy");
        if (db.isManager(e, me) || db.plays(id(e)).stream().anyMatch(p -> player(db, id(p), me) != null)) return true;
        if ("private".equals(privacy)) return false;
        if ("organisation".equals(privacy)) {
            JsonObject org = db.get("organisations", lng(e, "organisation_id", 0));
            JsonObject group = org == null ? null : db.get("groups", lng(org, "members_group_id", 0));
            return group != null && db.member(group, me) != null;
        }
        return true;
    }

    /** Latitude, longitude and radius in metres from the query's coordinates or postcode, or null. */
    static double[] centre(Store db, JsonObject q) {
        JsonObject c = Json.obj(q, "coordinates");
        if (c != null) {
            return new double[]{dbl(c, "latitude", dbl(c, "lat", 0)), dbl(c, "longitude", dbl(c, "lng", 0)), dbl(c, "proximity_threshold", 32186.9)};
        }
        JsonObject p = Json.obj(q, "postcode");
        if (p != null) {
            JsonObject pc = OtherHosts.postcode(db, str(p, "code"));
            if (pc == null) throw new ApiServer.Fail(422, "Unknown postcode");
            return new double[]{dbl(pc, "lat", 0), dbl(pc, "lng", 0), dbl(p, "proximity_threshold", 32186.9)};
        }
        return null;
    }

    /** One page of results with the X-Total-Pages header the app reads; pages count from 1. */
    static ApiServer.Res page(List<JsonObject> rows, JsonObject q, String key, java.util.function.Function<JsonObject, JsonElement> render) {
        int perPage = (int) Math.max(1, lng(q, "per_page", 20));
        int page = (int) Math.max(1, lng(q, "page", 1));
        int pages = Math.max(1, (rows.size() + perPage - 1) / perPage);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++) out.add(render.apply(rows.get(i)));
        return new ApiServer.Res(200, o(key, out)).header("X-Total-Pages", String.valueOf(pages)).header("X-Total-Count", String.valueOf(rows.size()));
    }

    // ---------------------------------------------------------------- schedules

    /**
     * Start and end of each occurrence of an iCalendar schedule as RepeatableWrapper writes it:
     * DTSTART and DTEND lines with a zone, then an RRULE with FREQ, COUNT or UNTIL, INTERVAL and
     * BYDAY. Without COUNT or UNTIL it runs for a year.
     */
    static List<Instant[]> occurrences(String schedule) {
        ZonedDateTime start = null, end = null;
        String freq = "DAILY";
        int count = 0, interval = 1;
        Instant until = null;
        List<DayOfWeek> days = new ArrayList<>();
        for (String line : schedule.split("\\r?\\n")) {
            if (line.startsWith("DTSTART") || line.startsWith("DTEND")) {
                ZoneId zone = ZoneOffset.UTC;
                int tz = line.indexOf("TZID=");
                if (tz >= 0) zone = ZoneId.of(line.substring(tz + 5, line.lastIndexOf(':')));
                // Only a local date-time such as 20240105T190000, floating or with TZID, fits this
                // pattern. RFC 5545 also allows a UTC value ending in Z and a date-only value for
                // DTSTART and DTEND, but LocalDateTime.parse throws a parse exception on those
                // here.
                ZonedDateTime t = LocalDateTime.parse(line.substring(line.lastIndexOf(':') + 1), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")).atZone(zone);
                if (line.startsWith("DTSTART")) start = t;
                else end = t;
            } else if (line.contains("FREQ")) {
                for (String part : line.replace("RRULE:", "").split(";")) {
                    String[] kv = part.split("=");
                    if (kv.length < 2) continue;
                    switch (kv[0]) {
                        case "FREQ": freq = kv[1]; break;
                        case "COUNT": count = Integer.parseInt(kv[1]); break;
                        case "INTERVAL": interval = Math.max(1, Integer.parseInt(kv[1])); break;
                        // UNTIL is read as UTC whether or not it ends in Z. RFC 5545 reads a value
                        // without Z in the local time of a floating DTSTART, but this stub still
                        // takes it as UTC.
                        case "UNTIL": until = LocalDateTime.parse(kv[1].replace("Z", ""), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")).toInstant(ZoneOffset.UTC); break;
                        case "BYDAY":
                            for (String d : kv[1].split(",")) {
                                for (DayOfWeek w : DayOfWeek.values()) if (w.name().startsWith(d.substring(d.length() - 2))) days.add(w);
                            }
                            break;
                        // Every other rule part, such as WKST, BYMONTHDAY, BYMONTH or BYSETPOS, is
                        // dropped here. RFC 5545 narrows or expands the occurrences by them. BYDAY
                        // is kept, but the loop below only applies it to WEEKLY rules.
                        default:
                    }
                }
            }
        }
        if (start == null) throw new ApiServer.Fail(422, "The schedule has no start");
        Duration length = end == null || !end.isAfter(start) ? Duration.ofHours(1) : Duration.between(start, end);
        Instant last = until != null ? until : count > 0 ? Instant.MAX : start.toInstant().plus(365, ChronoUnit.DAYS);
        // Without COUNT, at most 200 occurrences are made even when UNTIL lies further off, and
        // the loop also stops after 2000 periods; RFC 5545 sets neither limit. For example, a
        // DAILY rule with UNTIL three years ahead yields only its first 200 days.
        int max = count > 0 ? count : 200;
        List<Instant[]> out = new ArrayList<>();
        for (int k = 0; out.size() < max && k < 2000; k++) {
            List<ZonedDateTime> candidates = new ArrayList<>();
            if ("WEEKLY".equals(freq) && !days.isEmpty()) {
                ZonedDateTime week = start.plusWeeks((long) k * interval).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                for (DayOfWeek d : DayOfWeek.values()) if (days.contains(d)) candidates.add(week.with(TemporalAdjusters.nextOrSame(d)));
            } else {
                long n = (long) k * interval;
                // Each occurrence is computed from start, and plusMonths or plusYears clamps a
                // missing day to the month's last. So a MONTHLY rule from 31 January gives 28 or
                // 29 February and then 31 March, and a YEARLY rule from 29 February gives 28
                // February. RFC 5545 instead skips such invalid dates. BYDAY has no effect on
                // MONTHLY or YEARLY rules here, whereas the standard picks those weekdays within
                // each month or year.
                candidates.add("WEEKLY".equals(freq) ? start.plusWeeks(n) : "MONTHLY".equals(freq) ? start.plusMonths(n)
                        : "YEARLY".equals(freq) ? start.plusYears(n) : start.plusDays(n));
            }
            for (ZonedDateTime t : candidates) {
                if (t.isBefore(start) || out.size() >= max) continue;
                if (t.toInstant().isAfter(last)) return out;
                out.add(new Instant[]{t.toInstant(), t.plus(length).toInstant()});
            }
        }
        return out;
    }
}
