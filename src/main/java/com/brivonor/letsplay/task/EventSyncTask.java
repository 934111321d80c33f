package com.brivonor.letsplay.task;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.EventSyncSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Tracer;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

/**
 * Syncs events into the local DB on the calling thread. Each normal run posts exactly one
 * EventSyncSignal carrying this task's type, true only if every fetch it needed succeeded.
 */
public class EventSyncTask extends SyncTask {

    /**
     * Values for type. Any other value skips the network and signals false.
     */
    public static final int SYNC_ALL        = 0x0;
    public static final int SYNC_UPCOMING   = 0x1;
    public static final int SYNC_EVENT      = 0x2;
    public static final int SYNC_COMPLETED  = 0x3;

    private final int type;
    /**
     * Used only by SYNC_EVENT. If it is null there, the task signals false without making a
     * request.
     */
    private final Long eventId;

    /**
     * Opened at the start of execute() and closed in its finally block, so callbacks that use it
     * must have run before execute() returns.
     */
    private DB db;
    /**
     * Written from inside the sports callback, which is why it is a field and not a local.
     */
    List<Sport> sports;

    /**
     * Create an EventSyncTask where the type must be specified
     * @param type (int) The type of sync to perform
     */
    public EventSyncTask(int type) {
        this(type, null);
    }

    /**
     * Create an EventSyncTask where the type must be specified, along with a reference pertinent to
     * the request
     * @param type (int) The type of sync to perform
     * @param eventId (Long) The id of the event
     */
    public EventSyncTask(int type, Long eventId) {
        this.eventId = eventId;
        this.type = type;
    }

    @Override
    public void execute() {

        db = new DB();

        try {

            User currentUser = db.getCurrentUser();

            // Without a current user nothing is fetched, and the sync reports failure.
            if (currentUser == null) {
                signal(false);
                return;
            }

            // Ensure sports are loaded into memory. If not, then they must be fetched
            if (db.getSports().isEmpty()) {
                // Events are fetched only once sports exist locally, so a failed sports fetch
                // fails the whole sync.
                if (!fetchSports()) {
                    signal(false);
                    return;
                }
            }

            switch (type) {
                case SYNC_ALL:
                    if (fetchAll()) {
                        // Only a full sync records the event sync time. Partial syncs leave it
                        // unchanged.
                        SyncTime.setEventSyncTime();
                        signal(true);
                    }
                    else {
                        signal(false);
                    }
                    break;
                case SYNC_COMPLETED:
                    signal(fetchCompletedEvents());
                    break;
                case SYNC_UPCOMING:
                    signal(fetchUpcomingEvents());
                    break;
                case SYNC_EVENT:
                    // The null check runs first, so eventId is never unboxed when it is null.
                    signal((eventId != null && fetchEvent(eventId)));
                    break;
                default:
                    signal(false);
                    break;
            }

        }
        finally {
            if (db!=null) {
                db.close();
            }
        }
    }

