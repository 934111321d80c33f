/*
 * Opens the payment status screen for one play, with that event's EventActivity placed under it so
 * that Back leads to the event; the event id is also exposed through EventIdUri.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.management.PaymentStatusActivity;

public class PaymentsUri implements ExecutableUri, EventIdUri
{
    private long eventId;
    private long playId;

    public PaymentsUri(long eventId, long playId)
    {
        this.eventId = eventId;
        this.playId = playId;
    }

    @Override
    public void execute(Context context)
    {
        // The lower screen gets only the event id, while the status screen receives both the event
        // id and the play id.
        Intent intent1 = new Intent(context, EventActivity.class);
        intent1.putExtra(EventConstants.EVENT_ID, eventId);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        Intent intent2 = new Intent(context, PaymentStatusActivity.class);
        intent2.putExtra(EventConstants.EVENT_ID, eventId);
        intent2.putExtra(EventConstants.PLAY_ID, playId);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Array order sets the stack: EventActivity goes first at the bottom and
        // PaymentStatusActivity last on top; neither intent animates.
        context.startActivities(new Intent[]{intent1, intent2});
    }

    @Override
    public long getEventId()
    {
        return eventId;
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_PAYMENTS;
    }
}
