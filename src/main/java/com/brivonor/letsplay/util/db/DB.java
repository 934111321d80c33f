/*
 * Persists and queries the app's data through one Realm instance per object. Generic helpers
 * (updateOrSave, save, remove, get, dettach) each run their own write transaction, and the domain
 * methods build on them. The domain methods cover users, events and plays, groups and friends,
 * chats, notifications, organisations, tags and sports. Many updates first delete stored child
 * rows, such as group members, players or contact items, so the incoming copy replaces them
 * instead of merging. The current user id is read once at construction into myId, and some methods
 * read Preferences again instead. An instance must be closed after use; executeTask opens a DB,
 * runs one task and always closes it.
 */
package com.brivonor.letsplay.util.db;

import android.text.TextUtils;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.SimpleTask;
import com.brivonor.letsplay.core.Device;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.MarkedEvent;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.notification.Notification;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.core.user.Availability;
import com.brivonor.letsplay.core.user.BlockedUsers;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.util.Cleaner;
import com.brivonor.letsplay.util.ID;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.sms.Sms;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unused, WeakerAccess")
public final class DB {

    private static final String TAG = "DB";

    /**
     * The Realm this DB works on; close() sets it to null, and check() can reopen the default
     * instance afterwards.
     */
    private Realm realm;
    /**
     * Captured once when the DB is built, so a DB created before the current user changes keeps
     * using the earlier id.
     */
    private final long myId;
    /**
     * True only when the Realm passed to the second constructor has the same configuration object,
     * by reference, as the app's in-memory configuration.
     */
    private boolean isMemDb;

    /**
     * Opens the default Realm, and has two recovery paths when that fails.
     */
    public DB() {
        myId = Preferences.getCurrentUserId();
        isMemDb = false;

        try {
            realm = Realm.getDefaultInstance();
        } catch (NullPointerException e) {
            // A NullPointerException is handled by installing the app's Realm configuration as the
            // default and opening it once more; a second failure propagates out of the
            // constructor.
            Logger.ec(TAG, e);

            if (realm != null)
                realm.close();

            Realm.setDefaultConfiguration(App.getInstance().getRealmConfig());
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            Logger.ec(TAG, e);
            // Any other failure deletes the default Realm file and opens a new one, so all locally
            // stored data is lost on this path.
            recreateRealm();
        }
    }

    /**
     * Wraps a Realm the caller already opened; close() on this DB will close that Realm too.
     */
    public DB(Realm realm) {
        this.realm = realm;
        isMemDb = realm.getConfiguration() == App.getInstance().getRealmMemConfig();
        myId = Preferences.getCurrentUserId();
    }

