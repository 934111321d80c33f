/*
 * Runs a step-by-step event creation flow in which each step is a fragment placed in one
 * container, plus an edit mode that starts at the details step and hands the event's name and
 * description back to the caller. Fragments read and write the shared draft (event wrapper, venue,
 * players, nearby venues, location, payout accounts) through the CreateEventCallback methods. They
 * report each finished step through a callback that swaps in the next fragment on the back stack.
 * One path hands the draft to EditEventActivity from the players step; the other ends at the
 * details step, where a confirmed draft is sent to the server, given a share URL and opened in
 * EventActivity. The draft is written to the instance bundle and rebuilt by restoreData after
 * recreation.
 */
package com.brivonor.letsplay.activity.event.creation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback;
import com.brivonor.letsplay.activity.event.creation.fragment.CreateEventDetailsFragment;
import com.brivonor.letsplay.activity.event.creation.fragment.CreateEventMinMaxPrivacyFragment;
import com.brivonor.letsplay.activity.event.creation.fragment.CreateEventPayoutFragment;
import com.brivonor.letsplay.activity.event.creation.fragment.CreateEventPlayersFragment;
import com.brivonor.letsplay.activity.event.creation.fragment.CreateEventSportsFragment;
import com.brivonor.letsplay.activity.event.creation.fragment.CreateEventTimeFragment;
import com.brivonor.letsplay.activity.event.creation.fragment.VenuePickerFragment;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Firebase;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.EventParcel;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PlayerParcel;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.parcels.VenueParcel;
import com.brivonor.letsplay.task.OrganisationSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.branch.BranchUtil;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.prefs.EventPrefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;

public class CreateEventActivity extends BaseActivity implements CreateEventCallback {

    public static final int REQUEST_LOCATION = 1;
    private boolean isInEditMode = false;
    private long eventId = 0;
    /**
     * Set by the first call to getDefaultAccountOnce and saved across recreation, so the default
     * payout account is offered at most once per draft.
     */
    private boolean hasReturnedDefaultAccount = false;

    @BindView(R.id.createEventToolbar)
    Toolbar toolbar;

    private FragmentManager fragmentManager;
    /**
     * The draft being built or edited; fragments reach it through getEvent, and createEvent
     * replaces it with the server's copy.
     */
    private EventWrapper eventWrapper;
    /**
     * Held apart from the wrapper because this field is what gets saved in the bundle, sent with
     * the create request and passed to EditEventActivity.
     */
    private Venue venue;
    /**
     * Venue search results kept by the venue picker through setVenues; null until first set and
     * emptied whenever the sport changes.
     */
    private List<Venue> nearbyVenues;
    private Location location;
    private Sport sport;
    private ArrayList<Player> players;
    /**
     * Null until fetchPayoutAccounts succeeds, and stays null when payments are disabled or the
     * request fails.
     */
    private List<PayoutAccount> payoutAccounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        fragmentManager = getSupportFragmentManager();
        // The "hasData" flag is written only by onSaveInstanceState, so a fresh launch always
        // takes the intent branch below.
        if (savedInstanceState != null && savedInstanceState.getBoolean("hasData")) {
            restoreData(savedInstanceState);
        }
        else {
            isInEditMode = getIntent().getBooleanExtra("isInEditMode", false);
            eventId = getIntent().getLongExtra("eventId", 0);
            BaseFragment fragment;
            if (isInEditMode) {
                // A detached copy is edited, so changes to the draft do not reach the stored
                // event; an eventId of 0 skips the lookup and leaves the event null.
                Event event = eventId > 0 ? db.dettach(db.getEvent(eventId)) : null;
                eventWrapper = new EventWrapper(event);
                // Returning here matters: without it a fragment would be added for an activity
                // that is already finishing with no event.
                if (eventId == 0 || eventWrapper.event == null) {
                    toast("Event not found");
                    finish();
                    return;
                }
                // The intent's name and description override the stored values, and finishEdit
                // returns these same two fields as the result.
                eventWrapper.event.setName(getIntent().getStringExtra("name"));
                eventWrapper.event.setDescription(getIntent().getStringExtra("description"));
                fragment = new CreateEventDetailsFragment();
            }
            else {
                initEvent();
                players = new ArrayList<>();
                // The current user is seeded as the first player, already accepted, before any
                // players step runs.
                Player player = Player.create(getCurrentUser().user);
                player.setState("accepted");
                players.add(player);
                fetchPayoutAccounts();
                fragment = new CreateEventSportsFragment();
            }

            // The first step goes on the back stack too, so its count is 1 while the user is on
            // it; onBackPressed relies on that. On recreation nothing is added here because the
            // fragment manager restores its own fragments.
            fragmentManager.beginTransaction().add(R.id.createEventFragmentContainer, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // In edit mode back cancels the whole edit at once, whatever the fragment depth.
        if (isInEditMode) {
            setResult(RESULT_CANCELED);
            finish();
        }
        else {
            // A count of 1 means only the first step is showing, so going back leaves the flow
            // through exit instead of emptying the container.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
            }
            else {
                exit();
            }
        }
    }

