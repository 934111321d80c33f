// Stand-in for the Mapbox map SDK's OnMapReadyCallback (com.mapbox.mapboxsdk.maps), whose renderer
// is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

/**
 * Handed the map once its view is created.
 */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull MapboxMap mapboxMap);
}
