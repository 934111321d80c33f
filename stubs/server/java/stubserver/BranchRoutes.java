package stubserver;

import com.google.gson.JsonObject;

import static stubserver.Json.lng;
import static stubserver.Json.o;
import static stubserver.Json.obj;
import static stubserver.Json.str;

/**
 * Stand-in for Branch's link service as its Android SDK calls it (api2.branch.io, cdn.branch.io). Creating a
 * link (v1/url) stores what the SDK sends (data with the control parameters and the object's metadata, channel,
 * feature, tags) and answers a short URL on links.sportsmeet.example (its alias as the path, if it has one); the
 * API server keeps such a link for each user, club and event too. A session start (v1/install, v1/open) that
 * names such a link (the opened https link, which the SDK sends as android_app_link_url) answers that link's data
 * with Branch's click flags. A link followed in a browser (a device without the app) is recorded as a click and
 * sent on to the store; the first session of a new install from that device (here, that address) answers the
 * clicked link's data, as Branch's deferred deep links do; otherwise no link. Setting the user's identity
 * (v1/profile) answers the device's tokens; other SDK calls (events, the CDN's URL skip list) answer an empty success.
 */
class BranchRoutes {
    static final String API = "api2.branch.io", LINKS = "https://links.sportsmeet.example/";

    static void register(ApiServer s, Store db) {
        s.on("POST", API, "/v1/url", r -> o("url", link(db, r.body().deepCopy())));
        s.on("GET", "links.sportsmeet.example", "/(.+)", r -> {
            JsonObject link = db.first("branch_links", l -> str(l, "url").equals(LINKS + r.g(1)));
            if (link == null) throw new ApiServer.Fail(404, "No such link");
            db.add("branch_clicks", o("_link_id", Store.id(link), "_from", r.ex.getRemoteAddress().getAddress().getHostAddress()));
            return new ApiServer.Res(302, null).header("Location", "https://play.google.com/store/apps/details?id=com.brivonor.letsplay");
        });
        s.on("POST", API, "/v1/(install|open)", r -> {
            String opened = str(r.body(), "android_app_link_url");
            JsonObject link = opened == null ? null : db.first("branch_links", l -> opened.split("\\?")[0].equals(str(l, "url")));
            String from = r.ex.getRemoteAddress().getAddress().getHostAddress();
            JsonObject click = opened != null || !"install".equals(r.g(1)) ? null
                    : db.all("branch_clicks", c -> from.equals(str(c, "_from"))).stream().reduce((a, b) -> b).orElse(null);
            if (click != null) {
                db.table("branch_clicks").remove(Store.id(click));
                link = db.get("branch_links", lng(click, "_link_id", 0));
            }
            JsonObject data = o("+clicked_branch_link", link != null, "+is_first_session", "install".equals(r.g(1)));
            if (link != null) {
                for (String key : obj(link, "data").keySet()) data.add(key, obj(link, "data").get(key));
                for (String key : new String[]{"channel", "feature", "tags"}) data.add("~" + key, link.get(key));
                data.addProperty("~id", Store.id(link));
                data.addProperty("~referring_link", str(link, "url"));
            }
            JsonObject session = identity(r, db);
            session.addProperty("session_id", db.token());
            session.addProperty("randomized_device_token", str(r.body(), "randomized_device_token") != null
                    ? str(r.body(), "randomized_device_token") : db.token());
            session.addProperty("data", data.toString());
            return session;
        });
        s.on("POST", API, "/v1/profile", r -> {
            JsonObject identity = identity(r, db);
            identity.addProperty("identity", str(r.body(), "identity"));
            return identity;
        });
        for (String method : new String[]{"GET", "POST"}) {
            s.on(method, API, "/.*", r -> new JsonObject());
            s.on(method, "cdn.branch.io", "/.*", r -> new JsonObject());
        }
    }

    /** Keeps a link (the SDK's request: data, channel, feature, tags, alias) in the link store and answers its URL. */
    static String link(Store db, JsonObject request) {
        JsonObject link = db.add("branch_links", request);
        String alias = str(request, "alias");
        link.addProperty("url", LINKS + (alias != null && !alias.isEmpty() ? alias : db.token().substring(0, 11)));
        return str(link, "url");
    }

    /**
     * The share link of a user, club or event the server holds (path such as "event/3"): followed, it opens that
     * page in the app (uri), and a new user's sign-up shows its card (signup, with the type the app reads).
     */
    static String shareLink(Store db, String type, String path, JsonObject signup) {
        signup.addProperty("type", type);
        return link(db, o("channel", "brivonor", "feature", "sharing",
                "data", o("$canonical_identifier", path, "uri", "fap://" + path, "signup", signup)));
    }

    /** The app install's token (kept once the SDK has one) and its Branch user link. */
    private static JsonObject identity(ApiServer.Req r, Store db) {
        String token = str(r.body(), "randomized_bundle_token");
        return o("randomized_bundle_token", token != null ? token : db.token(), "link", LINKS + "a/" + str(r.body(), "branch_key"));
    }
}
