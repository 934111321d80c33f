/*
 * Carries event, play and sender ids for a request, exposes the event id through EventIdUri, and
 * opens EventActivity on that event when executed.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;

public class RequestUri implements ExecutableUri, EventIdUri
{
    private long eventId;
    private long playId;
    private long fromId;

    public RequestUri(long eventId, long playId, long fromId)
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
        // Only the event id is passed, unlike InviteUri and PlayStateUri, which also pass the play
        // id; playId and fromId stay available through their getters.
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, eventId);
        context.startActivity(intent);
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_REQUEST;
    }
}
