// Stand-in for the Mapbox map SDK's MapView (com.mapbox.mapboxsdk.maps), whose renderer is native
// Android code that cannot load on the JVM. It draws no map.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * An empty view holding a MapboxMap. Taps go to the map's click listeners, and drags (when
 * scrolling is enabled) move its camera, through the Mapbox gestures library. The camera is kept
 * across onSaveInstanceState and onCreate.
 */
public class MapView extends FrameLayout {

    private static final String CAMERA_STATE = "mapbox_camera";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapboxMap map;
    private AndroidGesturesManager gestures;
    private boolean destroyed;

    public MapView(@NonNull Context context) {
        super(context);
    }

    public MapView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new MapboxMap(this);
        double[] camera = savedInstanceState != null ? savedInstanceState.getDoubleArray(CAMERA_STATE) : null;
        if (camera != null) {
            map.moveCamera(m -> new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], new double[4]));
        }
    }

    /**
     * Hands the map to the callback just after, on the main thread, unless the view is destroyed.
     */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (map == null) {
            map = new MapboxMap(this);
        }
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    /**
     * Only the target's latitude and longitude and the zoom are saved, and onCreate restores them
     * with zero padding; the SDK's MapView also keeps bearing, tilt and UI settings.
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (map != null) {
            CameraPosition camera = map.getCameraPosition();
            outState.putDoubleArray(CAMERA_STATE, new double[]{camera.target.getLatitude(),
                    camera.target.getLongitude(), camera.zoom});
        }
    }

    /**
     * This and the other lifecycle calls up to onLowMemory do nothing in this stub, while the SDK
     * uses them to drive its native renderer.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Only single taps and drags are handled here; the SDK's MapView also zooms, rotates and tilts
     * the map by gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null || destroyed) {
            return super.onTouchEvent(event);
        }
        if (gestures == null) {
            gestures = new AndroidGesturesManager(getContext());
            gestures.setStandardGestureListener(new StandardGestureDetector.SimpleStandardOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    map.click(map.getProjection().fromScreenLocation(new PointF(e.getX(), e.getY())));
                    return true;
                }
            });
            gestures.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
                @Override
                public boolean onMoveBegin(MoveGestureDetector detector) {
                    if (!map.getUiSettings().isScrollGesturesEnabled()) {
                        return false;
                    }
                    map.drag(detector, 0, 0, 0);
                    return true;
                }

                @Override
                public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                    map.drag(detector, 1, distanceX, distanceY);
                    return true;
                }

                @Override
                public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
                    map.drag(detector, 2, 0, 0);
                }
            });
        }
        gestures.onTouchEvent(event);
        return true;
    }
}
