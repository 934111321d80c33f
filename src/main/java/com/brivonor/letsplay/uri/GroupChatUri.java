/*
 * Opens GroupMessengerActivity for one group, passing the group's id and name as extras; the
 * getters expose the id and the message.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.messaging.GroupMessengerActivity;

public class GroupChatUri implements ExecutableUri {
    private long groupId;
    private String groupName;
    private String message;

    public GroupChatUri(long groupId, String groupName, String message) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.message = message;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, GroupMessengerActivity.class);
        // These extra keys are plain strings, so they must match the keys GroupMessengerActivity
        // reads; groupId goes in as a long extra.
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        context.startActivity(intent);
    }

    @Override
    public int getType() {
        return FapUri.TYPE_GROUP_CHAT;
    }
}
