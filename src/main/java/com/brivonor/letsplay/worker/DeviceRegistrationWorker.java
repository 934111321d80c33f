/*
 * Keeps the server's record of this device and its push token current. run() enqueues unique work
 * under TAG with REPLACE and a network constraint, so a newer request supersedes a pending one.
 * doWork checks for a valid user and fetches the Firebase token synchronously. It calls the API
 * only when the device details differ from the stored copy, and saves them locally on success.
 */
package com.brivonor.letsplay.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.core.Device;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.db.DB;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CountDownLatch;

public class DeviceRegistrationWorker extends Worker {
    public static final String TAG = "DeviceRegistrationWorker";

    /**
     * Written by the token listener and read by doWork after the latch opens.
     */
    private String currentToken;

    public DeviceRegistrationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void run() {
        Constraints workConstraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DeviceRegistrationWorker.class)
            .setConstraints(workConstraints)
            .addTag(TAG)
            .build();
        WorkManager.getInstance(App.getInstance())
            .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request);
    }

    @NonNull
    @Override
    public Result doWork() {

        DB db = new DB();
        try {
            User currentUser = db.getCurrentUser();
            // Without a valid user there is nothing to register, so the work counts as done.
            if (currentUser == null || !currentUser.wrap().isValid()) { return Result.success(); }
            Device currentDevice = db.dettach(db.getDevice());

            getToken();
            // A null token means the token fetch failed or was interrupted; that ends in failure,
            // not retry.
            if (currentToken == null) { return Result.failure(); }

            if (!updateDevice(db, currentDevice)) {
                return Result.retry();
            }
        } finally {
            db.close();
        }

        return Result.success();
    }

    private void getToken() {
        // Blocks the worker thread until either listener fires; an interrupt returns early,
        // possibly with the token unset.
        CountDownLatch latch = new CountDownLatch(1);
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            currentToken = token;
            Logger.e("FCM Token", token);
            latch.countDown();
        }).addOnFailureListener(e -> {
            Logger.ec(TAG, e);
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Logger.ec(TAG, e);
        }
    }

    private boolean updateDevice(DB db, Device currentDevice) {
        Device newDevice = com.brivonor.letsplay.util.System.getDevice();
        newDevice.setToken(currentToken);

        // An unchanged device skips the network call; with no stored device, the update always
        // runs.
        if (currentDevice != null && !currentDevice.hasChanged(newDevice)) {
            return true;
        }

        boolean success = Api.Devices.updateDevice(newDevice);
        // Local storage is updated only after the server accepts, so a failure keeps the old
        // record and returns false, leading to a retry.
        if (success) {
            db.updateDevice(newDevice);
        }
        return success;
    }
}
