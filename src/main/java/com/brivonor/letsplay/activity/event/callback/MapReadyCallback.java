/*
 * Receives the MapboxMap when VenuePickerCallback.getMap hands it over.
 */
package com.brivonor.letsplay.activity.event.callback;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface MapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
