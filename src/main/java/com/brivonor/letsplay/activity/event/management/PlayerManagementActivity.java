/*
 * Lets an organizer view and change the attendance state of every player in one play of an event,
 * then send those changes to the server. The event comes from the local DB and is fetched from the
 * network when the play is missing or the last sync is stale. Players are then sorted by state
 * into the sections of a DataTable and shown in a sectioned four-column grid. The adapter reports
 * edits through addToModifiedList and removeFromModifiedList, which switch between the save and
 * add-player buttons. Adding players opens invite, squad or add-to-squad screens for a result,
 * which rebuilds the table and may end in an SMS invite prompt.
 */
package com.brivonor.letsplay.activity.event.management;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.adapter.PlayerManagementAdapter;
import com.brivonor.letsplay.activity.group.GroupActivity;
import com.brivonor.letsplay.activity.group.TeamSheetActivity;
import com.brivonor.letsplay.activity.invite.InviteActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PlayerParcel;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

/**
 * This class is responsible for allowing the organizer to update the state of the players,
 * i.e. if the players are coming or not.
 */
public class PlayerManagementActivity extends BaseActivity implements ActionMode.Callback {

    /**
     * Request codes for startActivityForResult; onActivityResult refetches the play only for the
     * first two, while REQUEST_ADD_TO_SQUAD just rebuilds the table.
     */
    public static final int REQUEST_ADD_PLAYERS = 1;
    public static final int REQUEST_ADD_SQUAD_PLAYERS = 2;
    public static final int REQUEST_ADD_TO_SQUAD = 3;

    /**
     * Section keys of playerTable, added in this order by makePlayerTable; GROUP holds squad
     * members who are not in the play, plus those whose play entry asked to join.
     */
    public static final int GROUP_WAITING = 0;
    public static final int GROUP_ATTENDING = 1;
    public static final int GROUP_REQUESTED = 2;
    public static final int GROUP_MAYBE = 3;
    public static final int GROUP = 4;
    public static final int GROUP_DECLINED = 5;

    /**
     * eventId and playId come from the launching intent; groupId is filled from the event's group
     * in makePlayerTable and later passed to the add-to-squad screen and set on the user's own new
     * player.
     */
    private long eventId, playId, groupId;
    private Event event;
    private Play play;
    private EventWrapper eventWrapper;
    private PlayWrapper playWrapper;
    private PlayerManagementAdapter playerAdapter;
    private DataTable<Integer, Player> playerTable;
    /**
     * Players edited but not yet saved; addToModifiedList keeps it free of duplicates, and it
     * survives table rebuilds so unsaved edits are not lost.
     */
    private ArrayList<Player> modifiedPlayers;
    private ActionMode actionMode;
    /**
     * Players returned by contact selection, held until askToSendSmses reads them and sets the
     * field to null, so the SMS prompt appears at most once per selection.
     */
    private List<Player> newPlayers;

    @BindView(R.id.playerManagementScrollView) ScrollView scrollView;
    @BindView(R.id.playerManagementRecyclerView) RecyclerView groupRecyclerView;
    @BindView(R.id.playerManagementAddPlayerButton) FancyButton addPlayerButton;
    @BindView(R.id.playerManagementSaveButton) FancyButton saveButton;
    @BindView(R.id.playerManagementHeaderView) View headerView;
    @BindView(R.id.playerManagementEmptyView) View emptyView;
    @BindView(R.id.playerManagementLoadingView) LoadingView loadingView;
    @BindView(R.id.playerManagementEventNameTextView) TextView eventNameTextView;
    @BindView(R.id.playerManagementMinCountTextView) TextView minCountTextView;
    @BindView(R.id.playerManagementMaxCountTextView) TextView maxCountTextView;

