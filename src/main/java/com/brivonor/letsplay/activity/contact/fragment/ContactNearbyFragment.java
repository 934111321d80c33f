/*
 * Finds players near the device's current location, for the contacts screen. Without location
 * permission, it shows a permission prompt. Once permission is granted, or when refresh finds no
 * users yet, LocationManager is asked for the location; the first fix sends a PlayerQuery to the
 * players API, filtered by the screen's sport when one is set. Hidden users are removed from the
 * results, which then go to a NearbyListAdapter together with the query. A failed location lookup
 * swaps the spinner for a retry button, and refresh leaves that state alone until the user presses
 * retry.
 */
package com.brivonor.letsplay.activity.contact.fragment;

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
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.contact.adapter.NearbyListAdapter;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.contact.callback.SearchableFragment;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.NearbyUsersSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactNearbyFragment extends BaseFragment implements RefreshableFragment, SearchableFragment {
    /**
     * Null until a search succeeds or a NearbyUsersSignal reports results; search and refresh
     * check it before use.
     */
    private NearbyListAdapter nearbyAdapter;
    private ContactsCallback contactsCallback;
    /**
     * Created in onActivityCreated, which runs before onStart connects it; onStop still checks for
     * null.
     */
    private LocationManager locationManager;
    private Permissions permissions;

    @BindView(R.id.contactNearbyView) View nearbyView;
    @BindView(R.id.contactNearbyPermissionView) View permissionView;
    @BindView(R.id.contactNearbyRecyclerView) RecyclerView nearbyRecyclerView;
    @BindView(R.id.contactNearbyProgressBar) ProgressBar progressBar;
    @BindView(R.id.contactNearbyRetryButton) Button retryButton;

    /**
     * Users from the last search; while this is null or empty, each location fix and each refresh
     * leads to a new search.
     */
    private List<User> nearbyUsers;

    /**
     * Kept after the search so that its page, advanced in onSuccess, is handed to the adapter.
     */
    private PlayerQuery playerQuery;

    public ContactNearbyFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_nearby, container, false);
        ButterKnife.bind(this, view);
        // Marks the RecyclerView's own size as independent of its contents, so RecyclerView can
        // skip re-measuring when items change.
        nearbyRecyclerView.setHasFixedSize(true);
        nearbyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { return super.onOptionsItemSelected(item); }

    @Override
    public void onStart() {
        super.onStart();
        // Connects on every start, paired with the disconnect in onStop.
        locationManager.connect(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(locationManager != null)
            locationManager.disconnect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NearbyUsersSignal signal) {
        if(!isAdded()) return;
        // Rebuilds the adapter only when the signal reports a hit; the spinner is hidden either
        // way.
        if(signal.hasFound())
            setupAdapter();
        progressBar.setVisibility(View.GONE);
    }

    private LocationManager.LocationListener locationListener = new LocationManager.LocationAdapter() {
        @Override
        public void onLocationReceived(Location location) {
            // Only a fix that arrives while there are no results triggers a search, so later
            // location updates do not re-query while a list is showing.
            if(nearbyUsers == null || nearbyUsers.size() == 0)
                searchNearby(location);
        }

        // Leaves the retry button as the way forward, because refresh skips lookups while it is
        // visible.
        @Override
        public void onLocationNotAvailable() {
            nearbyRecyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnableLocationServices(ResolvableApiException error) {}
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!isAdded()) return;
        // The hosting activity must implement ContactsCallback, or this cast throws.
        contactsCallback = (ContactsCallback) getActivity();
        locationManager = new LocationManager();
        permissions = new Permissions(getBaseActivity(), this);

        // Chooses between the results area and the permission prompt; no location is requested
        // here.
        if(permissions.hasLocationPermission()) {
            nearbyView.setVisibility(View.VISIBLE);
            permissionView.setVisibility(View.GONE);
        } else {
            nearbyView.setVisibility(View.GONE);
            permissionView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.contactNearbyAllowLocationButton)
    public void allowLocationPermissionClicked() {
        // On grant, the prompt is swapped for the results area and a location lookup starts; a
        // denial leaves the prompt showing.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
            @Override
            public void onPermissionGranted() {
                nearbyView.setVisibility(View.VISIBLE);
                permissionView.setVisibility(View.GONE);
                locationManager.getCurrentLocation(locationListener);
            }

            @Override
            public void onPermissionDenied() {}
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards to the Permissions helper, which invokes the Listener given in
        // allowLocationPermissionClicked; the parameter shadows the field, hence this.permissions.
        if(permissions != null)
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // result of the request to enable location services
            case LocationManager.REQUEST_SETTINGS:
                // Declining the settings request is treated like having no location, which shows
                // the retry button.
                if (resultCode == Activity.RESULT_OK)
                    locationManager.getCurrentLocation(locationListener);
                else
                    locationListener.onLocationNotAvailable();
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @OnClick(R.id.contactNearbyRetryButton)
    public void retryClicked() {
        // Starts a new lookup and shows the spinner in place of the retry button.
        locationManager.getCurrentLocation(locationListener);
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void searchNearby(Location location) {
        Logger.e("Search", "Nearby");

        // Clears the previous result and error state before querying; with a null location the
        // spinner is hidden again and the list stays hidden.
        nearbyRecyclerView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        if(location == null) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        // Coordinates takes longitude first, then latitude.
        Coordinates coordinates = new Coordinates(location.getLongitude(), location.getLatitude());

        playerQuery = new PlayerQuery();
        playerQuery.setCoordinates(coordinates);
        playerQuery.setProximityThreshold(20000);

        // A sport id of zero or less adds no sport filter.
        if(contactsCallback.getSportId() > 0)
            playerQuery.addSportId(contactsCallback.getSportId());

        Api.Players.find(playerQuery, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The response can arrive after the fragment is removed, so views are touched only
                // while it is attached.
                if(!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                nearbyRecyclerView.setVisibility(View.VISIBLE);

                nearbyUsers = User.parsePeopleSearchJsonArray(response);
                // X-Total-Pages drives paging: with page 0 and a header of "3", the page becomes
                // 1; a missing header or "1" resets it to 0. Integer.parseInt throws
                // NumberFormatException for a non-numeric header.
                String totalPages = headers.get("X-Total-Pages");

                if (totalPages != null && Integer.parseInt(totalPages) != 1)
                    playerQuery.setPage(playerQuery.getPage() + 1);
                else
                    playerQuery.setPage(0);

                setupAdapter();

                Logger.e("Nearby Search", "Complete, found " + nearbyUsers.size() +  " people");
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                // On failure only the spinner is cleared; the list stays hidden and the retry
                // button is not shown.
                if(!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                Logger.e("Nearby Search", response);
            }
        });
    }

    private void setupAdapter() {
        // Removes hidden users in place; remove(i--) steps the index back so that the element
        // shifted into slot i is checked next, e.g. removing index 2 makes the old index 3 the
        // next one examined.
        for(int i = 0; i < nearbyUsers.size(); i++) {
            User nearbyUser = nearbyUsers.get(i);

            ContactLink contactLink = new ContactLink(null, nearbyUser.getId());
            if(contactsCallback.isHidden(contactLink)) {
                nearbyUsers.remove(i--);
                continue;
            }
        }

        // The adapter receives the filtered list itself and the current query.
        nearbyAdapter = new NearbyListAdapter(getActivity(), contactsCallback, nearbyUsers, playerQuery);
        nearbyRecyclerView.setAdapter(nearbyAdapter);
        nearbyRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        Logger.e("Nearby", "Refresh");
        // With no results yet, refresh starts a lookup unless a failure has left the retry button
        // showing; with results, it re-applies the current search text.
        if (nearbyUsers == null || nearbyUsers.size() == 0) {
            Logger.e("Activity", "Created");
            if(retryButton.getVisibility() != View.VISIBLE)
                locationManager.getCurrentLocation(locationListener);
        } else if (nearbyAdapter != null)
            search(((ContactsActivity)getActivity()).getSearchEditText().getText().toString());
    }

    @Override
    public void search(String filter) {
        // Filtering is skipped until an adapter exists.
        if (nearbyAdapter == null)
            return;

        nearbyAdapter.filter(filter);

    }
}
