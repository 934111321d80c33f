/*
 * Refreshes the requests of the current user's friends group. It finds the group in the local
 * database, asks the server for its requests and reports the outcome with a
 * GroupRequestSyncSignal. On success, the parsed requests are saved through DB.executeTask, which
 * supplies its own DB, and the group request sync time is stamped before the signal goes out.
 */
package com.brivonor.letsplay.service;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.GroupRequestSyncSignal;
import com.brivonor.letsplay.signal.GroupSyncSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

public class FriendRequestSyncTask extends SyncTask {

    @Override
    public void execute() {
        DB db = new DB();
        EventBus bus = EventBus.getDefault();
        try {
            Group group = db.getFriendsGroup(Preferences.getCurrentUserId());
            long groupId = group != null ? group.getId() : 0;
            // A missing group, or an id of 0, posts a failed GroupSyncSignal and skips the network
            // call.
            if (groupId == 0) {
                bus.post(new GroupSyncSignal(false));
                return;
            }

            Api.Groups.getRequests(groupId, new SyncServerResponse() {
                @Override
                public void onSuccess(int statusCode, JSON json, Headers headers) {
                    final List<GroupRequest> requests = GroupRequest.parseJsonArray(json);
                    DB.executeTask(db -> db.saveRequests(requests));

                    SyncTime.setGroupRequestSyncTime();
                    bus.post(new GroupRequestSyncSignal(true));
                }

                @Override
                public void onFailure(int statusCode, JSON json, Headers headers) {
                    bus.post(new GroupRequestSyncSignal(false));
                }
            });

        } finally {
            // The local DB is closed once the request has been started; the callbacks do not use
            // it.
            db.close();
        }
    }

}
