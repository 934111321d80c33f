/*
 * Base for screens that show one play inside an event. It reads the event and play ids from the
 * intent. On every resume it loads the cached event from the local DB and calls onEventLoaded; it
 * refetches over the network when the play is missing or the event asks to sync. Subclasses
 * implement the hooks: onEventFetch runs before each request, and onEventLoaded or
 * onEventFetchFailed receive its outcome.
 */
package com.brivonor.letsplay.activity;

import android.os.Bundle;

import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.util.Utils;

public abstract class EventBaseActivity extends BaseActivity {

    protected long eventId, playId;
    protected Event event;
    protected Play play;

    public abstract void onEventFetchFailed(int errorCode);
    public abstract void onEventLoaded(Event event);
    public abstract void onEventFetch();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        eventId = getIntent().getLongExtra(EventConstants.EVENT_ID, 0);
        playId = getIntent().getLongExtra(EventConstants.PLAY_ID, 0);

        // A missing play id (the default 0) ends the screen; a missing event id is not checked.
        if(playId == 0) {
            toast("Invalid event");
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        event = db.dettach(db.getEvent(eventId));
        play = (event != null) ? event.wrap().getPlay(playId) : null;
        // With a cached play, content shows immediately and a sync fetch may still follow, so
        // onEventLoaded can run twice for one resume.
        if (play != null) {
            onEventLoaded(event);
            if (event.shouldSync()) {
                fetchEvent();
            }
        } else {
            fetchEvent();
        }
    }

    protected void fetchEvent() {
        onEventFetch();
        // The lambda's event parameter shadows the field, which is why the field is written
        // through EventBaseActivity.this.
        Utils.getPlay(playId, (event, errorCode) -> {
            if (!isRunning()) {
                return;
            }

            if (event != null) {
                EventBaseActivity.this.event = event;
                play = event.wrap().getPlay(playId);
                onEventLoaded(EventBaseActivity.this.event);
            } else {
                onEventFetchFailed(errorCode);
            }
        });
    }
}
