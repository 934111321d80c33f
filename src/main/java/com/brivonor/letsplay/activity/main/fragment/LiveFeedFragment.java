/*
 * Shows a list of live events near the user, refreshed by swiping or by changing the sport filter.
 * The events, query, location and scroll position are read from and written back to the host
 * MainCallback, so the list can be restored when the fragment is recreated. A search first needs a
 * location: a cached device fix, then a fresh request, then the user's stored home coordinates.
 * Once a location is set, searchForEvents builds a live query around it and renders the result. On
 * start, location permission is checked, and a permission panel replaces the filter until access
 * is granted.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.main.MainCallback;
import com.brivonor.letsplay.activity.search.adapter.SearchEventResultsAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

import okhttp3.Headers;

public class LiveFeedFragment extends BaseFragment implements LocationManager.LocationListener {
    @BindView(R.id.liveFeedRecyclerView)      RecyclerView recyclerView;
    @BindView(R.id.liveFeedFilterView)        LiveFeedFilterView filterView;
    @BindView(R.id.liveFeedEmptyTextView)     TextView emptyTextView;
    @BindView(R.id.liveFeedPermissionsView)   View permissionsView;
    @BindView(R.id.liveFeedSwipeToRefreshLayout) SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;
    private SearchEventResultsAdapter adapter;
    /**
     * Shared with the host through the callback; null or empty makes onStart run a new search
     * instead of reusing the list.
     */
    private List<Event> events;
    private MainCallback callback;
    private LocationManager locationManager;
    private Permissions permissions;
    /**
     * Query of the latest search; responses are matched against this reference to drop stale ones.
     */
    private EventQuery query;
    /**
     * Centre of the search; null means findEvents must obtain a location before it can query.
     */
    private Location location;
    // True when the search location is the user's stored home location rather than a device fix
    private boolean isUsingHomeLocation = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_feed, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Depends on layoutManager from onActivityCreated. If no item is fully visible, the stored
        // position is RecyclerView.NO_POSITION (-1).
        callback.setScrollPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the sport list, the selection and the change listener are
        // rebound from the current user and callback each time.
        setupFilterView();
        layoutManager.scrollToPosition(callback.getScrollPosition());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        if (permissions != null) {
            permissions.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects before findEvents below, which may ask the manager for a location straight
        // away.
        locationManager.connect(this);
        // A location already supplied by the callback lets the search proceed even without
        // permission. Only when both are missing does the permission panel take over.
        if (location == null && !permissions.hasLocationPermission()) {
            filterView.setVisibility(View.GONE);
            permissionsView.setVisibility(View.VISIBLE);
        } else if (Utils.isEmpty(events)) {
            findEvents();
        } else if (adapter == null) {
            setup(events);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        locationManager.disconnect();
        // Clears any spinner left by a search that was still running when the fragment stopped.
        refreshLayout.setRefreshing(false);
    }

    /**
     * No extra progress UI is needed here, because findEvents already turns on the refresh
     * spinner.
     */
    @Override public void onLocating() {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must implement MainCallback, otherwise this cast throws
        // ClassCastException.
        callback = (MainCallback) context;

        locationManager = new LocationManager();
        permissions     = new Permissions(getBaseActivity(), this);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(ListDecoration.line(getActivity()));

        events = callback.getLiveEvents();
        query = callback.getQuery();

        callback.setupSearchActionButton();

        location = callback.getLocation();
        isUsingHomeLocation = callback.isHomeLocation();

        // A pull-to-refresh drops the current location and the home flag, forcing a new device
        // location lookup before searching. The isAdded check ignores refreshes after detach.
        refreshLayout.setOnRefreshListener(() -> {
            if (isAdded()) {
                location = null;
                isUsingHomeLocation = false;
                findEvents();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (locationManager != null) {
            locationManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setupFilterView() {
        List<Sport> sports = getCurrentUser().getSports();
        if (!Utils.isEmpty(sports)) {
            filterView.setSports(sports);
            filterView.setSelectedSports(callback.getSelectedSports());
            // Each filter change stores the selection in the callback and then searches again with
            // it.
            filterView.setOnChangeListener(() -> {
                callback.setSelectedSports(filterView.getSelectedSports());
                findEvents();
            });
        } else {
            // With no sports on the user, the filter is hidden, yet its selected sports are still
            // read when building a query.
            filterView.setVisibility(View.GONE);
        }
    }

    /**
     * On an empty list the personalised empty message is shown and no adapter is created.
     * Otherwise a new adapter is built from the list and the current query.
     */
    private void setup(List<Event> events) {
        if (events.size() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(getString(R.string.activity_main_empty_live_feed, getCurrentUser().getFirstName()));
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            adapter = new SearchEventResultsAdapter(getBaseActivity(), events, query);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void findEvents() {
        // The spinner is turned on and both the list and the empty text are hidden until a search
        // result or a failure arrives.
        refreshLayout.setRefreshing(true);
        recyclerView.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
        if (location == null) {
            // Try the cached location first, then fall back to a fresh location request
            locationManager.getLastKnownLocation(location -> {
                if (location == null) {
                    locationManager.getCurrentLocation(this);
                } else {
                    onLocationReceived(location);
                }
            });
        } else {
            searchForEvents();
        }
    }

    @OnClick(R.id.liveFeedPermissionFancyButton)
    public void allowLocationPermissionButtonClicked() {
        // A grant restores the filter, hides the panel and searches. A denial leaves the panel
        // showing.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
            @Override public void onPermissionGranted() {
                filterView.setVisibility(View.VISIBLE);
                permissionsView.setVisibility(View.GONE);
                findEvents();
            }
            @Override public void onPermissionDenied() {}
        });
    }

    @Override
    public void onLocationReceived(Location location) {
        // Location callbacks can arrive after the fragment is detached, and then they are ignored.
        if (!isAdded()) return;
        this.location = location;
        // The home flag travels with the location, so the host knows whether it is a device fix or
        // the stored home point.
        callback.setLocation(location, isUsingHomeLocation);
        searchForEvents();
    }

    @Override
    public void onLocationNotAvailable() {
        if (!isAdded()) return;
        // Falls back to the user's stored coordinates. The flag is set before onLocationReceived
        // so the callback records this location as the home location.
        UserCoordinate coordinates = getCurrentUser().user.getCoordinates();
        if ((coordinates != null) && (coordinates.getLocation() != null)) {
            isUsingHomeLocation = true;
            onLocationReceived(coordinates.getLocation());
        } else {
            // With no location at all, the spinner stops and the empty text view is shown with
            // whatever text it last held.
            toast("Could not get current location");
            refreshLayout.setRefreshing(false);
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLocationEnabled(boolean enabled) {
        // Disabled location services are handled the same way as an unavailable location.
        if (!enabled) onLocationNotAvailable();
    }

    @Override
    public void onEnableLocationServices(ResolvableApiException e) {}

    private void searchForEvents() {
        // The field is replaced before the request goes out, so any earlier in-flight request now
        // holds a different reference.
        query = newQuery(filterView.getSelectedSports());
        final EventQuery requestQuery = query;
        Api.Events.search(requestQuery, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // Drops stale responses. For example, if the filter changes twice quickly, the
                // first response arrives with requestQuery no longer equal to query, and it is
                // ignored.
                if (requestQuery != query) return;
                events = Event.parseJsonArray(response);
                query.onResult(events, headers);

                // Results are parsed even after detach, but they are only handed to the callback
                // and UI while the fragment is added.
                if (isAdded()) {
                    callback.setLiveEvents(events);
                    callback.setQuery(query);
                    refreshLayout.setRefreshing(false);
                    setup(events);
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (requestQuery != query) return;
                if (isAdded()) {
                    refreshLayout.setRefreshing(false);
                    toast("Failed to find events");
                }
            }
        });
    }

    /**
     * Builds a live query for the given sports around the current location, 20 results per page,
     * with the start time set to now.
     */
    private EventQuery newQuery(List<Sport> sports) {
        EventQuery query = new EventQuery();
        query.setLive(true);
        query.setSports(sports);
        query.setPerPage(20);
        query.setCoordinates(new Coordinates(location));
        query.setProximityThreshold(20000);
        query.setStartTime(Time.now());
        return query;
    }
}
