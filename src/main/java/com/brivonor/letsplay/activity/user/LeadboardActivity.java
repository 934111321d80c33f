/*
 * Shows a leaderboards screen made of a vertical list backed by a LeaderboardsAdapter and a sports
 * carousel filled with the current user's sports. onCreate inflates the layout, binds the views,
 * sets up the toolbar with an up arrow, attaches the adapter and then starts the carousel, whose
 * load callback fills it once its sports have loaded. Pressing home finishes the activity.
 */
package com.brivonor.letsplay.activity.user;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.user.adapter.LeaderboardsAdapter;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.controller.SportsCarousel;
import com.brivonor.letsplay.ui.controller.SportsUIController;

/**
 * Leaderboards activity
 */

public class LeadboardActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.leaderboardsToolbar)
    Toolbar toolbar;

    @BindView(R.id.leadboardsRecyclerView)
    RecyclerView leaderboardsRecyclerView;

    @BindView(R.id.leaderboardtSportsRecyclerView)
    RecyclerView sportsRecyclerView;

    private SportsCarousel sportsCarousel;

    private LeaderboardsAdapter adapter;

    /**
     * Captured once in onCreate and read later by the carousel's load callback.
     */
    private UserWrapper currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leadboard);
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just passed to setSupportActionBar, so the title
        // and up arrow apply to it.
        getSupportActionBar().setTitle(getString(R.string.title_activity_leaderboards));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        currentUser = getCurrentUser();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Tells RecyclerView that changes in adapter content do not change the list's own size, so
        // it can skip relayout of the list itself.
        leaderboardsRecyclerView.setHasFixedSize(true);
        leaderboardsRecyclerView.setLayoutManager(layoutManager);
        adapter = new LeaderboardsAdapter();
        leaderboardsRecyclerView.setAdapter(adapter);

        // The carousel drives sportsRecyclerView with the small item layout and is created in
        // MODE_SINGLE.
        sportsCarousel = new SportsCarousel(this, sportsRecyclerView, R.layout.sports_carousel_small_item, SportsCarousel.MODE_SINGLE);
        sportsCarousel.init(new SportsUIController.LoadListener() {
            @Override
            public void onSportsLoaded() {
                // The callback can arrive after the activity has stopped running; returning early
                // keeps it from touching a finished screen.
                if(!isRunning()) return;
                // setSports comes before update so the refresh shows the user's sports.
                sportsCarousel.setSports(currentUser.getSports());
                sportsCarousel.update();
            }

            @Override
            public void onSportsLoadFailed() {}
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, but the call still falls through to super, whose result is
        // returned.
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

}
