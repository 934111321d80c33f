// Stand-in for the Mapbox map SDK's Style (com.mapbox.mapboxsdk.maps), whose renderer is native
// Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sources, layers and images the app puts on the map, by id. The style's own tiles are never
 * loaded; it counts as loaded once the map has reported it.
 */
public class Style {

    private final String uri;
    private final Map<String, Source> sources = new HashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    boolean fullyLoaded;

    Style(String uri) {
        this.uri = uri;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public void addSource(@NonNull Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public boolean removeSource(@NonNull Source source) {
        return sources.remove(source.getId()) != null;
    }

    public void addLayer(@NonNull Layer layer) {
        if (layers.containsKey(layer.getId())) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.put(layer.getId(), layer);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    public boolean removeLayer(@NonNull String id) {
        return layers.remove(id) != null;
    }

    public void addImage(@NonNull String id, Bitmap image) {
        images.put(id, image);
    }

    public Bitmap getImage(@NonNull String id) {
        return images.get(id);
    }

    public void removeImage(@NonNull String id) {
        images.remove(id);
    }

    /**
     * Told when a style has loaded.
     */
    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }
}
