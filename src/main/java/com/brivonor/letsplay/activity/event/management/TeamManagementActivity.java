/*
 * Shows the accepted players of one play of an event grouped into numbered teams, and lets an
 * event manager regroup them until the play is over. onCreate resolves the event and play from the
 * intent, loads the players into teamsTable through initTable, and hands that same table to
 * TeamsAdapter. Team-count choices, mode buttons, the shake icon and shake gestures rebuild the
 * table and then refresh the adapter. Each player whose team or position differs from its recorded
 * old values is kept in modifiedPlayers, which turns the bottom button into Save. Saving sends
 * that list to the server, writes it to the local database and then resets the old values.
 */
package com.brivonor.letsplay.activity.event.management;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.adapter.TeamsAdapter;
import com.brivonor.letsplay.activity.group.TeamSheetActivity;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.github.tbouron.shakedetector.library.ShakeDetector;
import com.squareup.picasso.Picasso;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import okhttp3.Headers;

public class TeamManagementActivity extends BaseActivity {

    /**
     * Grouping modes passed to TeamsAdapter; only random and balanced rebuild the teams on a shake
     * or shake-icon tap, while captains mode only changes what the adapter is told.
     */
    public static final int MODE_RANDOM = 1;
    public static final int MODE_BALANCE = 2;
    public static final int MODE_CAPTAINS = 3;

    /**
     * Both ids come from the intent, where 0 means absent; a playId of 0 is replaced in onCreate
     * by the id of the play that was resolved, so updateTeams never receives 0 for it.
     */
    private long eventId;
    private long playId;

    @BindView(R.id.teamManagementRecyclerView) RecyclerView teamsRecyclerView;
    private TeamsAdapter teamsAdapter;

    @BindView(R.id.teamManagementHeaderView) View headerView;
    @BindView(R.id.teamManagementInfoView) View infoView;
    @BindView(R.id.teamManagementToolbar) Toolbar toolbar;

    @BindView(R.id.teamManagementModeRadioGroup) RadioGroup modeRadioGroup;

    private EventWrapper eventWrapper;
    private PlayWrapper playWrapper;
    /**
     * True only for a manager of a play that is not over; it gates the shake listener, the team
     * options dialog and saving.
     */
    private boolean isOrganiser;

    /**
     * Row 0 holds players without a team and rows 1 to selectedTeamSize hold the teams; a captain
     * is inserted at index 0 of its row.
     */
    private DataTable<Integer, Player> teamsTable;

    /**
     * Number of team rows in use, starting at 2; adjustTeamsTable compares it with the new value
     * to decide whether rows are added or removed.
     */
    private int selectedTeamSize = 2;

    private Vibrator vibrator;
    int mode;

    @BindView(R.id.teamManagementTeamSizeTextView) TextView teamSizeTextView;

    @BindView(R.id.teamManagementSaveButton) FancyButton saveButton;
    /**
     * Players with unsaved team or position changes; addToModifiedList keeps it free of
     * duplicates.
     */
    private List<Player> modifiedPlayers;

