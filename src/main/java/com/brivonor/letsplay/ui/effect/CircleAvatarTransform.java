package com.brivonor.letsplay.ui.effect;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops an avatar to a centred circle. The id keeps each owner's
 * avatar apart in Picasso's cache.
 */
public class CircleAvatarTransform implements Transformation {
    private final String id;

    public CircleAvatarTransform(String id) {
        this.id = id;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = CircleTransform.crop(source, 0);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle-avatar-" + id;
    }
}
