// Stand-in for the Mapbox map SDK's LocationComponent (com.mapbox.mapboxsdk.location), whose
// renderer is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.location;

import androidx.annotation.NonNull;

/**
 * The device-location puck. It keeps how the app sets it up; with no location engine here it has
 * no fix, so it neither draws nor moves the camera.
 */
public final class LocationComponent {

    private LocationComponentActivationOptions options;
    private boolean enabled;
    private int cameraMode;
    private int renderMode;
    private double trackingZoom;

    public void activateLocationComponent(@NonNull LocationComponentActivationOptions options) {
        this.options = options;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
    }

    public void setCameraMode(int cameraMode) {
        checkActivated();
        this.cameraMode = cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public void zoomWhileTracking(double zoomLevel) {
        checkActivated();
        this.trackingZoom = zoomLevel;
    }

    private void checkActivated() {
        if (options == null) {
            throw new IllegalStateException("The LocationComponent has to be activated first");
        }
    }
}
