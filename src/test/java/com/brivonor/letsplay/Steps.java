package com.brivonor.letsplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.task.SportSyncTask;
import com.brivonor.letsplay.task.TagSyncTask;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServers;

/**
 * Test steps shared by the screens' tests: signing a seeded user in, waiting for network results, reading what a
 * screen shows, and calling the API as another seed user.
 */
public final class Steps {

    private Steps() {}

    /**
     * Starts the stand-in servers and signs in as the app does after phone login (RegistrationActivity.login): SMS
     * request, verify with the code the stand-in server sent, SMS login, then the user's id and token in Preferences
     * and the user in the DB, and the sports, tags, groups and friends the app syncs next.
     */
    public static User signIn(String phone) throws Exception {
        StubServers.start();
        StartApp.installProviders();
        JSON[] out = new JSON[1];
        SyncServerResponse keep = new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                out[0] = json;
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                throw new AssertionError("sign-in failed: " + code + " " + json);
            }
        };
        Api.Auth.requestVerification(phone, keep);
        String id = out[0].getString("phone_number_id");
        Api.Auth.verify(id, StubServers.smsCode(phone), keep);
        Api.Auth.smsLogin(id, phone, keep);
        User user = User.parseJson(out[0]);
        Preferences.setCurrentUser(user);
        DB.executeTask(db -> db.updateUser(user));
        // What MainActivity's and the profile's syncs then store: the sports and tags.
        new SportSyncTask().execute();
        new TagSyncTask().execute();
        new GroupSyncTask(GroupSyncTask.MODE_ALL).execute();
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /**
     * Waits until the condition holds, ~10 s at most, and tells whether it did: network callbacks come back on OkHttp
     * threads, and the main looper's clock moves on so that frames (layout) run as on a device.
     */
    public static boolean until(BooleanSupplier condition) {
        boolean met = false;
        for (int i = 0; i < 100 && !(met = condition.getAsBoolean()); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return met;
    }

    /**
     * Launches as StartApp does, but measures and lays out the window before it is shown and the looper idles:
     * Robolectric draws no frames while the clock stands, and screens that wait for their views' measured size (by
     * re-posting, as EventActivity's map does) would otherwise spin forever.
     */
    public static <T extends Activity> T launchMeasured(Class<T> type, Intent intent) {
        StartApp.installProviders();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Stops the stand-in servers, signs out and wipes the stored data: Preferences and the in-memory Realm keep
     * their stores in static fields, which outlive one test's Application, so a later test would otherwise start
     * signed in.
     */
    public static void signOut() {
        StubServers.stop();
        Preferences.clearUser();
        DB.executeTask(DB::deleteAll);
    }

    /** Every shown text under the view, one a line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Calls the API as another seed user (by phone), as that user's app would; returns the body. */
    public static String as(String phone, String method, String path, String body) throws Exception {
        Request.Builder request = new Request.Builder().url(Endpoint.BASE_URL + path)
                .header("Authorization", "Token token=\"" + StubServers.userToken(phone) + "\"")
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(method + " " + path + ": HTTP " + response.code());
            return response.body().string();
        }
    }

    /** The first play of an event as the server answers it to that seed user (by phone), with its players. */
    public static JsonObject firstPlay(String phone, long eventId) {
        return JsonParser.parseString(get(phone, "/events/" + eventId + ".json")).getAsJsonObject()
                .getAsJsonObject("event").getAsJsonArray("plays").get(0).getAsJsonObject();
    }

    /** The player with that session id in the event's first play, as the server answers it to that seed user; or null. */
    public static JsonObject player(String phone, long eventId, long session) {
        for (JsonElement p : firstPlay(phone, eventId).getAsJsonArray("players")) {
            JsonObject player = p.getAsJsonObject();
            if (player.has("session_id") && player.get("session_id").getAsLong() == session) return player;
        }
        return null;
    }

    /** The activity's fragment of that type (a page, dialog or sheet), or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * The list's row that shows the text, once the list has laid it out (~10 s at most), to tap or look into; a
     * RecyclerView is scrolled on, as a user would, until the row shows.
     */
    public static View row(View list, String text) {
        View[] row = new View[1];
        until(() -> {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                if (texts(((ViewGroup) list).getChildAt(i)).contains(text)) row[0] = ((ViewGroup) list).getChildAt(i);
            }
            if (row[0] == null && list instanceof androidx.recyclerview.widget.RecyclerView) list.scrollBy(0, list.getHeight() / 2);
            return row[0] != null;
        });
        if (row[0] == null) throw new AssertionError("no row shows " + text + " in:\n" + texts(list));
        return row[0];
    }

    /** GET as {@link #as} does, for the conditions given to {@link #until}: a failed call fails the test. */
    public static String get(String phone, String path) {
        try {
            return as(phone, "GET", path, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the text shown under the view, as a finger does: the nearest view holding it that takes clicks. */
    public static void tap(View root, String text) {
        for (View view = withText(root, text); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
