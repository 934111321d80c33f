/*
 * Lets the user pick an event venue on a Mapbox map with a bottom sheet whose content is one of
 * three child screens: search, confirm or replace. The host activity supplies the event and venue
 * list through EventCallback and VenuesCallback, and this fragment passes choices back to it while
 * acting as the VenuePickerCallback the child screens call. Map work waits for the style to load:
 * mapboxMap stays null until then, and getMap holds one pending callback for that moment. Text
 * searches post a task that queries Api.Places and hands results to the registered
 * VenuesFetchedListener. Sheet slides reposition the map logo and attribution so they stay above
 * the sheet.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback;
import com.brivonor.letsplay.activity.event.callback.EventCallback;
import com.brivonor.letsplay.activity.event.callback.MapReadyCallback;
import com.brivonor.letsplay.activity.event.callback.VenuePickerCallback;
import com.brivonor.letsplay.activity.event.callback.VenuesCallback;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.map.PlaceQuery;
import com.brivonor.letsplay.map.TextQuery;
import com.brivonor.letsplay.mapbox.EventMapMarker;
import com.brivonor.letsplay.mapbox.MarkerClickListener;
import com.brivonor.letsplay.mapbox.MarkerLayer;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.SearchView;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Headers;

public class VenuePickerFragment extends BaseFragment implements OnMapReadyCallback, VenuePickerCallback {

    /**
     * setFitToContents treats any target state up to this value as a compact sheet sized to its
     * content; larger values leave the sheet draggable.
     */
    private final int MIN_FIT_CONTENTS_SIZE = 3;
    @BindView(R.id.venuePickerMapView) MapView mapView;
    @BindView(R.id.venuePickerBottomSheet) View bottomSheet;
    @BindView(R.id.venuePickerMapPinView) View mapPinView;
    @BindView(R.id.venuePickerSearchView) SearchView searchView;
    @BindView(R.id.venuePickerBottomSheetHandleView) View handleView;
    @BindView(R.id.venuePickerProgressBar) View progressBar;
    /**
     * Venue currently chosen for the event, kept in step with the host activity by setVenue.
     */
    private Venue venue;
    /**
     * Candidate venue shown on the replace screen while venue still holds the old choice; cleared
     * whenever a venue is confirmed or search restarts.
     */
    private Venue newVenue;
    /**
     * Results of the latest text search; set to null when the query text is emptied.
     */
    private List<Venue> searchVenues;
    private List<Venue> nearbyVenues;
    /**
     * Top gap of the fully expanded sheet, 30% of screen height: on a 2000 px tall screen the
     * sheet stops 600 px below the top.
     */
    private final int EXPANDED_OFFSET = (int) (Screen.getMetrics().heightPixels * 0.3f);
    /**
     * Starts at 200 dp and is overwritten with the sheet's measured height when the sheet switches
     * to fit its content.
     */
    private int PEEK_HEIGHT = Units.dpToPx(200f);
    private BottomSheetBehavior behavior;
    private MapboxMap mapboxMap;
    private Permissions permissions;
    private Location currentLocation;
    private EventCallback eventCallback;
    private EventWrapper eventWrapper;
    private VenuesCallback venuesCallback;
    private VenuesFetchedListener venuesFetchListener;
    /**
     * Single pending request for the map, stored when getMap is called before the style has
     * loaded; a second call before then replaces the first.
     */
    private MapReadyCallback mapCallback;
    private MarkerLayer venueLayer;
    /**
     * Checks isAdded because the posted task can run after the fragment has been detached, when
     * there is no screen left to update.
     */
    private Runnable searchTask = () -> {
        if (isAdded()) fetchVenues();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_create_event_venue");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_venue_picker, container, false);
        ButterKnife.bind(this, view);
        // Reset so map callers wait for onMapReady of this new view instead of using a map from an
        // earlier view.
        mapboxMap = null;
        // MapView needs the lifecycle forwarded; the overrides below pass each fragment lifecycle
        // step on to it while the view exists.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) mapView.onDestroy();
        // Cleared so later lifecycle calls skip the destroyed map view.
        mapView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement both callback interfaces; otherwise these casts throw
        // ClassCastException.
        eventCallback = (EventCallback) getActivity();
        venuesCallback = (VenuesCallback) getActivity();
        permissions = new Permissions(getBaseActivity(), this);
        // Only CreateEventActivity gets a title built from the event type name followed by the
        // location label.
        if (getActivity() instanceof CreateEventActivity) {
            String eventTypeName = ((CreateEventCallback) getActivity()).getEvent().event.getEventTypeName();
            ((CreateEventCallback) getActivity()).setTitle(String.format("%s %s", eventTypeName, getString(R.string.txt_location)));
        }
        eventWrapper = eventCallback.getEvent();
        nearbyVenues = venuesCallback.getVenues();
        setupBottomSheetBehavior();
        setupSearchView();
        mapPinView.setAlpha(0.4f);
        Sport sport = eventWrapper.event.getSport();
        // The pin shows the sport icon cut to a circle on a background from Utils.parseColor,
        // given the sport's colour and a default colour string.
        ImageView view = mapPinView.findViewById(R.id.pinSportImageView);
        Picasso.get()
                .load(sport.getIconUrl())
                .transform(new CircleTransform(Utils.parseColor(sport.getIconBackgroundColour(), "#0072BC")))
                .resize(80, 80)
                .into(view);
        venue = venuesCallback.getVenue();
        showSearchView();
        // A child screen is chosen only when none exists yet, so a child restored by the fragment
        // manager after re-creation is kept rather than replaced.
        if (Utils.isEmpty(getChildFragmentManager().getFragments())) {
            Fragment fragment;
            // Chosen venue plus candidate leads to the replace screen, chosen venue alone to
            // confirm, no venue to search.
            if (venue != null) {
                // show replace or confirm
                if (newVenue != null) {
                    fragment = new VenuePickerReplaceFragment();
                } else {
                    fragment = new VenuePickerConfirmFragment();
                }
            } else {
                // show search
                fragment = new VenuePickerSearchFragment();
            }
            replaceFragment(fragment);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        if (permissions != null) {
            permissions.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        }
    }

    private void showSearchView() {
        searchView.setVisibility(View.VISIBLE);
        // Posted so focus is cleared after the view has been laid out; the keyboard is hidden
        // first only when the field held focus.
        searchView.post(() -> {
            if (searchView.hasFocus()) {
                com.brivonor.letsplay.util.System.hideKeyboard(searchView);
            }
            searchView.clearFocus();
        });
    }

    private void hideSearchView() {
        searchView.setVisibility(View.GONE);
    }

    private void setupSearchView() {
        searchView.getEditText().setTextSize(16);
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                com.brivonor.letsplay.util.System.hideKeyboard(searchView);
                // Single-character queries are not searched and return false, so "a" is left to
                // default handling while "ab" posts searchTask.
                if (query.length() > 1) {
                    // Fetch results when a query exists
                    handler.post(searchTask);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the query drops earlier results, so getSearchVenues returns null until
                // the next search.
                if (newText.length() == 0) {
                    searchVenues = null;
                    com.brivonor.letsplay.util.System.hideKeyboard(searchView);
                }
                return true;
            }
        });
    }

    private void setupBottomSheetBehavior() {
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setExpandedOffset(EXPANDED_OFFSET);
        behavior.setPeekHeight(PEEK_HEIGHT);
        // Starts as a draggable sheet with peek, expanded and half states; setFitToContents
        // switches this per child screen.
        behavior.setFitToContents(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View view, float slideOffset) {
                // Logo tracking applies only in draggable mode; in fit-to-contents mode
                // setFitToContents places the logo itself.
                if (mapboxMap != null && !behavior.isFitToContents()) {
                    moveMapLogo(view, slideOffset);
                }
            }
        });
    }

    private void moveMapLogo(View view, float slideOffset) {
        if (mapboxMap == null) return;
        UiSettings uiSettings = mapboxMap.getUiSettings();
        // Negative offsets, whether from sliding below collapsed or passed as -1 by callers, pin
        // the logo just above the sheet's measured height; posted so the height is read after
        // layout.
        if (slideOffset < 0f) {
            // Place map logo just above the measured bottom sheet
            handler.post(() -> {
                int measuredHeight = view.getMeasuredHeight();
                uiSettings.setLogoMargins(uiSettings.getLogoMarginLeft(), 0, 0, measuredHeight);
                uiSettings.setAttributionMargins(uiSettings.getAttributionMarginLeft(), 0, 0, measuredHeight);
            });
        } else {
            // calculate position of map logo based on slide offset
            View parent = (View) view.getParent();
            // Interpolates between the peek height at offset 0 and the expanded height at offset
            // 1. Example: parent 2000 px, EXPANDED_OFFSET 600, PEEK_HEIGHT 500, offset 0.5 gives
            // (2000-600-500)*0.5+500 = 950 px.
            int bottomMargin = (int) (((parent.getMeasuredHeight() - EXPANDED_OFFSET) - PEEK_HEIGHT) * slideOffset + PEEK_HEIGHT);
            uiSettings.setLogoMargins(uiSettings.getLogoMarginLeft(), 0, 0, bottomMargin);
            uiSettings.setAttributionMargins(uiSettings.getAttributionMarginLeft(), 0, 0, bottomMargin);
        }
    }

    private void replaceFragment(Fragment fragment) {
        // The search field stays over the map on the search and confirm screens and is hidden on
        // replace.
        if (fragment instanceof VenuePickerSearchFragment || fragment instanceof VenuePickerConfirmFragment) {
            showSearchView();
        } else {
            hideSearchView();
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.venuePickerContainer, fragment)
                .commit();
    }

    @Override
    public void setFitToContents(int targetState) {
        // Child screens pass a target state; the replace screen passes 0, which is at most 3, so
        // the sheet fits its content and the drag handle hides.
        boolean fitToContents = targetState <= MIN_FIT_CONTENTS_SIZE;
        behavior.setFitToContents(fitToContents);
        handleView.setVisibility(fitToContents ? View.GONE : View.VISIBLE);
        int state = behavior.getState();
        if (fitToContents) {
            // Posted so the sheet is measured with its new content before that height becomes the
            // peek height.
            bottomSheet.post(() -> {
                PEEK_HEIGHT = bottomSheet.getMeasuredHeight();
                behavior.setPeekHeight(PEEK_HEIGHT);
                moveMapLogo(bottomSheet, -1f);
            });
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            moveMapLogo(bottomSheet, 1f);
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            moveMapLogo(bottomSheet, 0f);
        } else {
            moveMapLogo(bottomSheet, 0.5f);
        }
    }

    @Override
    public void onMapReady(MapboxMap map) {
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Map setup runs after the style loads, and mapboxMap is assigned only here, so callers
        // that see it non-null can add layers.
        map.setStyle(getString(R.string.mapbox_style), style -> {
            mapboxMap = map;
            Coordinates location = venue != null ? venue.getCoordinates() : null;
            if (location != null) {
                // An already chosen venue is centred at zoom 16; otherwise the camera keeps the
                // map's starting position.
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location.getLatLng(), 16));
            }
            venueLayer = new MarkerLayer("venue", mapboxMap);
            venueLayer.setPinResId(R.drawable.ico_pin_event);
            venueLayer.setOnClickListener(new MarkerClickListener() {
                @Override
                public void onFeatureClicked(Feature feature, boolean withInfoWindow) {
                    // Any marker click recentres on the chosen venue's location, not on the
                    // clicked feature.
                    mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(Utils.toLatLng(venue.getLocation())));
                }
            });
            // Places the logo above the sheet for the first layout, before any slide happens.
            moveMapLogo(bottomSheet, -1f);
            map.addOnMapClickListener(point -> {
                map.animateCamera(CameraUpdateFactory.newLatLng(point));
                // Returning false leaves the click unconsumed for other map listeners.
                return false;
            });
            // Delivers the queued getMap request once, then drops it.
            if (mapCallback != null) {
                mapCallback.onMapReady(map);
                mapCallback = null;
            }
        });
    }

    @Override
    public int getExpandedOffset() {
        return EXPANDED_OFFSET;
    }

    @Override
    public List<Venue> getNearbyVenues() {
        return nearbyVenues;
    }

    @Override
    public void finish() {
        venuesCallback.onVenueSet();
    }

    @Override
    public View getBottomSheetView() {
        return bottomSheet;
    }

    @Override
    public List<Venue> getSearchVenues() {
        return searchVenues;
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void getMap(MapReadyCallback mapCallback) {
        // Runs the callback at once when the map is ready; otherwise it is stored and run from
        // onMapReady.
        if (mapboxMap != null) {
            mapCallback.onMapReady(mapboxMap);
            this.mapCallback = null;
        } else {
            this.mapCallback = mapCallback;
        }
    }

    private void showProgress() {
        // The spinner takes the drag handle's place while a search runs.
        handleView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        handleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void addMarkersAt(Location... locations) {
        Sport sport = eventWrapper.event.getSport();
        // Replaces all markers: the layer is cleared, one marker per location is added with the
        // event's sport icon, and create() draws them. Needs venueLayer from onMapReady, so
        // callers use it inside getMap.
        venueLayer.clear(false);
        for (Location location : locations) {
            venueLayer.add(new EventMapMarker(Utils.toLatLng(location), sport));
        }
        venueLayer.create();
    }

    private void fetchVenues() {
        // The listener is told first, then the current query text and currentLocation build the
        // text query.
        if (venuesFetchListener != null) venuesFetchListener.onFetchingVenues();
        String place = searchView.getQuery().toString();
        PlaceQuery query = new TextQuery()
                .setLocation(currentLocation)
                .setText(place);
        showProgress();
        Api.Places.find(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The response may arrive after the fragment is detached; then nothing is updated.
                if (!isAdded()) return;
                hideProgress();
                searchVenues = PlaceQuery.parseResults(response);
                // An empty result still reaches the listener after the toast, together with the
                // query text that produced it.
                if (Utils.isEmpty(searchVenues)) {
                    Toasty.show(getActivity(), "No venues found");
                }
                if (venuesFetchListener != null) {
                    venuesFetchListener.onVenuesFetched(place, searchVenues);
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                // On failure the response is logged and a generic toast shown; the listener gets
                // no onVenuesFetched for this search.
                if (!isAdded()) return;
                hideProgress();
                Logger.ec("VenuePickerFragment", response.toString());
                Toasty.show("Error occurred");
            }
        });
    }

    @Override
    public void setNearbyVenues(List<Venue> venues) {
        nearbyVenues = venues;
        // Also pushed to the activity, so the list outlives this fragment.
        venuesCallback.setVenues(venues);
    }

    @Override
    public void setSearchVenues(List<Venue> venues) {
        searchVenues = venues;
    }

    @Override
    public void setVenue(Venue venue) {
        this.venue = venue;
        // Mirrored to the activity, which holds the venue for the event.
        venuesCallback.setVenue(venue);
    }

    @Override
    public void showVenue(Venue venue) {
        // Commits the venue, drops any candidate and moves to the confirm screen.
        setVenue(venue);
        newVenue = null;
        replaceFragment(new VenuePickerConfirmFragment());
    }

    @Override
    public void showSearch() {
        // Clears the chosen venue as well as the candidate before showing search.
        setVenue(null);
        newVenue = null;
        replaceFragment(new VenuePickerSearchFragment());
    }

    @Override
    public void replaceVenue(Venue newVenue) {
        // The old venue stays chosen while the replace screen compares it with the candidate.
        this.newVenue = newVenue;
        replaceFragment(new VenuePickerReplaceFragment());
    }

    @Override
    public Venue getNewVenue() {
        return newVenue;
    }

    @Override
    public Venue getVenue() {
        return venue;
    }

    @Override
    public void setVenuesFetchListener(VenuesFetchedListener listener) {
        this.venuesFetchListener = listener;
    }

    @Override
    public void removeVenuesFetchListener() {
        venuesFetchListener = null;
    }

    @Override
    public void onLocationPermissionGranted() {

    }

    @Override
    public void showGhostPin() {
        Coordinates location = venue != null ? venue.getCoordinates() : null;
        // The pin goes at the chosen venue, or at the camera centre when no venue has coordinates.
        LatLng center = location != null ? location.getLatLng() : mapboxMap.getCameraPosition().target;
        PointF point = mapboxMap.getProjection().toScreenLocation(center);
        // The pin's bottom centre sits on the point: for point (540, 900) and a 100 by 150 pin
        // view, x is 490 and y is 750.
        mapPinView.setX(point.x - mapPinView.getWidth() / 2f);
        mapPinView.setY(point.y - mapPinView.getHeight());
        mapPinView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGhostPin() {
        mapPinView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearMap() {
        if (venueLayer != null) venueLayer.clear(false);
    }

    /**
     * Lets a child screen follow searches: onFetchingVenues before each request, onVenuesFetched
     * only after a successful response.
     */
    public interface VenuesFetchedListener {
        void onFetchingVenues();

        void onVenuesFetched(String query, List<Venue> venues);
    }
}
