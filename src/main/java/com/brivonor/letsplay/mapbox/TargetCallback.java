/*
 * Receives a bitmap rendered for a map marker, together with that marker.
 */
package com.brivonor.letsplay.mapbox;

import android.graphics.Bitmap;

public interface TargetCallback {
    void onBitmapLoaded(Bitmap bitmap, MapMarker item);
}
