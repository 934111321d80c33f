/*
 * Lists players near the user's location, lets the user page through them with a load-more footer,
 * and opens a profile on tap. onStart picks the state. Without permission it shows the permission
 * view, and without a location it asks LocationManager for a fix. With saved results it re-adds
 * the saved Section, and otherwise it starts a search. init builds a PlayerQuery around the
 * location and a new Section, findPlayers sends the query after a short delay, and showData fills
 * or extends the list. onStart relies on onActivityCreated having created the adapter, footer and
 * permissions helper.
 */
package com.brivonor.letsplay.activity.friends.fragment;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.friends.callback.FriendsCallback;
import com.brivonor.letsplay.activity.friends.list.FriendItem;
import com.brivonor.letsplay.activity.invite.LoadMoreFooter;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Utils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class NearbyFragment extends BaseFragment implements LocationManager.LocationListener {

    @BindView(R.id.friendsNearbyProgressBar)
    ProgressBar progressBar;
    @BindView(R.id.friendsNearbyPermissionView)
    View permissionView;
    @BindView(R.id.friendsNearbyRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.friendsNearbyStatusTextView)
    TextView statusTextView;
    @BindView(R.id.friendsLiveFeedFilterView)
    LiveFeedFilterView filterView;

    /**
     * Host activity, cast in onActivityCreated; it supplies the title and the action button.
     */
    private FriendsCallback callback;
    private LocationManager locationManager;
    private Permissions permissions;
    private GroupAdapter adapter;
    private LoadMoreFooter footer;
    /**
     * Once set, onStart skips locating, and init centers the query on it.
     */
    private Location location;
    /**
     * Holds the result items and, while more pages are possible, the load-more footer; it is kept
     * across stop and start so results can be shown again without a new request.
     */
    private Section data;
    /**
     * Built by init; keeps the paging state and any sport filter between findPlayers calls.
     */
    private PlayerQuery query;
    private FancyButton actionButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so onStart can connect it and onActivityResult can forward results to it.
        locationManager = new LocationManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_friends_nearby_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound here; onActivityCreated, which runs afterwards, is their first user.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connected on every start and disconnected in onStop, so location work matches the
        // fragment's started lifetime.
        locationManager.connect(this);

        if (!permissions.hasLocationPermission()) {
            showPermissionView();
        } else if (location == null) {
            getCurrentLocation();
        } else if (data != null && data.getItemCount() - 1 > 0) {
            // Re-adds the section only when the adapter is empty, so an attached section is not
            // added twice.
            if (adapter.getGroupCount() == 0) {
                adapter.add(data);
            }
        } else {
            init();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        locationManager.disconnect();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the inherited context is null, setup stops here and adapter, footer and permissions
        // stay unset.
        if (context == null) return;
        // The host has to implement FriendsCallback, or this cast throws ClassCastException.
        callback = (FriendsCallback) context;
        callback.setTitle("Nearby People");
        actionButton = callback.getActionButton();
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setBackgroundColor(Utils.getColor(R.color.transparent_grey));
        actionButton.setText(getString(R.string.txt_back));
        // On this screen the shared action button acts as a back button.
        actionButton.setOnClickListener(view -> {
            context.onBackPressed();
        });

        adapter = new GroupAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(ListDecoration.line(getActivity()));
        recyclerView.setAdapter(adapter);

        footer = new LoadMoreFooter();
        footer.setText(getString(R.string.txt_load_more));
        // Tapping the footer fetches the next page and appends it to the section.
        footer.setOnClickListener(view -> findPlayers(true));

        // Results of its permission requests come back through onRequestPermissionsResult, which
        // forwards them to this helper.
        permissions = new Permissions(getBaseActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to LocationManager, which it can use for its own requests.
        if (locationManager != null) {
            locationManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        if (this.permissions != null) {
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showPermissionView() {
        // Hides the list and the status text so that only the permission prompt is visible.
        recyclerView.setVisibility(View.GONE);
        statusTextView.setVisibility(View.GONE);
        permissionView.setVisibility(View.VISIBLE);
    }

    private void getCurrentLocation() {
        progressBar.setVisibility(View.VISIBLE);
        // Tries the cached fix first; only when none exists is a fresh one requested, with the
        // outcome reported through this fragment's LocationListener methods.
        locationManager.getLastKnownLocation(location -> {
            if (location != null) {
                this.location = location;
                init();
            } else {
                locationManager.getCurrentLocation(NearbyFragment.this);
            }
        });
    }

    private void setupFilterView() {
        List<Sport> sports = getCurrentUser().getSports();
        if (Utils.isEmpty(sports)) {
            filterView.setVisibility(View.GONE);
            return;
        }
        filterView.setVisibility(View.VISIBLE);
        filterView.setSports(sports);
        filterView.setSingleSelection(true);
        filterView.setOnChangeListener(() -> {
            if (Utils.isEmpty(filterView.getSelectedSports())) {
                query.clearSports();
            } else {
                query.setSports(filterView.getSelectedSports());
            }
            findPlayers(false);
        });
    }

    /**
     * Needs location to be set. It searches with 20 results per page and a proximity threshold of
     * 20000, and it adds a new Section to the adapter each time it runs.
     */
    private void init() {
        query = new PlayerQuery();
        query.setPerPage(20);
        query.setCoordinates(new Coordinates(location));
        query.setProximityThreshold(20000);

        data = new Section();
        adapter.add(data);

        // A location exists by now, so the permission prompt is no longer needed.
        permissionView.setVisibility(View.GONE);
        findPlayers(false);
    }

    @OnClick(R.id.friendsNearbyAllowButton)
    public void allowLocationClicked() {
        // When permission is granted it goes straight to locating; a denial leaves the permission
        // view showing.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
            @Override
            public void onPermissionGranted() {
                getCurrentLocation();
            }

            @Override
            public void onPermissionDenied() {

            }
        });
    }

    /**
     * For a fresh search the section is cleared first and an empty result shows the status text.
     * For load-more, an empty page removes the footer and keeps the existing items.
     */
    private void showData(List<User> users, boolean loadMore) {
        if (loadMore) {
            setLoading(false);
            if (Utils.isEmpty(users)) {
                data.removeFooter();
                return;
            }
        } else {
            data.clear();
            progressBar.setVisibility(View.GONE);
            if (Utils.isEmpty(users)) {
                recyclerView.setVisibility(View.GONE);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText("No players found");
                return;
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.GONE);
            }
        }

        for (User user : users) {
            // Users without session profile data are skipped, so a page can add fewer items than
            // the server returned.
            if (!Utils.isEmpty(user.getSessionProfileDatas())) {
                FriendItem item = new FriendItem(Person.create(user), null, null);
                item.setClickListener(clickListener);
                if(user.getCoordinates() != null){
                    // Distance from this fragment's location to two decimals in the default
                    // locale, so 3.456 is shown as "3.46km away" and the decimal separator may be
                    // a comma.
                    item.setInfoText(String.format(Locale.getDefault(), "%.2fkm away", Utils.distanceInKm(location, user.getCoordinates().getLocation())));
                }
                data.add(item);
            }
        }

        // Checked after query.onResult has run: the footer stays while the query reports a page
        // above zero and is removed otherwise.
        if (query.getPage() > 0) {
            data.setFooter(footer);
        } else {
            data.removeFooter();
        }
    }

    private void setLoading(boolean loading) {
        // Switches the footer label between the loading and load-more strings; it does nothing
        // before the footer exists.
        if (footer != null) footer.setText(loading ? getString(R.string.txt_loading_more) : getString(R.string.txt_load_more));
    }

    private void findPlayers(final boolean isLoadMore) {
        if (isLoadMore) {
            setLoading(true);
        } else {
            // A fresh search restarts paging and hides the list behind the progress bar until
            // results arrive.
            query.resetPages();
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // The request is posted through the inherited handler and sent 300 ms later.
        handler.postDelayed(() -> {
            Api.Players.find(query, new ServerResponse() {
                @Override
                public void onSuccess(int statusCode, JSON json, Headers headers) {
                    // Responses that arrive after the fragment is detached are dropped before they
                    // touch any views.
                    if (!isAdded()) return;
                    List<User> users = User.parsePeopleSearchJsonArray(json);
                    // This has to run before showData, because showData reads query.getPage() to
                    // decide whether to show the footer.
                    query.onResult(users, headers);
                    showData(users, isLoadMore);
                }

                @Override
                public void onFailure(int statusCode, JSON json, Headers headers) {
                    if (!isAdded()) return;
                    // On failure the footer text is restored. For a fresh search the progress bar
                    // is hidden and the list shown again.
                    setLoading(false);
                    if (!isLoadMore) {
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }, 300L);
    }

    @Override
    public void onLocationReceived(Location location) {
        // A fresh fix replaces any old one and restarts the search.
        this.location = location;
        init();
    }

    @Override
    public void onLocationNotAvailable() {
        progressBar.setVisibility(View.GONE);
        statusTextView.setText("Location not available");
        statusTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationEnabled(boolean enabled) {
        // Disabled location is handled like a missing fix; enabling it triggers nothing here.
        if (!enabled) onLocationNotAvailable();
    }

    @Override
    public void onLocating() {

    }

    @Override
    public void onEnableLocationServices(ResolvableApiException exception) {

    }

    /**
     * Set on every FriendItem. It expects the clicked view's tag to hold the Person and opens
     * ProfileActivity with that person's session id as "userId".
     */
    private View.OnClickListener clickListener = v -> {
        Person person = (Person) v.getTag();
        Long sessionId = person.getSessionId();
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("userId", sessionId);
        startActivity(intent);
    };
}
