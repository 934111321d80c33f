/*
 * Contract for anything MarkerLayer can place: a GeoJSON feature with a type, an asynchronous icon
 * render that reports to a TargetCallback, a position for bounds, and a kind constant that selects
 * how the icon is drawn.
 */
package com.brivonor.letsplay.mapbox;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;

public interface MapMarker {

    int TYPE_USER = 1;
    int TYPE_EVENT = 2;
    int TYPE_ORGANISATION = 3;

    Feature getFeature();

    String getFeatureType();

    void render(TargetCallback callback);

    LatLng getLatLng();

    int getType();
}
