// Stand-in for the Mapbox map SDK's MapboxMap (com.mapbox.mapboxsdk.maps), whose renderer is native
// Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView: its camera, style and listeners. Nothing is drawn. Camera changes
 * take effect at once; move listeners hear of them then, and idle listeners and the animation
 * callback just after, on the main thread. Styles load in the same way, without fetching anything.
 */
public final class MapboxMap {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> styleCallbacks = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, new double[4]);
    private double maxZoom = 25.5;
    private Style style;

    MapboxMap(MapView view) {
        projection = new Projection(this, view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(@NonNull CameraUpdate update, CancelableCallback callback) {
        CameraPosition next = update.getCameraPosition(this);
        camera = new CameraPosition(next.target, Math.max(0, Math.min(maxZoom, next.zoom)), next.padding);
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
        handler.post(() -> {
            for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                listener.onCameraIdle();
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    /**
     * Replaces the style; it is reported loaded, and then handed to the callback, just after.
     */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        Style loading = new Style(uri);
        style = loading;
        handler.post(() -> {
            if (style != loading) {
                return;
            }
            loading.fullyLoaded = true;
            if (callback != null) {
                callback.onStyleLoaded(loading);
            }
            for (Style.OnStyleLoaded waiting : new ArrayList<>(styleCallbacks)) {
                waiting.onStyleLoaded(loading);
            }
            styleCallbacks.clear();
        });
    }

    /**
     * The style once it has loaded, or null.
     */
    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    /**
     * Hands over the style now if it has loaded, or when it does.
     */
    public void getStyle(@NonNull Style.OnStyleLoaded callback) {
        if (getStyle() != null) {
            callback.onStyleLoaded(style);
        } else {
            styleCallbacks.add(callback);
        }
    }

    /**
     * The point features of the given layers' sources that the projection puts inside the box.
     * Layer filters and clustering are not applied.
     */
    @NonNull
    public List<Feature> queryRenderedFeatures(@NonNull RectF box, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        Style loaded = getStyle();
        if (loaded == null) {
            return found;
        }
        for (String id : layerIds) {
            Layer layer = loaded.getLayer(id);
            Source source = layer instanceof SymbolLayer ? loaded.getSource(((SymbolLayer) layer).getSourceId()) : null;
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                if (!(feature.geometry() instanceof Point) || found.contains(feature)) {
                    continue;
                }
                Point point = (Point) feature.geometry();
                PointF at = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                if (box.contains(at.x, at.y)) {
                    found.add(feature);
                }
            }
        }
        return found;
    }

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(@NonNull OnMapClickListener listener) {
        clickListeners.remove(listener);
    }

    public void addOnMoveListener(@NonNull OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraMoveListener(@NonNull OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(@NonNull OnCameraMoveListener listener) {
        cameraMoveListeners.remove(listener);
    }

    public void addOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    /**
     * A tap: listeners are asked in turn until one takes it.
     */
    void click(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    /**
     * A drag: step 0 begins it, 1 moves the camera by the finger's distance, 2 ends it.
     */
    void drag(MoveGestureDetector detector, int step, float distanceX, float distanceY) {
        if (step == 1) {
            PointF centre = projection.toScreenLocation(camera.target);
            LatLng target = projection.fromScreenLocation(new PointF(centre.x + distanceX, centre.y + distanceY));
            animateCamera(map -> new CameraPosition(target, camera.zoom, camera.padding), null);
        }
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) {
            if (step == 0) {
                listener.onMoveBegin(detector);
            } else if (step == 1) {
                listener.onMove(detector);
            } else {
                listener.onMoveEnd(detector);
            }
        }
    }

    /**
     * Told of taps on the map, with the position tapped; true keeps it from later listeners.
     */
    public interface OnMapClickListener {
        boolean onMapClick(@NonNull LatLng point);
    }

    /**
     * Told as the user drags the map.
     */
    public interface OnMoveListener {
        void onMoveBegin(@NonNull MoveGestureDetector detector);

        void onMove(@NonNull MoveGestureDetector detector);

        void onMoveEnd(@NonNull MoveGestureDetector detector);
    }

    /**
     * Told each time the camera moves.
     */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /**
     * Told when the camera has stopped.
     */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /**
     * Told when a camera animation has finished or was cancelled.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
