package com.brivonor.letsplay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.util.db.DB;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServers;

/**
 * Starts the stand-in servers and signs a seed user in as the app does after phone login (RegistrationActivity.login): SMS request, verify,
 * SMS login, then the user is stored in Preferences and the db. Returns the signed-in user.
 */
public final class SignIn {
    private SignIn() {}

    public static User phone(String phone) throws Exception {
        StubServers.start();
        User user = Steps.signIn(phone);
        // What Main's first sync also stores: the groups and friends.
        new GroupSyncTask(GroupSyncTask.MODE_ALL).execute();
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /** Stops the servers and wipes the stored data, which outlives a test (the in-memory Realm is static). */
    public static void out() {
        StubServers.stop();
        DB.executeTask(DB::deleteAll);
    }

    /** Idles the main looper (with short sleeps for OkHttp threads) until the condition holds, at most ~10 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return false;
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
}
