package com.brivonor.letsplay.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view larger than the area that shows it (the viewport). Dragging scrolls the image within
 * the viewport, never past its edges.
 */
public class ScrollableImageView extends AppCompatImageView {
    private int viewportWidth;
    private int viewportHeight;
    private float lastX;
    private float lastY;

    public ScrollableImageView(Context context) {
        super(context);
    }

    public void setViewportDimensions(int width, int height) {
        this.viewportWidth = width;
        this.viewportHeight = height;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                // Dragging left reveals more of the right side, so the scroll moves the other way.
                int maxX = Math.max(0, getWidth() - viewportWidth);
                int maxY = Math.max(0, getHeight() - viewportHeight);
                int scrollX = (int) Math.max(0, Math.min(maxX, getScrollX() + lastX - x));
                int scrollY = (int) Math.max(0, Math.min(maxY, getScrollY() + lastY - y));
                scrollTo(scrollX, scrollY);
                lastX = x;
                lastY = y;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