    {
        // Stays 0 when the event has no group.
        groupId = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_player_management");
        setContentView(R.layout.activity_player_management);

        PlayerManagementActivity.this.eventWrapper = new EventWrapper();
        // A missing extra defaults to 0, which the check below treats as invalid, finishing the
        // activity before any view is bound.
        this.eventId = getIntent().getLongExtra("eventId", 0L);
        this.playId = PlayerManagementActivity.this.playId = getIntent()
                .getLongExtra("playId", 0L);

        if (eventId == 0 || playId == 0) {
            Toasty.show(PlayerManagementActivity.this, getString(R.string
                    .activity_player_management_invalid_event));
            finish();
            return;
        }

        // Binding comes after the validity check, so the early-finish path never touches bound
        // views.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.playerManagementToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_player_management));
        // The loading view hides or shows these siblings while loading, and its retry callback
        // refetches the same play.
        loadingView.setSiblingViews(PlayerManagementActivity.this.scrollView, addPlayerButton,
                saveButton, emptyView);
        loadingView.setRetryCallback(() -> fetchPlay(playId));

        // Must exist before loadEvent, because makePlayerTable reads it on the cached path.
        modifiedPlayers = new ArrayList<>();
        loadEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so players kept from a contacts result get their
        // SMS prompt here after the add-to-squad screen returns.
        if (!Utils.isEmpty(newPlayers)) {
            askToSendSmses();
        }
    }

    /**
     * Called by the adapter when a player's state is edited; the first new edit shows the save
     * button, and repeats are ignored through contains.
     */
    public void addToModifiedList(Player player) {
        if (!modifiedPlayers.contains(player)) {
            modifiedPlayers.add(player);
            showSaveButton(true);
        }
    }

    /**
     * Removing a player that is not in the list changes nothing; the save button hides only when
     * the last pending edit is gone.
     */
    public void removeFromModifiedList(Player player) {
        modifiedPlayers.remove(player);
        if (modifiedPlayers.size() == 0) {
            showSaveButton(false);
        }
    }

    /**
     * A limit of 0 or below shows the "no min" or "no max" text; for example min 0 and max 10
     * shows the no-min text and the max text formatted with 10.
     */
    private void setMinMaxCounts() {
        if (eventWrapper == null || eventWrapper.event == null) {
            return;
        }
        Event event = PlayerManagementActivity.this.eventWrapper.event;
        int minPlayers = event.getMinPlayers();
        int maxPlayers = event.getMaxPlayers();
        minCountTextView.setText(minPlayers > 0 ? getString(R.string
                .activity_player_management_min, event.getMinPlayers()) : getString(R.string
                .activity_player_management_no_min));
        maxCountTextView.setText(maxPlayers > 0 ? getString(R.string
                .activity_player_management_max, event.getMaxPlayers()) : getString(R.string
                .activity_player_management_no_max));
    }

    /**
     * Cached data is rendered straight away unless the play is not found locally or SyncTime says
     * the event is due for a sync; then a network fetch draws the screen when it returns.
     */
    private void loadEvent() {
        event = db.dettach(db.getEvent(eventId));
        play = (event != null) ? event.wrap().getPlay(playId) : null;

        // play is tested first, so a null event (which leaves play null) never reaches
        // getLastSyncTime.
        if (play == null || SyncTime.shouldSyncEvent(event.getLastSyncTime())) {
            loadingView.setLoading(true);
            fetchPlay(playId);
        } else {
            loadingView.setLoading(false);
            setupEvent();
            setMinMaxCounts();
            makePlayerTable();
        }
    }

    /**
     * Needs event and play already set; it finishes the activity when play is null. It replaces
     * eventWrapper and playWrapper, which makePlayerTable and the add-player code read, and
     * rebuilds the options menu once the play is over.
     */
    private void setupEvent() {
        if (play == null) {
            Toasty.show(getString(R.string.event_not_found));
            finish();
            return;
        }
        PlayerManagementActivity.this.eventWrapper = event.wrap();
        PlayerManagementActivity.this.playWrapper = new PlayWrapper(play);
        eventNameTextView.setText(event.getName());
        if (play.isOver()) {
            invalidateOptionsMenu();
        }
    }

