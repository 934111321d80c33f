package stubserver;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.List;

/**
 * Starts and stops the stand-in servers the app talks to: the HTTPS stand-in for its API and the
 * outside hosts (127.0.0.1, port 443 unless stubs.https.port says otherwise) and the XMPP chat
 * server for the chat domain (127.0.0.1:5222, or stubs.xmpp.port). The TLS key comes from the
 * PKCS12 file named by stubs.keystore (password stubs.keystore.password, default "changeit").
 * Tests call start() and stop(); main() runs them until the process is ended.
 */
public final class StubServers {
    /** Hosts that serve uploaded files under the key they were uploaded with, and the images the app names on them. */
    static final List<String> STATIC_HOSTS = List.of("static.avatarhost.example", "static.example", "static.sportsapp.example",
            "static.avatars.example", "static.clubs.example", "static.sportsclub.example", "static.clubhub.example", "static.clubapp.example");

    static Store store;
    private static ApiServer api;
    private static ChatServer chat;

    private StubServers() {}

    public static synchronized void start() throws Exception {
        if (api != null) return;
        String keystore = System.getProperty("stubs.keystore", "target/stubs-keystore.p12");
        String password = System.getProperty("stubs.keystore.password", "changeit");
        store = new Store();
        chat = new ChatServer(Store.CHAT_DOMAIN);
        chat.start(Integer.getInteger("stubs.xmpp.port", 5222), keystore, password);
        try (InputStream seed = StubServers.class.getResourceAsStream("/stubserver/seed.json")) {
            if (seed == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
            synchronized (store) {
                store.load(seed);
            }
        }
        api = new ApiServer();
        UserRoutes.register(api, store);
        EventRoutes.register(api, store);
        SocialRoutes.register(api, store);
        OtherHosts.register(api, store);
        BranchRoutes.register(api, store);
        api.start(Integer.getInteger("stubs.https.port", 443), keystore, password);
        System.out.println("[stubs] API on https://127.0.0.1:" + Integer.getInteger("stubs.https.port", 443)
                + ", chat " + Store.CHAT_DOMAIN + " on 127.0.0.1:" + Integer.getInteger("stubs.xmpp.port", 5222));
    }

    public static synchronized void stop() {
        if (api != null) api.stop();
        if (chat != null) chat.stop();
        api = null;
        chat = null;
        store = null;
    }

    /** The last code sent by SMS to this phone number, as the app sent the number; null if none. */
    public static String smsCode(String phoneNumber) {
        return store == null ? null : store.smsCodes.get(phoneNumber);
    }

    /** The user token of the account registered with this phone number, for a second chat client. */
    public static String userToken(String phoneNumber) {
        if (store == null) return null;
        synchronized (store) {
            JsonObject user = store.userByPhone(phoneNumber);
            return user == null ? null : Json.str(user, "user_token");
        }
    }

    static void chatAccount(JsonObject user) {
        if (chat != null) chat.account(Json.str(user, "jabber_id"), Json.str(user, "user_token"));
    }

    static void chatDelete(long userId) {
        if (chat != null) chat.deleteAccount("user_" + userId + "@" + Store.CHAT_DOMAIN);
    }

    static void chatRoom(JsonObject group) {
        if (chat != null) chat.room(Json.str(group, "jabber_id"), Json.str(group, "name"));
    }

    static void chatMembership(JsonObject group, long userId, boolean member) {
        if (chat != null) chat.membership(Json.str(group, "jabber_id"), "user_" + userId + "@" + Store.CHAT_DOMAIN, member);
    }

    /** Users subscribed to a group's chat, for the pubsub notices the chat server sends them. */
    static List<String> chatSubscribers(String roomJid) {
        if (store == null) return List.of();
        synchronized (store) {
            JsonObject group = store.first("groups", g -> roomJid.equals(Json.str(g, "jabber_id")));
            List<String> out = new java.util.ArrayList<>();
            if (group != null) {
                for (com.google.gson.JsonElement e : Json.arr(group, "_subscribers")) out.add("user_" + e.getAsLong() + "@" + Store.CHAT_DOMAIN);
            }
            return out;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServers::stop));
        Thread.currentThread().join();
    }

    /**
     * Takes the HTTPS stand-in off the network (true) or puts it back (false), keeping what it holds, as the app sees
     * a phone that loses its connection and gets it back.
     */
    public static synchronized void offline(boolean offline) throws Exception {
        if (offline) {
            api.stop();
        } else {
            api.start(Integer.getInteger("stubs.https.port", 443), System.getProperty("stubs.keystore", "target/stubs-keystore.p12"),
                    System.getProperty("stubs.keystore.password", "changeit"));
        }
    }
}
