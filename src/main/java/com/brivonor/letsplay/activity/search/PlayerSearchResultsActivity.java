/*
 * Runs a player search and lists the results, keeping paging state on the PlayerQuery itself. With
 * the "search" extra, a query is built from the current user's coordinates or postcode and,
 * optionally, favourite sports. Otherwise the query is taken from saved state or the "playerQuery"
 * extra. Nearby queries first need location permission and a device location before findPlayers
 * calls the players API. Results fill the RecyclerView, with an organisation checkbox where
 * allowed, and the filter menu reopens FindPlayersActivity with the current query. Failures and
 * location problems appear as a retry button on the loading view.
 */
package com.brivonor.letsplay.activity.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.search.adapter.SearchPlayerResultsAdapter;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PlayerQueryParcel;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions2;
import com.brivonor.letsplay.util.Preferences;
import com.google.android.gms.common.api.ResolvableApiException;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.Headers;

public class PlayerSearchResultsActivity extends BaseActivity
{
    @BindView(R.id.playerSearchResultsRecyclerView)
    RecyclerView playersListView;

    @BindView(R.id.playerSearchResultsToolbar)
    Toolbar toolbar;

    @BindView(R.id.playerSearchResultsOrganisationView)
    View organisationView;

    @BindView(R.id.playerSearchResultsOrganisationCheckBox)
    CheckBox organisationCheckBox;

    @BindView(R.id.playerSearchResultsSearchEditText)
    EditText searchEditText;

    @BindView(R.id.playerSearchLoadingView)
    LoadingView loadingView;

    /**
     * Current query, read by the retry callbacks, searchTask and launchPlayerSearch, and saved in
     * onSaveInstanceState so that a recreated screen restores it.
     */
    private PlayerQuery playerQuery;
    private String orgName;

    private LocationManager locationManager;
    private Permissions2 permissions;

    /**
     * Set in onCreate from whether the starting query already had organisation ids. When true it
     * shows the filter menu item and keeps the organisation checkbox hidden.
     */
    private boolean organisationsOnly;

    /**
     * Writes the query under "playerQuery", the key that onCreate and onNewIntent read back.
     */
    public static void launch( Context context, PlayerQuery query )
    {
        Intent intent = new Intent( context, PlayerSearchResultsActivity.class );
        intent.putExtra( "playerQuery", ParcelUtils.wrap(query, PlayerQueryParcel.class) );
        context.startActivity( intent );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        logScreen("screen_search_player_results");
        setContentView( R.layout.activity_player_search_results );
        ButterKnife.bind( this );

        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        permissions = new Permissions2( this );

        locationManager = new LocationManager();
        // Auto-resolve is turned off; the enable-location step is instead started from the retry
        // button set in onEnableLocationServices.
        locationManager.setAutoResolve( false );

        loadingView.setSiblingViews( playersListView );

        orgName = getIntent().getStringExtra( "organisationName" );
        if(!TextUtils.isEmpty( orgName ))
        {
            getSupportActionBar().setTitle( orgName );
        }

        playersListView.setLayoutManager( new LinearLayoutManager( this ) );
        playersListView.addItemDecoration( new HorizontalDividerItemDecoration.Builder( this )
                .colorResId( R.color.light_grey )
                .build() );

        // The "search" path builds its own query and returns early. Saved state and the
        // "playerQuery" extra are ignored, and playerQuery stays null.
        if(getIntent().getBooleanExtra( "search", false ))
        {
            search();
            return;
        }

        // A query from saved state takes precedence over the intent extra, so a recreated screen
        // keeps changes such as added organisation ids.
        if(savedInstanceState != null)
        {
            playerQuery = (PlayerQuery) ParcelUtils.unwrap( savedInstanceState, "query" );
        }

        Intent intent = getIntent();
        if(playerQuery == null && intent != null)
        {
            playerQuery = (PlayerQuery) ParcelUtils.unwrap( intent, "playerQuery" );
        }

        if(playerQuery == null)
        {
            Toasty.show(this, getString(R.string.activity_player_search_invalid_query));
            finish();
            return;
        }

        organisationsOnly = playerQuery.hasOrganisationIds();
        loadingView.setLoading( true );

        // Nearby searches wait for coordinates: findPlayers runs from onLocationReceived, either
        // directly or after permission is granted through the retry view.
        if(playerQuery.isNearbySearch())
        {
            locationManager.connect(this);

            if(!permissions.hasLocationPermission())
                showLocationPermissionView();
            else
                getCurrentLocation();
        }
        else
        {
            findPlayers( playerQuery );
        }
    }

    @Override
    public void onSaveInstanceState( Bundle outState )
    {
        // playerQuery is null on the "search" path, and nothing is saved then.
        if(playerQuery != null)
            outState.putParcelable( "query", ParcelUtils.wrap(playerQuery, PlayerQueryParcel.class) );

        super.onSaveInstanceState( outState );
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Removes any pending searchTask from handler so it cannot run after the screen stops.
        handler.removeCallbacks( searchTask );
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );

