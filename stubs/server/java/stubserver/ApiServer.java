/*
 * Every host is answered by this one listener on the loopback address. A request is matched by
 * host, path and method, run under the shared store's lock, and its result is written back as
 * JSON.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the HTTPS hosts the app talks to (its own API and the outside services). One JDK
 * HttpsServer on 127.0.0.1 answers them all and picks the routes by the Host header.
 */
public class ApiServer {

    /** One route: a method, a host, a path pattern and what answers it. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with an error status and {"error": message}. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A full answer: status, body (JSON, bytes or null) and extra headers. */
    static class Res {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** The request as handlers see it. */
    static class Req {
        String method, host, path, rawQuery, auth;
        byte[] raw;
        Map<String, String> query;
        Matcher m;
        HttpExchange ex;
        private JsonObject body;

        JsonObject body() {
            if (body == null) {
                String s = raw == null ? "" : new String(raw, StandardCharsets.UTF_8).trim();
                JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
                body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return body;
        }

        String g(int i) {
            return m.group(i);
        }

        long id(int i) {
            return Long.parseLong(m.group(i));
        }

        String q(String key) {
            return query.get(key);
        }

        /** The signed-in user's id, from the token in the Authorization header; 401 without one. */
        long me() {
            JsonObject user = StubServers.store.userByAuth(auth);
            if (user == null) throw new Fail(401, "Not signed in");
            return user.get("id").getAsLong();
        }
    }

    private static class Route {
        final String method, host;
        final Pattern path;
        final Handler handler;

        Route(String method, String host, String path, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    static final String API = "api.sportsmeet.example";

    private final List<Route> routes = new ArrayList<>();
    private HttpsServer server;
    private ExecutorService executor;

    void on(String method, String host, String path, Handler handler) {
        routes.add(new Route(method, host, path, handler));
    }

    /** Shorthand for a route on the app's own API host. */
    void api(String method, String path, Handler handler) {
        on(method, API, path, handler);
    }

    void start(int port, String keystore, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private void serve(HttpExchange ex) {
        Res res;
        Req r = new Req();
        try {
            r.ex = ex;
            r.method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            // The port is cut off and the name lowercased, so a route's host matches
            // "API.host:8443" as well as "api.host".
            r.host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
            r.path = ex.getRequestURI().getRawPath();
            r.rawQuery = ex.getRequestURI().getRawQuery();
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            r.raw = ex.getRequestBody().readAllBytes();
            r.query = form(r.rawQuery);
            res = dispatch(r);
        } catch (Fail f) {
            res = new Res(f.status, Json.o("error", f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception other than Fail becomes a 500 whose error text is the exception's own
            // string.
            res = new Res(500, Json.o("error", String.valueOf(e)));
        }
        try {
            byte[] out = res.body == null ? new byte[0]
                    : res.body instanceof byte[] ? (byte[]) res.body : res.body.toString().getBytes(StandardCharsets.UTF_8);
            if (!(res.body instanceof byte[]) && res.body != null) {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean empty = out.length == 0 || res.status == 204 || "HEAD".equals(r.method);
            ex.sendResponseHeaders(res.status, empty ? -1 : out.length);
            if (!empty) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } catch (Exception e) {
            // The client has gone; nothing more to do.
        } finally {
            ex.close();
        }
    }

    private Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.host.equals(r.host)) continue;
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.m = m;
            Object out;
            // Handlers run one at a time under the store's lock, even though the executor serves
            // each exchange on its own thread.
            synchronized (StubServers.store) {
                // Only the app's API reads plays: its series move on to their next play before each request.
                if (API.equals(r.host)) EventRoutes.nextPlays(StubServers.store);
                out = route.handler.handle(r);
            }
            // A handler that returns null is answered with 200 and {}.
            return out instanceof Res ? (Res) out : new Res(200, out == null ? new JsonObject() : out);
        }
        // 405 means some route on this host matched the path but not the method; 404 means no
        // route matched the path.
        throw new Fail(pathKnown ? 405 : 404, "No route for " + r.method + " " + r.host + r.path);
    }

    /** The decoded pairs of a URL-encoded query string or form body (none for null). */
    static Map<String, String> form(String encoded) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (encoded == null) return pairs;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            // Empty pairs, as in "a=1&&b=2", are skipped. A key with no '=' maps to "".
            if (pair.isEmpty()) continue;
            pairs.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return pairs;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
