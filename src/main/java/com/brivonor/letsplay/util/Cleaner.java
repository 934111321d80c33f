package com.brivonor.letsplay.util;

import android.os.AsyncTask;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Background purge of local events and plays that the current user should no longer keep.
 */
public class Cleaner extends AsyncTask<Void, Void, Void> {

    public static boolean isCleaning;

    /**
     * Prevent direct instantiations of this class. Please use {@link #clean()}.
     */
    private Cleaner() {
        // no instantiation
    }

    /**
     * Removes all Events that we don't have permission to access. This guarantees we aren't keeping
     * an Event locally when the player isn't active in that event anymore, for example, he has left
     * the event. Cancelled or expired Plays of group Events are removed for non-managers.
     */
    public static void clean() {
        // A call made while a clean is underway is dropped, not queued.
        if (isCleaning) {
            return;
        }

        isCleaning = true;
        // Runs on the thread pool executor, so the purge does not wait behind other AsyncTasks on
        // the serial executor.
        new Cleaner().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        final DB db = new DB();
        RealmResults<Event> events = db.getRealm().where(Event.class).findAll();
        // Ids are collected first and removed after the loop, so the RealmResults being iterated
        // are not changed mid-iteration.
        List<Long> badEventIds = new ArrayList<>();
        List<Long> badPlayIds = new ArrayList<>();
        final long currentUserId = Preferences.getCurrentUserId();

        for (Event e : events) {
            // Passing getAll as false applies the per-user access rules.
            boolean shouldRemove = EventFilter.filter(currentUserId, e, false) == null;

            if (shouldRemove) {
                badEventIds.add(e.getId());
            } else {
                for (Play p : e.getPlays()) {
                    // Applies only to group events and non-managers; managers keep cancelled and
                    // expired plays.
                    if (e.getGroup() != null && !e.isManager(currentUserId)
                            && (p.isCancelled() || p.hasExpired())) {
                        badPlayIds.add(p.getId());
                    }
                }
            }
        }

        // Plays of events already marked for removal are never collected here, because those
        // events skip the inner loop.
        for (Long id : badPlayIds) {
            Logger.e("Cleaning Task", "Removing play " + id);
            db.removePlay(id);
        }

        for (Long id : badEventIds) {
            Logger.e("Cleaning Task", "Removing event " + id);
            db.removeEvent(id);
        }

        // Closed on the same background thread that opened it, as Realm requires.
        db.close();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        isCleaning = false;
    }
}
