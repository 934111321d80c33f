/*
 * Covers what the venue picker screens ask of their host: bottom sheet sizing, the Mapbox map with
 * its markers and ghost pin, nearby and search venue lists with a fetch listener, and setting,
 * replacing or showing a venue. getMap hands the map to a MapReadyCallback instead of returning
 * it, while getMapView returns the view directly. VenuesAdapter calls showVenue with null for its
 * map row and with a Venue for the other rows.
 */
package com.brivonor.letsplay.activity.event.callback;

import android.location.Location;
import android.view.View;

import com.brivonor.letsplay.activity.event.creation.fragment.VenuePickerFragment;
import com.brivonor.letsplay.core.location.Venue;
import com.mapbox.mapboxsdk.maps.MapView;

import java.util.List;

public interface VenuePickerCallback {
    void onLocationPermissionGranted();

    int getExpandedOffset();
    View getBottomSheetView();
    void setFitToContents(int contents);

    void getMap(MapReadyCallback mapReadyCallback);

    MapView getMapView();
    void clearMap();

    void addMarkersAt(Location... locations);
    void setNearbyVenues(List<Venue> venues);
    void setSearchVenues(List<Venue> venues);
    void setVenuesFetchListener(VenuePickerFragment.VenuesFetchedListener listener);
    void removeVenuesFetchListener();

    void showGhostPin();
    void hideGhostPin();

    void showVenue(Venue venue);
    void showSearch();
    void finish();
    void setVenue(Venue venue);
    void replaceVenue(Venue venue);

    List<Venue> getNearbyVenues();
    List<Venue> getSearchVenues();
    Venue getVenue();
    Venue getNewVenue();
}
