/*
 * Carries a play's event id, play id and new state text, exposes the event id through EventIdUri,
 * and when executed opens EventActivity on that event and play.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;

public class PlayStateUri implements ExecutableUri, EventIdUri
{
    private long eventId;
    private long playId;
    /**
     * The state string is exposed only through getNewState; execute opens the event screen with
     * the two ids alone.
     */
    private String newState;

    public PlayStateUri(long eventId, long playId, String newState)
    {
        this.eventId = eventId;
        this.playId = playId;
        this.newState = newState;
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

    public String getNewState()
    {
        return newState;
    }

    @Override
    public void execute(Context context)
    {
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, eventId);
        intent.putExtra(EventConstants.PLAY_ID, playId);
        context.startActivity(intent);
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_PLAY;
    }
}