    /**
     * Results that arrive after the activity stops running are dropped. Fresh data is rendered; on
     * failure, an event and play already held in memory are rendered with a toast; with neither,
     * the retry view is shown.
     */
    private void fetchPlay(long playId) {
        Utils.getPlay(playId, (event, status) -> {
            if (!isRunning()) {
                return;
            }
            if (event != null) {
                PlayerManagementActivity.this.event = event;
                PlayerManagementActivity.this.play = event.wrap().getPlay(playId);
                if (PlayerManagementActivity.this.play != null
                        && !PlayerManagementActivity.this.play.hasExpired()) {
                    // Only a play that has not expired is written back to the local DB.
                    DB.executeTask(db -> db.updateEvent(event));
                }
                loadingView.setLoading(false);
                setupEvent();
                setMinMaxCounts();
                makePlayerTable();
            } else if (PlayerManagementActivity.this.event != null && play != null) {
                loadingView.setLoading(false);
                setupEvent();
                setMinMaxCounts();
                makePlayerTable();
                toast("Failed to sync event");
            } else {
                loadingView.showRetryView();
            }
        });
    }

    /**
     * Builds a new table on each call: sections first, then squad members, then the play's
     * players, then pending edits. No-op until setupEvent has set playWrapper.
     */
    private void makePlayerTable() {
        if (PlayerManagementActivity.this.playWrapper == null || playWrapper.play == null) {
            return;
        }
        Play play = playWrapper.play;
        RealmList<Player> players = play.getPlayers();

        playerTable = new DataTable<>();
        playerTable.addGroup(GROUP_WAITING);
        playerTable.addGroup(GROUP_ATTENDING);
        playerTable.addGroup(GROUP_REQUESTED);
        playerTable.addGroup(GROUP_MAYBE);
        playerTable.addGroup(GROUP);
        playerTable.addGroup(GROUP_DECLINED);

        Group group = eventWrapper.event.getGroup();
        if (group != null) {
            groupId = group.getId();
            // A member with no matching play player gets a new Player in state "group" under
            // GROUP. When Player.create fails, the session and contact ids (null shown as 0) are
            // logged and the member is skipped.
            for (GroupMember groupMember : group.getGroupMembers()) {
                if (groupMember == null) {
                    continue;
                }
                Player player = getPlayer(groupMember);
                if (player == null) {
                    player = Player.create(groupMember);
                    if (player == null) {
                        Long sessionId = groupMember.getSessionId();
                        Long contactId = groupMember.getContactBookItemId();
                        final long sId = sessionId != null ? sessionId : 0;
                        final long cId = contactId != null ? contactId : 0;
                        Logger.c(new Throwable(String.format(Locale.getDefault(), "Could not " +
                                "create player from group member :\nsession: %d\ncontact: %d",
                                sId, cId)));
                        continue;
                    }
                    player.setState("group");
                    playerTable.add(GROUP, player);
                } else if (player.getState().equals("requested_to_join")) {
                    playerTable.add(GROUP, player);
                }
                // Group ids go onto the player whether it was created here or found in the play;
                // the admin flag is copied only for members with a session id.
                player.setGroupId(groupMember.getGroupId());
                player.setGroupMemberId(groupMember.getId());
                if (groupMember.getSessionId() != null) {
                    player.setAdmin(groupMember.isAdmin());
                }
            }
        }

        // Edited players are skipped here and added in the last loop under the section of their
        // edited state, so an unsaved change keeps its section after a rebuild.
        for (Player player : players) {
            if (modifiedPlayers.contains(player)) {
                continue;
            }
            String state = player.getState();
            // "persisted" is treated as "unsure" and the player's state rewritten, so the player
            // shows in the maybe section.
            if (state.equals("persisted")) {
                player.setState("unsure");
                state = "unsure";
            }
            // This check stands apart from the chain below; a state matched by neither place is
            // not shown in any section.
            if (state.equals("requested_to_join")) {
                playerTable.add(GROUP_REQUESTED, player);
            }
            if (state.equals("accepted")) {
                playerTable.add(GROUP_ATTENDING, player);
            } else if (state.equals("unsure")) {
                playerTable.add(GROUP_MAYBE, player);
            } else if (state.equals("declined")) {
                playerTable.add(GROUP_DECLINED, player);
            } else if (state.equals("waiting_list")) {
                playerTable.add(GROUP_WAITING, player);
            }
        }
        // getGroup puts any state other than accepted, unsure or declined in the requested
        // section; ids are reset to 0 when the player is no longer a squad member.
        for (Player player : modifiedPlayers) {
            playerTable.add(getGroup(player.getState()), player);
            GroupMember groupMember = getGroupMember(player);
            if (groupMember == null) {
                player.setGroupMemberId(0L);
                player.setGroupId(0L);
            } else {
                player.setGroupMemberId(groupMember.getId());
                player.setGroupId(groupMember.getGroupId());
            }
        }

        // With no players at all, only the empty view stays visible; the list, header and both
        // buttons are hidden.
        if (playerTable.getAll().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            Utils.setVisibility(View.GONE, PlayerManagementActivity.this.groupRecyclerView,
                    headerView);
            Utils.setVisibility(View.GONE, addPlayerButton, saveButton);
        } else {
            emptyView.setVisibility(View.GONE);
            Utils.setVisibility(View.VISIBLE, groupRecyclerView, headerView);
            // Pending edits pick save over add; once the play is over, both are hidden whatever
            // the edits.
            if (modifiedPlayers.isEmpty()) {
                addPlayerButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.GONE);
            } else {
                addPlayerButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.VISIBLE);
            }
            if (play.isOver()) {
                saveButton.setVisibility(View.GONE);
                addPlayerButton.setVisibility(View.GONE);
            }

