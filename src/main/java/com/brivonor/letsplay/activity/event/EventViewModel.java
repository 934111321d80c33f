/*
 * Holds the state of one event screen: the event, its selected play, refresh flags, result codes,
 * the event's organisation and a payout summary, each published as LiveData for the UI to observe.
 * setup must run first to give the event id, the play id and whether the screen was opened from
 * search. refresh then reads the event from the persistent database, falling back to the in-memory
 * one, and calls fetchEvent when nothing usable is cached or the event asks to sync. The action
 * methods send a request, change the cached event in their success callback, save it through
 * DB.executeTask and call refresh(true) to republish it from the cache. The event, organisation
 * and payout callbacks return early once onCleared has run.
 */
package com.brivonor.letsplay.activity.event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.payment.PayoutSummary;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmResults;

import okhttp3.Headers;

public class EventViewModel extends ViewModel {

    /**
     * Values posted to errorCode. ERROR_EVENT_FETCH_404 is posted both for a 404 reply and when a
     * fetched event has no play with the current playId.
     */
    public static final int ERROR_ADD_ME = 1;
    public static final int ERROR_EVENT_FETCH = 2;
    public static final int ERROR_EVENT_FETCH_404 = 3;
    public static final int ERROR_JOIN_REQUEST = 4;
    public static final int ERROR_PLAY_STATE_CHANGE = 5;
    public static final int ERROR_REMOVE_JOIN_REQUEST = 6;
    public static final int ERROR_GAME_FULL = 7;

    /**
     * Values posted to successCode. They reuse the numbers of the error codes, so observers tell
     * them apart by which LiveData fired.
     */
    public static final int SUCCESS_JOIN_REQUEST = 1;
    public static final int SUCCESS_INVITE_ACCEPTED = 2;
    public static final int SUCCESS_INVITE_DECLINED = 3;
    public static final int SUCCESS_INVITE_UNSURE = 4;

    private long eventId;
    /**
     * Play shown on screen. 0 means none was chosen, and getPlay and the fetch callback then fall
     * back to the event's next play; refresh overwrites it with the id of the play it found.
     */
    private long playId;
    /**
     * Current user id, read once from Preferences; the fetch callback uses it to decide whether
     * the event is kept in the persistent database.
     */
    private final long myId;

    /**
     * Set by onCleared so later server callbacks stop before publishing to this view model.
     */
    private boolean isCleared;
    /**
     * When true, event and player changes are also written to memDb, so refresh can read back an
     * event that is not saved persistently.
     */
    private boolean isFromSearch;
    private boolean isNewEvent;

    private final MutableLiveData<Event> event;
    private final MutableLiveData<Boolean> isRefreshing;
    private final MutableLiveData<Integer> errorCode;
    private final MutableLiveData<Integer> successCode;
    private final MutableLiveData<Boolean> showAdminTutorial;
    private final MutableLiveData<Organisation> organisation;
    private final MutableLiveData<PayoutSummary> payoutSummary;

    private final DB db;
    /**
     * In-memory database that refresh consults only when db has no copy of the event.
     */
    private final DB memDb;

    public EventViewModel() {
        Logger.e(this.getClass().getSimpleName(), "New view model");
        myId = Preferences.getCurrentUserId();
        isCleared = false;
        isFromSearch = false;
        isNewEvent = false;

        event = new MutableLiveData<>();
        isRefreshing = new MutableLiveData<>();
        errorCode = new MutableLiveData<>();
        successCode = new MutableLiveData<>();
        showAdminTutorial = new MutableLiveData<>();
        organisation = new MutableLiveData<>();
        payoutSummary = new MutableLiveData<>();

        db = new DB();
        memDb = DB.inMemory();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Logger.e(this.getClass().getSimpleName(), "View model cleared");
        isCleared = true;
        // Closes the persistent database opened in the constructor.
        db.close();
    }

    /**
     * Must run before refresh or fetchEvent, since both read eventId and playId. A playId of 0
     * selects the event's next play.
     */
    public void setup(long eventId, long playId, boolean isFromSearch) {
        this.eventId = eventId;
        this.playId = playId;
        this.isFromSearch = isFromSearch;
    }

    /**
     * Publishes the cached event without waiting for the network when the event and the wanted
     * play are found locally. Example: with playId 0 and a cached event, the next play's id is
     * stored in playId; if cachedOnly is false and shouldSync() is true, a fetch also starts while
     * the cached copy is shown. When the event or the play is missing, fetchEvent runs and nothing
     * is published until it returns.
     */
    public void refresh(boolean cachedOnly) {
        if (isCleared) return;

        // The persistent database wins, and memDb is read only when it has no copy.
        Event event = db.dettach(db.getEvent(eventId));
        if (event == null) {
            event = db.dettach(memDb.getEvent(eventId));
        }
        Play play = null;
        if (event != null) {
            play = playId > 0 ? event.wrap().getPlay(playId) : event.wrap().getNextPlay();
        }
        if (play == null) {
            // No cached event or play - fetch it from the server.
            fetchEvent();
            return;
        }
        playId = play.getId();
        // event is non-null here because a play was found from it.
        if (!cachedOnly && event.shouldSync()) {
            fetchEvent();
        }
        this.event.setValue(event);
        isRefreshing.setValue(false);
    }

