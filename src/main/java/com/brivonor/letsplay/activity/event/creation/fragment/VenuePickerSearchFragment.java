/*
 * Shows nearby venues inside a parent venue-picker fragment and keeps the parent's map and sheet
 * in step with the list. onActivityCreated first reuses venues cached on the parent. onStart then
 * looks up a location, from a stored value, an existing permission, or a permission request. The
 * location moves the map and, only when the list is still empty, queries the places API around it.
 * Results from that query and from the parent's own searches, delivered through the registered
 * fetch listener, end in the same adapter update, sheet fit and padding recalculation. onStop
 * undoes the connection and listener registration made in onStart.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.adapter.VenuesAdapter;
import com.brivonor.letsplay.activity.event.callback.EventCallback;
import com.brivonor.letsplay.activity.event.callback.LocationCallback;
import com.brivonor.letsplay.activity.event.callback.VenuePickerCallback;
import com.brivonor.letsplay.activity.event.callback.VenuesCallback;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.map.NearbyQuery;
import com.brivonor.letsplay.map.PlaceQuery;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.List;

import okhttp3.Headers;

public class VenuePickerSearchFragment extends BaseFragment {

  @BindView(R.id.venuePickerSearchRecyclerView)
  RecyclerView recyclerView;

  private VenuePickerCallback callback;

  private VenuesAdapter venuesAdapter;

  private LocationManager locationManager;

  private VenuesCallback venuesCallback;

  private EventCallback eventCallback;

  private LocationCallback locationCallback;

  private Permissions permissions;

  private Location location;

  private VenuePickerFragment parent;

  private MapboxMap map;

  /**
   * Pixel height of one row, used only to decide whether the list is tall enough to need bottom
   * padding.
   */
  private int listItemHeight = Units.dpToPx(60.0F);

  private int screenHeight = Screen.getMetrics().heightPixels;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_venue_picker_search, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The map arrives asynchronously, and map stays null until then, so onLocationReceived skips
    // the camera move. The sheet is fitted to whatever the adapter holds when the map arrives.
    callback.getMap(map -> {
      this.map = map;
      callback.setFitToContents(venuesAdapter.count());
    });
    locationManager.connect(this);
    callback.setVenuesFetchListener(venuesFetchListener);
    getLocation();
  }

  @Override
  public void onStop() {
    super.onStop();
    locationManager.disconnect();
    callback.removeVenuesFetchListener();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // permissions is created in onActivityCreated, so a result delivered before that is ignored.
    if (this.permissions != null) {
      this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The parent fragment and the host activity must implement these callback interfaces, or the
    // casts throw ClassCastException.
    callback = parent = (VenuePickerFragment) getParentFragment();
    venuesCallback = (VenuesCallback) getActivity();
    locationCallback = (LocationCallback) getActivity();
    eventCallback = (EventCallback) getActivity();
    venuesAdapter = new VenuesAdapter(this, callback);
    (locationManager = new LocationManager()).setAutoResolve(false);
    permissions = new Permissions(getBaseActivity(), this);
    // A location the activity already knows is taken here, so getLocation can skip the permission
    // check and the device lookup.
    this.location = locationCallback.getLocation();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    recyclerView.addItemDecoration(ListDecoration.line(getActivity()));
    recyclerView.setAdapter(venuesAdapter);

    // Venues cached on the parent by an earlier fetch are shown at once. Because the list is then
    // non-empty, a later location fix does not query again.
    List<Venue> nearbyVenues = callback.getNearbyVenues();
    if (!Utils.isEmpty(nearbyVenues)) {
      venuesAdapter.setVenues(nearbyVenues);
      venuesAdapter.setState(VenuesAdapter.STATE_FETCH_COMPLETE);
    }

    venuesAdapter.notifyDataSetChanged();

    setRecyclerViewPadding();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For REQUEST_SETTINGS, any result other than OK is treated as no location.
    if (requestCode == LocationManager.REQUEST_SETTINGS) {
      if (resultCode == Activity.RESULT_OK) {
        getLocation();
      } else {
        locationListener.onLocationNotAvailable();
      }
    }
  }

  /**
   * Takes one of three paths. A stored location is passed on directly. An existing permission
   * leads to a device fix. Otherwise the permission is requested, and once granted this method
   * runs again and takes the second path. A denial ends in the location-unavailable state.
   */
  public void getLocation() {
    if (this.location != null) {
      locationListener.onLocationReceived(this.location);
    } else if (permissions.hasLocationPermission()) {
      locationManager.getCurrentLocation(locationListener);
    } else {
      permissions.request("android.permission.ACCESS_FINE_LOCATION", new Permissions.Listener() {
        @Override
        public void onPermissionGranted() {
          callback.onLocationPermissionGranted();
          getLocation();
        }

        @Override
        public void onPermissionDenied() {
          locationListener.onLocationNotAvailable();
        }
      });
    }
  }

  public void fetchNearbyVenues(Location location) {
    // STATE_FETCHING_NEARBY_VENUES is set while fetching. The check avoids a redundant refresh.
    if (venuesAdapter.getState() != VenuesAdapter.STATE_FETCHING_NEARBY_VENUES) {
      venuesAdapter.setState(VenuesAdapter.STATE_FETCHING_NEARBY_VENUES);
      venuesAdapter.notifyDataSetChanged();
    }

    // The query combines the given point with the activity's current search text.
    PlaceQuery q = new NearbyQuery()
        .setLocation(location)
        .setText(venuesCallback.getQuery());

    Api.Places.find(q, new ServerResponse() {
      @Override
      public void onSuccess(int statusCode, JSON response, Headers headers) {
        List<Venue> venues = PlaceQuery.parseResults(response);
        // Results are cached on the parent even when this fragment is no longer added, so a
        // recreated fragment can show them from onActivityCreated. Views are only updated while
        // isAdded.
        if (callback != null) {
          callback.setNearbyVenues(venues);
          if (isAdded()) {
            if (Utils.isEmpty(venues)) {
              toast("No nearby venues found");
            }

            venuesAdapter.setVenues(venues);
            venuesAdapter.setState(VenuesAdapter.STATE_FETCH_COMPLETE);
            venuesAdapter.notifyDataSetChanged();
            callback.setFitToContents(venues.size());
            setRecyclerViewPadding();
          }
        }
      }

      @Override
      public void onFailure(int responseCode, JSON response, Headers headers) {
        // A failure arriving after the fragment is detached is ignored. Otherwise the list
        // switches to the failed state.
        if (!isAdded()) return;
        venuesAdapter.setState(VenuesAdapter.STATE_FETCH_FAILED);
        venuesAdapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Driven by the parent's own search. STATE_FETCH_COMPLETE marks delivered results and
   * STATE_FETCHING_NEARBY_VENUES a fetch in progress.
   */
  private VenuePickerFragment.VenuesFetchedListener venuesFetchListener = new VenuePickerFragment.VenuesFetchedListener() {
    @Override
    public void onFetchingVenues() {
      venuesAdapter.setState(VenuesAdapter.STATE_FETCHING_NEARBY_VENUES);
      venuesAdapter.notifyDataSetChanged();
      // The sheet is fitted to zero items while the parent's search runs.
      callback.setFitToContents(0);
    }

    @Override
    public void onVenuesFetched(String query, List<Venue> venues) {
      venuesAdapter.setVenues(venues);
      venuesAdapter.setState(VenuesAdapter.STATE_FETCH_COMPLETE);
      venuesAdapter.notifyDataSetChanged();
      callback.setFitToContents(Utils.isEmpty(venues) ? 0 : venues.size());
      setRecyclerViewPadding();
    }
  };

  private LocationManager.LocationListener locationListener = new LocationManager.LocationAdapter() {
    @Override
    public void onLocationReceived(Location location) {
      locationCallback.setLocation(location);

      if (map != null) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(Utils.toLatLng(location), 16));
      }

      // Only an empty list triggers a nearby query, so cached or searched results are not replaced
      // when a location arrives.
      if (venuesAdapter.count() == 0) {
        fetchNearbyVenues(location);
      }
    }

    @Override
    public void onLocationNotAvailable() {
      venuesAdapter.setState(VenuesAdapter.STATE_LOCATION_SERVICES_DISABLED);
      venuesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEnableLocationServices(ResolvableApiException e) {
      locationManager.resolve(e);
    }
  };

  /**
   * Adds bottom padding equal to the parent's expanded offset only when the rows would fill at
   * least 60% of the screen. Example: with 180 px rows on a 2000 px screen the threshold is 1200
   * px. Seven rows (1260 px) get the offset and six rows (1080 px) get none.
   */
  private void setRecyclerViewPadding() {
    int height = venuesAdapter.getItemCount() * listItemHeight;
    int padding = (height >= screenHeight * 0.6f) ? callback.getExpandedOffset() : 0;
    recyclerView.setPadding(0, 0, 0, padding);
  }
}
