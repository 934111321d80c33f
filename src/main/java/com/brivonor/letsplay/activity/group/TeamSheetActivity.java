package com.brivonor.letsplay.activity.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.management.TeamManagementActivity;
import com.brivonor.letsplay.activity.group.adapter.TeamSheetAdapter;
import com.brivonor.letsplay.core.constants.Team;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

/**
 * The team sheet of a single-team play: its accepted players split into starters (section 0) and
 * bench (section 1). An organiser moves players, saves, and goes on to the shareable sheet, or
 * switches to several teams.
 */
public class TeamSheetActivity extends BaseActivity {
    @BindView(R.id.teamSheetToolbar)
    Toolbar toolbar;
    @BindView(R.id.teamSheetRecyclerView)
    RecyclerView recylerView;
    @BindView(R.id.teamSheetSaveButton)
    FancyButton saveButton;
    @BindView(R.id.teamSheetMultiTeamView)
    View multiTeamView;

    private long eventId;
    private long playId;
    private boolean isOrganiser;
    private DataTable<Integer, Player> table;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_sheet);
        ButterKnife.bind(this);

        eventId = getIntent().getLongExtra("eventId", 0L);
        playId = getIntent().getLongExtra("playId", 0L);
        if (eventId == 0L || db.getEvent(eventId) == null) {
            finish();
            return;
        }

        EventWrapper eventWrapper = new EventWrapper(db.dettach(db.getEvent(eventId)));
        Play play = (playId == 0L) ? eventWrapper.getNextPlay() : eventWrapper.getPlay(playId);
        if (play == null) {
            toast(R.string.activity_team_management_play_not_found);
            finish();
            return;
        }
        playId = play.getId();
        isOrganiser = !play.isOver() && eventWrapper.event.isManager(myId);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Team Sheet");

        saveButton.setVisibility(isOrganiser ? View.VISIBLE : View.GONE);
        multiTeamView.setVisibility(isOrganiser ? View.VISIBLE : View.GONE);

        // Anyone not on the bench starts; the current team is kept to find the moved players.
        table = new DataTable<>();
        table.addGroup(0);
        table.addGroup(1);
        for (Player player : new PlayWrapper(play).getAcceptedPlayers()) {
            player.setOldTeam(player.getTeam());
            table.add(Team.BENCH.equals(player.getTeam()) ? 1 : 0, player);
        }

        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.setAdapter(new TeamSheetAdapter(this, table, isOrganiser));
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
     * Saves the players whose place changed, then opens the team sheet to send.
     */
    @OnClick(R.id.teamSheetSaveButton)
    public void saveClicked() {
        List<Player> moved = new ArrayList<>();
        for (Player player : table.getAll()) {
            if (!Objects.equals(player.getTeam(), player.getOldTeam())) moved.add(player);
        }
        if (moved.isEmpty()) {
            launchTeamSheetViewer();
            return;
        }

        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.activity_team_management_updating_teams));
        Api.Players.updateTeams(playId, moved, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                closeDialog(dialog);
                DB.executeTask(db -> db.updatePlayers(moved));
                if (!isRunning()) return;
                for (Player player : moved) player.setOldTeam(player.getTeam());
                launchTeamSheetViewer();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                closeDialog(dialog);
                toast(R.string.activity_player_management_update_failed);
            }
        });
    }

    private void launchTeamSheetViewer() {
        Intent intent = new Intent(this, TeamSheetViewerActivity.class);
        intent.putExtra("playId", playId);
        startActivity(intent);
    }

    /**
     * Splitting the play into several teams happens on the team management screen.
     */
    @OnClick(R.id.teamSheetTeamsImageView)
    public void teamsClicked() {
        Intent intent = new Intent(this, TeamManagementActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("playId", playId);
        startActivity(intent);
        finish();
    }
}
