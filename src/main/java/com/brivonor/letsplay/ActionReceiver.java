package com.brivonor.letsplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.service.NotificationService;

/**
 * Receives the Accept and Decline actions of a join-request notification and hands them, with
 * their newState, playId and playerId extras, to NotificationService, which updates the player.
 */
public class ActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, NotificationService.class);
        service.setAction(intent.getAction());
        service.putExtras(intent);
        context.startService(service);
    }
}
