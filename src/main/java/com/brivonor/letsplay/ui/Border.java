/*
 * Drawable that strokes a rectangle outline in one colour and width. onBoundsChange stores the
 * bounds rectangle that draw then outlines. The stroke is centred on that rectangle's edges, so
 * half of its width falls outside the bounds.
 */
package com.brivonor.letsplay.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Border extends Drawable {

    private Paint paint;
    private Rect bounds;

    public Border(final int color, final float width) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        // The stored rectangle is the one draw uses. Until bounds have been set, draw has no
        // rectangle to outline.
        this.bounds = bounds;
    }

    @Override
    public void draw(final Canvas canvas) {
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