        // Forwards results to locationManager, which can include the outcome of
        // locationManager.resolve started from the retry button.
        if(locationManager != null)
            locationManager.onActivityResult( requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent( Intent intent )
    {
        super.onNewIntent( intent );

        PlayerQuery query = null;

        // A new intent carrying a query replaces the current one and reruns the search. An intent
        // without a query is ignored.
        if(intent != null)
            query = (PlayerQuery) ParcelUtils.unwrap( intent, "playerQuery" );

        if(query != null)
        {
            playerQuery = query;
            findPlayers( query );
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        getMenuInflater().inflate( R.menu.menu_search_results, menu );
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public boolean onPrepareOptionsMenu( Menu menu )
    {
        MenuItem filterMenuItem = menu.findItem( R.id.actionSearchResultsFilter );

        // The filter item is shown only for searches that started organisation-only.
        if(organisationsOnly)
            filterMenuItem.setVisible( true );
        else
            filterMenuItem.setVisible( false );

        return super.onPrepareOptionsMenu( menu );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        // Returns true for every item, unknown ones included, so the superclass never handles a
        // selection here.
        switch (item.getItemId())
        {
            case R.id.actionSearchResultsFilter:
                launchPlayerSearch();
                break;
            case android.R.id.home:
                finish();
        }

        return true;
    }

    private void showLocationPermissionView()
    {
        loadingView.setRetryText( "Location permission required to search nearby" );
        // Tapping retry requests permission. A grant goes straight to getCurrentLocation; a
        // refusal shows the retry view again so the user can ask once more.
        loadingView.setRetryCallback(() -> permissions.requestLocationPermission( granted -> {
            if(granted)
                getCurrentLocation();
            else
                loadingView.showRetryView();
        }));
        loadingView.showRetryView();
    }

    private void getCurrentLocation()
    {
        loadingView.setLoading( true );

        locationManager.getCurrentLocation( new LocationManager.LocationListener() {

            @Override
            public void onLocating()
            {
                // Not required
            }

            @Override
            public void onLocationReceived( Location location )
            {
                // Stores the device coordinates on the same query object before searching, so
                // later retries and paging reuse them.
                playerQuery.setCoordinates( new Coordinates( location ) );
                findPlayers( playerQuery );
            }

            @Override
            public void onLocationNotAvailable()
            {
                loadingView.setRetryText( "Location not found" );
                loadingView.setRetryCallback(() -> getCurrentLocation());
                loadingView.showRetryView();
            }

            @Override
            public void onEnableLocationServices( ResolvableApiException e )
            {
                loadingView.setRetryText( "Location needs to be enabled to search nearby" );
                loadingView.setButtonText( "Enable Location" );
                loadingView.setRetryCallback(() -> locationManager.resolve( e ));
                loadingView.showRetryView();
            }

            @Override
            public void onLocationEnabled( boolean enabled )
            {
                // When location stays disabled, the retry view reappears with the Enable Location
                // callback that was already set.
                if(!enabled)
                {
                    loadingView.showRetryView();
                }
            }
        } );
    }

    private void launchPlayerSearch()
    {
        Intent intent = new Intent( this, FindPlayersActivity.class);
        // FindPlayersActivity reads these extras under "query" and "organisationName".
        intent.putExtra( "query", ParcelUtils.wrap(playerQuery, PlayerQueryParcel.class) );
        intent.putExtra( "organisationName", orgName );
        startActivity( intent );
    }

    private void setupRecyclerView( List<User> users, PlayerQuery query, boolean allowOrganisationFilter)
    {
        // The checkbox appears only when the screen did not start organisation-only, the caller
        // allows it (findPlayers does, search does not) and the user belongs to at least one
        // organisation.
        if (!organisationsOnly && allowOrganisationFilter && db.getMyOrganisations().size() > 0)
        {
            organisationView.setVisibility( View.VISIBLE );

            if(query.hasOrganisationIds())
                organisationCheckBox.setChecked( true );
            else
                organisationCheckBox.setChecked( false );

            // Checking reruns the search limited to the user's organisations. Unchecking clears
            // the organisation ids on the passed query and searches again with it.
            organisationCheckBox.setOnClickListener( view -> {
                if(organisationCheckBox.isChecked())
                {
                    findOrganisationPlayersOnly();
                }
                else
                {
                    query.setOrganisationIds( null );
                    findPlayers( query );
                }
            });
        }
        else
        {
            organisationView.setVisibility( View.GONE );
            organisationCheckBox.setOnClickListener( null );
        }

        playersListView.setVisibility( View.VISIBLE );
        // The adapter gets the query with its page already set by the caller's paging logic.
        playersListView.setAdapter( new SearchPlayerResultsAdapter( this, users, query ) );
    }

    /**
     * Adds the id of each of the user's organisations to playerQuery, then searches again from
     * page 1.
     */
    private void findOrganisationPlayersOnly()
    {
        List<Organisation> organisations = db.getMyOrganisations();
        for (Organisation organisation : organisations)
        {
            playerQuery.addOrganisationId( organisation.getId() );
        }
        findPlayers( playerQuery );
    }

    private void search()
    {
        boolean searchUsingMyFavouriteSports = getIntent().getBooleanExtra( "sameSports", false );
        // The radius defaults to 1000 and is applied with setProximityThreshold, not the miles
        // setter used in FindPlayersActivity.
        int searchRadius = getIntent().getIntExtra( "searchRadius", 1000 );

        UserWrapper me = getCurrentUser();

        if (me.user == null)
        {
            finish();
            return;
        }

        // Stored coordinates are tried first, then the postcode. With neither, the method returns
        // before any dialog or request.
        PlayerQuery query = new PlayerQuery();
        query.setProximityThreshold(searchRadius);
        if(me.user.getCoordinates() != null)
        {
            UserCoordinate coordinates = me.user.getCoordinates();
            // Coordinates is built with longitude first, then latitude.
            query.setCoordinates(new Coordinates( coordinates.getLongitude(), coordinates.getLatitude() ) );
        }
        else if(!TextUtils.isEmpty( me.user.getPostcode()) )
        {
            query.setPostcode( me.user.getPostcode() );
        }
        else
        {
            return;
        }

        ProgressDialog dialog = ProgressDialog.show( this, "", "Searching, please wait...");

        // Each of the user's favourite sports is added as a sport id only when the "sameSports"
        // extra is true.
        if(searchUsingMyFavouriteSports)
        {
            for (Sport myFavouriteSport : me.getSports())
            {
                query.addSportId( myFavouriteSport.getId() );
            }
        }

        Api.Players.find(query, new ServerResponse() {
            @Override
            public void onSuccess( int code, JSON response, Headers headers )
            {
                // Each callback ignores the response when isRunning() is false, before touching
                // the dialog or views.
                if(!isRunning()) return;

                closeDialog(dialog);

                String headerValue = headers.get( "X-Total-Pages" );
                // A missing X-Total-Pages header gives -1, which never equals a page number. The
                // page then advances unless no users came back.
                int pageCount = TextUtils.isEmpty( headerValue ) ? -1 : Integer.parseInt( headerValue );
                Logger.e("Page Count", headerValue);

                List<User> users = PlayerQuery.parseJsonArray( response );

                if(pageCount == query.getPage() || users.size() == 0)
                    query.setPage(0);
                else
                    query.setPage(query.getPage() + 1);

                // Passing false keeps the organisation checkbox hidden for these results.
                setupRecyclerView( users, query, false );
            }

            @Override
            public void onFailure( int code, JSON response, Headers headers )
            {
                if(!isRunning()) return;

                closeDialog(dialog);
                Logger.e("Failure", response);
                toast("Error occurred while searching for player" );
            }
        });
    }

    /**
     * Reads playerQuery when it runs, not when it is created, so it searches with whatever query
     * is current.
     */
    private Runnable searchTask = () -> findPlayers( playerQuery );

    private void findPlayers(PlayerQuery query)
    {
        // Every call restarts at page 1. After a success the page becomes either the next page to
        // fetch or 0.
        query.setPage( 1 );
        loadingView.setLoading( true );

        Api.Players.find( query, new ServerResponse() {
            @Override
            public void onSuccess( int code, JSON response, Headers headers )
            {
                if(!isRunning()) return;

                loadingView.setLoading( false );
                List<User> users = User.parsePeopleSearchJsonArray( response );

                int numberOfResults = users.size();
                // With no results, the loading view is already hidden and the existing list is
                // left unchanged. Analytics receives the query's bundle with zero counts.
                if(numberOfResults == 0)
                {
                    Toasty.show(PlayerSearchResultsActivity.this, getString(R.string.fragment_find_players_no_players));
                    Analytics.logEvent("user", "user_player_search_no_results", Preferences.getCurrentUserId(), query.getBundle(0, 0));
                    return;
                }

                String headerValue = headers.get( "X-Total-Pages" );
                // Without the header, a short page means the only page. With perPage 30, 12 users
                // give 1, while 30 users give -1 (unknown). A header of "3" gives 3.
                int pageCount = TextUtils.isEmpty( headerValue ) ? numberOfResults < query.getPerPage() ? 1 : -1 : Integer.parseInt( headerValue );
                Logger.e("Page Count", headerValue);

                // From page 1: a page count of 1 sets the page to 0; a count of 3 or -1 sets it to
                // 2.
                if(pageCount == query.getPage())
                    query.setPage(0);
                else
                    query.setPage(query.getPage() + 1);

                setupRecyclerView( users, query, true );
                Analytics.logEvent("user", "user_player_search_results", Preferences.getCurrentUserId(), query.getBundle(numberOfResults, pageCount));
            }

            @Override
            public void onFailure( int code, JSON response, Headers headers )
            {
                if(!isRunning()) return;

                loadingView.showRetryView();
                loadingView.setRetryText( "Error occurred while searching for players" );
                // The retry callback reruns with the playerQuery field rather than the query
                // argument.
                loadingView.setRetryCallback(() -> findPlayers(playerQuery));
                Logger.e("Failure", response);
            }
        } );
    }
}