            // A new adapter is made on each rebuild; the grid has four spans and takes its span
            // sizes from SectionedSpanSizeLookup over this adapter.
            playerAdapter = new PlayerManagementAdapter(PlayerManagementActivity.this, eventWrapper,
                    playId, playerTable);
            GridLayoutManager layoutManager = new GridLayoutManager(PlayerManagementActivity.this,
                    4);
            layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(playerAdapter,
                    layoutManager));
            groupRecyclerView.setHasFixedSize(true);
            groupRecyclerView.setLayoutManager(layoutManager);
            groupRecyclerView.setAdapter(playerAdapter);
        }
    }

    /**
     * Linear scan returning the first member whose isPlayer matches; null when the event has no
     * group or nothing matches.
     */
    private GroupMember getGroupMember(Player player) {
        Group group = eventWrapper.event.getGroup();
        if (group == null) {
            return null;
        }
        for (GroupMember groupMember : group.getGroupMembers()) {
            if (groupMember.isPlayer(player)) {
                return groupMember;
            }
        }
        return null;
    }

    /**
     * Maps an edited state to its section; an unlisted state such as "waiting_list" falls to
     * GROUP_REQUESTED.
     */
    private int getGroup(String state) {
        switch (state) {
            case "accepted":
                return GROUP_ATTENDING;
            case "unsure":
                return GROUP_MAYBE;
            case "declined":
                return GROUP_DECLINED;
            default:
                return GROUP_REQUESTED;
        }
    }

    /**
     * Returns the first play player matching the member, or null; needs playWrapper set.
     */
    private Player getPlayer(GroupMember groupMember) {
        for (Player player : playWrapper.play.getPlayers()) {
            if (groupMember.isPlayer(player)) {
                return player;
            }
        }
        return null;
    }

    @OnClick(R.id.playerManagementTeamsFancyButton)
    public void teamsClicked() {
        launchTeamSelection();
    }

    @OnClick(R.id.playerManagementSaveButton)
    public void saveClicked() {
        // Nothing is sent until the user confirms; only the positive button calls updatePlayers.
        showDialog("", getString(R.string.activity_player_management_save),
                (dialog, which) -> updatePlayers(), null);
    }

    @OnClick(R.id.playerManagementAddPlayerButton)
    public void addPlayerClicked() {
        launchContactsPlayerSelection();
    }

    @OnClick(R.id.playerManagementAddPlayersButton)
    public void addPlayersClicked() {
        showAddPlayerChoices();
    }

    /**
     * Sends every pending edit in one request. On success the DB update is queued before the
     * isRunning check, so local data is stored even after the activity closes; then old states are
     * cleared, the list emptied and the adapter refreshed. On failure the list is kept for another
     * try.
     */
    private void updatePlayers() {
        if (modifiedPlayers.size() == 0) {
            return;
        }

        ProgressDialog dialog = ProgressDialog.show(PlayerManagementActivity.this, "",
                getString(R.string.activity_player_management_updating));

        Api.Players.updatePlayers(playId, modifiedPlayers, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON responseData, Headers headers) {
                closeDialog(dialog);
                DB.executeTask(db -> db.updatePlayers(modifiedPlayers));

                if (!isRunning() || modifiedPlayers == null) {
                    return;
                }

                for (Player player : modifiedPlayers) {
                    player.setOldState(null);
                }

                modifiedPlayers.clear();

                showSaveButton(false);

                Toasty.show(PlayerManagementActivity.this, getString(R.string
                        .activity_player_management_update_successful));

                if (playerAdapter != null) {
                    playerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, JSON errorData, Headers headers) {
                closeDialog(dialog);
                Logger.e("Failed", errorData);
                Toasty.show(PlayerManagementActivity.this, getString(R.string
                        .activity_player_management_update_failed));
            }
        });
    }

    /**
     * Returns true for any item, so no item reaches the superclass handler; only home closes the
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and any result that arrives once the activity is no longer running,
        // change nothing.
        if (resultCode == RESULT_OK && isRunning()) {
            setupEvent();
            makePlayerTable();
            // Any successful result rebuilds the table from current data. Added contacts and
            // squad members also trigger a full refetch of the play; added contacts who are not
            // squad members are offered to the squad.
            if (requestCode == REQUEST_ADD_PLAYERS) {
                // Without a squad, processNewPlayers is skipped and the stored players wait for
                // the SMS prompt in onResume.
                newPlayers = ParcelUtils.unwrapList(data, "players");
                if (eventWrapper.event.getGroup() != null) processNewPlayers();
            }
            if (requestCode == REQUEST_ADD_PLAYERS || requestCode == REQUEST_ADD_SQUAD_PLAYERS) {
                loadingView.setLoading(true);
                fetchPlay(playId);
            }
        }
    }

    /**
     * Players who are not yet squad members go to the add-to-squad screen, and the SMS prompt then
     * follows in onResume; when all are members it is shown at once.
     */
    private void processNewPlayers() {
        ArrayList<Player> playersToStore = new ArrayList<>();
        if (Utils.isEmpty(newPlayers)) {
            return;
        }

        for (Player newPlayer : newPlayers) {
            GroupMember groupMember = getGroupMember(newPlayer);
            if (groupMember == null) {
                playersToStore.add(newPlayer);
            }
        }

        if (Utils.isEmpty(playersToStore)) {
            askToSendSmses();
        } else {
            launchAddToSquad(playersToStore);
        }
    }

    /**
     * Counts only players with no session id but a contact-book id; for example three new players,
     * one with a session and two contacts, give a prompt for 2. newPlayers is cleared before the
     * dialog, so skipping does not bring it back.
     */
    private void askToSendSmses() {
        if (Utils.isEmpty(newPlayers)) {
            return;
        }
        final ArrayList<Long> contactIds = new ArrayList<>();
        for (Player newPlayer : newPlayers) {
            if (newPlayer.getSessionId() == null && newPlayer.getContactBookItemId() != null) {
                contactIds.add(newPlayer.getContactBookItemId());
            }
        }
        newPlayers = null;
        if (Utils.isEmpty(contactIds)) {
            return;
        }

        showDialog("", getString(R.string.activity_event_summary_sms_invite, contactIds.size()),
                getString(R.string.txt_yes), getString(R.string.txt_skip), (dialog, which) ->
                        launchSmsActivity(contactIds), null);
    }

    /**
     * Its result uses REQUEST_ADD_TO_SQUAD, which rebuilds the table but does not refetch the
     * play.
     */
    private void launchAddToSquad(List<Player> playersToStore) {
        Intent intent = new Intent(this, AddToSquadActivity.class);
        intent.putExtra("players", ParcelUtils.wrapList(playersToStore, PlayerParcel.class));
        intent.putExtra("groupId", groupId);
        startActivityForResult(intent, REQUEST_ADD_TO_SQUAD);
    }

    private void launchSmsActivity(List<Long> playersToAsk) {
        // Hands the contact ids and the event's share text to Share.sms with the "event" type.
        Share.sms(PlayerManagementActivity.this, "event", playersToAsk,
                Share.getEventShareText(PlayerManagementActivity.this, eventWrapper.event));
    }

    /**
     * The play comes from eventWrapper; a single-team play opens TeamSheetActivity, others
     * TeamManagementActivity, with no result expected back.
     */
    private void launchTeamSelection() {
        Play play = eventWrapper.getPlay(playId);
        if (play == null) {
            toast("Game not found");
            return;
        }
        boolean singleTeam = play.isSingleTeam();
        Intent intent = new Intent(this, singleTeam ? TeamSheetActivity.class :
                TeamManagementActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("playId", playId);
        startActivity(intent);
    }

    /**
     * The choices come from a string array resource. Without a squad, entry 0 is nulled; a user
     * already in the play goes straight to contacts, otherwise position 0 opens contacts and 1
     * offers to add the user. With a squad, entry 2 is nulled for a user already playing, and
     * positions 0, 1 and 2 open squad, contacts and add-yourself.
     */
    private void showAddPlayerChoices() {
        String[] choices = getResources().getStringArray(R.array.player_management_choices);
        if (eventWrapper.event.getGroup() == null) {
            choices[0] = null;
            Player player = playWrapper.getPlayerFromUserId(Preferences.getCurrentUserId());
            if (player == null) {
                ListDialog.newInstance().setItems(choices).setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem selection) {
                        if (position == 0) {
                            launchContactsPlayerSelection();
                        } else if (position == 1) {
                            confirmAddUserToEvent();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(PlayerManagementActivity.this);
            } else {
                launchContactsPlayerSelection();
            }

        } else {
            Player player = playWrapper.getPlayerFromUserId(Preferences.getCurrentUserId());
            if (player != null) {
                choices[2] = null;
            }
            ListDialog.newInstance().setItems(choices).setListener(new ListDialog.Listener() {
                @Override
                public void onListItemSelected(int position, ListDialogItem selection) {
                    if (position == 0) {
                        launchSquadPlayerSelection();
                    } else if (position == 1) {
                        launchContactsPlayerSelection();
                    } else if (position == 2) {
                        confirmAddUserToEvent();
                    }
                }

                @Override
                public void onCancel() {
                }
            }).show(PlayerManagementActivity.this);
        }
    }

    private void confirmAddUserToEvent() {
        showDialog("", "Add yourself to this event?", (dialog, which) ->
                addUserToEvent(), null);
    }

    /**
     * Posts the current user as an accepted player. On success the first parsed player is added to
     * the stored play inside a Realm transaction and, while running, to the in-memory play.
     */
    private void addUserToEvent() {
        ProgressDialog dialog = ProgressDialog.show(PlayerManagementActivity.this, "",
                getString(R.string.activity_player_management_dialog_adding_you));

        final Player player = Player.create(getCurrentUser().user);
        player.setState("accepted");

        Api.Players.addPlayer(playId, player, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON responseData, Headers headers) {
                closeDialog(dialog);
                final Player newPlayer = Player.parseJsonArray(responseData).get(0);
                DB.executeTask(db -> {
                    db.getRealm().beginTransaction();
                    db.getPlay(playId).getPlayers().add(newPlayer);
                    db.getRealm().commitTransaction();
                });
                if (!isRunning()) {
                    return;
                }
                PlayerManagementActivity.this.playWrapper.play.getPlayers().add(newPlayer);
                if (newPlayer != null) {
                    newPlayer.setAdmin(true);
                    newPlayer.setGroupId(groupId);
                }
                if (playerAdapter != null) {
                    // Adds the user to the attending section and removes any GROUP placeholder
                    // with the same session id, so the user appears only once without a full
                    // rebuild.
                    playerAdapter.getPlayerTable().add(GROUP_ATTENDING, newPlayer);
                    Player oldPlayer = getPlayer(GROUP, newPlayer.getSessionId());
                    if (oldPlayer != null) {
                        playerTable.remove(GROUP, oldPlayer);
                    }
                    playerAdapter.notifyDataSetChanged();
                } else {
                    setupEvent();
                    makePlayerTable();
                }
            }

            @Override
            public void onFailure(int statusCode, JSON errorData, Headers headers) {
                closeDialog(dialog);
                Toasty.show(PlayerManagementActivity.this, getString(R.string
                        .activity_player_management_add_player_failed));
                Logger.e(PlayerManagementActivity.class, errorData);
            }
        });
    }

    /**
     * Scans one section for a player with the given session id; players without a session id are
     * skipped, and sessionId itself must be non-null.
     */
    private Player getPlayer(int index, Long sessionId) {
        for (Player item : playerTable.getRow(index)) {
            if (item.getSessionId() != null
                    && item.getSessionId().longValue() == sessionId.longValue()) {
                return item;
            }
        }
        return null;
    }

    private void launchContactsPlayerSelection() {
        // Opens the invite screen in event-invite mode for this event; its result arrives as
        // REQUEST_ADD_PLAYERS.
        Intent intent = new Intent(PlayerManagementActivity.this, InviteActivity.class);
        intent.putExtra(InviteActivity.MODE, InviteActivity.MODE_EVENT_INVITE);
        intent.putExtra("id", eventId);
        startActivityForResult(intent, REQUEST_ADD_PLAYERS);
    }

    public void launchSquadPlayerSelection() {
        Intent intent = new Intent(PlayerManagementActivity.this, GroupActivity.class);
        // Needs the event to have a group, since getGroup() is dereferenced directly.
        intent.putExtra("groupId", eventWrapper.event.getGroup().getId());
        intent.putExtra("playerManagement", true);
        intent.putExtra("playId", playId);
        startActivityForResult(intent, REQUEST_ADD_SQUAD_PLAYERS);
    }

    /**
     * Starts or ends the contextual action mode and sets the adapter's editing flag to match;
     * no-op before the table exists.
     */
    public void toggleActionMode() {
        if (playerAdapter == null) {
            return;
        }

        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
            playerAdapter.setIsEditing(false);
        } else {
            actionMode = startSupportActionMode(this);
            playerAdapter.setIsEditing(true);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The save button is hidden while editing; onDestroyActionMode restores it from the
        // pending edits.
        mode.getMenuInflater().inflate(R.menu.action_menu_player_management, menu);
        showSaveButton(false);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // false tells the framework the menu needed no update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // false: this mode handles no action item itself.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs however the mode ends, including toggleActionMode or back, so editing state and the
        // save button are restored in one place.
        if (playerAdapter != null) {
            playerAdapter.setIsEditing(false);
        }
        actionMode = null;
        showSaveButton(!modifiedPlayers.isEmpty());
    }

    public void setSelectedCount(int count) {
        if (actionMode == null) {
            return;
        }
        // The title shows the number of selected items, empty at zero; ignored outside action
        // mode.
        actionMode.setTitle(count == 0 ? "" : Integer.toString(count));
    }

    public void showSaveButton(boolean save) {
        // Guarded because it is also reached from asynchronous server callbacks; save and
        // add-player are never visible together.
        if (!isRunning()) {
            return;
        }
        saveButton.setVisibility(save ? View.VISIBLE : View.GONE);
        addPlayerButton.setVisibility(save ? View.GONE : View.VISIBLE);
    }
}
