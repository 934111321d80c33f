// Stand-in for the Mapbox map SDK's CameraUpdateFactory (com.mapbox.mapboxsdk.camera), whose SDK is
// native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.Projection;

/**
 * Makes the camera changes the app asks for.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> new CameraPosition(latLng, map.getCameraPosition().zoom, map.getCameraPosition().padding);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition(latLng, zoom, map.getCameraPosition().padding);
    }

    public static CameraUpdate paddingTo(double left, double top, double right, double bottom) {
        return map -> new CameraPosition(map.getCameraPosition().target, map.getCameraPosition().zoom,
                new double[]{left, top, right, bottom});
    }

    /**
     * The closest zoom at which the bounds fit inside the view less the given padding, centred in
     * that padded area.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                               int paddingRight, int paddingBottom) {
        return map -> {
            Projection projection = map.getProjection();
            double west = Projection.worldX(bounds.getLonWest());
            double east = Projection.worldX(bounds.getLonEast());
            double north = Projection.worldY(bounds.getLatNorth());
            double south = Projection.worldY(bounds.getLatSouth());
            double width = Math.max(1, projection.getWidth() - paddingLeft - paddingRight);
            double height = Math.max(1, projection.getHeight() - paddingTop - paddingBottom);
            double scale = Math.min(width / Math.max(east - west, 1e-12), height / Math.max(south - north, 1e-12));
            double zoom = Math.min(map.getMaxZoomLevel(), Math.log(scale / Projection.TILE_SIZE) / Math.log(2));
            double world = Projection.TILE_SIZE * Math.pow(2, zoom);
            LatLng centre = Projection.fromWorld((west + east) / 2 + (paddingRight - paddingLeft) / 2.0 / world,
                    (north + south) / 2 + (paddingBottom - paddingTop) / 2.0 / world);
            return new CameraPosition(centre, zoom, map.getCameraPosition().padding);
        };
    }
}
