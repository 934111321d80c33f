/*
 * Edits a PlayerQuery passed in through the arguments and then hands it to the player results
 * screen. The sports carousel, the location line, the time, distance and gender rows and their
 * dialogs all write into that one shared query object. Location comes from geocoding the query's
 * postcode when it has one, and otherwise from the device through LocationManager. The last device
 * fix is cached in currentLocation, so the distance dialog can fall back to it. The query is
 * unwrapped in onCreate, the helpers are built in onActivityCreated, and onStart then connects
 * location and picks the postcode or device path.
 */
package com.brivonor.letsplay.activity.search.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.search.PlayerSearchResultsActivity;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PlayerQueryParcel;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.DateRangeFragmentDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.SearchDistanceDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.listener.SportsCarouselSelectionListener;
import com.brivonor.letsplay.ui.views.SportsCarouselView;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.ArrayList;
import java.util.Date;

public class FindPlayersGeneralFragment extends BaseFragment {

    /**
     * Request code for the sport picker; onActivityResult matches it to add the returned sport.
     */
    public static final int REQUEST_SPORTS = 1;

    @BindView(R.id.findPlayersSportsCarouselView) SportsCarouselView sportsCarouselView;
    @BindView(R.id.findPlayersLocationUpdateTextView) TextView locationUpdateTextView;
    @BindView(R.id.findPlayersScrollView) ScrollView scrollView;
    @BindView(R.id.findPlayersDistanceTextView) TextView distanceTextView;
    @BindView(R.id.findPlayersTimeTextView) TextView timeTextView;
    @BindView(R.id.findPlayersGenderTextView) TextView genderTextView;

