/*
 * Carries event, play and sender ids for an invitation, exposes the event id through EventIdUri,
 * and when executed opens EventActivity on that event and play.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;

public class InviteUri implements ExecutableUri, EventIdUri
{
    private long eventId;
    private long playId;
    private long fromId;

    public InviteUri(long eventId, long playId, long fromId)
    {
        this.eventId = eventId;
        this.playId = playId;
        this.fromId = fromId;
    }

    @Override
    public long getEventId()
    {
        return eventId;
    }

    public long getPlayId()
    {
        return playId;
    }

    public long getFromId()
    {
        return fromId;
    }

    @Override
    public void execute(Context context)
    {
        // Only eventId and playId go into the intent; the sender id is available to callers
        // through getFromId.
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, eventId);
        intent.putExtra(EventConstants.PLAY_ID, playId);
        context.startActivity(intent);
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_INVITE;
    }
}
