// Stand-in for the Mapbox map SDK's RenderMode (com.mapbox.mapboxsdk.location.modes), whose renderer
// is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.location.modes;

/**
 * How the location puck is drawn.
 */
public final class RenderMode {

    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
