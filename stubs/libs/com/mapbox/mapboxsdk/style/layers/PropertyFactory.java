// Stand-in for the Mapbox map SDK's PropertyFactory (com.mapbox.mapboxsdk.style.layers), whose
// renderer is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.style.layers;

/**
 * Makes the symbol-layer properties the app sets.
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<String> iconAnchor(String value) {
        return new PropertyValue<>("icon-anchor", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }
}
