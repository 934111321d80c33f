// Stand-in for the Mapbox map SDK's Projection (com.mapbox.mapboxsdk.maps), whose renderer is native
// Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Turns positions into view pixels and back with the Web Mercator projection of a map of 512 px
 * tiles, as the map would be drawn for the current camera. The static helpers work in world
 * units, where the whole world spans 0 to 1 on each axis.
 */
public class Projection {

    public static final double TILE_SIZE = 512;

    private final MapboxMap map;
    private final View view;

    Projection(MapboxMap map, View view) {
        this.map = map;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng latLng) {
        double world = world();
        double[] centre = centre();
        return new PointF((float) ((worldX(latLng.getLongitude()) - worldX(target().getLongitude())) * world + centre[0]),
                (float) ((worldY(latLng.getLatitude()) - worldY(target().getLatitude())) * world + centre[1]));
    }

    public LatLng fromScreenLocation(PointF point) {
        double world = world();
        double[] centre = centre();
        return fromWorld(worldX(target().getLongitude()) + (point.x - centre[0]) / world,
                worldY(target().getLatitude()) + (point.y - centre[1]) / world);
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    public static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    public static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private LatLng target() {
        return map.getCameraPosition().target;
    }

    private double world() {
        return TILE_SIZE * Math.pow(2, map.getCameraPosition().zoom);
    }

    /**
     * The pixel the camera target sits on: the middle of the view less the padding.
     */
    private double[] centre() {
        double[] padding = map.getCameraPosition().padding;
        return new double[]{(view.getWidth() + padding[0] - padding[2]) / 2, (view.getHeight() + padding[1] - padding[3]) / 2};
    }
}
