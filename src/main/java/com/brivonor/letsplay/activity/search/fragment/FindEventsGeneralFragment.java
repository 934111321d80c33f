/*
 * Lets the user edit an EventQuery received in its arguments and then launches the event results
 * screen with it. Each handler writes straight into the shared eventQuery: carousel and picker
 * changes set sport ids, the time list sets a Timescale or a date range, the distance dialog sets
 * postcode and coordinates, and the gender list sets the gender. Coordinates come from geocoding
 * the query's postcode or, without one, from the device location once permission is granted. The
 * lifecycle order matters: onCreate unwraps the query, onActivityCreated creates permissions and
 * locationManager, and onStart then connects and starts locating.
 */
package com.brivonor.letsplay.activity.search.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.search.EventSearchResultsActivity;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.parcels.EventQueryParcel;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.DateRangeFragmentDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.SearchDistanceDialog;
import com.brivonor.letsplay.ui.dialog.TimescaleDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.listener.SportsCarouselSelectionListener;
import com.brivonor.letsplay.ui.views.SportsCarouselView;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Timescale;
import com.brivonor.letsplay.util.Utils;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.Date;
import java.util.List;

public class FindEventsGeneralFragment extends BaseFragment {

    /**
     * Request code for SportSelectionActivity; its result is handled in onActivityResult.
     */
    public static final int REQUEST_SPORTS = 1;

    @BindView(R.id.findEventsSportsCarouselView)
    SportsCarouselView sportsCarouselView;

    @BindView(R.id.findEventsScrollView)
    ScrollView scrollView;

    @BindView(R.id.findEventsTimeTextView)
    TextView timeTextView;

    @BindView(R.id.findEventsDistanceTextView)
    TextView distanceTextView;

    @BindView(R.id.findEventsLocationUpdateTextView)
    TextView locationUpdateTextView;

    @BindView(R.id.findEventsGenderTextView)
    TextView genderTextView;

    /**
     * Unwrapped in onCreate and mutated in place by every dialog and listener; findEvents parcels
     * it as it stands.
     */
    private EventQuery eventQuery;

    private LocationManager locationManager;

    /**
     * Last device fix; kept even during a postcode search so getCurrentLocation and the distance
     * dialog's "here" fallback can reuse it.
     */
    private Location currentLocation;

    /**
     * When non-null, findEvents turns it into start and end times at search time; null means the
     * explicit range from the date dialog is in use.
     */
    private Timescale timescale;