    /**
     * Guards against overlapping requests: while isRefreshing holds true a second call does
     * nothing. The flag is cleared by getEvent's callbacks or by refresh.
     */
    public void fetchEvent() {
        if (isRefreshing()) {
            Logger.e("ViewModel", "Refreshing, returning...");
            return;
        }
        Logger.e(this,"Fetching event...");
        isRefreshing.setValue(true);
        getEvent(eventId);
    }

    /**
     * Posts the parsed summary for the current playId. A failure is only logged, so the LiveData
     * keeps its last value.
     */
    private void fetchPayoutSummary() {
        Api.Payout.summary(playId, new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON json, Headers headers) {
                if (isCleared) return;
                payoutSummary.setValue(PayoutSummary.parse(json));
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {
                Logger.d("Payout", "Failed to fetch payout summary");
            }
        });
    }

    /**
     * The parameter shadows the field, so the 404 branch removes exactly the id that was
     * requested.
     */
    private void getEvent(final long eventId) {
        Api.Events.getEvent(eventId, new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON json, Headers headers) {
                if (isCleared) return;

                Event event = Event.parseJson(json);

                // The sport is swapped for the stored one before the event is saved.
                DB.executeTask(db -> {
                    Play nextPlay = event.wrap().getNextPlay();
                    // Use the next play when no play id was given
                    if (nextPlay != null && playId == 0) {
                        playId = nextPlay.getId();
                    }
                    // Replace the sport with a detached copy from the database
                    event.setSport(db.dettach(db.getSport(event.getSport().getId())));

                    // The event is persisted only when the user manages it or is a player in its
                    // next play. Otherwise it stays in the LiveData, and in memDb when opened from
                    // search.
                    if (event.isManager(myId) ||
                            (nextPlay != null && nextPlay.wrap().getPlayerFromUserId(myId) != null)) {
                        db.updateEvent(event);
                    }
                });
                if (isFromSearch) {
                    memDb.updateEvent(event);
                }
                EventViewModel.this.event.setValue(event);
                isRefreshing.setValue(false);
                // The organisation is fetched once; later fetches skip it while a value is held.
                if (event.getOrganisationId() > 0 && organisation.getValue() == null) {
                    fetchOrganistion(event.getOrganisationId());
                }

                // Looks up the play for the current playId. If the event has no such play the
                // screen gets ERROR_EVENT_FETCH_404. Otherwise a payout summary is fetched unless
                // the play's payment type is no_payments.
                Play play = event.wrap().getPlay(playId);
                if (play == null) {
                    errorCode.setValue(ERROR_EVENT_FETCH_404);
                } else if (!"no_payments".equals(play.getPaymentType())) {
                    fetchPayoutSummary();
                }
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {
                if (isCleared) return;

                // A 404 means the server no longer has the event, so it is dropped from both
                // databases before the error is posted.
                if (status == 404) {
                    db.removeEvent(eventId);
                    memDb.removeEvent(eventId);
                    errorCode.setValue(ERROR_EVENT_FETCH_404);
                } else {
                    errorCode.setValue(ERROR_EVENT_FETCH);
                }
                isRefreshing.setValue(false);
            }
        });
    }

    /**
     * A failure leaves organisation null, so the next successful event fetch tries again through
     * the check in getEvent.
     */
    private void fetchOrganistion(long organisationId) {
        Api.Organisations.get(organisationId, new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON json, Headers headers) {
                if (isCleared) return;

                Organisation organisation = Organisation.parseJson(json);
                EventViewModel.this.organisation.setValue(organisation);
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {

            }

        });
    }

    /**
     * An unset LiveData counts as not refreshing.
     */
    public boolean isRefreshing() {
        return isRefreshing.getValue() != null ? isRefreshing.getValue() : false;
    }

    public long getEventId() {
        return eventId;
    }

    public long getPlayId() {
        return playId;
    }

    public void setPlayId(long playId) {
        this.playId = playId;
    }

    public LiveData<Event> getEventLiveData() {
        return event;
    }

    public LiveData<PayoutSummary> getPayoutSummaryLiveData() {
        return payoutSummary;
    }

    public MutableLiveData<Boolean> getIsRefreshing() {
        return isRefreshing;
    }

    public LiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public LiveData<Integer> getSuccessCode() {
        return successCode;
    }

    public Event getEvent() {
        return event.getValue();
    }

    /**
     * Returns every UserChild stored in the Realm of the persistent database.
     */
    public RealmResults<UserChild> getChildren() {
        return db.getRealm().where(UserChild.class).findAll();
    }

    public void setEvent(Event event) {
        this.event.setValue(event);
    }

    /**
     * Uses the same rule as the fetch: 0 selects the next play. The result is null when the id is
     * not among the event's plays.
     */
    public Play getPlay() {
        EventWrapper wrapper = new EventWrapper(event.getValue());
        if (playId == 0) {
            return wrapper.getNextPlay();
        } else {
            return wrapper.getPlay(playId);
        }
    }

    /**
     * Adds the current user as an accepted player on playId. On success the first player in the
     * reply is appended to the cached event's play and saved. refresh(true) then republishes the
     * event, and it only fetches from the server if the cache lacks the event.
     */
    public void addMeToEvent() {
        Player player = Player.create(db.getCurrentUser());
        player.setState("accepted");

        Api.Players.addPlayer(playId, player, new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON responseObject, Headers headers) {
                Player player = Player.parseJsonArray(responseObject).get(0);
                Event event = getEvent();
                event.wrap().getPlay(playId).getPlayers().add(player);

                DB.executeTask(db -> db.updateEvent(event));

                refresh(true);
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {
                isRefreshing.setValue(false);
                errorCode.setValue(ERROR_ADD_ME);
            }
        });
    }

    /**
     * Sends a join request for playId with the given childId; the overload below passes 0. The
     * returned player is appended to the current play before saving, so refresh(true) shows the
     * request at once.
     */
    public void requestToJoinEvent(final long childId) {
        Api.Plays.join(playId, childId, new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON json, Headers headers) {
                Analytics.logEvent("play", "play_request_sent", playId);
                Event event = getEvent();
                Play play = getPlay();
                Player player = Player.parseJson(json);
                play.getPlayers().add(player);

                DB.executeTask(db -> db.updateEvent(event));
                if (isFromSearch) {
                    memDb.updateEvent(event);
                }

                successCode.setValue(SUCCESS_JOIN_REQUEST);

                refresh(true);
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {
                isRefreshing.setValue(false);
                errorCode.setValue(ERROR_JOIN_REQUEST);
            }
        });
    }

    public void requestToJoinEvent() {
        requestToJoinEvent(0);
    }

    /**
     * Sends the new player state; the branches below post a success code for accepted, declined
     * and unsure. On success the event is inserted only if the database has no copy yet, and the
     * returned player is then written over the stored one.
     */
    public void respondToInvite(final String newState) {
        Api.Players.updatePlayerState(playId, newState, new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON responseObject, Headers headers) {
                final Player player = Player.parseJson(responseObject);
                final Event event = getEvent();
                DB.executeTask(db -> {
                    if (!db.eventExists(eventId)) {
                        db.updateEvent(event);
                    }
                    db.updatePlayer(player);
                });

                if (isFromSearch) {
                    memDb.updateEvent(event);
                    memDb.updatePlayer(player);
                }

                if (newState.equals("accepted")) {
                    Analytics.logEvent("play", "play_invite_accepted", playId);
                    successCode.setValue(SUCCESS_INVITE_ACCEPTED);
                } else if (newState.equals("declined")) {
                    Analytics.logEvent("play", "play_invite_declined", playId);
                    successCode.setValue(SUCCESS_INVITE_DECLINED);
                } else if (newState.equals("unsure")) {
                    successCode.setValue(SUCCESS_INVITE_UNSURE);
                }

                refresh(true);
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {
                isRefreshing.setValue(false);
                // Any other state or status posts the generic state-change error.
                if ("accepted".equals(newState) && status == 409) {
                    errorCode.setValue(ERROR_GAME_FULL);
                    // Game is full. Refresh to be sure the data is up to date
                    fetchEvent();
                } else {
                    errorCode.setValue(ERROR_PLAY_STATE_CHANGE);
                }
            }
        });
    }

    /**
     * Uses the player's own play id, not the view model's playId. On success the player is taken
     * out of the shown play and out of the database before the cache is republished.
     */
    public void removeJoinRequest(final Player player) {
        Api.Players.remove(player.getPlayId(), player.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int status, JSON json, Headers headers) {
                getPlay().removePlayer(player);
                DB.executeTask(db -> db.removePlayer(player.getId()));

                refresh(true);
            }

            @Override
            public void onFailure(int status, JSON json, Headers headers) {
                errorCode.setValue(ERROR_REMOVE_JOIN_REQUEST);
            }
        });
    }

    public void setNewEvent(boolean isNewEvent) {
        this.isNewEvent = isNewEvent;
    }

    public boolean isNewEvent() {
        return isNewEvent;
    }

    public void setShowAdminTutorial(boolean showTutorial) {
        showAdminTutorial.setValue(showTutorial);
    }

    public MutableLiveData<Boolean> getAdminTutorial() {
        return showAdminTutorial;
    }

    public MutableLiveData<Organisation> getOrganisationLiveData() {
        return organisation;
    }

    public Organisation getOrganisation() {
        return organisation.getValue();
    }

    /**
     * Clears the last success so an observer that subscribes again does not get it replayed.
     */
    public void resetSuccessCode() {
        successCode.setValue(null);
    }
}
