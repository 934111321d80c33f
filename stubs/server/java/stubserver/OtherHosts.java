package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Json.arr;
import static stubserver.Json.dbl;
import static stubserver.Json.lng;
import static stubserver.Json.o;
import static stubserver.Json.objects;
import static stubserver.Json.str;
import static stubserver.Store.id;

/**
 * Stand-ins for the outside hosts the app names: Google Places and geocoding over the seed's
 * places, postcodes.io over the seed's postcodes, Intercom's users and messages, the affiliate
 * event log, Google's OAuth token endpoint and People API, Twitter's follow, the ads file, and the S3
 * upload target with the static hosts that serve uploads.
 */
class OtherHosts {
    static final String PLACES = "maps.googleapis.com";
    /** A plain grey square, served for the images the app names on the static hosts (sport icons, default club art). */
    private static final byte[] PLACEHOLDER = placeholder();

    static void register(ApiServer s, Store db) {
        // --- Google Places and geocoding
        s.on("GET", PLACES, "/maps/api/place/(nearbysearch|textsearch)/json", r -> {
            String text = r.q("nearbysearch".equals(r.g(1)) ? "keyword" : "query");
            double[] at = latLng(r.q("location"));
            // Google's Nearby Search needs a radius unless rankby=distance is given, ranks by
            // prominence and pages 20 results at a time; here a missing radius means no limit,
            // results come nearest first in one page, and no API key is checked.
            double radius = r.q("radius") == null ? Double.MAX_VALUE : Double.parseDouble(r.q("radius"));
            List<JsonObject> found = places(db, text, at, radius, "nearbysearch".equals(r.g(1)));
            JsonArray results = new JsonArray();
            for (JsonObject p : found) results.add(place(p, "nearbysearch".equals(r.g(1))));
            return o("results", results, "status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        });
        s.on("GET", PLACES, "/maps/api/place/findplacefromtext/json", r -> {
            // Google's Find Place returns only the fields named in its fields parameter; here that
            // parameter is ignored and every matching seed place comes back in full.
            double[] at = latLng(r.q("point") != null ? r.q("point") : circle(r.q("locationbias")));
            JsonArray candidates = new JsonArray();
            for (JsonObject p : places(db, r.q("input"), at, Double.MAX_VALUE, false)) candidates.add(place(p, false));
            return o("candidates", candidates, "status", candidates.size() == 0 ? "ZERO_RESULTS" : "OK");
        });
        s.on("GET", PLACES, "/maps/api/place/autocomplete/json", r -> {
            JsonArray predictions = new JsonArray();
            for (JsonObject p : places(db, r.q("input"), latLng(r.q("location")), Double.MAX_VALUE, false)) {
                predictions.add(o("place_id", "place_" + str(p, "_index"), "description", str(p, "name") + ", " + str(p, "address")));
            }
            return o("predictions", predictions, "status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        });
        s.on("GET", PLACES, "/maps/api/place/details/json", r -> {
            for (JsonObject p : places(db, null, null, Double.MAX_VALUE, false)) {
                if (("place_" + str(p, "_index")).equals(r.q("place_id"))) return o("result", place(p, false), "status", "OK");
            }
            return o("status", "NOT_FOUND");
        });
        s.on("GET", PLACES, "/maps/api/geocode/json", r -> {
            List<JsonObject> found;
            if (r.q("latlng") != null) {
                double[] at = latLng(r.q("latlng"));
                // The seed's places stand for the addresses of the area they cover: a point over 3 km from all of them is one
                // the geocoder knows nothing about (ZERO_RESULTS)
                found = places(db, null, at, 3000, false);
                // Google's reverse geocoding returns several results of different types for one
                // point; here only the nearest seed place is kept.
                if (found.size() > 1) found = found.subList(0, 1);
            } else {
                found = places(db, r.q("address"), null, Double.MAX_VALUE, false);
            }
            JsonArray results = new JsonArray();
            for (JsonObject p : found) results.add(place(p, false));
            return o("results", results, "status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        });

        // --- postcodes.io
        s.on("GET", "api.postcodes.io", "/postcodes", r -> {
            double lat = Double.parseDouble(r.q("lat")), lon = Double.parseDouble(r.q("lon"));
            List<JsonObject> near = new ArrayList<>(objects(db.seed.getAsJsonArray("postcodes")));
            // postcodes.io's reverse lookup defaults to a 100 m radius and 10 results and reads
            // radius and limit parameters; here the radius is fixed at 2000 m, those parameters
            // are ignored and every postcode inside comes back.
            near.removeIf(p -> Json.metres(lat, lon, dbl(p, "lat", 0), dbl(p, "lng", 0)) > 2000);
            near.sort(Comparator.comparing(p -> Json.metres(lat, lon, dbl(p, "lat", 0), dbl(p, "lng", 0))));
            JsonArray result = new JsonArray();
            for (JsonObject p : near) result.add(postcodeResult(p));
            return o("status", 200, "result", near.isEmpty() ? null : result);
        });
        s.on("GET", "api.postcodes.io", "/postcodes/(.+)", r -> {
            JsonObject p = postcode(db, java.net.URLDecoder.decode(r.g(1), StandardCharsets.UTF_8));
            // postcodes.io answers "Invalid postcode" for a code that is not a valid postcode;
            // here any unknown code gets "Postcode not found".
            if (p == null) return new ApiServer.Res(404, o("status", 404, "error", "Postcode not found"));
            return o("status", 200, "result", postcodeResult(p));
        });

        // --- Intercom: users by user_id and the messages sent to support
        s.on("GET", "api.intercom.io", "/users", r -> {
            JsonObject user = db.first("intercom_users", u -> String.valueOf(r.q("user_id")).equals(str(u, "user_id")));
            if (user == null) return new ApiServer.Res(404, o("type", "error.list", "errors", Json.a(List.of(o("code", "not_found")))));
            return user;
        });
        s.on("POST", "api.intercom.io", "/users", r -> {
            String userId = str(r.body(), "user_id");
            JsonObject user = db.first("intercom_users", u -> userId != null && userId.equals(str(u, "user_id")));
            if (user == null) user = db.add("intercom_users", o("type", "user", "created_at", Instant.now().getEpochSecond()));
            for (String key : r.body().keySet()) user.add(key, r.body().get(key).deepCopy());
            user.addProperty("id", String.valueOf(lng(user, "id", 0)));
            return user;
        });
        s.on("POST", "api.intercom.io", "/messages", r -> {
            JsonObject message = db.add("intercom_messages", r.body().deepCopy());
            message.addProperty("type", "user_message");
            message.addProperty("created_at", Instant.now().getEpochSecond());
            System.out.println("[stub intercom] message " + id(message) + " from " + Json.obj(message, "from"));
            return message;
        });

        // --- Google's OAuth token endpoint (a server auth code for an access token) and the People API's people/me,
        // answered for the account the settings google.account.birthday (yyyy-MM-dd) and google.account.gender give
        s.on("POST", "oauth2.googleapis.com", "/token", r -> {
            java.util.Map<String, String> form = ApiServer.form(new String(r.raw, StandardCharsets.UTF_8));
            // Google's token endpoint also checks the client credentials and redirect URI; here
            // any non-empty code is accepted.
            if (!"authorization_code".equals(form.get("grant_type")) || form.getOrDefault("code", "").isEmpty()) {
                return new ApiServer.Res(400, o("error", "invalid_grant", "error_description", "Malformed auth code."));
            }
            String token = db.add("google_tokens", o("access_token", db.token())).get("access_token").getAsString();
            return o("access_token", token, "token_type", "Bearer", "expires_in", 3599);
        });
        s.on("GET", "people.googleapis.com", "/v1/people/me", r -> {
            if (db.first("google_tokens", t -> ("Bearer " + str(t, "access_token")).equals(r.auth)) == null) {
                return new ApiServer.Res(401, o("error", o("code", 401, "message", "Request had invalid authentication credentials.", "status", "UNAUTHENTICATED")));
            }
            // The People API answers 400 when personFields is missing and always includes
            // resourceName and etag; here a missing personFields gives an empty person, and those
            // two fields never appear.
            List<String> fields = List.of(String.valueOf(r.q("personFields")).split(","));
            String birthday = System.getProperty("google.account.birthday"), gender = System.getProperty("google.account.gender");
            JsonObject person = new JsonObject();
            if (fields.contains("birthdays") && birthday != null) {
                java.time.LocalDate d = java.time.LocalDate.parse(birthday);
                person.add("birthdays", Json.a(List.of(o("date", o("year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth())))));
            }
            if (fields.contains("genders") && gender != null) person.add("genders", Json.a(List.of(o("value", gender))));
            return person;
        });

        // --- affiliate events
        s.on("POST", "affiliates.app-host.example", "/api/event/", r -> new ApiServer.Res(201, db.add("affiliate_events", r.body().deepCopy())));

        // --- Twitter: the signed-in account (the OAuth token Twitter Kit sends) follows a screen name
        s.on("POST", "api.twitter.com", "/1\\.1/friendships/create\\.json", r -> {
            // Twitter verifies the OAuth 1.0a signature and answers with the followed user's full
            // object; here only the oauth_token value is read.
            java.util.regex.Matcher token = java.util.regex.Pattern.compile("oauth_token=\"([^\"]+)\"").matcher(String.valueOf(r.auth));
            if (!token.find()) return new ApiServer.Res(401, o("errors", Json.a(List.of(o("code", 215, "message", "Bad Authentication data.")))));
            String name = r.q("screen_name");
            if (db.first("twitter_follows", f -> token.group(1).equals(str(f, "_token")) && name.equalsIgnoreCase(str(f, "screen_name"))) == null) {
                db.add("twitter_follows", o("_token", token.group(1), "screen_name", name));
            }
            return o("screen_name", name, "following", true);
        });

        // --- ads
        s.on("GET", "static.appmaker.example", "/ads/ads\\.json", r -> {
            JsonObject ads = Json.obj(db.seed, "ads");
            if (ads == null) throw new ApiServer.Fail(404, "No ads");
            return ads.deepCopy();
        });

        // --- S3: the signed form upload, then the file on every host the app builds image URLs on
        s.api("POST", "/s3-upload", r -> {
            Multipart form = new Multipart(r.ex.getRequestHeaders().getFirst("Content-Type"), r.raw);
            String key = form.fields.get("key");
            if (key == null || form.file == null) throw new ApiServer.Fail(400, "key and file are required");
            db.uploads.put(key, form.file);
            // S3's form POST answers 204 unless success_action_status asks otherwise, and verifies
            // the policy and signature; here neither is read and every upload gets 201.
            return new ApiServer.Res(201, null).header("Location", "https://" + StubServers.STATIC_HOSTS.get(0) + "/" + key);
        });
        for (String host : StubServers.STATIC_HOSTS) {
            s.on("GET", host, "/(.+)", r -> {
                byte[] file = db.uploads.get(r.g(1));
                if (file == null && r.g(1).matches(".+\\.(png|jpe?g)")) return new ApiServer.Res(200, PLACEHOLDER).header("Content-Type", "image/png");
                if (file == null) throw new ApiServer.Fail(404, "No such file");
                return new ApiServer.Res(200, file).header("Content-Type", r.g(1).endsWith(".png") ? "image/png" : "image/jpeg");
            });
        }
    }

    static JsonObject postcode(Store db, String code) {
        if (code == null) return null;
        String wanted = code.replace(" ", "").toUpperCase();
        for (JsonObject p : objects(db.seed.getAsJsonArray("postcodes"))) {
            if (str(p, "postcode").replace(" ", "").equals(wanted)) return p;
        }
        return null;
    }

    private static JsonObject postcodeResult(JsonObject p) {
        return o("postcode", str(p, "postcode"), "country", str(p, "country"), "nuts", str(p, "nuts"),
                "admin_district", str(p, "admin_district"), "longitude", dbl(p, "lng", 0), "latitude", dbl(p, "lat", 0),
                "codes", o("nuts", str(p, "nuts_code"), "admin_district", str(p, "admin_district_code")));
    }

    /**
     * Seed places whose name, address, types or sports hold every word of the text (any word for a nearby search's
     * keyword, which Google matches against all it holds on a place), nearest first.
     */
    private static List<JsonObject> places(Store db, String text, double[] at, double radius, boolean anyWord) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = objects(db.seed.getAsJsonArray("places"));
        String[] words = text == null ? new String[0] : text.toLowerCase().trim().split("[\\s+,]+");
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(i).deepCopy();
            p.addProperty("_index", i);
            String hay = (str(p, "name") + " " + str(p, "address") + " " + str(p, "postcode") + " " + Json.strings(arr(p, "types"))
                    + " " + Json.strings(arr(p, "sports"))).toLowerCase();
            int asked = 0, hits = 0;
            for (String w : words) {
                if (w.isEmpty()) continue;
                asked++;
                if (hay.contains(w)) hits++;
            }
            boolean match = hits == asked || anyWord && hits > 0;
            if (match && (at == null || Json.metres(at[0], at[1], dbl(p, "lat", 0), dbl(p, "lng", 0)) <= radius)) out.add(p);
        }
        if (at != null) out.sort(Comparator.comparing(p -> Json.metres(at[0], at[1], dbl(p, "lat", 0), dbl(p, "lng", 0))));
        return out;
    }

    /** A place in Google's result shape: nearby search gives vicinity, the others formatted_address. */
    private static JsonObject place(JsonObject p, boolean vicinity) {
        String address = str(p, "address") + ", " + str(p, "postcode") + ", UK";
        JsonArray components = new JsonArray();
        components.add(o("long_name", str(p, "name"), "short_name", str(p, "name"), "types", Json.a(List.of("establishment", "point_of_interest"))));
        components.add(o("long_name", str(p, "street"), "short_name", str(p, "street"), "types", Json.a(List.of("route"))));
        components.add(o("long_name", str(p, "city"), "short_name", str(p, "city"), "types", Json.a(List.of("postal_town"))));
        components.add(o("long_name", str(p, "postcode"), "short_name", str(p, "postcode"), "types", Json.a(List.of("postal_code"))));
        components.add(o("long_name", "United Kingdom", "short_name", "GB", "types", Json.a(List.of("country", "political"))));
        JsonObject out = o("place_id", "place_" + str(p, "_index"), "name", str(p, "name"), "address_components", components,
                "geometry", o("location", o("lat", dbl(p, "lat", 0), "lng", dbl(p, "lng", 0))), "types", arr(p, "types").deepCopy());
        out.addProperty(vicinity ? "vicinity" : "formatted_address", vicinity ? str(p, "address") : str(p, "name") + ", " + address);
        return out;
    }

    private static byte[] placeholder() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0xBDBDBD);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static double[] latLng(String s) {
        if (s == null || !s.contains(",")) return null;
        String[] parts = s.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** "circle:RADIUS@LAT,LNG" as AddressQuery writes its location bias. */
    private static String circle(String bias) {
        return bias == null || !bias.contains("@") ? null : bias.substring(bias.indexOf('@') + 1);
    }

    /** Just enough multipart/form-data reading for the S3 form: text fields and one file part. */
    static class Multipart {
        final java.util.Map<String, String> fields = new java.util.HashMap<>();
        byte[] file;

        Multipart(String contentType, byte[] body) {
            if (contentType == null || !contentType.contains("boundary=")) return;
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0 || start >= body.length) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                String name = m.find() ? m.group(1) : "";
                if ("file".equals(name)) file = content;
                else fields.put(name, new String(content, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