    /**
     * Deletes the default realm file and opens a fresh default instance.
     */
    private void recreateRealm() {
        if (realm != null)
            realm.close();

        App app = App.getInstance();
        // Without an App instance, nothing is reopened and the field keeps the Realm that was just
        // closed, or null.
        if (app == null)
            return;

        RealmConfiguration config = app.getRealmConfig();
        // Realm.deleteRealm only succeeds when no instance of that configuration is open, which is
        // why the Realm is closed first.
        Realm.removeDefaultConfiguration();
        Realm.deleteRealm(config);
        Realm.setDefaultConfiguration(config);
        realm = Realm.getDefaultInstance();
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Runs the task against a freshly opened DB.
     */
    public static void executeTask(DBTask task) {
        executeTask(new DB(), task);
    }

    /**
     * Exceptions from the task are logged and not rethrown, and the DB is closed in every case.
     * Managed objects read inside the task become invalid once it returns, so anything kept must
     * be detached with dettach.
     */
    public static void executeTask(DB db, DBTask task) {
        try {
            task.execute(db);
        } catch (Exception e) {
            Logger.ec(TAG, e);
        } finally {
            db.close();
        }
    }

    public static void executeTaskAsync(DBTask task) {
        executeTaskAsync(null, task);
    }

    /**
     * The DB is opened inside run(), on the background thread, because Realm instances may only be
     * used on the thread that opened them. done() is forwarded only when the task also implements
     * DBAsyncTask.
     */
    public static void executeTaskAsync(BaseActivity activity, DBTask task) {
        BackgroundTask.init(true).runNow(activity, new SimpleTask() {
            @Override public void run() {
                DB.executeTask(task);
            }

            @Override public void done() {
                if (task instanceof DBAsyncTask)
                    ((DBAsyncTask) task).done();
            }
        });
    }

    /**
     * Null, unmanaged or already deleted objects are ignored, and errors while deleting are
     * logged, not thrown.
     */
    public synchronized void remove(RealmObject item) {
        try {
            if (item == null || !item.isManaged() || !item.isValid())
                return;

            realm.beginTransaction();
            item.deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            Logger.ec(TAG, e);
        }
    }

    /**
     * For a RealmList or RealmResults, deleteAllFromRealm deletes the objects themselves, not just
     * the list entries. Empty, unmanaged or invalid collections are no-ops.
     */
    public synchronized <E extends RealmObject> void remove(OrderedRealmCollection<E> items) {
        if (items == null || items.size() == 0)
            return;

        if (!items.isManaged() || !items.isValid())
            return;

        try {
            realm.beginTransaction();
            items.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            Logger.ec(TAG, e);
        }
    }

    /**
     * Inserts or overwrites by primary key and returns the managed copy. The argument stays
     * unmanaged, so callers must keep using the returned object.
     */
    public synchronized RealmObject updateOrSave(final RealmObject item) {
        if (item == null)
            return null;

        realm.beginTransaction();
        RealmObject result = realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();

        return result;
    }

    /**
     * Unlike the single-object version there is no null check; an empty list just commits an empty
     * transaction.
     */
    public synchronized <E extends RealmObject> List<E> updateOrSave(final List<E> items) {
        realm.beginTransaction();
        final List<E> result = realm.copyToRealmOrUpdate(items);
        realm.commitTransaction();

        return result;
    }

    /**
     * copyToRealm inserts only, so an object whose primary key is already stored makes Realm throw
     * instead of overwriting.
     */
    public synchronized <E extends RealmObject> RealmObject save(final RealmObject item) {
        if (item == null)
            return null;

        realm.beginTransaction();
        RealmObject result = realm.copyToRealm(item);
        realm.commitTransaction();

        return result;
    }

    /**
     * Returns the first match or null. The value is a long, so fieldName must name an integer
     * column.
     */
    public <T extends RealmObject> T get(Class<T> classType, String fieldName, long value) {
        return realm.where(classType).equalTo(fieldName, value).findFirst();
    }

    public <K extends RealmObject> RealmResults<K> getAll(Class<K> classType, String fieldName, long value) {
        return realm.where(classType).equalTo(fieldName, value).findAll();
    }

    public <K extends RealmObject> RealmResults<K> getAll(Class<K> classType) {
        return realm.where(classType).findAll();
    }

    /**
     * Managed, valid objects are copied into plain objects that stay usable after this DB is
     * closed. Unmanaged or deleted objects are handed back unchanged.
     */
    public <T extends RealmObject> T dettach(T object) {
        if (object == null)
            return null;

        if (!object.isManaged())
            return object;

        if (!object.isValid())
            return object;

        return realm.copyFromRealm(object);
    }

    public <E extends RealmObject> List<E> dettach(Iterable<E> iterable) {
        return realm.copyFromRealm(iterable);
    }

    /**
     * Reopens the default Realm on this thread when close() has cleared the field.
     */
    private void check() {
        if (realm == null)
            realm = Realm.getDefaultInstance();
    }

    /**
     * When the incoming user is the current user, blank Facebook, Digits, token and Jabber ids are
     * filled from the stored record, so a partial payload does not erase them. The incoming object
     * is modified in place before it is copied.
     */
    public User updateUser(User user) {
        if (user == null)
            return null;

        final User currentUser = getCurrentUser();

        realm.beginTransaction();

        if (currentUser != null && currentUser.getId() == user.getId()) {
            if (TextUtils.isEmpty(user.getFacebookId()))
                user.setFacebookId(currentUser.getFacebookId());

            if (TextUtils.isEmpty(user.getDigitsId()))
                user.setDigitsId(currentUser.getDigitsId());

            if (TextUtils.isEmpty(user.getUserToken()))
                user.setUserToken(currentUser.getUserToken());

            if (TextUtils.isEmpty(user.getJabberId()))
                user.setJabberId(currentUser.getJabberId());
        }

        User result = realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();

        return result;
    }

    public void updateEvent(Event event) {
        updateEvent(event, true);
    }

    /**
     * updateTimestamp decides whether lastSyncTime is stamped now; when it is false, the event
     * keeps whatever lastSyncTime it arrived with.
     */
    public void updateEvent(Event event, boolean updateTimestamp) {
        if (event == null)
            return;

        Group group = event.getGroup();
        // On the persistent DB, an event whose group is missing or has no members is dropped
        // silently. The in-memory DB stores it anyway.
        if (isMemDb == false
                && (group == null || Utils.isEmpty(group.getGroupMembers())))
            return;

        // Read before anything is written, so the merge in updateEventManually sees the plays as
        // they were stored.
        Event existingEvent = getEvent(event.getId());

        User creator = event.getCreator();
        Sport sport = event.getSport();

        // When the current user created the event, the creator and organiser are replaced with the
        // stored current-user record.
        if (creator != null && creator.getId() == myId) {
            User me = getCurrentUser();
            event.setCreator(me);
            event.setOrganiser(me);
        }

        // A sport that comes with no name is replaced by the stored sport with the same id, if
        // there is one.
        if (TextUtils.isEmpty(sport.getName())) {
            Sport dbSport = getSport(sport.getId());
            if (dbSport != null)
                event.setSport(dbSport);
        }

        // updateGroup deletes the stored members first, so the event's group ends up with exactly
        // the incoming members.
        updateGroup(event.getGroup());

        if (updateTimestamp)
            event.setLastSyncTime(Time.getSystemTime());

        // Only during a non-stamping save: if the incoming event carries no repeatables, the
        // stored ones are copied over so the overwrite does not drop them.
        if (existingEvent != null && updateTimestamp == false && !event.hasRepeatables())
            event.setRepeatables(existingEvent.getRepeatables());

        updateEventManually(existingEvent, event);
    }

    /**
     * Merges plays from the stored event into the incoming one before saving. Example: stored
     * plays 1 and 2, incoming 2 and 3. The stored players of play 2 are deleted so the incoming
     * list replaces them, and play 1 is appended, giving plays 2, 3, 1.
     */
    private void updateEventManually(Event existingEvent, Event event) {
        final EventWrapper eventWrapper = new EventWrapper(event);

        if (existingEvent == null) {
            updateOrSave(event);
        } else {
            for (Play play : existingEvent.getPlays()) {
                if (eventWrapper.hasPlay(play.getId()))
                    remove(play.getPlayers());
                else
                    event.getPlays().add(play);
            }

            updateOrSave(event);
        }
    }

    /**
     * Each event is saved without stamping lastSyncTime. Cleaner.clean() runs once after the whole
     * batch, and only on the persistent DB.
     */
    public void updateEvents(List<Event> events) {
        for (Event event : events)
            updateEvent(event, false);

        if (!isMemDb)
            Cleaner.clean();
    }

    /**
     * Same as updateEvent(event, false); lastSyncTime is left as supplied.
     */
    public void saveEvent(Event event) {
        if (event == null)
            return;

        updateEvent(event, false);
    }

    public User getUser(Long id) {
        if (id == null)
            return null;

        return get(User.class, "id", id);
    }

    /**
     * Reads the user id from Preferences on every call, not from myId. On an in-memory DB, the
     * user is looked up in the default Realm, so the returned object belongs to that Realm and not
     * to this DB's one.
     */
    public User getCurrentUser() {
        User me;
        if (isMemDb) {
            Realm defaultDB = Realm.getDefaultInstance();
            me = defaultDB.where(User.class).equalTo("id", Preferences.getCurrentUserId()).findFirst();
            defaultDB.close();
        } else {
            me = get(User.class, "id", Preferences.getCurrentUserId());
        }

        return me;
    }

    public RealmResults<Sport> getSports() {
        return realm.where(Sport.class).findAll();
    }

    public long getSportsCount() {
        return realm.where(Sport.class).count();
    }

    public RealmResults<Sport> getFavouriteSports() {
        return realm.where(Sport.class).equalTo("favourite", true).sort("name").findAll();
    }

    /**
     * A null flag returns every sport in stored order; true or false filters on the favourite flag
     * and sorts by name.
     */
    public RealmResults<Sport> getSports(Boolean favourites) {
        if (favourites == null)
            return realm.where(Sport.class).findAll();
        else
            return realm.where(Sport.class).equalTo("favourite", favourites).sort("name").findAll();
    }

    public Sport getSport(int sportId) {
        return realm.where(Sport.class).equalTo("id", sportId).findFirst();
    }

    public ContactBook getContactBook(long id) {
        return get(ContactBook.class, "sessionId", id);
    }

    /**
     * Returns null when no contact book is stored for that session id. Lookup keys on sessionId,
     * whereas updateContactBook matches books on id.
     */
    public RealmResults<Contact> getSortedContacts(long id) {
        ContactBook book = getContactBook(id);
        if (book == null)
            return null;

        return book.getContactBookItems()
                .where()
                .sort("name", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Link query: finds the first event whose plays list contains a play with that id.
     */
    public Event getEventByPlayId(long playId) {
        return realm.where(Event.class).equalTo("plays.id", playId).findFirst();
    }

    public Event getEvent(long eventId) {
        return realm.where(Event.class).equalTo("id", eventId).findFirst();
    }

    /**
     * Starts from the member records where the user is an admin. For each, it takes the first
     * event of that group, skips cancelled events, and keeps the event only when its next play
     * exists and its state is neither ended nor cancelled.
     */
    public ArrayList<Event> getManagingEvents(long userId) {
        ArrayList<Event> events = new ArrayList<>();
        RealmResults<GroupMember> managedGroup = realm.where(GroupMember.class)
                .equalTo("sessionId", userId)
                .equalTo("isAdmin", true)
                .findAll();

        for (GroupMember managed : managedGroup) {
            Event event = realm.where(Event.class)
                    .equalTo("group.id", managed.getGroupId())
                    .findFirst();

            if (event == null || event.isCancelled())
                continue;

            EventWrapper wrapper = event.wrap();
            Play nextPlay = wrapper.getNextPlay();
            if (nextPlay != null && !nextPlay.getState().equals("ended") && !nextPlay.getState().equals("cancelled"))
                events.add(event);
        }

        return events;
    }

    /**
     * Scans every stored event. One PlayWrapper is reused by swapping its play field, and
     * PlayWrapper.isPending decides whether the next play counts.
     */
    public ArrayList<Event> getPendingEvents(long userId) {
        ArrayList<Event> events = new ArrayList<>();

        RealmResults<Event> dbEvents = realm.where(Event.class).findAll();
        PlayWrapper playWrapper = new PlayWrapper();
        for (Event event : dbEvents) {
            final Play nextPlay = event.wrap().getNextPlay();
            if (nextPlay == null)
                continue;

            playWrapper.play = nextPlay;
            if (playWrapper.isPending(userId))
                events.add(event);
        }

        return events;
    }

    /**
     * An event is added at most once, at the first play that is over where the user attends. The
     * manager test checks myId, not userId, so the DB owner's managed events are included whatever
     * userId is passed.
     */
    public ArrayList<Event> getCompletedEvents(long userId) {
        ArrayList<Event> events = new ArrayList<>();

        RealmResults<Event> dbEvents = realm.where(Event.class).findAll();
        PlayWrapper playWrapper = new PlayWrapper(null);
        for (Event event : dbEvents) {
            List<Play> plays = event.getPlays();
            for (Play play : plays) {
                playWrapper.play = play;
                if (playWrapper.isOver() && (playWrapper.isAttending(userId) || event.isManager(myId))) {
                    events.add(event);
                    break;
                }
            }
        }

        return events;
    }

    public List<Play> getManagingPlays() {
        return getManagingPlays(myId);
    }

    /**
     * The query narrows the events to non-cancelled ones where the user is a group member, and
     * isManager then keeps only managed ones. One next play per event is collected, and the list
     * is sorted by start time, earliest first.
     */
    public List<Play> getManagingPlays(long userId) {
        List<Play> plays = new ArrayList<>();
        for (Event event : realm.where(Event.class)
                .equalTo("cancelled", false)
                .equalTo("group.groupMembers.sessionId", userId)
                .findAll()) {
            if (event.isManager(userId)) {
                Play play = event.getNextPlay();
                if (play != null)
                    plays.add(play);
            }
        }

        Collections.sort(plays, (p1, p2) -> p1.getTimeStart().compareTo(p2.getTimeStart()));
        return plays;
    }

    /**
     * Plays where the current user is a player, neither ended nor cancelled by state nor by
     * hasEnded(), and the user's player state equals one of the given states. Chained notEqualTo
     * conditions are combined with AND. With no states passed, the list is empty.
     */
    public List<Play> getPlaysWithState(String... states) {
        List<Play> plays = new ArrayList<>();
        for (Play play : realm.where(Play.class)
                .notEqualTo("state", "ended")
                .notEqualTo("state", "cancelled")
                .equalTo("players.sessionId", myId)
                .sort("timeStart")
                .findAll()) {
            if (play.hasEnded())
                continue;

            Player player = play.getPlayerByUserId(myId);
            for (String state : states) {
                if (state.equals(player.getState())) {
                    plays.add(play);
                    break;
                }
            }
        }

        return plays;
    }

    public List<Play> getPendingPlays() {
        return getPendingPlays(myId);
    }

    /**
     * Like getAttendingPlays, but also requires timeEnd after the current UTC time and a pending
     * player. The newest start time comes first.
     */
    public List<Play> getPendingPlays(long userId) {
        List<Play> plays = new ArrayList<>();
        for (Play play : realm.where(Play.class)
                .notEqualTo("state", "ended")
                .notEqualTo("state", "cancelled")
                .greaterThan("timeEnd", Time.nowUTC())
                .equalTo("players.sessionId", userId)
                .sort("timeStart", Sort.DESCENDING)
                .findAll()) {

            if (play.getPlayerByUserId(userId).isPending())
                plays.add(play);
        }

        return plays;
    }

    /**
     * Realm evaluates each condition on a link list on its own, so a play matches when some player
     * has myId and some player has userId. Results run from latest end time, so the first play
     * where both players are accepted is the most recent shared one; returns null if there is
     * none.
     */
    public Play getLastPlayWithUser(long userId) {
        for (Play play : realm.where(Play.class)
                .equalTo("state", "ended")
                .equalTo("players.sessionId", myId)
                .equalTo("players.sessionId", userId)
                .sort("timeEnd", Sort.DESCENDING)
                .findAll()) {

            final Player me = play.getPlayerByUserId(myId);
            final Player other = play.getPlayerByUserId(userId);

            if (me == null || other == null)
                continue;

            if ("accepted".equals(me.getState()) && "accepted".equals(other.getState()))
                return play;
        }

        return null;
    }

    public List<Play> getCompletedPlays() {
        return getCompletedPlays(myId);
    }

    /**
     * The parameter hides the myId field, so the attendance and manager checks use the id passed
     * in. Plays are included when they ended before now, are not cancelled, and the user attends
     * or manages the event; the newest start time comes first.
     */
    public List<Play> getCompletedPlays(long myId) {
        List<Play> plays = new ArrayList<>();

        RealmResults<Play> results = realm.where(Play.class)
                .lessThan("timeEnd", Time.nowUTC())
                .sort("timeStart", Sort.DESCENDING)
                .findAll();

        for (Play play : results) {
            if (play.isCancelled())
                continue;

            Player player = play.getPlayerByUserId(myId);
            Event event = play.getEvent();

            if ((player != null && player.isAttending()) || (event != null && event.isManager(myId)))
                plays.add(play);
        }

        return plays;
    }

    public ArrayList<Play> getAttendingPlays() {
        return getAttendingPlays(myId);
    }

    /**
     * Query filters on state, so hasEnded() additionally drops plays whose end has passed but
     * whose state was never set to ended.
     */
    public ArrayList<Play> getAttendingPlays(long userId) {
        ArrayList<Play> plays = new ArrayList<>();
        for (Play p : realm.where(Play.class)
                .notEqualTo("state", "ended")
                .notEqualTo("state", "cancelled")
                .equalTo("players.sessionId", userId)
                .sort("timeStart")
                .findAll()) {

            if (p.hasEnded())
                continue;

            Player player = p.getPlayerByUserId(userId);
            if (player != null && player.isAttending())
                plays.add(p);
        }

        return plays;
    }

    /**
     * Sets the field to null so isClosed() reports true; calling close() twice is harmless.
     */
    public void close() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    public boolean isClosed() {
        return realm == null || realm.isClosed();
    }

    /**
     * Syncs stored groups with the server list. Only stored groups where the current user is
     * admin, hidden ones included, can be deleted here. Example: stored admin groups 4 and 7,
     * incoming 7 and 9: group 4 is removed with its members, 7 is updated and 9 inserted. An empty
     * incoming list removes every such group.
     */
    public void updateGroups(List<Group> groups) {
        if (groups == null)
            return;

        List<Group> dbGroups = getGroupsWithUser(getCurrentUser().getId(), true);
        // Despite its name, this holds deletion candidates; it is a plain, unmanaged list.
        RealmList<Group> deletedGroups = new RealmList<>();

        for (Group group : dbGroups) {
            //keep only the stored groups where the user is admin
            GroupMember groupMember = group.getGroupMemberByUserId(myId);
            if (groupMember != null && groupMember.isAdmin()) {
                deletedGroups.add(group);
            }
        }

        //no group for this user
        if (groups.size() == 0) {
            for (Group dbGroup : deletedGroups)
                removeGroup(dbGroup);
            return;
        }

        ArrayList<Long> deletedGroupIds = new ArrayList<>();
        // The labelled continue moves to the next stored group as soon as one incoming group has
        // the same id, so only unmatched ids are collected.
        tag:
        for (Group dbGroup : deletedGroups) {
            for (Group group : groups) {
                if (group.getId() == dbGroup.getId())
                    continue tag;
            }

            deletedGroupIds.add(dbGroup.getId());
        }

        //delete group members & groups
        for (long id : deletedGroupIds) {
            // Looked up again by id, so an id whose group is no longer stored is skipped.
            Group deleteGroup = getGroup(id);
            if (deleteGroup != null)
                removeGroup(deleteGroup);
        }

        //insert/update new groups
        for (Group group : groups)
            updateGroup(group);
    }

    /**
     * Deletes the stored members first, so members absent from the incoming group do not survive
     * the overwrite.
     */
    public void updateGroup(Group group) {
        if (group == null)
            return;

        Group existingGroup = getGroup(group.getId());
        if (existingGroup != null)
            remove(existingGroup.getGroupMembers());

        updateOrSave(group);
    }

    private void removeGroup(Group group) {
        if (group == null)
            return;

        remove(group.getGroupMembers());
        remove(group);
    }

    /**
     * The friends list is stored as a group named after the user, e.g. user 42 maps to
     * "friends_group_user_42".
     */
    public Group getFriendsGroup(long userId) {
        String name = "friends_group_user_" + Long.toString(userId);
        return realm.where(Group.class).equalTo("name", name).findFirst();
    }

    /**
     * Searches only the current user's friends group; returns null when there is no such group or
     * no member with that user id.
     */
    public GroupMember getFriend(long userId) {
        Group friendsGroup = getFriendsGroup(myId);
        if (friendsGroup != null) {
            List<GroupMember> groupMembers = friendsGroup.getGroupMembers();
            for (GroupMember member : groupMembers) {
                if (Objects.equals(userId, member.getSessionId()))
                    return member;
            }
        }

        return null;
    }

    public Contact getContact(Long id) {
        if (id == null)
            return null;

        return realm.where(Contact.class).equalTo("id", id).findFirst();
    }

    /**
     * The sport sync time is recorded before the sports are written.
     */
    public void updateSports(List<Sport> data) {
        SyncTime.setSportSyncTime();
        updateOrSave(data);
    }

    /**
     * The play must already be stored. Players are appended to its list without removing existing
     * entries or checking for duplicates.
     */
    public void updatePlayers(long playId, List<Player> players) {
        Play play = getPlay(playId);

        realm.beginTransaction();
        for (Player player : players)
            play.getPlayers().add(player);
        realm.commitTransaction();
    }

    public void updatePlayers(List<Player> players) {
        for (Player player : players)
            updatePlayer(player);
    }

    /**
     * A player whose play is not stored is skipped, so players never reach Realm ahead of their
     * play.
     */
    public void updatePlayer(Player player) {
        if (player == null)
            return;

        if (playExists(player.getPlayId()))
            updateOrSave(player);
    }

    public boolean playExists(long playId) {
        return realm.where(Play.class).equalTo("id", playId).count() > 0;
    }

    public void removePlayer(long playerId) {
        remove(get(Player.class, "id", playerId));
    }

    /**
     * Stored items are deleted first so the saved book holds exactly the incoming items.
     */
    public void updateContactBook(final ContactBook contactBook) {
        ContactBook dbContactBook = get(ContactBook.class, "id", contactBook.getId());
        if (dbContactBook != null)
            remove(dbContactBook.getContactBookItems());

        updateOrSave(contactBook);
    }

    /**
     * Manual transaction control for batching several writes; commit with endWrite or roll back
     * with cancelWrite.
     */
    public void startWrite() {
        realm.beginTransaction();
    }

    public void endWrite() {
        realm.commitTransaction();
    }

    public void cancelWrite() {
        realm.cancelTransaction();
    }

    /**
     * Matches groups the user created or belongs to, then narrows that result, dropping hidden
     * groups unless includeHidden is set, and sorts by name.
     */
    public RealmResults<Group> getGroupsWithUser(long id, boolean includeHidden) {
        RealmResults<Group> groupResults = realm.where(Group.class)
                .equalTo("creatorId", id)
                .or()
                .equalTo("groupMembers.sessionId", id)
                .findAll();

        if (includeHidden)
            return groupResults.where()
                    .sort("name")
                    .findAll();
        else
            return groupResults.where()
                    .equalTo("isHidden", false)
                    .sort("name")
                    .findAll();
    }

    public Group getGroup(long id) {
        return (realm.where(Group.class).equalTo("id", id).findFirst());
    }

    public void removeGroupMember(long id) {
        GroupMember item = realm.where(GroupMember.class).equalTo("id", id).findFirst();
        remove(item);
    }

    /**
     * A group with that id must be stored. Members are matched by their groupId column and deleted
     * together with the group in one transaction.
     */
    public void removeGroup(long groupId) {
        RealmResults<GroupMember> members = realm.where(GroupMember.class).equalTo("groupId", groupId).findAll();
        Group group = realm.where(Group.class).equalTo("id", groupId).findFirst();

        realm.beginTransaction();
        for (GroupMember m : members)
            m.deleteFromRealm();
        group.deleteFromRealm();
        realm.commitTransaction();
    }

    public Device getDevice() {
        return realm.where(Device.class).findFirst();
    }

    public void updateDevice(Device device) {
        updateOrSave(device);
    }

    /**
     * Only the current user's availabilities are deleted before the new list is saved; those of
     * other users stay.
     */
    public void updateAvailabilities(List<Availability> availabilities) {
        realm.beginTransaction();
        realm.where(Availability.class).equalTo("sessionId", myId).findAll().deleteAllFromRealm();
        realm.commitTransaction();

        updateOrSave(availabilities);
    }

    public void clearAvailabilities() {
        realm.beginTransaction();
        realm.where(Availability.class).equalTo("sessionId", myId).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public RealmResults<Availability> getAvailabilities(long userId) {
        return realm.where(Availability.class)
                .equalTo("sessionId", userId)
                .findAll();
    }

    /**
     * Includes entries flagged as deleted, unlike getCurrentSports.
     */
    public List<UserSport> getMySports() {
        RealmResults<UserSport> userSports = realm.where(UserSport.class).equalTo("sessionId", myId).findAll();
        return userSports.subList(0, userSports.size());
    }

    public List<UserSport> getCurrentSports() {
        RealmResults<UserSport> userSports = realm.where(UserSport.class)
                .equalTo("sessionId", myId)
                .equalTo("isDeleted", false)
                .findAll();

        return userSports.subList(0, userSports.size());
    }

    /**
     * Deletes every stored UserSport, for all users, before recording the sync time and saving the
     * new list.
     */
    public void updateUserSports(List<UserSport> sports) {
        realm.beginTransaction();
        realm.delete(UserSport.class);
        realm.commitTransaction();

        SyncTime.setUserSportsSyncTime();
        updateOrSave(sports);
    }

    public Play getPlay(long id) {
        return realm.where(Play.class).equalTo("id", id).findFirst();
    }

    /**
     * All users are written in one transaction. The identity-field merge done by updateUser does
     * not happen here.
     */
    public void updateUsers(List<User> data) {
        realm.beginTransaction();
        for (User u : data)
            realm.copyToRealmOrUpdate(u);
        realm.commitTransaction();
    }

    /**
     * Returns the DB held by App instead of opening a new one.
     */
    public static DB inMemory() {
        return App.getInstance().getMemDb();
    }

    public boolean eventExists(long eventId) {
        return realm.where(Event.class).equalTo("id", eventId).count() > 0;
    }

    /**
     * For type 2, userId is treated as a group id and the thread takes the group's name; for other
     * types a non-empty threadName is used. Saving overwrites any thread already stored with the
     * same id.
     */
    public ChatThread createChatThread(int type, long userId, String threadName) {
        ChatThread thread = new ChatThread();
        thread.setType(type);
        thread.setToId(userId);
        thread.setId(type, myId, userId);

        // type 2 is a group thread, named after its group
        if (type == 2) {
            Group group = getGroup(userId);
            if (group != null)
                thread.setName(group.getName());
        } else if (!TextUtils.isEmpty(threadName))
            thread.setName(threadName);

        return (ChatThread) updateOrSave(thread);
    }

    public ChatThread getChatThread(String id) {
        return realm.where(ChatThread.class).equalTo("id", id).findFirst();
    }

    /**
     * Type 1 builds a user thread id and any other type a group id; e.g. with current user 5, type
     * 1 and id 9, the id is "user:5:9".
     */
    public ChatThread getChatThread(int type, long id) {
        String threadId = (type == 1 ? "user" : "group")
                + ":"
                + Long.toString(Preferences.getCurrentUserId())
                + ":"
                + Long.toString(id);

        return getChatThread(threadId);
    }

    public ChatThread getGroupChatThread(long groupId) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so the id matches
        // stored keys.
        String threadId = String.format(Locale.ENGLISH, "group:%d:%d", myId, groupId);
        return getChatThread(threadId);
    }

    public RealmResults<ChatThread> getAllChatThreads() {
        return realm.where(ChatThread.class).sort("updatedAt", Sort.DESCENDING).findAll();
    }

    public void removeChatThread(ChatThread thread) {
        if (thread == null)
            return;

        remove(thread.getMessages());
        remove(thread);
    }

    public void updateSms(Sms sms) {
        updateOrSave(sms);
    }

    /**
     * Key is the class's simple name followed by the id, e.g. class Play and id 12 give "Play12".
     */
    public Sms getSms(Class type, long id) {
        String key = type.getSimpleName() + Long.toString(id);
        return realm.where(Sms.class).equalTo("id", key).findFirst();
    }

    public Sms getSms(Class type, String id) {
        return realm.where(Sms.class).equalTo("id", id).findFirst();
    }

    public <T extends RealmObject> void clear(Class<T> type) {
        realm.beginTransaction();
        realm.delete(type);
        realm.commitTransaction();
    }

    public void removeVenue(Venue venue) {
        if (venue == null)
            return;

        remove(venue.getCoordinates());
        remove(venue);
    }

    /**
     * The venue is deleted only when this play is its only user. Example: a venue shared by three
     * plays gives a count of 3 and is kept. Without a venue the count stays 1, and
     * removeVenue(null) does nothing.
     */
    public void removePlay(long playId) {
        Play play = realm.where(Play.class).equalTo("id", playId).findFirst();
        if (play != null) {
            long count = 1;
            if (play.getVenue() != null)
                count = realm.where(Play.class).equalTo("venue.id", play.getVenue().getId()).count();

            if (count == 1)
                removeVenue(play.getVenue());

            remove(play.getPlayers());
            remove(play);
        }
    }

    public void removeEvent(long eventId) {
        Event event = realm.where(Event.class).equalTo("id", eventId).findFirst();
        if (event == null)
            return;

        //remove plays
        ArrayList<Long> planIds = new ArrayList<>();
        for (Play play : event.getPlays())
            if (play != null)
                planIds.add(play.getId());

        for (long id : planIds)
            removePlay(id);

        //remove group
        removeGroup(event.getGroup());
        remove(event.getRepeatables());

        remove(event);
    }

    public void delete(Class<? extends RealmObject> type) {
        realm.beginTransaction();
        realm.delete(type);
        realm.commitTransaction();
    }

    /**
     * Deletes every row of the type whose column equals the id, in a single transaction.
     */
    public void delete(Class<? extends RealmObject> type, String column, long id) {
        realm.beginTransaction();
        realm.where(type).equalTo(column, id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Wipes every object of every class in this Realm.
     */
    public void deleteAll() {
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /**
     * Counts messages whose status column is 5, across all threads.
     */
    public int getUnseenMessagesCount() {
        return (int) realm.where(ChatMessage.class).equalTo("status", 5).count();
    }

    public void updateNotifications(List<Notification> notifications) {
        // Reads the id fresh from Preferences, hiding the field; a negative id, null list or empty
        // list skips the whole update.
        long myId = Preferences.getCurrentUserId();
        if (myId < 0 || notifications == null || notifications.size() == 0)
            return;

        // The stored viewed flag is carried over so a resync does not mark read notifications
        // unread again, and each notification is stamped with the current user id.
        for (Notification not : notifications) {
            Notification dbNot = realm.where(Notification.class).equalTo("id", not.getId()).findFirst();
            if (dbNot != null)
                not.setHasViewed(dbNot.isHasViewed());
            not.setSessionId(myId);
        }

        updateOrSave(notifications);
    }

    /**
     * A limit of zero or less returns every notification of the current user, newest first.
     */
    public RealmResults<Notification> getNotifications(int limit) {
        RealmQuery<Notification> query = realm.where(Notification.class)
                .equalTo("sessionId", Preferences.getCurrentUserId())
                .sort("createdAt", Sort.DESCENDING);

        if (limit > 0)
            query.limit(limit);

        return query.findAll();
    }

    public Notification getLastNotification() {
        return realm.where(Notification.class)
                .equalTo("sessionId", Preferences.getCurrentUserId())
                .sort("createdAt", Sort.DESCENDING)
                .findFirst();
    }

    public int getUnseenNotificationCount() {
        return (int) realm.where(Notification.class).equalTo("sessionId", Preferences.getCurrentUserId()).equalTo("hasViewed", false).count();
    }

    public void updateOrganisation(Organisation organisation) {
        if (organisation == null)
            return;

        Organisation dbOrganisation = getOrganisation(organisation.getId());
        // Stored permissions are kept only when the incoming list is empty and the stored one is
        // not; lastSyncTime is stamped on every save.
        if (dbOrganisation != null && Utils.isEmpty(organisation.getPermissions()) && !Utils.isEmpty(dbOrganisation.getPermissions()))
            organisation.setPermissions(dbOrganisation.getPermissions());

        organisation.setLastSyncTime(Time.getSystemTime());
        updateOrSave(organisation);
    }

    public Organisation getOrganisation(long id) {
        return get(Organisation.class, "id", id);
    }

    public void updateOrganisations(List<Organisation> organisations) {
        if (organisations == null)
            return;

        // getMyOrganisations returns every stored organisation. For an empty incoming list they
        // are deleted directly, without the settings and location removal done by
        // removeOrganisation.
        RealmResults<Organisation> dbOrganisations = getMyOrganisations();
        if (organisations.size() == 0) {
            remove(dbOrganisations);
            return;
        }

        // Ids to delete are computed before the updates run. Example: stored 1 and 2, incoming 2
        // and 3: 2 and 3 are saved, then 1 is removed.
        ArrayList<Long> deletedOrganisationIds = new ArrayList<>();
        tag:
        for (Organisation dbOrganisation : dbOrganisations) {
            for (Organisation organisation : organisations) {
                if (organisation.getId() == dbOrganisation.getId())
                    continue tag;
            }

            deletedOrganisationIds.add(dbOrganisation.getId());
        }

        //update/insert new organisations
        for (Organisation organisation : organisations)
            updateOrganisation(organisation);

        //delete the deleted  organisations
        for (long id : deletedOrganisationIds)
            removeOrganisation(id);
    }

    public RealmResults<Organisation> getOrganisations() {
        return realm.where(Organisation.class).sort("name").findAll();
    }

    public RealmResults<Organisation> getMyOrganisations() {
        return getOrganisations();
    }

    /**
     * Deletes the settings and location first, then the organisation, while its references can
     * still be read.
     */
    public void removeOrganisation(long id) {
        Organisation organisation = get(Organisation.class, "id", id);
        if (organisation == null)
            return;

        remove(organisation.getSettings());
        remove(organisation.getLocation());
        remove(organisation);
    }

    /**
     * Requires a member matching both the group id and the member id; with no match nothing
     * changes.
     */
    public void setAdmin(long groupId, long groupMemberId, boolean isAdmin) {
        GroupMember groupMember = realm.where(GroupMember.class)
                .equalTo("groupId", groupId)
                .equalTo("id", groupMemberId)
                .findFirst();

        if (groupMember == null)
            return;

        realm.beginTransaction();
        groupMember.setAdmin(isAdmin);
        realm.commitTransaction();
    }

    /**
     * Returns the first member record with that user id in any group, not only in the friends
     * group.
     */
    public GroupMember getFriendFromUserId(long userId) {
        return realm.where(GroupMember.class).equalTo("sessionId", userId).findFirst();
    }

    public GroupMember getFriendFromContact(long contactId) {
        return realm.where(GroupMember.class).equalTo("contactBookItemId", contactId).findFirst();
    }

    /**
     * Blocked users are stored under the current user's id; with no such record nobody counts as
     * blocked.
     */
    public boolean isBlocked(long userId) {
        BlockedUsers blocked = get(BlockedUsers.class, "id", Preferences.getCurrentUserId());
        if (blocked == null)
            return false;

        return blocked.isBlocked(userId);
    }

    public boolean hasOrganisations() {
        return realm.where(Organisation.class).count() > 0;
    }

    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }

    public void cancelTransaction() {
        realm.cancelTransaction();
    }

    public boolean isInTransaction() {
        return realm.isInTransaction();
    }

    public void removeNotification(long notificationId) {
        Notification notification = realm.where(Notification.class).equalTo("id", notificationId).findFirst();
        if (notification != null)
            remove(notification);
    }

    public MarkedEvent getMarkedEvent(long eventId) {
        return get(MarkedEvent.class, "id", eventId);
    }

    public boolean isFriend(Long sessionId) {
        Group friendsGroup = getFriendsGroup(myId);
        if (friendsGroup == null)
            return false;

        GroupMember friendMember = friendsGroup.getGroupMemberByUserId(sessionId);
        return friendMember != null;
    }

    public void addFriend(GroupMember friend) {
        addFriends(Collections.singletonList(friend));
    }

    /**
     * Friends already in the group, matched by session id, are skipped, and the rest are added in
     * one transaction. Without a friends group nothing is added. Two incoming entries with the
     * same session id that is not yet in the group are both added.
     */
    public void addFriends(List<GroupMember> friends) {
        Group friendsGroup = getFriendsGroup(myId);
        if (friendsGroup == null)
            return;

        List<GroupMember> notFriends = new ArrayList<>();
        for (GroupMember fr : friends) {
            GroupMember friend = friendsGroup.getGroupMemberByUserId(fr.getSessionId());
            if (friend == null)
                notFriends.add(fr);
        }

        if (!notFriends.isEmpty()) {
            realm.beginTransaction();
            friendsGroup.getGroupMembers().addAll(notFriends);
            realm.commitTransaction();
        }
    }

    /**
     * A null request means the stored request for that group and user pair is deleted.
     */
    public void updateRequestFor(long groupId, long userId, GroupRequest request) {
        if (request != null)
            updateOrSave(request);
        else
            remove(getRequestFor(groupId, userId));
    }

    /**
     * Replaces all stored requests with the given list.
     */
    public void saveRequests(List<GroupRequest> requests) {
        remove(getAll(GroupRequest.class));
        updateOrSave(requests);
    }

    public RealmResults<GroupRequest> getReceivedRequests() {
        return realm.where(GroupRequest.class).equalTo("state", "requested_to_join").findAll();
    }

    public RealmResults<GroupRequest> getGroupRequests() {
        return getAll(GroupRequest.class);
    }

    /**
     * The key comes from ID.generateFixed with the user id first and the group id second.
     */
    public GroupRequest getRequestFor(long groupId, long userId) {
        return realm.where(GroupRequest.class).equalTo("id", ID.generateFixed(userId, groupId)).findFirst();
    }

    public void removeRequest(GroupRequest request) {
        remove(realm.where(GroupRequest.class).equalTo("id", request.getId()).findFirst());
    }

    public Tag getTag(String id) {
        return realm.where(Tag.class).equalTo("id", id).findFirst();
    }

    public List<Tag> getTags(String type) {
        return realm.where(Tag.class).equalTo("type", type).findAll();
    }

    public Tag getTagBySlug(String type, String slug) {
        return realm.where(Tag.class).equalTo("type", type).equalTo("slug", slug).findFirst();
    }

    /**
     * A null or empty slug list returns a new empty ArrayList, not live query results.
     */
    public List<Tag> getTagsBySlugs(String type, List<String> slugs) {
        if (Utils.isEmpty(slugs))
            return new ArrayList<>(0);

        return realm.where(Tag.class).equalTo("type", type).in("slug", slugs.toArray(new String[0])).findAll();
    }

    public Tag getTagByName(String type, String name) {
        return realm.where(Tag.class).equalTo("type", type).equalTo("name", name).findFirst();
    }

    public List<Tag> getTagsByName(String type, List<String> names) {
        if (Utils.isEmpty(names))
            return new ArrayList<>(0);

        return realm.where(Tag.class).equalTo("type", type).in("name", names.toArray(new String[0])).findAll();
    }

    /**
     * Builds id == a OR id == b ..., with or() placed only between conditions; e.g. [3, 8] becomes
     * id == 3 or id == 8.
     */
    public List<Sport> getSports(List<Integer> sportIds) {
        if (Utils.isEmpty(sportIds))
            return new ArrayList<>(0);

        RealmQuery<Sport> query = realm.where(Sport.class);
        for (int i = 0; i < sportIds.size(); i++) {
            query.equalTo("id", sportIds.get(i));
            if (i < sportIds.size() - 1)
                query.or();
        }

        return query.findAll();
    }

    /**
     * Deletes tags of every type before saving, so the list must hold all types.
     */
    public void saveTags(List<Tag> tags) {
        clear(Tag.class);
        updateOrSave(tags);
    }

    /**
     * Maps slug to name; if two tags share a slug, the one read last wins.
     */
    public Map<String, String> getTagMap(String type) {
        Map<String, String> tagMap = new HashMap<>();
        for (Tag tag : getTags(type))
            tagMap.put(tag.getSlug(), tag.getName());

        return tagMap;
    }

    /**
     * A limit of zero or less means no limit. Cancelled plays are excluded here, whereas
     * getUpcomingPlaysCount counts them and computes the current UTC time through
     * Time.localToUTC(Time.now()).
     */
    public RealmResults<Play> getUpcomingPlays(int limit) {
        RealmQuery<Play> query = realm.where(Play.class)
                .notEqualTo("state", "cancelled")
                .greaterThan("timeEnd", Time.nowUTC())
                .sort("timeStart", Sort.ASCENDING);

        if (limit > 0)
            query.limit(limit);

        return query.findAll();
    }

    public long getUpcomingPlaysCount() {
        return realm.where(Play.class).greaterThan("timeEnd", Time.localToUTC(Time.now())).count();
    }

    public RealmResults<UserChild> getChildren() {
        return realm.where(UserChild.class).findAll();
    }
}
