/*
 * Removes local data tied to deleted user sessions in the background. run() packs the ids under
 * "session_ids" and enqueues a one-time request. doWork deletes Player and GroupMember rows whose
 * sessionId matches and clears contactSessionId on matching contacts. It closes the database in
 * finally, even if a step throws.
 */
package com.brivonor.letsplay.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.List;

import org.json.JSONArray;

public class DeletedUserWorker extends Worker {

    public DeletedUserWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A null or empty array enqueues nothing; optLong turns unreadable entries into 0.
     */
    public static void run(JSONArray sessionIDs) {
        if (sessionIDs == null || sessionIDs.length() == 0) {
            return;
        }

        long[] ids = new long[sessionIDs.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = sessionIDs.optLong(i);
        }
        run(ids);
    }

    /**
     * No empty check here: an empty array is still enqueued, and doWork then fails.
     */
    public static void run(long[] sessionIDs) {
        Data input = new Data.Builder()
            .putLongArray("session_ids", sessionIDs)
            .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DeletedUserWorker.class)
            .setInputData(input)
            .build();
        WorkManager.getInstance(App.getInstance())
            .enqueue(request);
    }

    @NonNull
    @Override
    public Result doWork() {
        long[] sessionIDs = getInputData().getLongArray("session_ids");
        // Missing or empty input fails without touching the database.
        if (Utils.isEmpty(sessionIDs)) { return Result.failure(); }

        DB db = new DB();
        try {
            for (long id : sessionIDs) {
                db.remove(db.getAll(Player.class,      "sessionId", id));
                db.remove(db.getAll(GroupMember.class, "sessionId", id));

                List<Contact> contacts = db.getAll(Contact.class, "contactSessionId", id);
                if (!Utils.isEmpty(contacts)) {
                    // The contact edits for one id sit inside a single transaction, which is
                    // skipped when no contact matches.
                    db.beginTransaction();
                    for (Contact contact : contacts) {
                        contact.setContactSessionId(null);
                    }
                    db.commitTransaction();
                }
            }
        } finally {
            db.close();
        }
        return Result.success();
    }
}
