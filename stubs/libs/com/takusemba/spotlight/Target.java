// Stand-in for Spotlight's Target (com.takusemba.spotlight), which is not served here.
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

/**
 * One spotlight step: where the hole is, its shape, the view shown over the dimmed screen and a
 * listener.
 */
public class Target {

    private final PointF anchor;
    private final Shape shape;
    private final View overlay;
    private final OnTargetListener listener;

    private Target(PointF anchor, Shape shape, View overlay, OnTargetListener listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
        this.listener = listener;
    }

    /**
     * The hole's centre in window coordinates; it may be moved before the target is shown.
     */
    public PointF getAnchor() {
        return anchor;
    }

    Shape getShape() {
        return shape;
    }

    View getOverlay() {
        return overlay;
    }

    OnTargetListener getListener() {
        return listener;
    }

    /**
     * Builds a Target; the anchor defaults to the window's top left and the shape to a circle.
     */
    public static class Builder {

        private final PointF anchor = new PointF();
        private Shape shape = new Circle(100f);
        private View overlay;
        private OnTargetListener listener;

        /**
         * Centres the hole on the view as it is placed now.
         */
        public Builder setAnchor(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            anchor.set(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, overlay, listener);
        }
    }
}
