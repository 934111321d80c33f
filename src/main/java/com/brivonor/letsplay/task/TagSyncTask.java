/*
 * Fetches every tag from the server and saves the parsed list through DB.executeTask, logging the
 * server's response when the request fails.
 */
package com.brivonor.letsplay.task;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.deserializer.TagDeserializer;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

public class TagSyncTask extends SyncTask {

    @Override
    public void execute() {

        Api.Tags.getAll(new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                // The write goes through DB.executeTask rather than through a database opened by
                // this task.
                DB.executeTask(db -> db.saveTags(TagDeserializer.parse(response)));
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                // On failure nothing is saved; the response is only logged.
                Logger.e("TagSyncTask", response);
            }
        });
    }
}
