package com.brivonor.letsplay.task;

import android.os.Handler;
import android.os.Looper;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.AppUpdateSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;

import java.util.Arrays;

import okhttp3.Headers;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Task to check for a newer app version. The server's status (Endpoint.STATUS) names the latest
 * Android release as {"android": {"version": "5.1.0", "changes": ["..."]}}. Posts an
 * AppUpdateSignal with that version, its changes and whether it is newer than the installed
 * version; a failed check posts a null version. The signal is posted from the main looper, so a
 * screen that starts this task in onCreate hears it from onStart, where it registers.
 */
public class AppVersionTask extends SyncTask {

    @Override
    public void execute() {
        Request request = new Request.Builder()
                .url(Endpoint.STATUS)
                .get()
                .build();

        Api.executeRequest(request, new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                JSON android = response.getJSONObject("android");
                String version = android != null ? android.getString("version") : "";
                if (version.isEmpty()) {
                    failed();
                    return;
                }

                Preferences.updateLastAppUpdateCheck();
                boolean newer = compare(version, com.brivonor.letsplay.util.System.getAppVersion()) > 0;
                post(new AppUpdateSignal(version, Arrays.asList(android.getStringArray("changes")), newer));
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers) {
                Logger.e("AppVersion", error);
                failed();
            }
        });
    }

    private static void failed() {
        post(new AppUpdateSignal(null, null, false));
    }

    private static void post(AppUpdateSignal signal) {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(signal));
    }

    /**
     * Compares dotted versions part by part as numbers, e.g. "5.0.10" is after "5.0.9". A part
     * that is not a number counts as 0.
     */
    private static int compare(String a, String b) {
        String[] partsA = a.split("\\.");
        String[] partsB = b.split("\\.");
        for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
            int diff = Integer.compare(number(partsA, i), number(partsB, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static int number(String[] parts, int index) {
        if (index >= parts.length) return 0;
        try {
            return Integer.parseInt(parts[index].replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
