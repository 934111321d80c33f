// Stand-in for Spotlight's Circle (com.takusemba.spotlight.shape), which is not served here.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * A round hole of the given radius.
 */
public class Circle implements Shape {

    private final float radius;

    public Circle(float radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        canvas.drawCircle(point.x, point.y, radius * value, paint);
    }
}
