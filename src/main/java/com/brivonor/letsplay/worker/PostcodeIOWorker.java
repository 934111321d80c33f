/*
 * Looks up postcode region data for the user's stored location and writes it to the user's
 * profile. doWork reads the location and closes the database before any network call. It then
 * clears the hasNutsCode preference and asks Api.Places for postcodes. A valid result is sent as a
 * partial user update, and the reply is saved locally. run() uses unique work with REPLACE, so
 * only the latest request stays queued.
 */
package com.brivonor.letsplay.worker;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivonor.letsplay.core.PostcodeInfo;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

public class PostcodeIOWorker extends Worker {
    public static final String TAG = "PostcodeIOWorker";

    public PostcodeIOWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void run() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PostcodeIOWorker.class).build();
        WorkManager.getInstance().enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request);
    }

    @NonNull
    @Override
    public Result doWork() {

        Location location;

        DB db = new DB();
        try {
            User user = db.getCurrentUser();
            UserCoordinate coordinates = user != null ? user.getCoordinates() : null;
            // A missing user, coordinates or location all end in failure.
            location = coordinates != null ? coordinates.getLocation() : null;

            if (location == null) { return Result.failure(); }

        } finally {
            db.close();
        }

        // The flag is cleared before the lookup and set true on an invalid result, on a failure
        // below Api.HTTP_SERVER_ERROR, or after a successful upload. A server error or a failed
        // upload leaves it false.
        Preferences.setHasNutsCode(false);
        Api.Places.getPostcodes(location,
            new SyncServerResponse() {
                @Override
                public void onSuccess(int status, JSON json, Headers headers) {
                    PostcodeInfo pInfo = PostcodeInfo.parse(json);
                    if (pInfo.isValid()) {
                        uploadPostcodeInfo(pInfo);
                    } else {
                        Preferences.setHasNutsCode(true);
                    }
                }

                @Override
                public void onFailure(int status, JSON json, Headers headers) {
                    if (status < Api.HTTP_SERVER_ERROR) {
                        Preferences.setHasNutsCode(true);
                    }
                }
            }
        );

        // Success is returned whatever the lookup or upload outcome.
        return Result.success();
    }

    private void uploadPostcodeInfo(PostcodeInfo pInfo) {
        // Only the country and NUTS fields the lookup supplied are set on a blank user before it
        // is sent.
        UserWrapper tmp = new UserWrapper(new User());
        if (pInfo.hasCountry())  { tmp.setCountry(pInfo.getCountry()); }
        if (pInfo.hasNutsCode()) { tmp.setNutsCode(pInfo.getNutsCode()); }
        if (pInfo.hasNutsName()) { tmp.setNutsName(pInfo.getNutsName()); }

        Api.Users.updateUser(tmp.user, new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON json, Headers headers) {
                // The user parsed from the reply is stored locally, and only then is the flag set.
                User user = User.parseJson(json);
                DB.executeTask(db -> {
                    db.updateUser(user);
                });
                Preferences.setHasNutsCode(true);
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {  }
        });
    }
}
