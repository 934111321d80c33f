// Stand-in for the Mapbox map SDK's CameraUpdate (com.mapbox.mapboxsdk.camera), whose SDK is native
// Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * A camera change, worked out against the map it is applied to.
 */
public interface CameraUpdate {
    CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap);
}
