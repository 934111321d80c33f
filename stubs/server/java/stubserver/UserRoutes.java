package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;

import static stubserver.Json.arr;
import static stubserver.Json.lng;
import static stubserver.Json.o;
import static stubserver.Json.objects;
import static stubserver.Json.str;
import static stubserver.Store.id;
import static stubserver.Store.pub;

/**
 * Stand-in API routes for phone sign-in, registration, the user's own profile and settings
 * (children, addresses, availability, devices, contacts, sports), the catalogues, the app's release
 * status and S3 signing.
 */
class UserRoutes {

    static void register(ApiServer s, Store db) {
        // --- phone sign-in
        s.api("POST", "/sms/request.json", r -> {
            String phone = str(r.body(), "phone_number");
            if (phone == null || phone.replaceAll("[^0-9]", "").length() < 7) throw new ApiServer.Fail(422, "Invalid phone number");
            String code = db.code();
            JsonObject rec = db.add("phones", o("phone_number", phone, "_code", code, "_verified", false));
            // No text message is sent here: the code is printed to standard output and kept in
            // smsCodes, where tests fetch it through StubServers.smsCode, whereas a real SMS
            // sign-in service delivers it to the phone.
            db.smsCodes.put(phone, code);
            System.out.println("[stub sms] to " + phone + ": your code is " + code);
            return o("phone_number_id", String.valueOf(id(rec)), "phone_number", phone);
        });
        s.api("POST", "/sms/verify.json", r -> {
            JsonObject rec = db.need("phones", lng(r.body(), "phone_number_id", 0));
            if (!str(rec, "_code").equals(str(r.body(), "sms_code"))) throw new ApiServer.Fail(422, "The code is not valid");
            rec.addProperty("_verified", true);
            return o("phone_number_id", String.valueOf(id(rec)), "phone_number", str(rec, "phone_number"));
        });
        s.api("POST", "/sessions/sso/sms.json", r -> {
            JsonObject rec = verifiedPhone(db, r.body());
            JsonObject user = db.userByPhone(str(rec, "phone_number"));
            if (user == null) throw new ApiServer.Fail(404, "No account for this number");
            return o("user", db.me(user));
        });
        s.api("POST", "/sessions/register", r -> {
            JsonObject body = r.body();
            String phone = null;
            if (body.has("phone_number_id")) {
                phone = str(verifiedPhone(db, body), "phone_number");
                if (db.userByPhone(phone) != null) throw new ApiServer.Fail(409, "This number already has an account");
            }
            JsonObject user = db.createUser(phone);
            update(db, user, body);
            long affiliate = lng(body, "affiliate_id", 0);
            if (affiliate > 0) db.setItem(user, "session_preferences", "affiliate_id", String.valueOf(affiliate));
            SocialRoutes.award(db, id(user), "user_registered");
            return o("user", db.me(user));
        });

        // --- the current user
        s.api("GET", "/sessions/mine", r -> o("user", db.me(db.need("users", r.me()))));
        s.api("PUT", "/sessions/mine", r -> {
            JsonObject user = db.need("users", r.me());
            update(db, user, r.body());
            return o("user", db.me(user));
        });
        s.api("DELETE", "/sessions/mine", r -> {
            long me = r.me();
            for (JsonObject g : db.table("groups").values().toArray(new JsonObject[0])) {
                JsonObject m = db.member(g, me);
                if (m != null) db.removeMember(g, m);
            }
            db.table("groups").remove(lng(db.get("users", me), "_friends_group", 0));
            db.table("users").remove(me);
            StubServers.chatDelete(me);
            return new ApiServer.Res(204, null);
        });
        s.api("GET", "/sessions/mine/blocked", r -> blocked(db, r.me()));
        s.api("PUT", "/sessions/(\\d+)/(block|unblock)", r -> {
            long me = r.me(), other = r.id(1);
            db.need("users", other);
            JsonArray list = arr(db.get("users", me), "_blocked");
            list.remove(Json.el(other));
            if ("block".equals(r.g(2))) list.add(other);
            return blocked(db, me);
        });
        s.api("GET", "/sessions/(\\d+)\\.json", r -> {
            JsonObject user = db.user(r.id(1));
            if (user == null) throw new ApiServer.Fail(404, "No such user");
            return o("user", user);
        });
        s.api("GET", "/sessions/(\\d+)/avatar\\.json", r -> {
            JsonObject user = db.need("users", r.id(1));
            String url = Store.item(user, "session_profile_datas", "avatar_url");
            if (url == null || url.isEmpty()) throw new ApiServer.Fail(404, "No avatar");
            return new ApiServer.Res(302, null).header("Location", url);
        });
        s.api("GET", "/user/experiments", r -> {
            JsonObject features = Json.obj(db.seed, "features").deepCopy();
            features.getAsJsonArray("enabled").addAll(arr(db.get("users", r.me()), "_features"));
            return features;
        });

        // --- children: accounts of their own under the parent
        s.api("GET", "/user/children", r -> {
            long me = r.me();
            JsonArray data = new JsonArray();
            for (JsonObject c : db.all("users", u -> lng(u, "_parent", 0) == me)) data.add(child(c));
            return o("data", data);
        });
        s.api("POST", "/user/children", r -> {
            long me = r.me();
            JsonObject c = db.add("users", o("_parent", me, "jabber_id", "", "average_reliability_rating", 5.0));
            arr(c, "session_profile_datas");
            updateChild(db, c, r.body());
            return child(c);
        });
        s.api("PUT", "/user/children/(\\d+)", r -> {
            JsonObject c = ownChild(db, r);
            updateChild(db, c, r.body());
            return child(c);
        });
        s.api("DELETE", "/user/children/(\\d+)", r -> {
            JsonObject c = ownChild(db, r);
            db.table("users").remove(id(c));
            db.table("players").values().removeIf(p -> lng(p, "session_id", 0) == id(c));
            return new ApiServer.Res(204, null);
        });

        // --- saved addresses
        s.api("GET", "/user/address", r -> {
            long me = r.me();
            return o("data", list(db.all("addresses", a -> lng(a, "_user_id", 0) == me)));
        });
        s.api("POST", "/user/address", r -> saveAddress(db, r.me(), null, r.body()));
        s.api("PUT", "/user/address/(\\d+)", r -> saveAddress(db, r.me(), ownRow(db, "addresses", r), r.body()));
        s.api("DELETE", "/user/address/(\\d+)", r -> {
            db.table("addresses").remove(id(ownRow(db, "addresses", r)));
            return new ApiServer.Res(204, null);
        });

        // --- weekly availability
        s.api("GET", "/availabilities/mine\\.json", r -> availabilities(db, r.me()));
        s.api("PUT", "/availabilities/mine\\.json", r -> {
            long me = r.me();
            db.table("availabilities").values().removeIf(a -> lng(a, "_user_id", 0) == me);
            for (JsonObject a : objects(arr(r.body(), "availabilities"))) {
                db.add("availabilities", o("_user_id", me, "schedule", decode(str(a, "schedule")), "time_length", lng(a, "time_length", 0)));
            }
            return availabilities(db, me);
        });
        s.api("DELETE", "/availabilities/(\\d+)\\.json", r -> {
            db.table("availabilities").remove(id(ownRow(db, "availabilities", r)));
            return new ApiServer.Res(204, null);
        });

        // --- push devices
        s.api("GET", "/devices/mine", r -> {
            long me = r.me();
            return list(db.all("devices", d -> lng(d, "_user_id", 0) == me));
        });
        s.api("POST", "/devices/mine", r -> {
            long me = r.me();
            String token = str(r.body(), "fcm_token");
            db.table("devices").values().removeIf(d -> token != null && token.equals(str(d, "fcm_token")));
            JsonObject device = r.body().deepCopy();
            device.addProperty("_user_id", me);
            return new ApiServer.Res(201, pub(db.add("devices", device)));
        });

        // --- phone book
        s.api("POST", "/contacts/sync", r -> {
            long me = r.me();
            for (JsonObject c : objects(arr(r.body(), "contacts"))) saveContact(db, me, c);
            return o("contact_book", contactBook(db, me));
        });
        s.api("GET", "/contact_books/default\\.json", r -> o("contact_book", contactBook(db, r.me())));
        s.api("PUT", "/contact_books/contact_book_items/(\\d+)\\.json", r -> {
            JsonObject item = ownRow(db, "contacts", r);
            JsonObject body = r.body();
            if (body.has("name")) item.addProperty("name", str(body, "name"));
            if (body.has("importance_score")) item.addProperty("importance_score", lng(body, "importance_score", 0));
            if (body.has("phone_numbers")) setPhones(db, item, arr(body, "phone_numbers"));
            if (body.has("default_phone_number_id")) item.add("default_phone_number_id", body.get("default_phone_number_id"));
            link(db, item);
            return o("contact_book_item", pub(item));
        });

        // --- sports and tags
        s.api("GET", "/sports", r -> o("sports", db.seed.get("sports").deepCopy()));
        s.api("GET", "/sports/mine", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject us : objects(arr(db.need("users", r.me()), "session_sports"))) out.add(db.sport(lng(us, "sport_id", 0)));
            return o("sports", out);
        });
        s.api("PUT", "/sports/mine", r -> {
            JsonObject user = db.need("users", r.me());
            for (JsonElement e : user.getAsJsonArray("session_sports")) e.getAsJsonObject().addProperty("is_deleted", true);
            for (JsonObject sp : objects(arr(r.body(), "sport"))) {
                setSport(db, user, lng(sp, "id", 0), (int) lng(sp, "skill_value", 5),
                        sp.has("positions") ? arr(sp, "positions") : null, sp.has("experience_levels") ? arr(sp, "experience_levels") : null);
            }
            user.getAsJsonArray("session_sports").asList().removeIf(e -> Json.bool(e.getAsJsonObject(), "is_deleted", false));
            arr(user, "session_profile_datas").asList().removeIf(e -> {
                String key = str(e.getAsJsonObject(), "key");
                return key.startsWith("skill-sport") && objects(arr(user, "session_sports")).stream()
                        .noneMatch(us -> key.equals("skill-sport" + lng(us, "sport_id", 0)));
            });
            JsonArray ratees = new JsonArray();
            for (JsonObject rating : db.all("ratings", x -> lng(x, "ratee_id", 0) == id(user))) ratees.add(pub(rating));
            return o("sports_with_ratings", o("all_session_sports", arr(user, "session_sports").deepCopy(), "session_ratees", ratees));
        });
        s.api("GET", "/tags", r -> db.seed.get("tags").deepCopy());
        // The latest release, as AppVersionTask reads it; -Dstatus.android.version names a newer one.
        s.api("GET", "/status", r -> {
            JsonObject status = Json.obj(db.seed, "status").deepCopy();
            String version = System.getProperty("status.android.version");
            if (version != null) Json.obj(status, "android").addProperty("version", version);
            return status;
        });

        // --- S3 signing; the upload itself is served by OtherHosts
        s.api("GET", "/s3/sign\\.json", r -> {
            r.me();
            String name = r.q("name");
            if (name == null || name.isEmpty()) throw new ApiServer.Fail(422, "name is required");
            String type = r.q("type") == null ? "jpeg" : r.q("type");
            return o("url", "https://" + ApiServer.API + "/s3-upload", "fields",
                    o("key", name, "Content-Type", type.contains("/") ? type : "image/" + type, "acl", "public-read",
                            "success_action_status", "201"));
        });
        s.api("GET", "/widget/invites/sms/(\\w+)", r -> {
            JsonObject invite = db.first("sms_invites", i -> r.g(1).equals(str(i, "_data_id")));
            if (invite == null) throw new ApiServer.Fail(404, "No such invite");
            return Json.obj(invite, "signup").deepCopy();
        });
    }

    /**
     * Keeps an SMS invite to a phone number that has no account: the sign-up card's data (type, id, name and the
     * invitee's details), served by its data_id; the SMS (printed on the server's output) carries a link whose data
     * holds that data_id, the invited page's uri and the card's data (signup), as share links do.
     */
    static void smsInvite(Store db, String dataId, String name, String phone, String type, JsonObject signup) {
        String[] names = name == null ? new String[]{""} : name.trim().split(" ", 2);
        boolean uk = phone.startsWith("+44");
        signup.addProperty("type", type);
        signup.add("user_details", o("first_name", names[0], "surname", names.length > 1 ? names[1] : "",
                "country_code", uk ? "+44" : "", "mobile_number", uk ? phone.substring(3) : phone));
        db.add("sms_invites", o("_data_id", dataId, "signup", signup));
        String link = BranchRoutes.link(db, o("alias", "sms-" + dataId, "channel", "sms", "feature", "invite", "data",
                o("data_id", dataId, "uri", "fap://" + ("org".equals(type) ? "organisation" : type) + "/" + lng(signup, "id", 0),
                        "signup", signup.deepCopy())));
        // The invite link is only printed to standard output, not sent to the phone as a text
        // message.
        System.out.println("[stub sms] to " + phone + ": " + str(signup, "name") + " on Sportsmeet: " + link);
    }

    // ------------------------------------------------------------------------------------------

    private static JsonObject verifiedPhone(Store db, JsonObject body) {
        JsonObject rec = db.get("phones", lng(body, "phone_number_id", 0));
        if (rec == null || !Json.bool(rec, "_verified", false)) throw new ApiServer.Fail(401, "Phone number not verified");
        String phone = str(body, "phone_number");
        if (phone != null && !phone.replaceAll("[^0-9]", "").equals(str(rec, "phone_number").replaceAll("[^0-9]", ""))) {
            throw new ApiServer.Fail(401, "Phone number does not match");
        }
        return rec;
    }

    /** Applies what UserSerializer writes: address, postcode, coordinates and the key/value lists. */
    static void update(Store db, JsonObject user, JsonObject body) {
        for (String key : new String[]{"address", "postcode", "facebook_id"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) user.addProperty(key, str(body, key));
        }
        if (Json.obj(body, "coordinates") != null) {
            JsonObject c = Json.obj(body, "coordinates");
            user.add("coordinates", o("latitude", Json.dbl(c, "latitude", 0), "longitude", Json.dbl(c, "longitude", 0)));
        }
        String[][] lists = {{"contact_details", "contact_details"}, {"session_preferences", "session_preferences"},
                {"session_profile_data", "session_profile_datas"}, {"session_profile_datas", "session_profile_datas"}};
        for (String[] list : lists) {
            for (JsonObject item : objects(body.has(list[0]) ? arr(body, list[0]) : null)) {
                if (str(item, "key") != null) db.setItem(user, list[1], str(item, "key"), str(item, "value"));
            }
        }
        String email = Store.item(user, "contact_details", "email");
        if (email != null) user.addProperty("email", email);
        String lookingForClub = Store.item(user, "session_preferences", "looking_for_club");
        if (lookingForClub != null) user.addProperty("looking_for_club", Boolean.parseBoolean(lookingForClub));
        user.addProperty("updated_at", Json.MSZ.format(Instant.now()));
        user.addProperty("last_active", Json.MSZ.format(Instant.now()));
    }

    /** Records a sport with the user's own skill rating, as profile data and as a session sport. */
    static void setSport(Store db, JsonObject user, long sportId, int skill, JsonArray positions, JsonArray experience) {
        JsonObject us = null;
        for (JsonObject x : objects(arr(user, "session_sports"))) if (lng(x, "sport_id", 0) == sportId) us = x;
        if (us == null) {
            us = o("id", db.nextId("session_sports"), "session_id", id(user), "sport_id", sportId, "avg_skill_rating", -1.0,
                    "positions", new JsonArray(), "experience_levels", new JsonArray());
            arr(user, "session_sports").add(us);
        }
        us.addProperty("is_deleted", false);
        us.addProperty("user_skill_rating", (double) skill);
        if (positions != null) us.add("positions", positions.deepCopy());
        if (experience != null) us.add("experience_levels", experience.deepCopy());
        db.setItem(user, "session_profile_datas", "skill-sport" + sportId, String.valueOf(skill));
        JsonObject own = db.first("ratings", x -> lng(x, "ratee_id", 0) == id(user) && lng(x, "rater_id", 0) == id(user)
                && lng(x, "sport_id", 0) == sportId && "skill".equals(str(x, "key")));
        if (own == null) own = db.add("ratings", o("ratee_id", id(user), "rater_id", id(user), "sport_id", sportId, "key", "skill"));
        own.addProperty("rating", (double) skill);
    }

    private static JsonObject blocked(Store db, long me) {
        return o("blocked_session_ids", arr(db.need("users", me), "_blocked").deepCopy());
    }

    private static JsonObject child(JsonObject c) {
        return o("id", id(c), "user_profile", o("name", Store.name(c),
                "dob", Store.item(c, "session_profile_datas", "dob"), "avatar_url", Store.item(c, "session_profile_datas", "avatar_url")));
    }

    private static JsonObject ownChild(Store db, ApiServer.Req r) {
        JsonObject c = db.need("users", r.id(1));
        if (lng(c, "_parent", 0) != r.me()) throw new ApiServer.Fail(404, "Not found");
        return c;
    }

    /** The child's profile arrives with dob as dd-MM-yyyy and is kept as yyyy-MM-dd. */
    private static void updateChild(Store db, JsonObject c, JsonObject body) {
        JsonObject profile = Json.obj(body, "user_profile");
        if (profile == null) return;
        if (profile.has("name")) db.setItem(c, "session_profile_datas", "name", str(profile, "name"));
        if (profile.has("avatar_url")) db.setItem(c, "session_profile_datas", "avatar_url", str(profile, "avatar_url"));
        if (profile.has("dob")) {
            LocalDate dob = LocalDate.parse(str(profile, "dob"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            db.setItem(c, "session_profile_datas", "dob", dob.toString());
        }
    }

    private static JsonObject ownRow(Store db, String table, ApiServer.Req r) {
        JsonObject row = db.need(table, r.id(1));
        if (lng(row, "_user_id", 0) != r.me()) throw new ApiServer.Fail(404, "Not found");
        return row;
    }

    private static JsonObject saveAddress(Store db, long me, JsonObject row, JsonObject body) {
        String now = Json.ms(Instant.now());
        if (row == null) row = db.add("addresses", o("_user_id", me, "created_at", now));
        for (String key : new String[]{"full_name", "phone_number", "city", "country", "line_1", "line_2", "line_3", "line_4",
                "postcode", "region", "additional_info"}) {
            if (body.has(key)) row.add(key, body.get(key));
        }
        if (Json.bool(body, "default", false)) {
            for (JsonObject a : db.all("addresses", a -> lng(a, "_user_id", 0) == me)) a.addProperty("default", false);
        }
        row.addProperty("default", Json.bool(body, "default", false));
        row.addProperty("updated_at", now);
        return pub(row);
    }

    static JsonArray list(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(pub(row));
        return out;
    }

    private static JsonObject availabilities(Store db, long me) {
        return o("availabilities", list(db.all("availabilities", a -> lng(a, "_user_id", 0) == me)));
    }

    /** The app sends schedules Base64 encoded; they are stored and returned as plain text. */
    static String decode(String schedule) {
        if (schedule == null) return "";
        try {
            return new String(Base64.getDecoder().decode(schedule), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return schedule;
        }
    }

    private static void saveContact(Store db, long me, JsonObject c) {
        JsonObject item = c.has("id") ? db.get("contacts", lng(c, "id", 0)) : null;
        if (item != null && lng(item, "_user_id", 0) != me) item = null;
        if (item == null) {
            List<String> phones = new java.util.ArrayList<>();
            for (JsonObject p : objects(arr(c, "phone_numbers"))) phones.add(str(p, "phone_number"));
            item = db.first("contacts", x -> lng(x, "_user_id", 0) == me && String.valueOf(str(c, "name")).equals(str(x, "name"))
                    && objects(arr(x, "phone_numbers")).stream().anyMatch(p -> phones.contains(str(p, "phone_number"))));
        }
        if (item == null) item = db.add("contacts", o("_user_id", me));
        item.addProperty("name", str(c, "name"));
        item.addProperty("importance_score", lng(c, "importance_score", 0));
        setPhones(db, item, arr(c, "phone_numbers"));
        link(db, item);
    }

    private static void setPhones(Store db, JsonObject item, JsonArray phones) {
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(phones)) {
            String number = str(p, "phone_number");
            JsonObject old = objects(arr(item, "phone_numbers")).stream().filter(x -> number.equals(str(x, "phone_number"))).findFirst().orElse(null);
            long count = db.all("contacts", x -> objects(arr(x, "phone_numbers")).stream().anyMatch(y -> number.equals(str(y, "phone_number")))).size();
            out.add(o("id", old != null ? lng(old, "id", 0) : db.nextId("phone_numbers"), "phone_number", number, "distinct_occurrences", Math.max(count, 1)));
        }
        item.add("phone_numbers", out);
        if (!item.has("default_phone_number_id") && out.size() > 0) item.addProperty("default_phone_number_id", lng(out.get(0).getAsJsonObject(), "id", 0));
    }

    /** Points the contact at the account registered with one of its numbers, if any. */
    private static void link(Store db, JsonObject item) {
        item.remove("contact_session_id");
        for (JsonObject p : objects(arr(item, "phone_numbers"))) {
            JsonObject user = db.userByPhone(str(p, "phone_number"));
            if (user != null) {
                item.addProperty("contact_session_id", id(user));
                return;
            }
        }
    }

    private static JsonObject contactBook(Store db, long me) {
        JsonArray items = new JsonArray();
        for (JsonObject c : db.all("contacts", x -> lng(x, "_user_id", 0) == me)) {
            link(db, c);
            items.add(pub(c));
        }
        return o("id", me, "session_id", me, "contact_book_items", items);
    }
}