    private int rangeInMiles = 5;
    private Location currentLocation;
    private Permissions permissions;
    private LocationManager locationManager;
    private PlayerQuery playerQuery;
    private String gender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read under the same "query" key that newInstance writes. Later methods dereference
        // playerQuery without a null check, so the fragment needs arguments set by newInstance.
        playerQuery = (PlayerQuery) ParcelUtils.unwrap(getArguments(), "query");
    }

    /**
     * Wraps the query in a PlayerQueryParcel so it can travel in the argument Bundle.
     */
    public static Fragment newInstance(PlayerQuery playerQuery) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("query", ParcelUtils.wrap(playerQuery, PlayerQueryParcel.class));
        Fragment fragment = new FindPlayersGeneralFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find_players_general, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isAdded()) return;
        // Both helpers are created only here; onStart and the location callbacks rely on
        // locationManager, and onRequestPermissionsResult relies on permissions.
        permissions = new Permissions(getBaseActivity(), this);
        locationManager = new LocationManager();
        showTimes();
        setupDistanceView();
        String gender = playerQuery.getGender();
        // A null or empty gender in the query is displayed as "All".
        genderTextView.setText(Utils.isEmpty(gender) ? "All" : Utils.capitalise(gender));
        // Posted rather than run directly, so the scroll to the top happens on a later turn of the
        // message queue, after the setup in this method.
        getView().post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

        sportsCarouselView.setChildItemLayout(R.layout.sports_carousel_search_item);
        sportsCarouselView.setSelectionMode(SportsCarouselView.MODE_SINGLE);
        sportsCarouselView.setShowAllButtonVisibility(true);
        // Fills the carousel only after its asynchronous init. Favourites are loaded, then the
        // user's sports are put in front, then any preselected sport is put in front and selected,
        // so it ends up first.
        sportsCarouselView.init(new SportsCarouselView.InitListener() {
            @Override
            public void onInitComplete() {
                if (!isAdded()) return;
                sportsCarouselView.loadFavouriteSports();
                sportsCarouselView.addSportsToFront(getCurrentUser().getSports());
                int selectedSportId = playerQuery.getSelectedSportId();
                // Only a positive id counts as a chosen sport; zero or less means none was chosen.
                if (selectedSportId > 0) {
                    Sport sport = db.dettach(db.getSport(selectedSportId));
                    sportsCarouselView.addSportToFront(sport);
                    sportsCarouselView.selectSport(sport);
                }
            }
        });

        sportsCarouselView.setShowAllClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SportSelectionActivity.class);
                // The picker receives the carousel's current selection and runs in
                // single-selection mode; its choice comes back under REQUEST_SPORTS.
                intent.putExtra("sports", ParcelUtils.wrapList(sportsCarouselView.getAllSelected(), SportParcel.class));
                intent.putExtra(SportSelectionActivity.SELECTION_MODE, SportSelectionActivity.MODE_SINGLE);
                startActivityForResult(intent, REQUEST_SPORTS);
            }
        });


        sportsCarouselView.setSportSelectionListener(new SportsCarouselSelectionListener() {
            @Override
            public void onSportSelected(Sport sport) {
                Logger.e(getActivity(), "Adding " + sport.getName());
                // Keeps the query's sport ids in step with the carousel as sports are selected or
                // deselected.
                playerQuery.addSportId(sport.getId());
            }

            @Override
            public void onSportDeselected(Sport sport) {
                Logger.e(getActivity(), "Removing " + sport.getName());
                playerQuery.removeSport(sport.getId());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked sport is put in front of the carousel and selected. A location-settings result
        // retries the fix on OK and otherwise reports location as unavailable. Any other result
        // goes to the superclass.
        if (requestCode == REQUEST_SPORTS && resultCode == Activity.RESULT_OK) {
            Sport sport = (Sport)ParcelUtils.unwrap(data, "sport");
            sportsCarouselView.addSportToFront(sport);
            sportsCarouselView.selectSport(sport);
        } else if (requestCode == LocationManager.REQUEST_SETTINGS)  {
            if (resultCode == Activity.RESULT_OK) {
                locationManager.getCurrentLocation(locationListener);
                locationUpdateTextView.setText("Locating...");
            } else {
                locationListener.onLocationNotAvailable();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // permissions is null if onActivityCreated returned before creating it.
        if (this.permissions != null) {
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects on each start, matching the disconnect in onStop. A postcode takes precedence
        // over the device location.
        locationManager.connect(this);
        if (playerQuery.hasPostcode()) {
            setupPostcode();
        } else {
            getCurrentLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // locationManager is null if onActivityCreated returned before creating it.
        if (locationManager != null) {
            locationManager.disconnect();
        }
    }

    private void setupPostcode() {
        // Geocodes only when the postcode has no coordinates yet; otherwise it treats the location
        // as already resolved.
        if (playerQuery.getCoordinates() == null) {
            getLocationForPostcode(playerQuery.getPostcode());
        } else {
            locationUpdateTextView.setText(getString(R.string.txt_location_found));
        }
    }

    private void getLocationForPostcode(String place) {
        locationUpdateTextView.setText(getString(R.string.txt_locating_place, place));
        // Coordinates are cleared first, so while geocoding is pending or after it fails,
        // findPlayers sees no coordinates.
        playerQuery.setCoordinates(null);
        LocationManager.geocode((BaseActivity)getActivity(), place, new LocationManager.GeocodeListener() {
            @Override
            public void onResult(Address address) {
                if (!isAdded()) return;
                if (address == null) {
                    locationUpdateTextView.setText(getString(R.string.txt_location_not_found));
                } else {
                    locationUpdateTextView.setText(getString(R.string.txt_location_found));
                    // Coordinates are built longitude first from the geocoded address.
                    playerQuery.setCoordinates(new Coordinates(address.getLongitude(), address.getLatitude()));
                }
            }
        });
    }

    private void getCurrentLocation() {
        // A postcode search never uses the device location, so this returns at once.
        if (playerQuery.hasPostcode()) return;
        if (!permissions.hasLocationPermission()) {
            locationUpdateTextView.setText(getString(R.string.permission_nearby_events));
            // Without permission, the status line becomes a tap target that requests fine
            // location. On grant, this method runs again; on denial, the line stays as it is.
            locationUpdateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissions.request("android.permission.ACCESS_FINE_LOCATION", new Permissions.Listener() {
                        @Override
                        public void onPermissionGranted() {
                            getCurrentLocation();
                        }

                        @Override
                        public void onPermissionDenied() {

                        }
                    });
                }
            });
            return;
        }
        // A cached fix is reused without asking LocationManager again.
        if (currentLocation != null) {
            locationUpdateTextView.setText(getString(R.string.fragment_find_player_location_found));
            playerQuery.setCoordinates(new Coordinates(currentLocation));
        } else {
            locationUpdateTextView.setText(getString(R.string.txt_locating));
            locationManager.getCurrentLocation(locationListener);
        }
    }

    /**
     * Shared callback for every device-location request in this fragment.
     */
    private LocationManager.LocationListener locationListener = new LocationManager.LocationAdapter() {
        @Override
        public void onLocationReceived(Location location) {
            if (!isAdded()) return;
            // The fix is cached even when a postcode is set, so the distance dialog can still fall
            // back to it if the postcode is later cleared.
            currentLocation = location;
            locationUpdateTextView.setOnClickListener(null);
            if (playerQuery.hasPostcode()) return;
            locationUpdateTextView.setText(getString(R.string.fragment_find_player_location_found));
            playerQuery.setCoordinates(new Coordinates(location.getLongitude(), location.getLatitude()));
        }

        @Override
        public void onLocationNotAvailable() {
            if (!isAdded()) return;
            if (playerQuery.hasPostcode()) return;
            locationUpdateTextView.setText(getString(R.string.permission_nearby_players));
            // The retry tap does nothing unless location permission has since been granted.
            locationUpdateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (permissions.hasLocationPermission()) {
                        locationManager.getCurrentLocation(locationListener);
                    }
                }
            });
        }

        @Override
        public void onEnableLocationServices(ResolvableApiException e) {
        }
    };

    /**
     * Builds the time label from the query's start and end. Start only gives an "after" line
     * followed by the start time; end only gives a "before" line followed by the end time. Both
     * give the start and end on two lines, and neither gives the any-date text.
     */
    private void showTimes() {
        String text = "";
        if (playerQuery.getStartTime() != null) {
            if (playerQuery.getEndTime() == null) {
                text += getString(R.string.txt_after) + "\n";
            }
            text += Time.format(playerQuery.getStartTime(), "dd MMM h:mm a") + "\n";
        }
        if (playerQuery.getEndTime() != null) {
            if (playerQuery.getStartTime() == null) {
                text += getString(R.string.txt_before) + "\n";
            }
            text += Time.format(playerQuery.getEndTime(), "dd MMM h:mm a");
        }
        if (TextUtils.isEmpty(text)) {
            timeTextView.setText(getString(R.string.txt_any_date));
        } else {
            timeTextView.setText(text);
        }
    }

    private void setupDistanceView() {
        // With a threshold of 5 and no postcode this reads "Within 5 miles(s)" over "of here";
        // with a postcode, that postcode replaces "here".
        String value = "Within " + playerQuery.getProximityThresholdInMiles() + " miles(s)";
        if (!TextUtils.isEmpty(playerQuery.getPostcode())) {
            value += "\nof " + playerQuery.getPostcode();
        } else {
            value += "\nof here";
        }
        distanceTextView.setText(value);
    }

    @OnClick(R.id.findPlayersDateLinearLayout)
    public void setTimeClicked() {
        // With no times set, the range dialog opens directly. Otherwise a list offers edit, then
        // clear start if a start is set, then clear end if an end is set.
        if (playerQuery.getStartTime() == null && playerQuery.getEndTime() == null) {
            showDateRangeDialog();
        } else {
            ArrayList<String> items = new ArrayList<>();
            items.add(getString(R.string.activity_player_search_edit_times));
            if (playerQuery.getStartTime() != null) {
                items.add(getString(R.string.activity_player_search_clear_start_time));
            }
            if (playerQuery.getEndTime() != null) {
                items.add(getString(R.string.activity_player_search_clear_end_time));
            }
            ListDialog.newInstance().setItems(items).setListener(new ListDialog.Listener() {
                @Override
                public void onListItemSelected(int index, ListDialogItem item) {
                    if (index == 0) { // Edit time selected
                        showDateRangeDialog();
                    } else {
                        // clear selected
                        if (index == 2) {
                            playerQuery.setEndTime(null);
                        }
                        if (index == 1) {
                            if (playerQuery.getStartTime() != null) {
                                playerQuery.setStartTime(null);
                            } else {
                                playerQuery.setEndTime(null);
                            }
                        }
                        showTimes(); // New times - show
                    }
                }

                @Override
                public void onCancel() {
                }
            }).show((BaseActivity)getActivity());
        }
    }

    /**
     * The range dialog starts from the query's current times and only allows times from now on.
     */
    private void showDateRangeDialog() {
        DateRangeFragmentDialog.newInstance()
                .setStartDate(playerQuery.getStartTime())
                .setEndDate(playerQuery.getEndTime())
                .setMinTime(new Date())
                .setOnlyFutureDates(true)
                .setListener(new DateRangeFragmentDialog.Listener() {
                    @Override
                    public void onDateRangeSet(Date startTime, Date endTime) {
                        if (!isAdded()) return;
                        playerQuery.setStartTime(startTime);
                        playerQuery.setEndTime(endTime);
                        showTimes();
                    }
                }).show((BaseActivity)getActivity());
    }

    @OnClick(R.id.findPlayersDistanceInLinearLayout)
    public void distanceClicked() {
        Coordinates coords = playerQuery.getCoordinates();
        // The query's coordinates prefill the dialog as the postcode's location, or null when none
        // are known.
        Location location = coords != null ? coords.getLocation() : null;
        new SearchDistanceDialog.Builder()
                .setDistance(playerQuery.getProximityThresholdInMiles())
                .setPostcode(playerQuery.getPostcode())
                .setPostcodeLocation(location)
                .build()
                .setListener(new SearchDistanceDialog.Listener() {
                    @Override
                    public void onDataSet(int distance, String text, Location location) {
                        // An empty postcode means searching near the device, so the cached device
                        // fix replaces the dialog's location; if no fix is cached, the coordinates
                        // become null.
                        if (Utils.isEmpty(text)) {
                            location = currentLocation;
                        }
                        playerQuery.setPostcode(text);
                        playerQuery.setCoordinates(location == null ? null : new Coordinates(location));
                        playerQuery.setProximityThresholdInMiles(distance);
                        setupDistanceView();
                    }
                }).show(getBaseActivity(), null);
    }

    @OnClick(R.id.findPlayersGenderLinearLayout)
    public void genderClicked() {
        final String[] choices = getResources().getStringArray(R.array.player_search_gender_choices);
        ListDialog.newInstance().setItems(choices).setListener(new ListDialog.Listener() {
            @Override
            public void onListItemSelected(int index, ListDialogItem item) {
                genderTextView.setText(choices[index]);
                // The mapping assumes the gender choices array lists all, male and female in that
                // order; any index above 1 is treated as female.
                if (index == 0) { // All
                    playerQuery.setGender(null);
                } else if (index == 1) { // Male
                    playerQuery.setGender("male");
                } else {
                    playerQuery.setGender("female");
                }
            }

            @Override
            public void onCancel() {

            }
        }).show((BaseActivity)getActivity());
    }

    @OnClick(R.id.findPlayersButton)
    public void findPlayers() {
        // Without coordinates, only a postcode or an organisational search is still sent.
        if (playerQuery.getCoordinates() == null) {
            // The toast shows whenever coordinates are missing, even when a postcode or
            // organisation search goes ahead anyway.
            Toasty.show(this, "Location not found");
            if (!playerQuery.hasPostcode() && !playerQuery.hasOrganisationIds()) return;
        }
        Intent intent = new Intent(getActivity(), PlayerSearchResultsActivity.class);
        intent.putExtra("playerQuery", ParcelUtils.wrap(playerQuery, PlayerQueryParcel.class));
        // An organisation search reorders an existing results screen to the front and finishes
        // this activity, without saving its query as the defaults.
        if (playerQuery.hasOrganisationIds()) { // Is an organisational search, so bypass defaults
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            getActivity().finish();
        } else {
            // Other searches save the query as JSON, making it the default for the next player
            // search, and leave this screen in place.
            Preferences.setPlayerSearchDefaults(playerQuery.toJson());
            getActivity().startActivity(intent);
        }
    }
}
