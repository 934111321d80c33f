/*
 * Lets the user pick their sports from a catalogue held in the local database, refreshing it from
 * the server when needed, and uploads the picks. Startup runs as a chain: onCreate reads the
 * stored catalogue and either fetches a new one or calls init. init loads the user's own sports
 * and either fetches them or calls setupList, which builds the sectioned list, the adapter and the
 * search filter. Each server callback writes to the database first and touches the UI only while
 * the screen is running. The Done button sends the adapter's selection and, on success, stores it
 * and rebuilds the list.
 */
package com.brivonor.letsplay.activity.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.user.adapter.MySportsExpandableListAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class MySportsActivity extends BaseActivity {

    public static final String MODE_REGISTRATION = "registration";

    @BindView(R.id.sportsRecyclerView) RecyclerView sportsRecyclerView;
    @BindView(R.id.sportsSearchEditText) EditText searchEditText;
    @BindView(R.id.sportsToolbar) Toolbar toolbar;
    @BindView(R.id.sportsSwipeRefreshLayout) SwipeRefreshLayout refreshLayout;

    /**
     * Stays null until setupList runs; doneClicked and the catalogue failure path both read null
     * as "list not built yet".
     */
    private MySportsExpandableListAdapter adapter;
    /**
     * Detached copy of the user's sports, deleted entries included; replaced after a fetch or a
     * successful upload and read by isSelected when sections are built.
     */
    private List<UserSport> userSports;
    /**
     * Live query over the stored catalogue; the fetch failure path reads its size to decide
     * whether the screen can carry on.
     */
    private RealmResults<Sport> sports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        logScreen( "screen_user_sports" );
        setContentView( R.layout.sports_layout );
        // Binding must come before the toolbar and refresh layout are used below, since those
        // fields are null until then.
        ButterKnife.bind( this );

        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        sports = db.getSports();

        // A pull to refresh re-runs the whole chain: catalogue fetch, then init, then a fresh
        // list.
        refreshLayout.setOnRefreshListener( this::fetchSports );

        // When a catalogue sync is due, init waits until the fetch answers, so the list is built
        // from the new data.
        if( SyncTime.shouldSyncSports() ) {
            fetchSports();
        } else {
            init();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the spinner so a request still in flight does not leave it showing when the screen
        // returns.
        refreshLayout.setRefreshing( false );
    }

    private void fetchSports() {
        refreshLayout.setRefreshing( true );
        Api.Sports.getSports(new ServerResponse() {
            @Override
            public void onSuccess( int statusCode, JSON json, Headers headers ) {
                DB.executeTask( db -> {
                    db.updateSports( Sport.parseJsonArray( json ) );
                    sports = db.getSports();
                });

                // The response may arrive after the screen has gone; the database is still
                // updated, but the views are touched only while it is running.
                if( isRunning() ) {
                    refreshLayout.setRefreshing( false );
                    init();
                }
            }
            @Override public void onFailure( int statusCode, JSON json, Headers headers ) {
                Logger.e( "Failure", json );
                if( !isRunning() ) return;
                refreshLayout.setRefreshing( false );
                // With a stored catalogue the screen carries on using it, and a list already built
                // keeps the user's picks. With an empty one there is nothing to list, so the
                // screen closes.
                if( sports.size() > 0 ) { if( adapter == null ) init(); }
                else {
                    toast( "Failed to fetch sports list" );
                    finish();
                }
            }
        });
    }

    private void init() {
        // Reads the user's sports before any fetch, so setupList has a list to use even when no
        // sync is due.
        userSports = db.dettach( db.getMySports() );

        if( SyncTime.shouldSyncUserSports() ) {
            fetchUserSports();
        } else {
            setupList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in onCreate; the item still goes to the superclass.
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    private void fetchUserSports() {
        refreshLayout.setRefreshing( true );
        Api.Users.getMine( new ServerResponse() {
            @Override
            public void onSuccess( int statusCode, JSON json, Headers headers ) {
                DB.executeTask( db -> {
                    db.updateUserSports( UserSport.parseUserSports( json ) );
                    userSports = db.dettach( db.getMySports() );
                });

                if( isRunning() ) {
                    refreshLayout.setRefreshing( false );
                    setupList();
                }
            }
            // Unlike the catalogue fetch, this failure always closes the screen, even when stored
            // user sports exist.
            @Override public void onFailure( int statusCode, JSON json, Headers headers ) {
                if( !isRunning() ) return;
                refreshLayout.setRefreshing( false );
                Toasty.showLong( "Failed to get sports list. Swipe to down to retry." );
                finish();
            }
        });
    }

    private void setupList() {
        DataTable<String, Sport> table =  makeSportsTable();
        // The adapter receives the full user list, deleted entries included, but only the entries
        // picked out below are marked as selected.
        adapter = new MySportsExpandableListAdapter( this, table, userSports );

        if( userSports.size() > 0 ) {
            for (UserSport s : userSports) {
                if( !s.isDeleted() ) adapter.addSelected( s );
            }
        }

        sportsRecyclerView.setLayoutManager( new LinearLayoutManager( this, RecyclerView.VERTICAL, false ) );
        sportsRecyclerView.setAdapter( adapter );

        // Added only after the adapter exists, because the watcher calls adapter.filter on every
        // change.
        searchEditText.addTextChangedListener( searchTextWatcher );
    }

    // Sections: "#" for the user's selected sports, "*" for favourites, otherwise the first letter
    private DataTable<String, Sport> makeSportsTable() {
        DataTable<String, Sport> table =  new DataTable<>();
        List<Sport> list = db.dettach( db.getSports() );

        // Example: a sport the user has picked goes under "#" even if it is also a favourite; an
        // unpicked, non-favourite "tennis" goes under "T". Names must not be empty, since
        // substring(0, 1) throws on an empty string.
        for( Sport s : list ) {
            if( isSelected( s ) ) table.add( "#", s );
            else if( s.isFavourite() ) table.add( "*", s );
            else table.add( s.getName().substring( 0, 1 ).toUpperCase( Locale.getDefault() ), s );
        }

        // String.compareTo is case-sensitive, so "Zumba" sorts before "archery".
        table.sort( (s1, s2) -> s1.getName().compareTo( s2.getName() ) );
        return table;
    }

    /**
     * True when any non-deleted user sport carries this sport's id; a deleted match is skipped and
     * the loop goes on, so a live entry later in the list still counts.
     */
    private boolean isSelected( Sport system ) {
        for( UserSport s : userSports ) {
            if( system.getId() == s.getSportId() ) {
                if( !s.isDeleted() ) return true;
            }
        }
        return false;
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override public void beforeTextChanged( CharSequence s, int start, int count, int after ) {}
        @Override public void onTextChanged( CharSequence s, int start, int before, int count ) {}
        @Override public void afterTextChanged( Editable s ) {
            adapter.filter( s.toString() );
        }
    };

    @OnClick(R.id.sportsDoneButton)
    public void doneClicked() {
        // Pressed while the list is still loading, there is nothing to upload, so the screen just
        // closes.
        if( adapter == null ) {
            finish();
            return;
        }
        uploadSports( adapter.getSelectedSports() );
    }

    private boolean hasPositions( List<UserSport> sports ) {
        // An empty list yields false without looping; hasExperience follows the same rule.
        if( Utils.isEmpty( sports ) ) return false;
        for( UserSport s : sports ) {
            if( s.hasPositions() ) return true;
        }
        return false;
    }

    private boolean hasExperience( List<UserSport> sports ) {
        if( Utils.isEmpty( sports ) ) return false;
        for( UserSport s : sports ) {
            if( s.hasExperience() ) return true;
        }
        return false;
    }

    private void uploadSports( List<UserSport> sports ) {
        // The dialog blocks further input until either callback closes it.
        final ProgressDialog dialog = ProgressDialog.show( MySportsActivity.this, getString(R.string.app_name),"Updating sports, please wait..." );

        Api.Sports.setSports( sports, new ServerResponse() {
            @Override
            public void onSuccess( int statusCode, JSON json, Headers headers ) {
                // The events are logged whether or not the screen is still running.
                if( hasPositions( sports ) ) Analytics.logEvent( "user", "user_positions_updated", myId );
                if( hasExperience( sports ) ) Analytics.logEvent( "user", "user_exp_levels_updated", myId );

                DB.executeTask( db -> {
                    // The sent list becomes the new local state as it is, with no fresh read from
                    // the server.
                    userSports = new ArrayList<>( sports );
                    db.updateUserSports( sports );
                });

                if( isRunning() ) {
                    toast("Update complete");
                    closeDialog( dialog );
                    // Rebuilding moves the newly picked sports into the "#" section.
                    setupList();
                }
            }
            @Override public void onFailure( int statusCode, JSON json, Headers headers ) {
                Logger.e( "Failure", json );
                if( !isRunning() ) return;
                // The adapter and its selection are left as they are, so the user can press Done
                // again.
                closeDialog( dialog );
                Toasty.show( MySportsActivity.this, "Sports could not be updated" );
            }
        });
    }

}
