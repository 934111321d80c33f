/*
 * Refreshes the locally stored sport list: it fetches all sports and parses the response array,
 * then hands the update to DB.executeTask.
 */
package com.brivonor.letsplay.task;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

public class SportSyncTask extends SyncTask {

    @Override
    public void execute() {
        Api.Sports.getSports(new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                // Parsing happens inside the callback; the database write is passed to
                // DB.executeTask.
                DB.executeTask(db -> db.updateSports(Sport.parseJsonArray(response)));
            }

            // Failures are ignored, so the stored sports stay as they were.
            @Override
            public void onFailure(int code, JSON response, Headers headers) {

            }
        });
    }
}