    /**
     * Created in onActivityCreated; permission results are forwarded to it.
     */
    private Permissions permissions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "query" key that newInstance writes.
        eventQuery = ParcelUtils.unwrap(getArguments(), "query");
        // Default window, scale 4 and count 2, the same one showTimescaleDialog falls back to.
        timescale = new Timescale();
        timescale.setScale(4);
        timescale.setCount(2);
    }

    /**
     * Wraps the query in an EventQueryParcel under "query" so onCreate can read it back.
     */
    public static Fragment newInstance(EventQuery query) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("query", ParcelUtils.wrap(query, EventQueryParcel.class));

        Fragment fragment = new FindEventsGeneralFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find_events_general, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Must run after onActivityCreated has created locationManager, which the fragment
        // lifecycle guarantees; paired with disconnect in onStop.
        locationManager.connect(this);

        // A postcode takes precedence over device location.
        if (eventQuery.hasPostcode()) {
            setupPostcode();
        } else {
            getCurrentLocation();
        }
    }

    /**
     * Geocodes only when no coordinates are present; otherwise the coordinates already on the
     * query are kept and reported as found.
     */
    private void setupPostcode() {
        if (eventQuery.getCoordinates() == null) {
            getLocationForPostcode(eventQuery.getPostcode());
        } else {
            locationUpdateTextView.setText(getString(R.string.txt_location_found));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationManager != null) {
            locationManager.disconnect();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Skips all setup when the fragment is no longer attached to its activity.
        if (!isAdded()) {
            return;
        }

        permissions = new Permissions(getBaseActivity(), this);
        locationManager = new LocationManager();

        // Since onCreate always sets timescale, this shows its short description on first display.
        timeTextView.setText(getDescription());

        String postcode = eventQuery.getPostcode();
        // Example: threshold 5 with an empty postcode gives "Within 5 mile(s)\nof here".
        distanceTextView.setText("Within " + eventQuery.getProximityThresholdInMiles() + " mile(s)\nof " + (Utils.isEmpty(postcode) ? "here" : postcode));

        String gender = eventQuery.getGender();

        // A null or empty gender means no filter, shown as "All"; genderClicked stores null for
        // its first choice.
        genderTextView.setText(Utils.isEmpty(gender) ? "All" : Utils.capitalise(eventQuery.getGender()));

        // Posted so the scroll runs after layout, leaving the form at the top.
        getView().post(() -> scrollView.scrollTo(0, 0));

        sportsCarouselView.setChildItemLayout(R.layout.sports_carousel_search_item);
        // The same multi-selection mode is passed to SportSelectionActivity. Keep the two in step.
        sportsCarouselView.setSelectionMode(SportsCarouselView.MODE_MULTI);
        sportsCarouselView.setShowAllButtonVisibility(true);
        // isAdded is checked again inside the callback because it may run after the fragment has
        // been detached.
        sportsCarouselView.init(new SportsCarouselView.InitListener() {
            @Override
            public void onInitComplete() {
                if (!isAdded()) {
                    return;
                }
                sportsCarouselView.loadFavouriteSports();
                sportsCarouselView.addSportsToFront(getCurrentUser().getSports());

                // Sports from the incoming query are added after the favourites and the user's own
                // sports, and each one is selected so the carousel matches the query.
                List<Integer> sports = eventQuery == null ? null : eventQuery.getSportIds();
                if (sports == null) {
                    return;
                }

                for (int i = 0; i < sports.size(); i++) {
                    Sport sport = db.dettach(db.getSport(sports.get(i)));
                    sportsCarouselView.addSportToFront(sport);
                    sportsCarouselView.selectSport(sport);
                }
            }
        });

        // Opens the multi-select picker seeded with the current selection; the picked sports
        // return through onActivityResult under REQUEST_SPORTS.
        sportsCarouselView.setShowAllClickListener(v -> {
            Intent intent = new Intent(getActivity(), SportSelectionActivity.class);
            intent.putExtra("sports", ParcelUtils.wrapList(sportsCarouselView.getAllSelected(), SportParcel.class));
            intent.putExtra(SportSelectionActivity.SELECTION_MODE, SportSelectionActivity.MODE_MULTI);
            startActivityForResult(intent, REQUEST_SPORTS);
        });

        // Keeps the query's sport ids in step with what is selected in the carousel.
        sportsCarouselView.setSportSelectionListener(new SportsCarouselSelectionListener() {
            @Override
            public void onSportSelected(Sport sport) {
                eventQuery.addSportId(sport.getId());
            }

            @Override
            public void onSportDeselected(Sport sport) {
                eventQuery.removeSport(sport.getId());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked sports are added and selected in the same way as the query's initial sports.
        if (requestCode == REQUEST_SPORTS && resultCode == Activity.RESULT_OK) {
            for (Sport sport : ParcelUtils.<Sport>unwrapList(data, "sports")) {
                sportsCarouselView.addSportToFront(sport);
                sportsCarouselView.selectSport(sport);
            }
        } else if (requestCode == LocationManager.REQUEST_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                getCurrentLocation();
            } else {
                locationListener.onLocationNotAvailable();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // permissions is null until onActivityCreated, so results arriving earlier are dropped.
        if (this.permissions != null) {
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.findEventsTimeFancyButton)
    public void setTimeClicked() {
        // Positions 0 to 2 are presets, 3 opens the custom timescale and 4 the date range, so the
        // string array must keep that order.
        String[] choices = getResources().getStringArray(R.array.event_search_time_choices);
        ListDialog.newInstance()
                .setItems(choices)
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem item) {
                        if (position == 3) {
                            showTimescaleDialog();
                            return;
                        }
                        if (position == 4) {
                            showDateRangeDialog();
                            return;
                        }
                        // A preset replaces any date range with a fresh Timescale; for example
                        // position 1 gives scale 3, count 2, and position 0 sets only scale 1,
                        // leaving count at the Timescale default.
                        timescale = new Timescale();
                        if (position == 0) {
                            timescale.setScale(1);
                        } else if (position == 1) {
                            timescale.setScale(3).setCount(2);
                        } else if (position == 2) {
                            timescale.setScale(4).setCount(1);
                        }
                        // The query's start and end times stay untouched here; findEvents derives
                        // them from timescale.
                        timeTextView.setText(timescale.getShortDescription());
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(((BaseActivity) getActivity()));
    }

    private String getDescription() {
        // timescale is null only after a date range was chosen in showDateRangeDialog.
        if (timescale == null) {
            return getDateRangeDescription();
        }
        return timescale.getShortDescription();
    }

    /**
     * Start only gives the txt_after text, a newline, then the start; end only gives the
     * txt_before text, a newline, then the end; both give start and end on separate lines; neither
     * gives txt_any_date.
     */
    private String getDateRangeDescription() {
        String value = "";
        if (eventQuery.getStartTime() != null) {
            if (eventQuery.getEndTime() == null) {
                value = getString(R.string.txt_after) + "\n";
            }
            value = value.concat(Time.format(eventQuery.getStartTime(), "dd MMM h:mm a") + "\n");
        }
        if (eventQuery.getEndTime() != null) {
            if (eventQuery.getStartTime() == null) {
                value = getString(R.string.txt_before) + "\n";
            }
            value = value.concat(Time.format(eventQuery.getEndTime(), "dd MMM h:mm a"));
        }

        if (TextUtils.isEmpty(value)) {
            value = getString(R.string.txt_any_date);
        }

        return value;
    }

    private void showDateRangeDialog() {
        // Seeded with the query's current times and limited to future dates from now.
        DateRangeFragmentDialog.newInstance()
                .setStartDate(eventQuery.getStartTime())
                .setEndDate(eventQuery.getEndTime())
                .setMinTime(new Date())
                .setOnlyFutureDates(true)
                .setListener((startDate, endDate) -> {
                    // Both times go straight into the query, and clearing timescale stops
                    // findEvents from overwriting them.
                    eventQuery.setStartTime(startDate);
                    eventQuery.setEndTime(endDate);
                    timeTextView.setText(getDateRangeDescription());
                    timescale = null;
                }).show((BaseActivity) getActivity());
    }

    private void showTimescaleDialog() {
        // After a date range, timescale is null, so the dialog is seeded with the same default as
        // onCreate.
        if (timescale == null) {
            timescale = new Timescale();
            timescale.setScale(4);
            timescale.setCount(2);
        }
        TimescaleDialog.show((BaseActivity) getActivity(), timescale, new TimescaleDialog.Listener() {
            @Override
            public void onTimescaleSet(Timescale timescale) {
                // The parameter shadows the field, hence the qualified this.
                FindEventsGeneralFragment.this.timescale = timescale;
                timeTextView.setText(timescale.getShortDescription());
            }
        });
    }

    private void getLocationForPostcode(String postcode) {
        locationUpdateTextView.setText(getString(R.string.txt_locating_place, postcode));
        // Cleared first so a search made while geocoding is pending finds no coordinates rather
        // than stale ones.
        eventQuery.setCoordinates(null);

        // The callback checks isAdded because the result can arrive after the fragment has been
        // detached.
        LocationManager.geocode((BaseActivity) getActivity(), postcode, address -> {
            if (!isAdded()) {
                return;
            }
            if (address == null) {
                locationUpdateTextView.setText(getString(R.string.txt_location_not_found));
            } else {
                locationUpdateTextView.setText(getString(R.string.txt_location_found));
                eventQuery.setCoordinates(new Coordinates(address.getLongitude(), address.getLatitude()));
            }
        });

    }

    /**
     * Shared by getCurrentLocation and the settings-result path in onActivityResult.
     */
    private LocationManager.LocationListener locationListener = new LocationManager.LocationAdapter() {
        @Override
        public void onLocationReceived(Location location) {
            if (!isAdded()) {
                return;
            }
            currentLocation = location;
            // Removes the tap-to-retry handler set while the location was unavailable.
            locationUpdateTextView.setOnClickListener(null);

            // With a postcode the fix is only cached, never applied to the query.
            if (eventQuery.hasPostcode()) {
                return;
            }

            locationUpdateTextView.setText(getString(R.string.fragment_find_player_location_found));
            eventQuery.setCoordinates(new Coordinates(location.getLongitude(), location.getLatitude()));
        }

        @Override
        public void onLocationNotAvailable() {
            if (!isAdded()) {
                return;
            }

            if (eventQuery.hasPostcode()) {
                return;
            }

            locationUpdateTextView.setText(getString(R.string.permission_nearby_events));
            // A tap retries only once permission has been granted; otherwise it does nothing.
            locationUpdateTextView.setOnClickListener(view -> {
                if (permissions.hasLocationPermission()) {
                    getCurrentLocation();
                }
            });
        }

        @Override
        public void onEnableLocationServices(ResolvableApiException exception) {

        }
    };

    /**
     * Postcode present: nothing to do; no permission: show a prompt that requests it on tap;
     * cached fix: apply it at once; otherwise ask locationManager, which answers through
     * locationListener.
     */
    private void getCurrentLocation() {
        if (eventQuery.hasPostcode()) {
            return;
        }

        if (!permissions.hasLocationPermission()) {
            locationUpdateTextView.setText(getString(R.string.permission_nearby_events));
            locationUpdateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Denial leaves the prompt and its tap handler in place, so the user can tap
                    // again.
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

        if (currentLocation != null) {
            locationUpdateTextView.setText(getString(R.string.fragment_find_player_location_found));

            // Reuses the cached fix without a new lookup.
            eventQuery.setCoordinates(new Coordinates(currentLocation));

        } else {
            locationUpdateTextView.setText(getString(R.string.txt_locating));
            locationManager.getCurrentLocation(locationListener);
        }
    }

    @OnClick(R.id.findEventsDistanceFancyButton)
    public void distanceClicked() {
        Coordinates coordinates = eventQuery.getCoordinates();
        // The current coordinates are handed to the dialog as the postcode's location.
        Location location = coordinates != null ? coordinates.getLocation() : null;

        new SearchDistanceDialog.Builder()
                .setDistance(eventQuery.getProximityThresholdInMiles())
                .setPostcode(eventQuery.getPostcode())
                .setPostcodeLocation(location)
                .build()
                .setListener((distance, postcode, postcodeLocation) -> {
                    String text;
                    // Without a resolved postcode the search falls back to "here": the postcode is
                    // cleared and coordinates come from currentLocation, which stays null if no
                    // fix has arrived yet. Example: distance 10 gives "Within 10 miles(s)\nof
                    // here".
                    if (postcode == null || postcodeLocation == null) {
                        text = "Within " + distance + " miles(s)\nof here";
                        postcode = null;
                        postcodeLocation = currentLocation;
                    } else {
                        text = "Within " + distance + " miles(s)\nof " + postcode;
                    }
                    distanceTextView.setText(text);

                    eventQuery.setPostcode(postcode);
                    eventQuery.setCoordinates(postcodeLocation != null ? new Coordinates(postcodeLocation) : null);
                    eventQuery.setProximityThresholdInMiles(distance);
                })
                .show(getBaseActivity(), null);
    }

    @OnClick(R.id.findEventsGenderFancyButton)
    public void genderClicked() {
        // Position 0 clears the filter, 1 and 2 set "male" and "female", and any later position
        // sets "mixed", so the array order must match.
        String[] choices = getResources().getStringArray(R.array.event_search_gender_choices);
        ListDialog.newInstance()
                .setItems(choices)
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem item) {
                        genderTextView.setText(choices[position]);

                        if (position == 0) {
                            eventQuery.setGender(null);
                        } else if (position == 1) {
                            eventQuery.setGender("male");
                        } else if (position == 2) {
                            eventQuery.setGender("female");
                        } else {
                            eventQuery.setGender("mixed");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show((BaseActivity) getActivity());
    }

    @OnClick(R.id.findEventsSearchButton)
    public void findEvents() {
        // The toast appears even when the search then continues.
        if (eventQuery.getCoordinates() == null) {
            Toasty.show(this, "Location not found");
            // The server places a postcode itself, and an organisation's events need no place.
            if (!eventQuery.hasPostcode() && !eventQuery.hasOrganisationIds()) return;
        }

        // The window is resolved at tap time, so the start is the moment of the search; with a
        // null timescale the date range already on the query is sent.
        if (timescale != null) {
            eventQuery.setStartTime(Time.now());
            eventQuery.setEndTime(timescale.getEndDate());
        }

        Intent intent = new Intent(getActivity(), EventSearchResultsActivity.class);
        intent.putExtra("eventQuery", ParcelUtils.wrap(eventQuery, EventQueryParcel.class));

        // An organisation search brings the results screen forward and closes this one without
        // saving defaults; any other search stores the query's JSON as the defaults for next time.
        if (eventQuery.hasOrganisationIds()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            getActivity().finish();
        } else {
            Preferences.setEventSearchDefaults(eventQuery.toJson());
            startActivity(intent);
        }
    }
}
