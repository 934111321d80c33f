/*
 * Draws the drawer toggle icon and, when a notification flag is set, a filled red dot in its
 * top-right corner. The flag is changed through setNotification, which also asks for a redraw so
 * the dot shows or hides at once.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ActionBarBadgeDrawable extends DrawerArrowDrawable {

    private float RELATIVE_SIZE = 0.41666667f;
    private Paint paint;
    private boolean notification = false;

    public ActionBarBadgeDrawable(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!notification) return;

        final Rect bounds = getBounds();
        // The dot's diameter is a fixed fraction of the icon width. For a width of 48 px the
        // diameter is 20 px, so the radius is 10 and the centre is at (38, 10). The circle then
        // touches the right and top edges, measured from the canvas origin rather than from
        // bounds.left or bounds.top.
        final float width = bounds.width() * RELATIVE_SIZE;
        float x = bounds.width() - width / 2;
        float y = width / 2;

        canvas.drawCircle(x, y, width / 2, paint);
    }

    public void setNotification(boolean have) {
        notification = have;
        invalidateSelf();
    }
}