    /**
     * Cleared on the first pause or the first dialog choice, so the team options dialog opens by
     * itself at most once.
     */
    private boolean showTeamSizePopupInitially = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_management);
        ButterKnife.bind(this);

        eventId = getIntent().getLongExtra("eventId", 0L);
        playId = getIntent().getLongExtra("playId", 0L);

        if (eventId == 0L) {
            finish();
            return;
        }

        // Every later step reads the event through this wrapper rather than from db again.
        eventWrapper = new EventWrapper(db.dettach(db.getEvent(eventId)));

        // With no playId the event's next play is used; the wrapper is built before the null check
        // below, which ends the screen when no play is found.
        Play play = (playId == 0L) ? eventWrapper.getNextPlay() : eventWrapper.getPlay(playId);
        playWrapper = new PlayWrapper(play);

        if (play == null) {
            toast(R.string.activity_team_management_play_not_found);
            finish();
            return;
        }

        if (playId == 0L) {
            playId = play.getId();
        }

        // Viewers and managers of a finished play both get the read-only layout.
        isOrganiser = (!play.isOver() && eventWrapper.event.isManager(myId));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (isOrganiser) {
            getSupportActionBar().setTitle("Pick Teams");
            headerView.setVisibility(View.GONE);
            infoView.setVisibility(View.VISIBLE);
            modeRadioGroup.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);

        } else {
            getSupportActionBar().setTitle("Teams");
            headerView.setVisibility(View.VISIBLE);
            setupHeaderView();
            infoView.setVisibility(View.GONE);
            modeRadioGroup.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
        }

        // The list must exist before any rebuild, and the button starts as Back because nothing is
        // modified yet.
        modifiedPlayers = new ArrayList<>();

        mode = MODE_RANDOM;
        updateActionButton(false);

        // initTable must run before setupAdapter, since the adapter is given teamsTable; if
        // initTable widens the table beyond 2 teams, adjustTeamsTable already creates the adapter,
        // so the call below only refreshes it.
        initTable();
        teamSizeTextView.setText(Integer.toString(selectedTeamSize));
        setupAdapter();

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        if (isOrganiser) {
            ShakeDetector.create(this, new ShakeDetector.OnShakeListener() {
                @Override
                public void OnShake() {
                    // Captains mode ignores shakes, so a manual captain pick is not overwritten.
                    if (mode == MODE_BALANCE || mode == MODE_RANDOM) {
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(500L);
                        }
                        makeTeamsTable();
                    }
                }
            });
        }
    }

    private void setupHeaderView() {
        // Leaves the header views unfilled when either object is missing.
        if (eventWrapper.event == null || playWrapper.play == null) {
            return;
        }

        TextView eventNameTextView = headerView.findViewById(R.id.teamManagementEventNameTextView);
        TextView eventTimeTextView = headerView.findViewById(R.id.teamManagementEventTimeTextView);
        ImageView sportImageView = headerView.findViewById(R.id.teamManagementSportImageView);

        eventNameTextView.setText(eventWrapper.event.getName());
        // Produces text such as "Sat 05 Mar 6:00 pm - 7:30 pm", with the date shown only for the
        // start.
        eventTimeTextView.setText(Time.format(playWrapper.getStartTime(), "EEE dd MMM h:mm a")
                + " - " + Time.format(playWrapper.getEndTime(), "h:mm a"));

        Sport sport = eventWrapper.event.getSport();

        Picasso.get()
                .load(sport.getIconUrl())
                .fit()
                .centerCrop()
                .transform(new CircleTransform(Utils.parseColor(sport.getIconBackgroundColour(), "#0072BC")))
                .into(sportImageView);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShakeDetector.start();

        // Opens the team options dialog on the first resume only when the play has no teams yet.
        if (showTeamSizePopupInitially && isOrganiser && !playWrapper.play.hasTeams()) {
            teamSizeClicked();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        showTeamSizePopupInitially = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        ShakeDetector.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShakeDetector.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Switching the button to Save on every add is harmless, because a player already listed
     * returns early.
     */
    public void addToModifiedList(Player player) {
        if (!modifiedPlayers.contains(player)) {
            modifiedPlayers.add(player);
            updateActionButton(true);
        }
    }

    /**
     * Compares current values with the old ones recorded by initTable or the last save; a player
     * moved from team 1 to 2 and back to 1 ends up removed from the list again, and both getters
     * must return non-null values.
     */
    public void updateModifiedList(Player player) {
        boolean teamChanged = !player.getTeam().equals(player.getOldTeam());
        boolean positionChanged = !player.getPosition().equals(player.getOldPosition());

        if (teamChanged || positionChanged) {
            addToModifiedList(player);
        } else {
            removeFromModifiedList(player);
        }
    }

    /**
     * The button goes back to Back only once the last pending change is gone.
     */
    public void removeFromModifiedList(Player player) {
        modifiedPlayers.remove(player);

        if (modifiedPlayers.size() == 0) {
            updateActionButton(false);
        }
    }

    /**
     * Swaps the text, colour and click action together, so Save always calls saveClicked and Back
     * always closes the screen.
     */
    private void updateActionButton(boolean present) {
        if (present) {
            saveButton.setText(getString(R.string.txt_save));
            saveButton.setBackgroundColor(Utils.getColor(R.color.happy_green_transparent));
            saveButton.setOnClickListener(view -> saveClicked());

        } else {
            saveButton.setText(getString(R.string.txt_back));
            saveButton.setBackgroundColor(Utils.getColor(R.color.transparent_grey));
            saveButton.setOnClickListener(view -> finish());
        }
    }

    /**
     * The first call builds the adapter on a four-column grid whose span lookup lets section
     * headers take full rows; later calls only refresh the existing adapter, which shares
     * teamsTable.
     */
    private void setupAdapter() {
        if (teamsAdapter == null) {
            teamsAdapter = new TeamsAdapter(this, mode, selectedTeamSize, eventId, playWrapper.play.getId(), teamsTable, isOrganiser);

            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(teamsAdapter, layoutManager));
            teamsRecyclerView.setLayoutManager(layoutManager);
            teamsRecyclerView.setAdapter(teamsAdapter);

        } else {
            teamsAdapter.refresh();
        }
    }

    @OnClick(R.id.teamManagementModeRandomButton)
    public void randomiseTeamsClicked() {
        setMode(MODE_RANDOM);
    }

    @OnClick(R.id.teamManagementModeBalancedButton)
    public void balancedTeamsClicked() {
        setMode(MODE_BALANCE);
    }

    @OnClick(R.id.teamManagementModeCaptainsButton)
    public void captainsClicked() {
        setMode(MODE_CAPTAINS);
    }

    /**
     * Selecting the current mode again does nothing; a new mode is pushed to the adapter and
     * redrawn, but the teams are not rebuilt.
     */
    private void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }

        this.mode = mode;

        if (teamsAdapter != null) {
            teamsAdapter.setMode(mode);
        }

        setupAdapter();
    }

    /**
     * Rows 0, 1 and 2 always exist; larger teams are added at the end through
     * adjustTeamsTable(maxOccupiedTeam).
     */
    public void initTable() {
        teamsTable = new DataTable<>();
        teamsTable.addGroup(0);
        teamsTable.addGroup(1);
        teamsTable.addGroup(2);

        // Colour team names map to numbers by position, so "Red" becomes index 1 and then team
        // "2".
        List<String> teamNames = Arrays.asList(new String[]{"blue", "red", "orange", "yellow",  "green"});

        boolean singleTeam = playWrapper.play.isSingleTeam();
        int maxOccupiedTeam = 2;

        for (Player player : playWrapper.getAcceptedPlayers()) {
            String teamName = player.getTeam().toLowerCase();
            int teamValue = teamNames.indexOf(teamName);

            if (teamValue >= 0) {
                teamValue++; //team numbers start at 1
                teamName = Integer.toString(teamValue);
                player.setTeam(teamName);
            }

            // Old values are recorded after the colour mapping, so converting "red" to "2" alone
            // does not count as a change.
            player.setOldTeam(teamName);
            player.setOldPosition(player.getPosition());

            if (TextUtils.isEmpty(teamName)) {
                // A captain without a team loses the title, because captains are only kept first
                // within a numbered team.
                if ("Captain".equals(player.getPosition())) {
                    player.setPosition("");
                }
                teamsTable.add(0, player);
                continue;
            }

            // In a single-team play every player goes to row 0 and loses team and position.
            int key = singleTeam ? 0 : Utils.getInt(teamName, 0);

            if (singleTeam) {
                player.setTeam("");
                player.setPosition("");
            }

            if ("Captain".equals(player.getPosition())) {
                teamsTable.add(key, player, 0);
            } else {
                teamsTable.add(key, player);
            }

            // Tracks the highest team number seen, so a stored team 4 widens the table to four
            // teams.
            if (key > maxOccupiedTeam) {
                maxOccupiedTeam = key;
            }
        }

        adjustTeamsTable(maxOccupiedTeam);
    }

    /**
     * Captains mode has no automatic grouping, so it leaves the table as it is.
     */
    public void makeTeamsTable() {
        if (mode == MODE_BALANCE) {
            makeBalancedTeams();
        } else if (mode == MODE_RANDOM) {
            makeRandomTeams();
        }
    }

    /**
     * Sorts players by ascending skill and deals each to the currently smallest team; with two
     * teams and skills 1, 3, 5, 7 the result is 1 and 5 in team 1 and 3 and 7 in team 2. Captains
     * that resetTeamsTable kept count toward team sizes.
     */
    public void makeBalancedTeams() {
        final int sportId = eventWrapper.event.getSport().getId();
        RealmList<Player> players = new RealmList<>();
        // Takes every player, including those in row 0, before the rows are emptied.
        players.addAll(teamsTable.getAll());

        resetTeamsTable();

        Collections.sort(players, new Comparator<Player>() {
            @Override
            public int compare(Player player1, Player player2) {
                int skill1 = getPlayerSkill(player1, sportId);
                int skill2 = getPlayerSkill(player2, sportId);
                return (skill1 < skill2) ? -1 : (skill1 == skill2) ? 0 : 1; //ascending order
            }
        });

        while (players.size() > 0) {
            int team = getLeastPopulatedTeam();
            Player player = players.remove(0);

            // Captains are skipped because resetTeamsTable left them in place, and adding them
            // again would place them twice.
            if (!TextUtils.isEmpty(player.getPosition()) && player.getPosition().equals("Captain")) {
                continue;
            }

            player.setTeam(Integer.toString(team));

            // Each placed player is compared with its old values, so a player who lands back in
            // its saved team is not marked as changed.
            updateModifiedList(player);
            teamsTable.add(team, player);
        }

        setupAdapter();
    }

    /**
     * Same dealing as makeBalancedTeams, but the next player is drawn at random, so teams stay
     * balanced in size and differ on each shake.
     */
    public void makeRandomTeams() {
        RealmList<Player> players = new RealmList<>();
        players.addAll(teamsTable.getAll());

        resetTeamsTable();

        // Seeded from the current time, so each rebuild draws a different order.
        Random random = new Random(Time.getSystemTime());

        while (players.size() > 0) {
            int team = getLeastPopulatedTeam();
            Player player = players.remove(random.nextInt(players.size()));

            if (!TextUtils.isEmpty(player.getPosition()) && player.getPosition().equals("Captain")) {
                continue;
            }

            player.setTeam(Integer.toString(team));

            updateModifiedList(player);
            teamsTable.add(team, player);
        }

        setupAdapter();
    }

    /**
     * Scans teams 1 to selectedTeamSize and ignores row 0; ties go to the lowest number, so sizes
     * 3, 2, 2 give team 2.
     */
    private int getLeastPopulatedTeam() {
        int team = 1;
        int numPlayers = teamsTable.getRowSize(1);

        for (int i = 2; i <= selectedTeamSize; i++) {
            int n = teamsTable.getRowSize(i);

            if (n < numPlayers) {
                numPlayers = n;
                team = i;
            }
        }

        return team;
    }

    /**
     * Walks keys 0 to getRowCount() - 1, empties each row list and puts back only the first
     * captain found in it.
     */
    private void resetTeamsTable() {
        for (int key = 0; key < teamsTable.getRowCount(); key++) {
            List<Player> players = teamsTable.getRow(key);
            Player captain = null;

            for (Player player : players) {
                if ("Captain".equals(player.getPosition())) {
                    captain = player;
                    break;
                }
            }

            players.clear();

            if (captain != null) {
                teamsTable.add(key, captain);
            }
        }
    }

    /**
     * Players without a session id or a known local user count as skill 0, which sorts them first.
     */
    private int getPlayerSkill(Player player, int sportId) {
        if (player.getSessionId() != null) {
            UserWrapper wrapper = new UserWrapper(db.getUser(player.getSessionId()));

            if (wrapper.user != null) {
                return wrapper.getSportSkill(sportId);
            }
        }

        return 0;
    }

    @OnClick(R.id.teamManagementShakeImageView)
    public void shakeImageClicked() {
        if (!isOrganiser) {
            return;
        }

        makeTeamsTable();
    }

    /**
     * Items 1 to 3 map to 2 to 4 teams through position + 1, item 0 opens the team sheet and
     * closes this screen, and item 4 asks for a number.
     */
    @OnClick(R.id.teamManagementChangeTeamSizeTextView)
    public void teamSizeClicked() {
        if (!isOrganiser) {
            return;
        }

        ListDialog.newInstance()
                .setTitle("Team Options")
                .setItems(new String[]{"Create team sheet (1 team)", "2 teams", "3 teams", "4 teams", "Other"})
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem item) {
                        showTeamSizePopupInitially = false;

                        if (position == 4) {
                            CharSequence oldTeamSize = teamSizeTextView.getText();

                            if (oldTeamSize == null) {
                                oldTeamSize = "";
                            }

                            InputDialog.newInstance()
                                    .setTitle("Team Size (1-8)")
                                    .setHint("Team Size")
                                    .setCurrentText(oldTeamSize.toString())
                                    .setType(InputType.TYPE_CLASS_NUMBER)
                                    .setListener(new InputDialog.TextListener() {
                                        @Override
                                        public void onTextSet(String text) {
                                            if (TextUtils.isEmpty(text)) {
                                                return;
                                            }

                                            try {
                                                int n = Integer.parseInt(text);

                                                // Values from 1 to 8 are accepted; 1 opens the team
                                                // sheet but, unlike item 0, keeps this screen open.
                                                if (n < 1 || n > 8) {
                                                    toast("Invalid team size");
                                                } else {
                                                    if (n == 1) {
                                                        launchTeamSheet();
                                                    } else {
                                                        teamSizeSelected(Integer.parseInt(text));
                                                    }
                                                }
                                            } catch (NumberFormatException e) {
                                                // Input that cannot be parsed, such as a number too
                                                // long for an int, is only logged and changes
                                                // nothing.
                                                Logger.ec(TeamManagementActivity.this, e);
                                            }
                                        }
                                    }).show(TeamManagementActivity.this);

                        } else if (position == 0) {
                            launchTeamSheet();
                            finish();

                        } else {
                            teamSizeSelected(position + 1);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(this);
    }

    /**
     * Only the event id is passed to the team sheet.
     */
    private void launchTeamSheet() {
        Intent intent = new Intent(this, TeamSheetActivity.class);
        intent.putExtra("eventId", eventId);
        startActivity(intent);
    }

    /**
     * The label is updated even when the size is unchanged, which also restores it after the input
     * dialog.
     */
    private void teamSizeSelected(int size) {
        teamSizeTextView.setText(Integer.toString(size));

        if (selectedTeamSize == size) {
            return;
        }

        adjustTeamsTable(size);
    }

    /**
     * Growing calls addGroup for every key from 0 to teamSize; shrinking removes rows from the
     * highest down, so going from 4 to 2 empties rows 4 and 3, moves their players to row 0 and
     * clears their team and position.
     */
    private void adjustTeamsTable(int teamSize) {
        if (teamSize == selectedTeamSize) {
            return;
        }

        if (teamSize > selectedTeamSize) {
            for (int i = 0; i <= teamSize; i++) {
                teamsTable.addGroup(i);
            }

        } else {
            for (int i = selectedTeamSize; i > teamSize; i--) {
                ArrayList<Player> players = teamsTable.removeRow(i);

                if (!Utils.isEmpty(players)) {
                    for (Player player : players) {
                        player.setTeam("");
                        player.setPosition("");
                        // Players who had a saved team now differ from their old values and are
                        // queued for saving.
                        updateModifiedList(player);
                    }
                }

                teamsTable.addAll(0, players);
            }
        }

        // Updated before the adapter calls, so getSelectedTeamSize and getCurrentTeams already
        // report the new count.
        selectedTeamSize = teamSize;

        if (teamsAdapter != null) {
            teamsAdapter.setTeamSize(teamSize);

            // Captains mode is set again after the size change so the adapter applies it to the
            // new number of teams.
            if (mode == MODE_CAPTAINS) {
                teamsAdapter.setMode(MODE_CAPTAINS);
            }
        }

        setupAdapter();
    }

    public void saveClicked() {
        if (!isOrganiser) {
            return;
        }

        // The save runs only after the user confirms it.
        showDialog("", "Save teams?", (dialogInterface, i) -> updatePlayers(), null);
    }

    /**
     * Sends only the modified players for playId; on success the local database is updated even if
     * the screen has closed, while the old values, the list and the button are reset only while
     * the activity runs.
     */
    private void updatePlayers() {
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.activity_team_management_updating_teams));

        Api.Players.updateTeams(playId, modifiedPlayers, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                closeDialog(dialog);

                DB.executeTask(connection -> connection.updatePlayers(modifiedPlayers));

                if (isRunning()) {
                    for (Player player : modifiedPlayers) {
                        // Promoting current values to old values makes the saved state the new
                        // baseline for updateModifiedList.
                        player.setOldTeam(player.getTeam());
                        player.setOldPosition(player.getPosition());
                    }

                    modifiedPlayers.clear();
                    updateActionButton(false);

                    if (teamsAdapter != null) {
                        teamsAdapter.notifyDataSetChanged();
                    }

                    Toasty.show(TeamManagementActivity.this, getString(R.string.activity_team_management_update_successful));
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                closeDialog(dialog);

                if (isRunning()) {
                    Toasty.show(TeamManagementActivity.this, getString(R.string.activity_player_management_update_failed));
                }
            }
        });
    }

    public int getSelectedTeamSize() {
        return selectedTeamSize;
    }

    /**
     * Lists the team numbers as text from 1 upward, so 3 teams give "1", "2", "3".
     */
    public ArrayList<String> getCurrentTeams() {
        ArrayList<String> teams = new ArrayList<>(selectedTeamSize);

        for (int i = 1; i <= selectedTeamSize; i++) {
            teams.add(Integer.toString(i));
        }

        return teams;
    }

    public DataTable<Integer, Player> makeCaptainsTable() {
        return null;
    }

}