    private boolean fetchEvent(long eventId) {
        // This one-slot holder lets the anonymous callback hand back its outcome. get(0) assumes a
        // callback ran before getEvent returned; if none did, it throws IndexOutOfBoundsException.
        final List<Boolean> result = new ArrayList<>(1);
        Api.Events.getEvent(eventId, new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                Event event = Event.parseJson(response);
                db.updateEvent(event);
                result.add(true);
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {
                Logger.e(EventSyncTask.class, error.toString());
                result.add(false);
            }
        });
        return result.get(0);
    }

    /**
     * Fetches the sports from the server then updates the DB
     * @return (boolean) Whether fetching the sports was successful
     */
    private boolean fetchSports() {
        Logger.e(this, "Fetching sports");
        Api.Sports.getSports(new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                sports = Sport.parseJsonArray(response);
                // The lambda's db is the one executeTask supplies, not this task's field.
                DB.executeTask(db -> {
                    db.updateSports(sports);
                    Logger.e(EventSyncTask.this, "Updated sports");
                });
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {
                sports = null;
            }
        });
        // Success is judged by sports being set, not by the DB write inside executeTask.
        return sports != null;
    }

    /**
     * Fetches the Upcoming and Completed Events of the user and their Children
     */
    private boolean fetchAll() {
        // This short-circuits: completed events are not fetched if upcoming fails, and upcoming
        // events already written stay in the DB.
        return fetchUpcomingEvents() && fetchCompletedEvents();
    }

    /**
     * Fetches the Upcoming Events of the user and their Children
     */
    private boolean fetchUpcomingEvents() {
        // Children's events are fetched only after the user's own events succeed.
        return fetchUpcomingAdultEvents() && fetchUpcomingChildrenEvents();
    }

    /**
     * Fetches the Completed Events of the user and their Children
     */
    private boolean fetchCompletedEvents() {
        return fetchCompletedAdultEvents() && fetchCompletedChildrenEvents();
    }

    /**
     * Fetches all of the Upcoming Events for the User and stores them in the local DB
     * @return (boolean) Whether fetching the events was a success
     */
    private boolean fetchUpcomingAdultEvents() {
        final List<Boolean> result = new ArrayList<>(1);
        Tracer.start("Fetch Upcoming Events");
        Api.Events.getUpcomingEvents(new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                Tracer.stop("Fetch Upcoming Events");
                Tracer.start("Parse Upcoming Events");
                List<Event> upcomingEvents = Deserializer.parsePlays(response);
                Tracer.stop("Parse Upcoming Events");
                Tracer.start("Update Upcoming Events in DB");
                db.updateEvents(upcomingEvents);
                Tracer.stop("Update Upcoming Events in DB");
                result.add(true);
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {
                Logger.e(EventSyncTask.this, "Failed to update upcoming adult events");
                result.add(false);
            }
        });
        return result.get(0);
    }

    /**
     * Fetches all of the Upcoming Events for the User's Children and stores them in the local DB
     * @return (boolean) Whether fetching the events was a success
     */
    private boolean fetchUpcomingChildrenEvents() {
        // No stored children means nothing to fetch, so this counts as success and does not fail
        // the parent sync.
        if (db.getChildren().isEmpty()) {
            return true;
        }
        final List<Boolean> result = new ArrayList<>(1);
        Api.Events.getUpcomingChildrenEvents(new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                List<Event> upcomingChildrenEvents = Deserializer.parsePlays(response);
                db.updateEvents(upcomingChildrenEvents);
                result.add(true);
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {
                Logger.e(EventSyncTask.this, "Failed to update upcoming children events");
                result.add(false);
            }
        });
        return result.get(0);
    }

    /**
     * Fetches all of the Completed Events for the User and stores them in the local DB
     * @return (boolean) Whether fetching the events was a success
     */
    private boolean fetchCompletedAdultEvents() {
        final List<Boolean> result = new ArrayList<>(1);
        Tracer.start("Fetch Completed Events");
        Api.Events.getCompletedEvents(new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                Tracer.stop("Fetch Completed Events");
                Tracer.start("Parse Completed Events");
                List<Event> completed = Deserializer.parsePlays(response);
                Tracer.stop("Parse Completed Events");
                Tracer.start("Update Completed Events in DB");
                db.updateEvents(completed);
                Tracer.stop("Update Completed Events in DB");
                result.add(true);
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {
                Logger.e(EventSyncTask.this, "Failed to get completed events");
                result.add(false);
            }
        });
        return result.get(0);
    }

    /**
     * Fetches all of the Completed Events for the User's Children and stores them in the local DB
     * @return (boolean) Whether fetching the events was a success
     */
    private boolean fetchCompletedChildrenEvents() {
        // Same rule as for upcoming children events: no children counts as success.
        if (db.getChildren().isEmpty()) {
            return true;
        }
        final List<Boolean> result = new ArrayList<>(1);
        Api.Events.getCompletedChildrenEvents(new SyncServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                List<Event> completedChildrenEvents = Deserializer.parsePlays(response);
                db.updateEvents(completedChildrenEvents);
                result.add(true);
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers) {
                Logger.e(EventSyncTask.this, "Failed to get completed children events");
                result.add(false);
            }
        });
        return result.get(0);
    }

    /**
     * Posts a signal to the EventBus indicating that the event sync task is complete and passes
     * the success status. Also includes the Event Sync Type
     * @param success (boolean) Whether the task was a success
     */
    private void signal(boolean success) {
        // The type is included so subscribers can tell which kind of sync finished.
        EventBus.getDefault().post(new EventSyncSignal(success, type));
    }
}
