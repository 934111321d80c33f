// Stand-in for Spotlight's RoundedRectangle (com.takusemba.spotlight.shape), which is not served
// here.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * A rectangular hole with rounded corners.
 */
public class RoundedRectangle implements Shape {

    private final float height;
    private final float width;
    private final float radius;

    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        float halfWidth = width * value / 2f;
        float halfHeight = height * value / 2f;
        canvas.drawRoundRect(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth,
                point.y + halfHeight, radius, radius, paint);
    }
}
