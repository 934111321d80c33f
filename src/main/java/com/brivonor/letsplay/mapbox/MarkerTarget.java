/*
 * Adapts a Picasso Target to TargetCallback, passing along the marker each bitmap was requested
 * for.
 */
package com.brivonor.letsplay.mapbox;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class MarkerTarget implements Target {

    private TargetCallback callback;
    private MapMarker marker;

    public MarkerTarget(MapMarker marker, TargetCallback callback) {
        this.marker = marker;
        this.callback = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        callback.onBitmapLoaded(bitmap, marker);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // A failed load is reported as a null bitmap, which MarkerLayer.onBitmapLoaded ignores.
        callback.onBitmapLoaded(null, marker);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
