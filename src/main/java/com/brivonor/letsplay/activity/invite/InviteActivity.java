/*
 * Lets a user pick people to invite, either to the next play of an event or into a club's members
 * group, depending on the launch mode. onCreate reads the mode and id, setup loads the event or
 * organisation from the local database (fetching it from the server once if missing), and init
 * adds the first fragment and the search and chip views. Fragments report picks through
 * InviteCallback; each pick lands in the players set, gets a chip in chipSection, and updates the
 * send button. Sending runs on a background task and may then offer SMS invites to picked phone
 * contacts.
 */
package com.brivonor.letsplay.activity.invite;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.constants.PlayerState;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PlayerParcel;
import com.brivonor.letsplay.ui.SearchView;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.AnimationDialog;
import com.brivonor.letsplay.ui.dialog.DefaultNumberDialog;
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.SmsUtils;
import com.brivonor.letsplay.util.System;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Acts as the callback for the hosted invite fragments and for the remove button on each chip, so
 * all selection state lives here rather than in the fragments.
 */
public class InviteActivity extends BaseActivity implements InviteCallback, PlayerChip.RemoveCallback {

    /**
     * Upper bound on players per addPlayers request; sendEventInvites cuts the list into sublists
     * of this size, so 45 players go out as 20, 20 and 5.
     */
    private final static int MAX_INVITE_BATCH_SIZE = 20;

    /**
     * Intent extra key for the mode; a missing extra reads as 0, which makes onCreate finish the
     * screen.
     */
    public static final String MODE = "mode";
    public static final int MODE_EVENT_INVITE = 1;
    public static final int MODE_ORG_INVITE = 2;

    /**
     * One of the MODE_ constants, fixed in onCreate; it decides which of the id fields below and
     * which of eventWrapper or organisation are filled.
     */
    private int mode;
    private long eventId;
    private long playId;
    private long orgId;
    /**
     * Members group of the organisation; sendOrgInvites invites each person into this group.
     */
    private long orgGroupId;
    private EventWrapper eventWrapper;
    private Organisation organisation;

    @BindView(R.id.inviteToolbar)
    Toolbar toolbar;
    @BindView(R.id.inviteContainer)
    ViewGroup container;
    @BindView(R.id.inviteSearchView)
    SearchView searchView;
    @BindView(R.id.invitePlayersRecylerView)
    RecyclerView playersRecyclerView;
    @BindView(R.id.inviteSearchAndChipsView)
    View searchAndChipsView;
    @BindView(R.id.inviteSendFancyButton)
    FancyButton sendFancyButton;

    /**
     * Built once by getQuery and then reused for every later call.
     */
    private PlayerQuery playerQuery;

    private GroupAdapter chipAdapter;
    private ChipSection chipSection;
    private FragmentManager fragmentManager;

    /**
     * People already in the next play; shouldFilter reports them so fragments can hide them.
     */
    private HashSet<Person> existingPlayers;
    /**
     * Maps each selected person to their chip so removeChip can take out the same chip instance;
     * keys follow Person equality like the players set.
     */
    private HashMap<Person, PlayerChip> playerChips;
    /**
     * The current selection; as a HashSet it holds each person once by equals/hashCode, and its
     * size drives the send button text.
     */
    private HashSet<Person> players;

    private Person me;

    /**
     * Kept as a single Runnable instance so removeCallbacks can cancel a pending filter before a
     * new one is posted.
     */
    private Runnable filterTask = this::filterData;

