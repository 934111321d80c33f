// Stand-in for the Mapbox map SDK's CameraMode (com.mapbox.mapboxsdk.location.modes), whose renderer
// is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.location.modes;

/**
 * Whether the camera follows the device location.
 */
public final class CameraMode {

    public static final int NONE = 8;
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
