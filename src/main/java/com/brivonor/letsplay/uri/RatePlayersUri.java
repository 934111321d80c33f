/*
 * Opens FeedbackActivity to rate the players of one play, passing the play and event ids given at
 * construction; it does not implement EventIdUri, and no getter exposes the ids.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;

public class RatePlayersUri implements ExecutableUri
{
    /**
     * Both ids are read only in execute.
     */
    private long eventId;
    private long playId;

    public RatePlayersUri(final long eventId, final long playId)
    {
        this.eventId = eventId;
        this.playId = playId;
    }

    @Override
    public void execute(final Context context)
    {
        final Intent intent = new Intent(context, FeedbackActivity.class);
        // These extras use the EventConstants keys, as the other URIs here do.
        intent.putExtra(EventConstants.PLAY_ID, this.playId);
        intent.putExtra(EventConstants.EVENT_ID, this.eventId);
        context.startActivity(intent);
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_RATE_PLAYERS;
    }
}
