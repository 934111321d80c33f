/*
 * Opens an event's screen and, for a known follow-up action, a second screen on top of it. execute
 * puts the id under EventConstants.EVENT_ID; when action is set, it also turns off the animation
 * and asks getIntentForAction for the next intent.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.invite.InviteActivity;

public class EventUri implements ExecutableUri, EventIdUri {
    public long eventId;
    public String action;

    public EventUri(long eventId) {
        this.eventId = eventId;
        // A null action means execute opens only the event screen.
        this.action = null;
    }

    public EventUri(long eventId, String action) {
        this(eventId);
        this.action = action;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, eventId);
        if (action == null) {
            context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Intent next = getIntentForAction(context);
            if (next != null) {
                // Both intents start as one back stack, so leaving InviteActivity returns to the
                // event; an action with no matching intent still gets the no-animation flag.
                context.startActivities(new Intent[]{intent, next});
            } else {
                context.startActivity(intent);
            }
        }
    }

    private Intent getIntentForAction(Context context) {
        if ("invite".equals(action)) {
            Intent intent = new Intent(context, InviteActivity.class);
            intent.putExtra("mode", 1);
            intent.putExtra("id", eventId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            return intent;
        }
        return null;
    }

    @Override
    public int getType() {
        return FapUri.TYPE_EVENT;
    }
}
