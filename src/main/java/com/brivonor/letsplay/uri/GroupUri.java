/*
 * Wraps a group id as an ExecutableUri. execute starts GroupActivity with the id under the
 * "groupId" extra, and getType reports FapUri.TYPE_GROUP.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.group.GroupActivity;

/**
 * Opens the group (squad) with the given id.
 */
public class GroupUri implements ExecutableUri {
    private long groupId;

    public GroupUri(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, GroupActivity.class);
        // The id is stored as a long extra, so the activity must read it as a long under the same
        // key.
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public int getType() {
        return FapUri.TYPE_GROUP;
    }
}
