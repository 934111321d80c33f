/*
 * Shows the MVP dialog for an event, play and player when run from a BaseActivity.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.dialog.MvpDialog;

public class MvpUri implements ExecutableUri {
    private final long eventId;
    private final long playId;
    private final long playerId;

    public MvpUri(final long eventId, final long playId, final long playerId) {
        this.eventId = eventId;
        this.playId = playId;
        this.playerId = playerId;
    }

    @Override
    public void execute(final Context context) {
        // With any other kind of Context, execute silently does nothing, because show takes a
        // BaseActivity.
        if (context instanceof BaseActivity) {
            MvpDialog.newInstance(this.eventId, this.playId, this.playerId).show((BaseActivity) context, null);
        }
    }

    @Override
    public int getType() {
        return FapUri.TYPE_MVP;
    }
}
