/*
 * Shows a vertical list of players so the user can add them to a group, and returns RESULT_OK with
 * no data whenever the screen is left. The player list and the group id come from the launching
 * Intent, and onCreate closes the screen early when either is missing. The adapter holds a state
 * per player that addAllClicked edits before it sends one batch request. The server's reply then
 * either sets every row to STATE_ADDED or puts the pending rows back to their earlier states.
 */
package com.brivonor.letsplay.activity.event.management;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.adapter.AddToSquadAdapter;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

public class AddToSquadActivity extends BaseActivity {


    @BindView(R.id.addToSquadToolbar) Toolbar toolbar;
    @BindView(R.id.addToSquadRecyclerView) RecyclerView recyclerView;

    private AddToSquadAdapter adapter;
    private List<Player> players;
    /**
     * This is the id of the group the players are added to; 0 is the default when the extra is
     * absent and is treated as invalid in onCreate.
     */
    private long groupId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_squad);
        ButterKnife.bind(this);


        // The players arrive as a wrapped list under the "players" extra; when Utils.isEmpty
        // reports it empty, a toast is shown and the screen closes before any view setup.
        players = ParcelUtils.unwrapList(getIntent(), "players");

        if (Utils.isEmpty(players)) {
            toast("No players found");
            finish();
            return;
        }

        groupId = getIntent().getLongExtra("groupId", 0);

        if (groupId == 0) {
            toast("Invalid group");
            finish();
            return;
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_activity_add_to_squad));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The adapter is built with the same group id and player list that addAllClicked later
        // works from.
        adapter = new AddToSquadAdapter(this, groupId, players);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        // The back button is routed through doneClicked, so leaving this way also reports
        // RESULT_OK instead of the default cancelled result.
        doneClicked();
    }


    @OnClick(R.id.addToSquadDoneFancyButton)
    public void doneClicked() {
        setResult(Activity.RESULT_OK, null);
        finish();
    }


    @OnClick(R.id.addToSquadAddAllFancyButton)
    public void addAllClicked() {

        // The state changes below are made to the map the adapter returns, and the adapter is
        // redrawn after each round of changes.
        HashMap<Player, Integer> stateMap = adapter.getStateMap();

        List<ContactLink> links = new ArrayList<>();
        // This map records each marked player's state from before the marking, including null, so
        // onFailure undoes only what this call changed.
        HashMap<Player, Integer> previousStates = new HashMap<>();

        // players without a state or in STATE_NOT_ADDED are added and marked as STATE_PENDING
        for (Player player : players) {

            // Example: for three players with states null, STATE_NOT_ADDED and STATE_ADDED, the
            // first two become links and are marked pending, and the third is skipped.
            Integer state = stateMap.get(player);

            // The null check must come first, because `state != STATE_NOT_ADDED` unboxes the
            // Integer.
            if (state != null && state != AddToSquadAdapter.STATE_NOT_ADDED) {
                continue;
            }

            links.add(new ContactLink(player));
            previousStates.put(player, state);
            stateMap.put(player, AddToSquadAdapter.STATE_PENDING);
        }

        // No request is sent when every player already has a state other than STATE_NOT_ADDED.
        if (Utils.isEmpty(links)) {
            return;
        }

        // The list is redrawn before the request so that the pending rows show while the request
        // runs.
        adapter.notifyDataSetChanged();

        //  do request
        Api.Groups.addGroupMembers(groupId, links, new ServerResponse() {

            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {

                // The reply is parsed as a Group and passed to DB.executeTask so the stored group
                // is updated.
                Group group = Group.parseJson(response);

                DB.executeTask((db) -> db.updateGroup(group));

                if (adapter != null) {
                    // After the server accepts, every row is set to STATE_ADDED, including players
                    // skipped above.
                    adapter.setAllState(AddToSquadAdapter.STATE_ADDED);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                // Entries set to STATE_PENDING above go back to their earlier state so Add All can
                // retry them.
                for (Player player : previousStates.keySet()) {
                    Integer previous = previousStates.get(player);
                    if (previous == null) {
                        stateMap.remove(player);
                    } else {
                        stateMap.put(player, previous);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // After the rollback, a player who had no entry has no state again, and a player
                // who was STATE_NOT_ADDED is back at STATE_NOT_ADDED.
                toast("Failed to add everyone to your squad. Please try again.");
            }
        });
    }

}
