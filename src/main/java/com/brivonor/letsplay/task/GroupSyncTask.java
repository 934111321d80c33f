/*
 * Refreshes the stored groups, the friends group, or both from the server, depending on the mode.
 * Each part posts its own GroupSyncSignal or FriendsSyncSignal carrying its outcome. Groups come
 * from a call that returns a list, with null meaning failure. Friends come through a
 * SyncServerResponse callback that uses the db and bus fields. execute opens those fields and then
 * closes and clears them in its finally block, so the callback works only if it runs before
 * execute returns.
 */
package com.brivonor.letsplay.task;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.FriendsSyncSignal;
import com.brivonor.letsplay.signal.GroupSyncSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

public class GroupSyncTask extends SyncTask {

    public static final int MODE_FRIENDS    = 0x1;
    public static final int MODE_GROUP      = 0x2;
    public static final int MODE_ALL        = 0x3;

    private final int mode;

    private DB db;
    private EventBus bus;

    public GroupSyncTask(final int mode) {
        this.mode = mode;
    }

    @Override
    public void execute() {

        db = new DB();
        bus = EventBus.getDefault();

        try {

            // In MODE_ALL a failed group sync does not stop the friends sync, because syncGroups
            // only posts a false signal.
            if (mode == MODE_ALL) {
                syncGroups();
                syncFriends();
            }
            else if (mode == MODE_GROUP) {
                syncGroups();
            }
            else {
                syncFriends();
            }
        }
        finally {
            if (db!=null) {
                db.close();
            }
            // Dropping the bus reference after the work means a callback that runs later would
            // find bus null.
            bus = null;
        }
    }

    /**
     * Run the SYNC task to synchronise the Groups with the server
     */
    private void syncGroups() {
        List<Group> groups = Api.Groups.getGroups();
        // A null list is treated as failure, and both the DB and the group sync time are left
        // untouched.
        if (groups == null) {
            Logger.e("GroupSync", "Failed");
            bus.post(new GroupSyncSignal(false));
        }
        else {
            db.updateGroups(groups);

            // The sync time is recorded only after the groups have been written.
            SyncTime.setGroupSyncTime();

            bus.post(new GroupSyncSignal(true));

            Logger.e("GroupSync", "Complete");
        }
    }

    /**
     * Run the SYNC task to synchronise the Friends Group with the server
     */
    private void syncFriends() {
        Api.Friends.get(new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The response is parsed as a single Group and passed to updateGroup.
                db.updateGroup(Group.parseJson(response));

                SyncTime.setFriendsSyncTime();

                bus.post(new FriendsSyncSignal(true));
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {
                Logger.e("FriendsSync", error);

                bus.post(new FriendsSyncSignal(false));
            }
        });
    }
}
