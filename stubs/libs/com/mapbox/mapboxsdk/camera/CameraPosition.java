// Stand-in for the Mapbox map SDK's CameraPosition (com.mapbox.mapboxsdk.camera), whose SDK is
// native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Where the map looks: the centre, the zoom level and the padding (left, top, right, bottom, in
 * pixels) that moves the centre off the middle of the view.
 */
public final class CameraPosition {

    public final LatLng target;
    public final double zoom;
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.padding = padding;
    }
}
