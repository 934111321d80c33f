// Stand-in for the Mapbox map SDK's Property (com.mapbox.mapboxsdk.style.layers), whose renderer is
// native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.style.layers;

/**
 * Values of layer properties.
 */
public final class Property {

    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