    /**
     * Only the event, sport, venue and the three fields below survive recreation. Location and
     * nearby venues are null again afterwards; in create mode players are reseeded and payout
     * accounts refetched on restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The sport is read from the event rather than the sport field and saved under its own
        // key; restoreData sets it back on the unwrapped event.
        Sport sport = eventWrapper.event.getSport();
        outState.putParcelable("event", ParcelUtils.wrap(eventWrapper.event, EventParcel.class));
        if (sport != null) {
            outState.putParcelable("sport", ParcelUtils.wrap(sport, SportParcel.class));
        }
        if (venue != null) {
            outState.putParcelable("venue", ParcelUtils.wrap(venue, VenueParcel.class));
        }
        outState.putBoolean("isInEditMode", isInEditMode);
        outState.putLong("eventId", eventId);
        outState.putBoolean("hasReturnedDefaultAccount", hasReturnedDefaultAccount);
        outState.putBoolean("hasData", true);

        super.onSaveInstanceState(outState);
    }
    
    private void initEvent() {
        Intent intent = getIntent();
        // With no intent or no "org_id" extra the id is 0, which skips organisation defaults and
        // makes the event public.
        long organisationId = intent != null ? intent.getLongExtra("org_id", 0L) : 0L;
        EventPrefs prefs = new EventPrefs();

        eventWrapper = new EventWrapper(new Event());
        eventWrapper.event.setGender(prefs.getDefaultEventGender());
        eventWrapper.event.setManagementType(prefs.getDefaultEventMgmtType());

        String defaultEventType = prefs.getDefaultEventType();
        // A remembered event type is applied only if a tag with that slug still exists locally;
        // otherwise the type stays unset.
        if (!Utils.isEmpty(defaultEventType)) {
            Tag eventType = db.getTagBySlug(TagType.EVENT_TYPE, defaultEventType);
            if (eventType != null) {
                eventWrapper.event.setEventType(defaultEventType);
                eventWrapper.event.setEventTypeName(eventType.getName());
            }
        }

        // Default to a single occurrence starting at the next full hour, lasting one hour
        RRule rrule = new RRule().every(1, "DAILY").count(1);
        Date now = Time.now();
        int hour = Time.getHour(now);
        // Example: at 14:37 the hour is 14, so the event runs from 15:00 to 16:00 on the same
        // date.
        eventWrapper.setTime(Time.setTime(now, hour + 1, 0), Time.setTime(now, hour + 2, 0), true);
        eventWrapper.setRecurrence(rrule);

        if (organisationId > 0) {
            setupOrganisationDefaults(organisationId);
        }
        else {
            eventWrapper.event.setPrivacy("public");
        }

        // This runs after the organisation defaults, so a positive preferred sport replaces any
        // sport taken from the organisation's sport_id.
        int sportId = Preferences.getSportId();
        if (sportId > 0) {
            eventWrapper.event.setSport(db.getSport(sportId));
        }

        eventWrapper.event.setCurrency(Preferences.getCurrency().getCode());
    }

    private void setupOrganisationDefaults(long organisationId) {
        Organisation organisation = db.getOrganisation(organisationId);
        // When the organisation is not stored locally, a sync is started and no privacy or
        // organisation id is set for this draft, not even the public fallback.
        if (organisation == null) {
            sync(new OrganisationSyncTask());
            return;
        }

        if (organisation.hasEventDefaults()) {
            JSON eventDefaults = organisation.getSettings().getEventDefaults();

            // Missing keys fall back to privacy "organisation" and to attaching the event to the
            // organisation.
            String privacy = eventDefaults.getStringOrDefault("privacy", "organisation");
            eventWrapper.event.setPrivacy(privacy);

            boolean attachToOrganisation = eventDefaults.getBoolean("attach_to_organisation", true);
            if (attachToOrganisation) {
                eventWrapper.event.setOrganisationId(organisationId);
            }

            // A sport_id of 0 or a missing one leaves the sport unset at this point.
            int sportId = eventDefaults.getInt("sport_id", 0);
            if (sportId > 0) {
                Sport sport = db.getSport(sportId);
                eventWrapper.event.setSport(db.dettach(sport));
            }
        }
        else {
            eventWrapper.event.setOrganisationId(organisationId);
            eventWrapper.event.setPrivacy("organisation");
        }
    }

    private void restoreData(Bundle data) {
        Event event = ParcelUtils.unwrap(data, "event");
        isInEditMode = data.getBoolean("isInEditMode", false);
        eventId = data.getLong("eventId", 0);
        hasReturnedDefaultAccount = data.getBoolean("hasReturnedDefaultAccount", false);
        // With no saved event, edit mode has nothing to show and closes, while create mode builds
        // a fresh draft with the usual defaults.
        if (event == null) {
            if (isInEditMode) {
                finish();
                return;
            }
            initEvent();
        }
        else {
            eventWrapper = new EventWrapper(event);
            eventWrapper.event.setSport(ParcelUtils.unwrap(data, "sport"));
        }

        venue = ParcelUtils.unwrap(data, "venue");

        if (!isInEditMode) {
            // The current user is seeded again as the first player, already accepted.
            players = new ArrayList<>();
            Player player = Player.create(getCurrentUser().user);
            player.setState("accepted");
            players.add(player);
            fetchPayoutAccounts();
        }
    }

    private void exit() {
        // A draft with a null or empty name is dropped silently; a named one needs the user to
        // confirm the discard.
        if (TextUtils.isEmpty(eventWrapper.event.getName())) {
            finish();
            return;
        }
        showDialog("", "Discard event?", (dialogInterface, i) -> finish(), null);
    }

    @Override
    public void onSportChanged(Sport sport) {
        this.sport = sport;
        // Venues found for the previous sport no longer fit, so the cache is emptied; it may still
        // be null if no search has run yet.
        if (nearbyVenues != null) {
            nearbyVenues.clear();
        }
    }

    @Override
    public void onTimeSet() {
        setTitle(getString(R.string.create_event_select_venue));
        replaceFragment(new VenuePickerFragment(), null);
    }

    @Override
    public void onVenueSet() {
        replaceFragment(new CreateEventPlayersFragment(), null);
    }

    @Override
    public void onWhatSet() {
        replaceFragment(new CreateEventMinMaxPrivacyFragment(), null);
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // The first pair of animations plays when moving forward, the second when the back stack
        // is popped, so steps slide in the matching direction.
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_left,
                R.anim.slide_in_from_left, R.anim.slide_out_from_right).replace(R.id.createEventFragmentContainer, fragment, tag)
                .addToBackStack(null).commit();
    }

    @Override
    public boolean isInEditMode() {
        return isInEditMode;
    }

    @Override
    public void finishEdit() {
        // The result carries the two fields that onCreate copied from the intent, so the caller
        // can apply the edited values.
        Intent data = new Intent();
        data.putExtra("name", eventWrapper.event.getName());
        data.putExtra("description", eventWrapper.event.getDescription());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCreateEventClicked() {
        setTitle("Select Sport");
        replaceFragment(new CreateEventSportsFragment(), null);
    }

    @Override
    public void onEventDetailsSet() {
        confirmCreateEvent();
    }

    @Override
    public String getQuery() {
        Sport sport = eventWrapper.event.getSport();
        if (sport == null) return "";

        // Example: a sport named "Football" gives "Football facility", any other name is used
        // unchanged, and no sport gives an empty query.
        String query = sport.getName();
        if (query.equalsIgnoreCase("football")) {
            query += " facility";
        }
        return query;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public List<Venue> getVenues() {
        return nearbyVenues;
    }

    @Override
    public void setVenues(List<Venue> venues) {
        nearbyVenues = venues;
    }

    @Override
    public void setVenue(Venue venue) {
        // Kept both here and in the wrapper, because the saved state and the create request read
        // the field while fragments read the wrapper.
        this.venue = venue;
        eventWrapper.setVenue(venue);
    }

    @Override
    public void onMinMaxGenderSet() {
        replaceFragment(new CreateEventPayoutFragment(), null);
    }

    @Override
    public void onPayoutDetailsSet() {
        replaceFragment(new CreateEventDetailsFragment(), null);
    }

    @Override
    public void onPlayersSet(ArrayList<Player> players) {
        this.players = players;
        // This path hands the draft, venue and players to EditEventActivity as parcels and
        // finishes, so the payout, details and create steps of this activity are not reached from
        // here.
        Intent intent = new Intent(this, EditEventActivity.class);
        intent.putExtra("event", ParcelUtils.wrap(eventWrapper.event, EventParcel.class));
        intent.putExtra("venue", ParcelUtils.wrap(venue, VenueParcel.class));
        intent.putExtra("players", ParcelUtils.wrapList(players, PlayerParcel.class));
        startActivity(intent);
        finish();
    }

    @Override
    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
    }

    @Override
    public void setTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        // The action bar may be null, in which case the title is silently skipped.
        if (actionBar != null) actionBar.setTitle(title);
    }

    @Override
    public EventWrapper getEvent() {
        return eventWrapper;
    }

    @Override
    public Venue getVenue() {
        return venue;
    }

    @Override
    public ArrayList<Player> getPlayers() {
        return players;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public void onEventSportSet() {
        replaceFragment(new CreateEventTimeFragment(), null);
    }

    @Override
    public PayoutAccount getDefaultAccountOnce() {
        // Every call after the first returns null, even if accounts arrived later.
        if (hasReturnedDefaultAccount) return null;
        PayoutAccount account = null;
        // The first account flagged as default wins; with no accounts loaded yet, an empty list or
        // no default, the result is null.
        if (!Utils.isEmpty(payoutAccounts)) {
            for (PayoutAccount acct : payoutAccounts) {
                if (acct.isDefault()) {
                    account = acct;
                    break;
                }
            }
        }
        // The flag is set even when nothing was found, so a call made before the accounts arrive
        // uses up the only chance.
        hasReturnedDefaultAccount = true;
        return account;
    }

    private void fetchPayoutAccounts() {
        // With payments disabled no request is made and payoutAccounts stays null.
        if (!Firebase.isPaymentsEnabled()) return;

        Api.Payout.getAccounts(new ServerResponse() {

            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The request is asynchronous, so the list is filled in only after the response,
                // possibly after the payout step has already asked for it.
                payoutAccounts = PayoutAccount.parseArray(json);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {

            }
        });
    }

    private void confirmCreateEvent() {
        showDialog("", getString(R.string.activity_event_summary_confirm_create), (dialog, id) -> createEvent(), null);
    }

    private void createEvent() {
        User user = db.getCurrentUser();
        // The current user from the database becomes both creator and organiser of the new event.
        eventWrapper.setCreator(user);
        eventWrapper.setOrganiser(user);

        // The chosen type, gender and management type are remembered before the request, so the
        // next initEvent uses them even if this creation fails.
        EventPrefs prefs = new EventPrefs();
        prefs.setDefaultEventType(eventWrapper.event.getEventType());
        prefs.setDefaultEventGender(eventWrapper.event.getGender());
        prefs.setDefaultEventMgmtType(eventWrapper.event.getManagementType());

        // Captured before the call because the wrapper is rebuilt from the parsed response; the
        // chosen value is copied back onto it so launchManagementForEvent can read it.
        int mgmtType = eventWrapper.event.getManagementType();
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.activity_event_summary_creating_event));
        Api.Events.create(eventWrapper.event, venue, new ServerResponse() {

            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                Event event = Event.parseJson(json);
                eventWrapper = event.wrap();
                eventWrapper.event.setManagementType(mgmtType);
                // The saved event goes to the database in a background task and to the in-memory
                // store at once.
                DB.executeTask(db -> db.updateEvent(event));
                getMemDb().updateEvent(event);

                Bundle params = Utils.createAnalyticsBundle(event);
                // Analytics is logged only when a bundle could be built for the event.
                if (params != null) {
                    logEvent("event", "event_created", event.getId(), params);
                }

                Affiliates.postEvent("created_game", null, 1);

                // The progress dialog is closed before the share URL step opens its own.
                closeDialog(dialog);
                generateShareUrl();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                // On failure the user stays on the current step and can confirm again.
                closeDialog(dialog);
                Toasty.show(CreateEventActivity.this, getString(R.string.activity_event_summary_create_failed));
            }
        });
    }

    private void generateShareUrl() {
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.activity_event_summary_dialog_generating_share_url));
        BranchUtil.generateEventUrl(this, eventWrapper.event, new BranchUtil.Listener() {

            @Override
            public void success(String url) {
                closeDialog(dialog);
                // The server update is sent with no response handler, so its outcome does not
                // affect the rest of this path.
                Api.Events.updateEventShareUrl(eventWrapper.event.getId(), url, null);
                eventWrapper.event.setShareUrl(url);
                DB.executeTask(db -> db.updateEvent(eventWrapper.event));
                launchManagementForEvent(eventWrapper.event.getId());
            }

            @Override
            public void failed() {
                closeDialog(dialog);
                // Without a share URL the new event is still opened, so both outcomes end in
                // launchManagementForEvent.
                launchManagementForEvent(eventWrapper.event.getId());
            }
        });
    }

    private void launchManagementForEvent(long id) {
        int mgmtType = eventWrapper.event.getManagementType();

        Intent intent = new Intent(this, EventActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, id);
        // The recruit management type opens the event in find-players-only mode.
        intent.putExtra(EventConstants.FIND_PLAYERS_ONLY, mgmtType == Event.MANAGEMENT_TYPE_RECRUIT);
        // Marks the opened event as just created; finishing removes this flow from the back stack.
        intent.putExtra(EventConstants.NEW_EVENT, true);
        startActivity(intent);
        finish();
    }
}
