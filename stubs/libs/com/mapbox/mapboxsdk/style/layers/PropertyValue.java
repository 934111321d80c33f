// Stand-in for the Mapbox map SDK's PropertyValue (com.mapbox.mapboxsdk.style.layers), whose renderer
// is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.style.layers;

/**
 * A named layer property and its value.
 */
public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
