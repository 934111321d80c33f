/*
 * Opens OrganiserHelpActivity for one play of an event, carrying the event and play ids given at
 * construction; the getters expose the same two ids.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.OrganiserHelpActivity;

public class OrganiserHelpUri implements ExecutableUri {
    private long eventId;
    private long playId;

    /**
     * Both ids are stored as given; nothing here checks them, so zero or negative values go
     * straight into the intent.
     */
    public OrganiserHelpUri(long eventId, long playId) {
        this.eventId = eventId;
        this.playId = playId;
    }

    @Override
    public void execute(Context context) {
        // Passes both the event and play ids, under the same keys the event URIs here use.
        Intent intent = new Intent(context, OrganiserHelpActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, eventId);
        intent.putExtra(EventConstants.PLAY_ID, playId);
        context.startActivity(intent);
    }

    public long getEventId() {
        return eventId;
    }

    public long getPlayId() {
        return playId;
    }

    @Override
    public int getType() {
        return FapUri.TYPE_ORGANISER_HELP;
    }
}