    /**
     * Starts the screen in event mode; the event id travels under the shared "id" extra.
     */
    public static void launchForEvent(Context context, long eventId) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra(MODE, MODE_EVENT_INVITE);
        intent.putExtra("id", eventId);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in club mode; the club id travels under the same "id" extra as event ids.
     */
    public static void launchForOrg(Context context, long orgId) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra(MODE, MODE_ORG_INVITE);
        intent.putExtra("id", orgId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstantState) {
        super.onCreate(savedInstantState);

        setContentView(R.layout.activity_invite);

        ButterKnife.bind(this);

        Intent intent = getIntent();

        // A null intent is treated like a missing mode, giving 0.
        mode = intent != null ? intent.getIntExtra(MODE, 0) : 0;

        if (mode == 0) {
            toast("No mode set");
            finish();
            return;
        }

        // Only the id field that matches the mode is set, so the zero check below tests just that
        // one; an id of 0 or a missing extra ends the screen.
        if (mode == MODE_EVENT_INVITE) {
            eventId = intent.getLongExtra("id", 0);
        } else if (mode == MODE_ORG_INVITE) {
            orgId = intent.getLongExtra("id", 0);
        }

        if (eventId == 0 && orgId == 0) {
            toast("No id specified");
            finish();
            return;
        }

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_invite));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Created before setup because setupEvent fills existingPlayers and may call
        // addPlayer(me), which needs all three.
        existingPlayers = new HashSet<>();
        playerChips = new HashMap<>();
        players = new HashSet<>();

        // The signed-in user as a Person; updateInviteButton compares the selection against it and
        // event mode may preselect it.
        me = Person.create(getCurrentUser().user);

        // true allows one server fetch when local data is missing; the fetch callbacks call
        // setup(false) so a second miss ends the screen instead of fetching again.
        setup(true);
    }

    private void setup(boolean allowFetch) {
        if (mode == MODE_EVENT_INVITE) {
            setupEvent(allowFetch);
        } else {
            setupOrg(allowFetch);
        }
    }

    /**
     * Loads the club from the local database; if absent it either fetches it or ends the screen,
     * and only an admin of the club gets past this to init.
     */
    private void setupOrg(boolean allowFetch) {
        organisation = db.dettach(db.getOrganisation(orgId));

        if (organisation == null) {
            if (allowFetch) {
                fetchOrg();
            } else {
                end("Organisation not found");
            }
            return;
        }

        // Reassigned from the loaded club, and orgGroupId is captured here for sendOrgInvites.
        orgId = organisation.getId();
        orgGroupId = organisation.getMembersGroupId();

        if (!organisation.isAdmin(myId)) {
            end("Not an admin");
        } else {
            init();
        }
    }

    /**
     * Needs both the event and its next play; if either is missing it fetches or ends. Otherwise
     * it records the play id, marks the play's current players as existing, and handles the
     * signed-in user: already in the play means they are hidden like any existing player, not in
     * it means they start out selected.
     */
    private void setupEvent(boolean allowFetch) {
        eventWrapper = new EventWrapper(db.dettach(db.getEvent(eventId)));

        Play nextPlay = eventWrapper.getNextPlay();

        if (eventWrapper.event == null || nextPlay == null) {
            if (allowFetch) {
                fetchEvent();
            } else {
                end("Event not found");
            }
            return;
        }

        // init runs before addPlayer(me) below because addChip needs the chipSection that
        // setupChipsRecyclerView creates.
        init();

        playId = nextPlay.getId();

        existingPlayers.addAll(Person.createFromPlayers(nextPlay.getPlayers()));

        Player player = nextPlay.wrap().getPlayerFromUserId(Preferences.getCurrentUserId());

        if (player != null) {
            existingPlayers.add(Person.create(player));
        } else {
            addPlayer(me);
        }
    }

    /**
     * Sets up the chips list and search box, then adds the InviteFragment only when none with tag
     * "invite" is present, so a screen that re-enters setup does not stack a second copy.
     */
    private void init() {
        setupChipsRecyclerView();

        setupSearchView();

        fragmentManager = getSupportFragmentManager();

        if (fragmentManager.findFragmentByTag("invite") == null) {
            // Added to the back stack, which is why onBackPressed treats one entry as the base and
            // finishes rather than popping it.
            fragmentManager.beginTransaction()
                    .add(R.id.inviteContainer, new InviteFragment(), "invite")
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }

        // Whenever the search-and-chips header changes size (chips wrapping onto new rows, for
        // example) the active fragment's top padding is updated to match.
        searchAndChipsView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> setPadding());
    }

    private void end(String message) {
        toast(message);
        finish();
    }

    /**
     * Shows a blocking progress dialog and loads the club from the server; each callback first
     * checks isRunning so nothing touches a screen that has gone away.
     */
    private void fetchOrg() {
        ProgressDialog dialog = ProgressDialog.show(this, "", "Fetching club, please wait...");

        Api.Organisations.get(orgId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                closeDialog(dialog);

                // The parsed club is saved in the background and setup is retried with fetching
                // disallowed; setupOrg then reads the club again and ends the screen if it still
                // cannot find it.
                organisation = Organisation.parseJson(response);
                DB.executeTask(db -> db.updateOrganisation(organisation));

                setupOrg(false);
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                closeDialog(dialog);

                end("Failed to get club");
            }
        });
    }

    /**
     * Loads the event from the server; a null event ends the screen, and only a manager of the
     * event has it saved and setup retried without another fetch.
     */
    private void fetchEvent() {
        ProgressDialog dialog = ProgressDialog.show(this, "", "Fetching event, please wait...");

        Utils.getEvent(eventId, (event, code) -> {
            if (!isRunning()) {
                return;
            }

            closeDialog(dialog);

            if (event == null) {
                end("Failed to get event");
            } else if (event.isManager(myId)) {
                DB.executeTask(db -> db.updateEvent(event));
                setup(false);
            } else {
                end("Not an admin");
            }
        });
    }

    /**
     * Posted so the header height is read after the pending layout pass rather than during it;
     * nothing happens when no fragment is in the container yet.
     */
    private void setPadding() {
        searchAndChipsView.post(() -> {
            InvitableFragment fragment = getActiveFragment();

            if (fragment != null) {
                fragment.setPadding(searchAndChipsView.getHeight());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGlobalLayout() {
        Logger.e("Global", "Layout");
    }

    /**
     * Closing the search box, pressing Done and submitting all just hide the keyboard; filtering
     * is driven only by text changes.
     */
    private void setupSearchView() {
        searchView.setOnCloseListener(() -> {
            System.hideKeyboard(searchView);

            return true;
        });

        searchView.getEditText().setTypeface(Typeface.DEFAULT);

        searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                System.hideKeyboard(searchView);

                return true;
            }

            return false;
        });

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                System.hideKeyboard(searchView);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // An empty query restores the fragment's full list at once; any other text is
                // debounced, each keystroke cancels the pending filter and reposts it, so
                // filterData runs 300 ms after the last change.
                if (query.length() == 0) {
                    getActiveFragment().resetData();
                } else {
                    InviteActivity.this.handler.removeCallbacks(filterTask);

                    InviteActivity.this.handler.postDelayed(filterTask, 300);
                }

                return true;
            }
        });
    }

    /**
     * Chips flow left to right and wrap onto new rows, left aligned.
     */
    private void setupChipsRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);

        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        chipAdapter = new GroupAdapter();

        chipSection = new ChipSection(R.layout.activity_invite_toggle_chip);
        chipSection.setToggleColor(Utils.getColor(R.color.milwalkee_blue));

        chipAdapter.add(chipSection);

        playersRecyclerView.setLayoutManager(layoutManager);
        playersRecyclerView.setAdapter(chipAdapter);
    }

    /**
     * Filters the active fragment's current data on a background task and replaces the fragment's
     * list with the result. Only a PlayerSection itself, or PlayerSections that are direct
     * children of the data section, are searched.
     */
    public void filterData() {
        String filterStr = searchView.getQuery().toString().toLowerCase();

        BackgroundTask.init(true).runNow(filterStr, new Task<String, Section>() {
            @Override
            public Section run(String input) {
                // Matches go into two lists so app users and phone contacts get separate headed
                // groups.
                List<Item> playerItems = new ArrayList<>();
                List<Item> contactItems = new ArrayList<>();

                Section section = getActiveFragment().getData();

                if (section instanceof PlayerSection) {
                    searchSection(input, (PlayerSection) section, playerItems, contactItems);
                } else {
                    for (int i = 0; i < section.getGroupCount(); i++) {
                        if (section.getGroup(i) instanceof PlayerSection) {
                            searchSection(input, (PlayerSection) section.getGroup(i), playerItems, contactItems);
                        }
                    }
                }

                Section finalSection = new Section();
                Section playerSection = new Section();

                playerSection.add(new HeaderItem(getString(R.string.txt_invite), "", 0));
                playerSection.addAll(playerItems);

                Section contactSection = new Section();

                String subtitle = String.format(" - %s", getString(R.string.activity_invite_by_sms));

                contactSection.add(new HeaderItem(getString(R.string.txt_contacts), subtitle, R.drawable.ic_contacts));
                contactSection.addAll(contactItems);

                // A group with no matches is left out entirely, so its header never shows on its
                // own.
                if (playerItems.size() > 0) {
                    finalSection.add(playerSection);
                }

                if (contactItems.size() > 0) {
                    finalSection.add(contactSection);
                }

                return finalSection;
            }

            // Matching is a lower-case prefix test on the whole name: with query "an", "Anna Lee"
            // matches but "Joanna" does not. People with a session id are app users; those without
            // go to the contacts list.
            private void searchSection(String str, PlayerSection playerSection, List<Item> playerItems, List<Item> contactItems) {
                for (int i = 0; i < playerSection.size(); i++) {
                    PlayerItem item = playerSection.getDataItem(i);
                    Person player = item.getPlayer();

                    if (player.getName().toLowerCase().startsWith(str)) {
                        if (player.getSessionId() != null) {
                            playerItems.add(item);
                        } else {
                            contactItems.add(item);
                        }
                    }
                }
            }

            @Override
            public void done(Section section) {
                getActiveFragment().getAdapter().clear();

                // With no matches a footer offers a Reset button that restores the unfiltered
                // data.
                if (section.getItemCount() == 0) {
                    EmptyFooter footer = new EmptyFooter();

                    footer.setText("No results found");
                    footer.setButtonText("Reset");
                    footer.setClickListener(view -> getActiveFragment().resetData());

                    section.add(footer);
                }

                getActiveFragment().getAdapter().add(section);
            }
        });
    }

    /**
     * The first back stack entry is the InviteFragment added in init, so Back pops only deeper
     * fragments and finishes the screen from the first one instead of leaving the container empty.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Slides the new fragment in and keeps the old one on the back stack so Back returns to it
     * with the reverse animation.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_left, R.anim.slide_in_from_left, R.anim.slide_out_from_right)
                .replace(R.id.inviteContainer, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Whatever fragment currently sits in the container, cast to InvitableFragment; null until
     * init has added one.
     */
    private InvitableFragment getActiveFragment() {
        return (InvitableFragment) fragmentManager.findFragmentById(R.id.inviteContainer);
    }

    @Override
    public long getEventId() {
        return this.eventId;
    }

    @Override
    public void onSquadClicked(long groupId) {
        replaceFragment(GroupFragment.newInstance(groupId), null);
    }

    @Override
    public boolean shouldFilter(Person player, boolean checkMe) {
        if (existingPlayers.contains(player)) {
            return true;
        }

        if (checkMe) {
            return isMe(player);
        }

        return false;
    }

    /**
     * Sets the chosen number as the contact's default on a local detached copy and sends it to the
     * server; on success the server's version is saved, and a failure is only logged.
     */
    private void updateContact(Long contactId, PhoneNumber phoneNumber) {
        Contact contact = db.dettach(db.getContact(contactId));

        if (contact == null) {
            return;
        }

        contact.setDefaultPhoneNumberId(phoneNumber.getId());

        Api.Contacts.updateDefaultNumberId(contactId, phoneNumber.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                Contact updatedContact = Deserializer.parseContact(response);

                DB.executeTask(db -> db.updateOrSave(updatedContact));
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                Logger.e("Failure", response.toString());
            }
        });
    }

    @Override
    public boolean isMe(Person player) {
        return player.getSessionId() != null && player.getSessionId() == myId;
    }

    private void addChip(Person player) {
        PlayerChip chip = new PlayerChip(player, this);

        playerChips.put(player, chip);
        chipSection.addItem(chip);
    }

    private void removeChip(Person player) {
        PlayerChip chip = playerChips.remove(player);

        if (chip != null) {
            chipSection.removeItem(chip);
        }
    }

    /**
     * Lets the user pick which of a contact's numbers to use; picking one stores it as the default
     * and selects the person, cancelling leaves them unselected.
     */
    private void showNumbersBottomSheet(Person player) {
        DefaultNumberDialog dialog = DefaultNumberDialog.newInstance(player);

        dialog.setOnClickListener(new DefaultNumberDialog.ClickListener() {
            @Override
            public void onPhoneNumberClicked(PhoneNumber phoneNumber) {
                updateContactAndSelectPlayer(player, phoneNumber);
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Resolves the number for a contact without a default. With no default and more than one
     * number the user picks one; with exactly one it is used directly. A contact that already has
     * a default has it copied onto the person before selection. If the contact is not in the local
     * database the person is not selected and only their row is refreshed.
     */
    private void processContact(Person player) {
        Contact updatedContact = db.getContact(player.getContactBookItemId());

        if (updatedContact != null) {
            if (updatedContact.getDefaultPhoneNumberId() == null && updatedContact.hasNumbers()) {
                if (updatedContact.getPhoneNumberCount() > 1) {
                    showNumbersBottomSheet(player);
                } else {
                    updateContactAndSelectPlayer(player, updatedContact.getFirstPhoneNumber());
                }
            } else {
                player.setDefaultNumberId(updatedContact.getDefaultPhoneNumberId());
                player.setDefaultNumber(updatedContact.getDefaultNumber());

                selectPlayer(player);
            }
        } else {
            getActiveFragment().updateList(player);
        }
    }

    /**
     * The person gets the number right away for the SMS step, while updateContact stores it
     * locally and on the server in the background.
     */
    private void updateContactAndSelectPlayer(Person player, PhoneNumber phoneNumber) {
        updateContact(player.getContactBookItemId(), phoneNumber);

        player.setDefaultNumber(phoneNumber.getPhoneNumber());

        selectPlayer(player);
        getActiveFragment().updateList(player);
    }

    /**
     * Adds to the set, then the chip, then refreshes the button so its count includes the new
     * person; any typed search text is cleared after a pick.
     */
    private void selectPlayer(Person player) {
        players.add(player);

        addChip(player);

        updateInviteButton();

        if (searchView.hasFocus()) {
            searchView.getEditText().setText("");
        }
    }

    @Override
    public void onRemoveClicked(Person player) {
        removeChip(player);

        players.remove(player);

        getActiveFragment().updateList(player);

        updateInviteButton();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void addPlayer(Person player) {
        if (players.contains(player)) {
            return;
        }

        if (player.isContact() && player.getDefaultNumberId() == null) {
            processContact(player);
        } else {
            selectPlayer(player);
        }
    }

    @Override
    public void removePlayer(Person player) {
        players.remove(player);
        removeChip(player);
        updateInviteButton();
    }

    @Override
    public boolean hasPlayer(Person player) {
        return players.contains(player);
    }

    @Override
    public boolean exists(Person player) {
        return shouldFilter(player, false);
    }

    @Override
    public void onImageClicked(Person player) {
        if (player.getSessionId() == null) {
            return;
        }

        Intent i = new Intent(this, ProfileActivity.class);

        i.putExtra("userId", player.getSessionId());

        startActivity(i);
    }

    @Override
    public void addAll(PlayerSection playerSection) {
        for (PlayerItem item : playerSection.getItems()) {
            if (!exists(item.getPlayer())) {
                addPlayer(item.getPlayer());
            }

            playerSection.onItemSelected(item, true);
            item.notifyChanged();
        }
    }

    @Override
    public void removeAll(PlayerSection playerSection) {
        for (PlayerItem item : playerSection.getItems()) {
            removePlayer(item.getPlayer());
            playerSection.onItemSelected(item, false);
            item.notifyChanged();
        }
    }

    @Override
    public Event getEvent() {
        return eventWrapper.event;
    }

    @Override
    public void onScroll() {
        if (searchView.hasFocus()) {
            System.hideKeyboard(searchView);
            searchView.clearFocus();
        }
    }

    @Override
    public void onFragmentResumed() {
        setPadding();
    }

    @Override
    public PlayerQuery getQuery() {
        if (playerQuery != null) {
            return playerQuery;
        }

        playerQuery = new PlayerQuery();

        playerQuery.setProximityThresholdInMiles(10);
        playerQuery.setPerPage(5);

        if (mode == MODE_EVENT_INVITE) {
            Play nextPlay = eventWrapper.getNextPlay();
            playerQuery.setStartTime(nextPlay.wrap().getStartTime());
            playerQuery.setEndTime(nextPlay.wrap().getEndTime());
            playerQuery.addSportId(eventWrapper.event.getSport().getId());
        } else {
            playerQuery.setSportIds(organisation.getSportIds());
        }

        return playerQuery;
    }

    @Override
    public boolean showNearbySearch() {
        return mode == MODE_EVENT_INVITE;
    }

    @Override
    public boolean showRecents() {
        return mode == MODE_EVENT_INVITE;
    }

    @Override
    public boolean showMe() {
        return mode == MODE_EVENT_INVITE;
    }

    @Override
    public void showShareDialog() {
        if (mode == MODE_EVENT_INVITE) {
            Event event = eventWrapper.event;

            ShareBottomSheetDialog.newInstance("event", event.getName(), Share.getEventShareText(this, event), event.getShareUrl())
                    .show(getSupportFragmentManager(), null);
        } else {
            String uri = organisation.getBranchUri();
            String message = String.format("Come and join %s\n%s", organisation.getName(), uri);

            ShareBottomSheetDialog.newInstance("org", organisation.getName(), message, uri)
                .show(getSupportFragmentManager(), null);
        }
    }

    @OnClick(R.id.inviteSendFancyButton)
    public void sendInvitesClicked() {
        if (players.size() == 0) {
            finish();
        } else if (mode == MODE_EVENT_INVITE) {
            confirmEventInvites();
        } else {
            confirmOrgInvites();
        }
    }

    /**
     * Converts the selection into Player objects; if the signed-in user is among them their entry
     * is marked accepted, and marked paid too when the event pays out to them.
     */
    private void confirmEventInvites() {
        List<Player> newPlayers = Person.toPlayers(this.players);

        Player currentPlayer = null;

        for (Player player : newPlayers) {
            if (player.getSessionId() != null && player.getSessionId() == myId) {
                currentPlayer = player;
                break;
            }
        }

        if (currentPlayer != null) {
            currentPlayer.setState(PlayerState.ACCEPTED);

            PayoutAccount payoutMethod = eventWrapper.event.getPayoutMethod();

            if (payoutMethod != null && payoutMethod.getSessionId() == myId) {
                currentPlayer.setHasPaid(true);
            }
        }

        // A single invite gets a plain yes/no dialog, titled "Just you?" when that one invite is
        // the signed-in user; two or more get the animated confirmation showing the count.
        if (newPlayers.size() == 1) {
            String title = "Send out 1 invite?";

            if (currentPlayer != null) {
                title = "Just you?";
            }

            showDialog(title,
                getString(R.string.activity_invite_subtext),
                getString(R.string.txt_yes),
                getString(R.string.txt_no),
                (dialog, which) -> sendEventInvites(newPlayers),
                null);

            return;
        }

        AnimationDialog dialog = new AnimationDialog.Builder()
            .setAnimation("sending_message_plane.json")
            .setTitle("Ready to send?")
            .setBottomText(getString(R.string.activity_invite_send_em, newPlayers.size()))
            .setPrimaryButtonText(getString(R.string.txt_send))
            .setSecondaryButtonText(getString(R.string.txt_back))
            .setAnimationLoop(true)
            .build();

        dialog.setActionButtonClickListener(v -> sendEventInvites(newPlayers));
        dialog.show(this, null);
    }

    private void confirmOrgInvites() {
        if (players.size() == 0) {
            finish();

            return;
        }

        AnimationDialog dialog = new AnimationDialog.Builder()
            .setAnimation("sending_message_plane.json")
            .setTitle("Ready to send?")
            .setBottomText(getString(R.string.activity_invite_send_em, players.size()))
            .setPrimaryButtonText(getString(R.string.txt_send))
            .setSecondaryButtonText(getString(R.string.txt_back))
            .setAnimationLoop(true)
            .build();

        dialog.setActionButtonClickListener(v -> {
            sendOrgInvites();
        });

        dialog.show(this, null);
    }

    /**
     * Sends one invite request per selected person, in order, on a background thread. A person
     * without a session id gets no request and counts as failed; a 400 response is not counted as
     * a failure. The dialog shows progress such as 3 of 5.
     */
    private void sendOrgInvites() {
        ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.activity_invite_sending_org_invites, 0, players.size()));

        BackgroundTask.init(true).run(new Task<Void, List<Person>>() {
            @Override
            public List<Person> run(Void input) {
                int current = 0;
                List<Person> failedPlayers = new ArrayList<>();

                for (Person player : players) {
                    Response response = null;

                    if (player.getSessionId() != null) {
                        response = Api.Groups.invite(orgGroupId, player.getSessionId());
                    }

                    if (response != null) {
                        int code = response.code();

                        if (!response.isSuccessful() && code != 400) {
                            failedPlayers.add(player);
                        }
                    } else {
                        failedPlayers.add(player);
                    }

                    current++;

                    // The lambda needs an effectively final copy of the running count for this
                    // iteration.
                    int currentFinal = current;

                    // Progress updates go through the handler to the main thread, and are skipped
                    // once the screen has stopped or the dialog is gone.
                    handler.post(() -> {
                        if (!isRunning()) {
                            return;
                        }

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.setMessage(getString(R.string.activity_invite_sending_org_invites, currentFinal, players.size()));
                        }
                    });
                }

                return failedPlayers;
            }

            @Override
            public void done(List<Person> failedPlayers) {
                if (!isRunning()) {
                    return;
                }

                closeDialog(progressDialog);

                if (failedPlayers.isEmpty()) {
                    showInvitesSentDialog();
                } else {
                    int total = players.size();

                    players.clear();
                    chipSection.clear();

                    for (Person person : failedPlayers) {
                        addPlayer(person);
                    }

                    if (getActiveFragment() != null) {
                        getActiveFragment().resetData();
                    }

                    int successful = total - failedPlayers.size();

                    showInfoDialogWithAction("Summary",
                        getString(R.string.activity_invite_invites_summary, total, successful), v -> {
                            if (successful < total) {
                                processNonBrivoNorMembers(failedPlayers, false);
                            } else {
                                showInvitesSentDialog();
                            }
                        });
                }
            }
        });
    }

    /**
     * Sends the players to the next play in batches and counts how many went through. The first
     * failing batch stops the loop; with 45 players and a failing second batch the result is 20.
     */
    private void sendEventInvites(List<Player> newPlayers) {
        ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.activity_whos_invited_sending_invites));

        BackgroundTask.init(true).run(new Task<Void, Integer>() {
            @Override
            public Integer run(Void input) {
                int i = 0;
                int total = newPlayers.size();

                while (i < total) {
                    int end = i + MAX_INVITE_BATCH_SIZE;

                    if (end > total) {
                        end = total;
                    }

                    List<Player> sublist = newPlayers.subList(i, end);

                    if (sendInvites(sublist)) {
                        i += sublist.size();
                    } else {
                        return i;
                    }
                }

                return i;
            }

            @Override
            public void done(Integer result) {
                if (!isRunning()) {
                    return;
                }

                closeDialog(progressDialog);

                if (result == newPlayers.size()) {
                    setResult(RESULT_OK, new Intent().putExtra("players", ParcelUtils.wrapList(newPlayers, PlayerParcel.class)));

                    processNonBrivoNorMembers(players, true);
                } else {
                    Toasty.show(InviteActivity.this, getString(R.string.activity_contacts_add_players_to_event_failed));

                    for (int i = 0; i < result; i++) {
                        onRemoveClicked(Person.create(newPlayers.get(i)));
                    }

                    showDialog("",
                        "Failed to send invites to " + (newPlayers.size() - result) + " player(s)",
                        getString(R.string.txt_ok), null, null, null);
                }
            }

            // The flag is a final holder the callback can set; the value returned is whatever a
            // callback set before addPlayers returned, or false if neither ran.
            private boolean sendInvites(List<Player> batch) {
                AtomicBoolean result = new AtomicBoolean(false);

                Api.Players.addPlayers(playId, batch, new SyncServerResponse() {
                    @Override
                    public void onSuccess(int statusCode, JSON response, Headers headers) {
                        // Records an analytics event with the batch size, then saves the players
                        // the server returned for this play.
                        logEvent("play", "play_invite_sent", (long) batch.size());

                        List<Player> players = Player.parseJsonArray(response);

                        DB.executeTask(db -> db.updatePlayers(playId, players));

                        result.set(true);
                    }

                    @Override
                    public void onFailure(int statusCode, JSON response, Headers headers) {
                        result.set(false);
                    }
                });

                return result.get();
            }
        });
    }

    private void updateInviteButtonCount(int count) {
        sendFancyButton.setText(getString(R.string.activity_invite_send_invite, count));
    }

    /**
     * Three states: nothing selected shows the grey skip label; only the signed-in user shows grey
     * with "Just Me"; anything else shows green with the count.
     */
    private void updateInviteButton() {
        int count = players.size();

        if (count == 0) {
            updateInviteButton(false);
        } else if (count == 1 && players.contains(me)) {
            updateInviteButton(false);
            sendFancyButton.setText("Just Me");
        } else {
            updateInviteButton(true);
            updateInviteButtonCount(count);
        }
    }

    /**
     * true gives the green send style with the selection count; false gives the grey skip style.
     */
    private void updateInviteButton(boolean butInviteOrSkip) {
        int color;
        String text;

        if (butInviteOrSkip) {
            color = Utils.getColor(R.color.happy_green_transparent);
            text = getString(R.string.activity_invite_send_invite, players.size());
        } else {
            color = Utils.getColor(R.color.transparent_grey);
            text = getString(R.string.txt_skip_for_now);
        }

        sendFancyButton.setText(text);
        sendFancyButton.setBackgroundColor(color);
        sendFancyButton.setShadowColor(color);
    }

    /**
     * Collects the default numbers of selected people who have no session id but do have a contact
     * book entry. With none it shows the success dialog; otherwise it asks whether to text them.
     * Yes opens the SMS screen and finishes; Skip finishes only when closeAfter is set. An empty
     * or null collection finishes at once.
     */
    private void processNonBrivoNorMembers(Collection<Person> members, boolean closeAfter) {
        List<String> numbers = new ArrayList<>();

        if (members == null || members.isEmpty()) {
            finish();
            return;
        }

        for (Person member : members) {
            if (member.getSessionId() == null && member.getContactBookItemId() != null) {
                numbers.add(member.getDefaultNumber());
            }
        }

        if (Utils.isEmpty(numbers)) {
            showInvitesSentDialog();
        } else {
            showDialog("", getString(R.string.activity_event_summary_sms_invite, numbers.size()),
                getString(R.string.txt_yes), getString(R.string.txt_skip),
                (dialog, which) -> launchSmsActivity(numbers),
                (dialog, which) -> {
                    if (closeAfter) {
                        finish();
                    }
                });
        }
    }

    /**
     * Dismissing the dialog in any way finishes the screen.
     */
    private void showInvitesSentDialog() {
        AnimationDialog dialog = new AnimationDialog.Builder()
            .setAnimation("sending_message.json")
            .setTitle("Invites sent!")
            .setAnimationScale(1.1f)
            .setBottomText(getString(R.string.activity_invite_sent))
            .setPrimaryButtonText(getString(R.string.txt_got_it))
            .setAnimationLoop(true)
            .setAdName("ad_event")
            .build();

        dialog.setOnDismissListener(d -> finish());
        dialog.show(this, null);
    }

    /**
     * Hands the numbers and a message containing the current user's link to the SMS app, then
     * closes this screen.
     */
    private void launchSmsActivity(List<String> numbers) {
        SmsUtils.sendTo(this, numbers, getString(
            R.string.join_brivonor, db.getCurrentUser().getBranchUri()));

        finish();
    }
}
