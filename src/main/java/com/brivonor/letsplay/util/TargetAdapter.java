/*
 * Picasso Target whose three callbacks do nothing, so a subclass overrides only the callbacks it
 * needs.
 */
package com.brivonor.letsplay.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class TargetAdapter implements Target {
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) { }
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) { }
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) { }
}
