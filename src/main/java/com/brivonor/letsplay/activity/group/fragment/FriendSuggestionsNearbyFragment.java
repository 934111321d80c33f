/*
 * Suggests players near the device's current location once location permission is granted, and
 * shows a permission panel until it is. LocationManager is created in onActivityCreated, connected
 * in onStart and disconnected in onStop. A location fetch can start after permission is granted,
 * from the retry button, from a successful settings resolution in onActivityResult, or from
 * refresh() while the list is empty. The fetched location reaches searchNearby through
 * locationListener. That method sends a PlayerQuery to the server, moves the query's page on, and
 * gives both the results and the query to a new FriendSuggestionsNearbyAdapter.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.group.FriendSuggestionsActivity;
import com.brivonor.letsplay.activity.group.adapter.FriendSuggestionsNearbyAdapter;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.ArrayList;

import okhttp3.Headers;

public class FriendSuggestionsNearbyFragment extends BaseFragment implements RefreshableFragment {

    /**
     * Used in onStart without a null check; this relies on onActivityCreated, which creates it,
     * running before onStart.
     */
    private LocationManager locationManager;
    /**
     * Rebuilt on each search, shared with the adapter, and has its page changed after every
     * successful response.
     */
    private PlayerQuery playerQuery;
    private FriendSuggestionsNearbyAdapter nearbyAdapter;
    private FriendSuggestionsActivity activity;
    private Permissions permissions;

    @BindView(R.id.friendSuggestionsNearbyRecyclerView) RecyclerView nearbyRecyclerView;
    @BindView(R.id.friendSuggestionsNearbyView) View nearbyView;
    @BindView(R.id.friendSuggestionsNearbyPermissionView) View permissionView;
    @BindView(R.id.friendSuggestionsNearbyProgressBar) ProgressBar progressBar;
    @BindView(R.id.friendSuggestionsNearbyRetryButton) Button retryButton;

    public FriendSuggestionsNearbyFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_suggestions_nearby, container, false);
        ButterKnife.bind(this, view);

        // The layout manager is set once here, while the adapter is replaced on each search.
        nearbyRecyclerView.setHasFixedSize(true);
        nearbyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        locationManager.connect(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Null-guarded here but not in onStart.
        if (locationManager != null) {
            locationManager.disconnect();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!isAdded()) { return; }

        activity = (FriendSuggestionsActivity) getActivity();
        locationManager = new LocationManager();
        permissions = new Permissions(getBaseActivity(), this);

        // Having permission only switches panels; no location is fetched here.
        if (permissions.hasLocationPermission()) {
            nearbyView.setVisibility(View.VISIBLE);
            permissionView.setVisibility(View.GONE);
        }
        else {
            nearbyView.setVisibility(View.GONE);
            permissionView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.friendSuggestionsNearbyAllowLocationButton) public void allowLocationPermissionClicked() {
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
            @Override
            public void onPermissionGranted() {
                nearbyView.setVisibility(View.VISIBLE);
                permissionView.setVisibility(View.GONE);

                // After a fresh grant the location is fetched at once, with no need for refresh or
                // retry.
                locationManager.getCurrentLocation(locationListener);
            }

            @Override
            public void onPermissionDenied() {}
        });
    }

    /**
     * The parameter shadows the field, hence this.permissions; forwarding is what lets the request
     * Listener fire.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions != null)
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_SETTINGS: location settings resolution request
        if (requestCode == LocationManager.REQUEST_SETTINGS) {
            if (Activity.RESULT_OK == resultCode) {
                // All required changes were successfully made
                locationManager.getCurrentLocation(locationListener);
            }
            else {
                // The user was asked to change settings, but chose not to
                locationListener.onLocationNotAvailable();
            }
        }
        else {
            // Any other request code goes to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Retry swaps the button for the spinner; searchNearby or onLocationNotAvailable then set the
     * final state.
     */
    @OnClick(R.id.friendSuggestionsNearbyRetryButton) public void retryClicked() {
        locationManager.getCurrentLocation(locationListener);
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * onEnableLocationServices is left empty; the REQUEST_SETTINGS outcome is handled in
     * onActivityResult.
     */
    private LocationManager.LocationListener locationListener = new LocationManager.LocationAdapter() {
        @Override
        public void onEnableLocationServices(ResolvableApiException e) {}

        @Override
        public void onLocationReceived(Location location) {
            searchNearby(location);
        }

        @Override
        public void onLocationNotAvailable() {
            // Hides the list and spinner and shows retry, which also stops refresh() from fetching
            // again on its own.
            nearbyRecyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        }
    };

    private void searchNearby(Location location) {
        Logger.e("Search", "Nearby");

        // The old list is hidden before the request, so it is never shown next to the spinner.
        nearbyRecyclerView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // A null location hides the spinner but leaves the list and retry button hidden too;
        // because retry is not visible, a later refresh() can try again.
        if (location == null) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        // The Coordinates constructor takes longitude first, then latitude.
        Coordinates coordinates = new Coordinates(location.getLongitude(), location.getLatitude());
        playerQuery = new PlayerQuery();
        playerQuery.setCoordinates(coordinates);
        playerQuery.setProximityThreshold(20000);

        Api.Players.find(playerQuery, new ServerResponse() {
            @Override
            public void onSuccess(int responseCode, JSON response, Headers headers) {
                // The response can arrive after detach, when views must not be touched.
                if (!isAdded()) { return; }

                progressBar.setVisibility(View.GONE);
                nearbyRecyclerView.setVisibility(View.VISIBLE);

                ArrayList<Person> people = Person.createFromUsers(User.parsePeopleSearchJsonArray(response));

                // Sets the next page. Without the header, a full page (size equal to getPerPage())
                // moves page 0 to 1, and a short page resets it to 0. With the header, "1" resets
                // to 0 and any other count moves the page on, for example 2 becomes 3.
                String totalPages = headers.get("X-Total-Pages");
                if (totalPages == null) {
                    if (people.size() != playerQuery.getPerPage()) {
                        playerQuery.setPage(0);
                    } else {
                        playerQuery.setPage(playerQuery.getPage() + 1);
                    }
                } else {
                    playerQuery.setPage((Integer.parseInt(totalPages)) == 1 ? 0 : playerQuery.getPage() + 1);
                }

                progressBar.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);

                // The adapter receives the same playerQuery, so it sees the page set just above.
                nearbyAdapter = new FriendSuggestionsNearbyAdapter(FriendSuggestionsNearbyFragment.this, people, playerQuery);
                nearbyRecyclerView.setVisibility(View.VISIBLE);
                nearbyRecyclerView.setAdapter(nearbyAdapter);

                Logger.e("Nearby Search", "Complete, found " + people.size() + " people");
            }

            @Override
            public void onFailure(int responseCode, JSON response, Headers headers) {
                // A failure shows retry, which refresh() then leaves for the user to tap.
                if (!isAdded()) { return; }

                progressBar.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
                Logger.e("Nearby Search", response);
            }
        });
    }

    @Override
    public void refresh() {
        // With no adapter or no rows, a new fetch starts unless retry is showing; otherwise the
        // existing rows are only redrawn.
        if (nearbyAdapter == null || nearbyAdapter.getItemCount() == 0) {
            if (retryButton.getVisibility() != View.VISIBLE) {
                locationManager.getCurrentLocation(locationListener);
            }
        }
        else {
            nearbyAdapter.notifyDataSetChanged();
        }
    }
}
