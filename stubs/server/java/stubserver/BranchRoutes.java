package stubserver;

import com.google.gson.JsonObject;

import static stubserver.Json.o;
import static stubserver.Json.obj;
import static stubserver.Json.str;

/**
 * Stand-in for Branch's link service as its Android SDK calls it (api2.branch.io, cdn.branch.io). Creating a
 * link (v1/url) stores what the SDK sends (data with the control parameters and the object's metadata, channel,
 * feature, tags) and answers a short URL on links.sportsmeet.example; a session start (v1/install, v1/open) that
 * names such a link (the opened https link, which the SDK sends as android_app_link_url) answers that link's data
 * with Branch's click flags, otherwise no link. Setting the user's identity (v1/profile) answers the device's
 * tokens; other SDK calls (events, the CDN's URL skip list) answer an empty success.
 */
class BranchRoutes {
    static final String API = "api2.branch.io", LINKS = "https://links.sportsmeet.example/";

    static void register(ApiServer s, Store db) {
        s.on("POST", API, "/v1/url", r -> {
            JsonObject link = db.add("branch_links", r.body().deepCopy());
            link.addProperty("url", LINKS + db.token().substring(0, 11));
            return o("url", str(link, "url"));
        });
        s.on("POST", API, "/v1/(install|open)", r -> {
            String opened = str(r.body(), "android_app_link_url");
            JsonObject link = opened == null ? null : db.first("branch_links", l -> opened.startsWith(str(l, "url")));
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

    /** The app install's token (kept once the SDK has one) and its Branch user link. */
    private static JsonObject identity(ApiServer.Req r, Store db) {
        String token = str(r.body(), "randomized_bundle_token");
        return o("randomized_bundle_token", token != null ? token : db.token(), "link", LINKS + "a/" + str(r.body(), "branch_key"));
    }
}
