/*
 * Shows the players of an event's last non-cancelled play who are not yet in its next play,
 * grouped by their response, and lets the host copy selected ones into that next play. onCreate
 * loads the event from the local database by the intent's id, picks both plays, and hands a table
 * from makePlayersTable to PreviousPlayAdapter. addPlayersClicked asks for confirmation, then
 * uploadPlayers sends the chosen players to the server, stores the returned players locally and
 * rebuilds the table. The screen closes itself when the event, the last play or any player left to
 * offer is missing.
 */
package com.brivonor.letsplay.activity.event.management;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.adapter.PreviousPlayAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.db.DB;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * A class representing an overview of the previous play within an event.
 * Allows the host to duplicate players of a previous play to the current play.
 */
public class PreviousPlayActivity extends BaseActivity {
  @BindView(R.id.previousPlayToolbar) Toolbar toolbar;
  @BindView(R.id.previousPlayRecyclerView) RecyclerView playRecyclerView;

  /**
   * Rebuilt from the database after each successful upload so currentPlay reflects the newly added
   * players.
   */
  private EventWrapper eventWrapper;
  /**
   * Play that players are added to; also used to skip players already in it.
   */
  private Play currentPlay;
  private Play lastPlay;
  private long eventId;

  private PreviousPlayAdapter adapter;

  ///////////////////////////////////////////////////////////////////////////
  // Activity Lifecycle
  ///////////////////////////////////////////////////////////////////////////

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_previous_play);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("Last Game");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Check if event exists before setup
    this.eventId = getIntent().getLongExtra("eventId", 0);
    Event event = db.getEvent(eventId);
    if (event == null) {
      Toasty.show(this, "Event not found");
      finish();
      // The return is needed because finish does not stop onCreate, which would otherwise run on
      // into the recycler setup.
      return;
    } else { // Event exists
      this.eventWrapper = new EventWrapper(event);
      this.lastPlay = eventWrapper.getLastNonCancelledPlay();
    }

    // Check if last play exists
    if (lastPlay == null) {
      Toasty.show(this, "Last play not found");
      finish();
      return;
    } else {
      this.currentPlay = eventWrapper.getNextPlay();
    }

    // Setup Recycler View
    playRecyclerView.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    playRecyclerView.setHasFixedSize(true);
    playRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration
        .Builder(this)
        .colorResId(R.color.light_grey)
        .build());
    // Not silent here, so opening with nothing to offer shows a toast before the screen closes.
    adapter = new PreviousPlayAdapter(this, makePlayersTable(false));
    playRecyclerView.setAdapter(adapter);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Respond to back arrow click
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Builds the adapter's rows: each player of lastPlay not already in currentPlay, keyed by the
   * localized in, out or maybe label. A player counts as present if currentPlay has one with the
   * same user id (from getSessionId) or the same contact book item id. For example, accepted goes
   * under in, declined under out, and any other state, such as pending, under maybe.
   */
  private DataTable<String, Player> makePlayersTable(boolean silent) {
    DataTable<String, Player> playersTable = new DataTable<>();
    PlayWrapper currentPlayWrapper = new PlayWrapper(currentPlay);

    String inText = getString(R.string.txt_in);
    String maybeText = getString(R.string.txt_maybe);
    String outText = getString(R.string.txt_out);

    // An empty last play returns before the empty check below, so the screen stays open with an
    // empty list.
    if (lastPlay.getPlayers().size() == 0) return playersTable;
    for (Player player : lastPlay.getPlayers()) {
      // Skip existing players
      if (currentPlayWrapper.getPlayerFromUserId(player.getSessionId()) != null) continue;
      if (currentPlayWrapper.getPlayerFromContactId(player.getContactBookItemId()) != null) continue;

      String state = player.getState();
      String key;
      if (state.equals("accepted")) key = inText;
      else if (state.equals("declined")) key = outText;
      else key = maybeText;

      playersTable.add(key, player);
    }

    if (playersTable.getAll().size() == 0) {
      // finish runs whether or not silent is set; only the toast depends on it, so an upload that
      // leaves nothing to offer closes the screen quietly.
      if (!silent) toast("All players already part of current event"); finish();
    }
    return playersTable;
  }

  @OnClick(R.id.previousPlayAddPlayersFancyButton)
  public void addPlayersClicked() {
    // Nothing is sent until at least one player is selected and the dialog is confirmed.
    int selectedCount = adapter.getSelectedPlayersCount();
    if (selectedCount == 0) {
      Toasty.show(this, "No players selected"); return;
    }

    // Confirming this dialog is what calls uploadPlayers.
    showDialog("", "Add all the selected players ("
        + Integer.toString(selectedCount) + ") to your current game?",
        (dialogInterface, i) -> uploadPlayers(), null);
  }

  private void uploadPlayers() {
    ProgressDialog progressDialog =
        ProgressDialog.show(this, "", "Adding players to game, please wait...");
    long playId = currentPlay.getId();
    // The selection is taken into a new list first, and each entry is passed through Player.create
    // to build what the request sends.
    List<Player> selectedPlayers = new ArrayList<>(adapter.getSelectedPlayers());
    ArrayList<Player> playersCopies = new ArrayList<>();
    for (Player player : selectedPlayers) {
      playersCopies.add(Player.create(player));
    }

    Api.Players.addPlayers(playId, playersCopies, new ServerResponse() {
      @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
        // The progress dialog is closed on both outcomes.
        closeDialog(progressDialog);
        // The server's returned players, not the ones sent, are written to the database under this
        // play id.
        List<Player> uploadedPlayers = Player.parseJsonArray(json);
        DB.executeTask(db -> db.updatePlayers(playId, uploadedPlayers));
        Toasty.show(PreviousPlayActivity.this, "Players uploaded");

        // The rebuild runs only while the activity is still running, since the response can arrive
        // after the screen is gone; silent is true so an empty result closes the screen without a
        // toast.
        if (isRunning()) {
          // The event is reread so the next play and the filtering in makePlayersTable use stored
          // data.
          eventWrapper = new EventWrapper(db.getEvent(eventId));
          currentPlay = eventWrapper.getNextPlay();
          adapter = new PreviousPlayAdapter(PreviousPlayActivity.this,
            makePlayersTable(true));
          playRecyclerView.setAdapter(adapter);
        }
      }

      // On failure the selection and table are left as they were, so the host can retry.
      @Override public void onFailure(int statusCode, JSON json, Headers headers) {
        closeDialog(progressDialog);
        Logger.e(PreviousPlayActivity.class, json);
        Toasty.show(PreviousPlayActivity.this, "Upload failed, please try again");
      }
    });
  }
}
