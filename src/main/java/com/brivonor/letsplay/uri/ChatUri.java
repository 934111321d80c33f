/*
 * Opens MessengerActivity for the user who sent a chat message, passing fromId as the "userId"
 * extra. The message text travels with the object for callers through getMessage but is not put
 * into the intent; getType reports TYPE_CHAT.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.messaging.MessengerActivity;

public class ChatUri implements ExecutableUri {
    private long fromId;
    private String message;

    public ChatUri(long fromId, String message) {
        this.fromId = fromId;
        this.message = message;
    }

    public long getFromId() {
        return fromId;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, MessengerActivity.class);
        intent.putExtra("userId", fromId);
        context.startActivity(intent);
    }

    @Override
    public int getType() {
        return FapUri.TYPE_CHAT;
    }
}
