/*
 * Posts a sticky DrawerSignal with argument 2 on the default EventBus, so a subscriber that
 * registers afterwards still receives it.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;

import com.brivonor.letsplay.signal.DrawerSignal;

import org.greenrobot.eventbus.EventBus;

public class FriendsUri implements ExecutableUri {
    @Override
    public void execute(Context context) {
        EventBus.getDefault().postSticky(new DrawerSignal(2));
    }

    @Override
    public int getType() {
        return FapUri.TYPE_FRIENDS;
    }
}
