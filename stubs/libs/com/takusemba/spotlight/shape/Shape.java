// Stand-in for Spotlight's Shape (com.takusemba.spotlight.shape), which is not served here.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * The hole a spotlight cuts around its anchor.
 */
public interface Shape {

    /**
     * Draws the hole centred on point, at the given fraction (0 to 1) of its full size.
     */
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
