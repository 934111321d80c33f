/*
 * Describes one tour step for SpotlightHelper: the view to highlight, its text, the cutout shape,
 * and flags for scrolling, text-only display and gravity. setShape computes the shape from the
 * view's current size plus padding, so it reflects the size at construction or at the last
 * setPadding call. A view not yet laid out gives a cutout made of padding alone.
 */
package com.brivonor.letsplay.util.spotlight;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;

import com.brivonor.letsplay.util.Units;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.RoundedRectangle;
import com.takusemba.spotlight.shape.Shape;

public class SpotlightTarget {
    /**
     * Any value other than SHAPE_CIRCLE yields a rounded rectangle.
     */
    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_RECT = 2;

    private final boolean isInScrollView;
    private final int shapeType;
    /**
     * Cutout padding in dp, added once to the total width and height rather than to each side.
     */
    private int padding = 16;

    private View view;
    private Shape shape;
    private CharSequence text;
    private boolean isTextOnly;
    private int gravity = Gravity.CENTER;
    private boolean overrideGravity = false;

    public SpotlightTarget(View view, CharSequence text, int shapeType, boolean isInScrollView) {
        this.text = text;
        this.view = view;
        isTextOnly = false;
        this.isInScrollView = isInScrollView;
        this.shapeType = shapeType;
        setShape(shapeType);
    }

    public SpotlightTarget(View view, CharSequence text, int shapeType) {
        this(view, text, shapeType, false);
    }

    public SpotlightTarget(View view, CharSequence text) {
        this(view, text, SHAPE_RECT);
    }

    public SpotlightTarget(View view, CharSequence text, boolean isInScrollView) {
        this(view, text, SHAPE_RECT, isInScrollView);
    }

    /**
     * Text-only steps anchor on a fresh View that is never laid out, so its size is zero. The flag
     * is set after delegation, once the shape already exists.
     */
    public SpotlightTarget(Context context, CharSequence text, int shapeType) {
        this(new View(context), text, shapeType);
        isTextOnly = true;
    }

    public SpotlightTarget(Context context, CharSequence text) {
        this(context, text, SHAPE_RECT);
    }

    public SpotlightTarget setPadding(int padding) {
        this.padding = padding;
        setShape(shapeType);
        return this;
    }

    public View getView() { return view; }

    /**
     * Screen coordinates of the view's top-left corner, read fresh on each call.
     */
    public Point getPosition() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    public CharSequence getText() { return text; }

    public Shape getShape() { return shape; }

    public void setShape(int type) {
        // E.g. at 2 px per dp, a 200×80 view with 16 dp padding gives 232×112. A circle takes the
        // larger side as its diameter (radius 116); a rectangle uses both sides with 5 dp corners.
        int mShapePadding = Units.dpToPx(padding);
        int mShapePaddingRight = view.getWidth() + mShapePadding;
        int mShapePaddingBottom = view.getHeight() + mShapePadding;

        if (type == SHAPE_CIRCLE) {
            float mShapeRadius = mShapePaddingRight > mShapePaddingBottom ? mShapePaddingRight : mShapePaddingBottom;
            shape = new Circle(mShapeRadius/2f);
        } else {
            shape = new RoundedRectangle(mShapePaddingBottom, mShapePaddingRight, Units.dpToPx(5));
        }
    }

    public boolean isTextOnly() { return isTextOnly; }

    public boolean isInScrollView() { return isInScrollView; }

    public int getGravity() { return gravity; }
    public void setGravity(int gravity) { this.gravity = gravity; }

    public void setGravityOverride(boolean override) { overrideGravity = override; }
    public boolean isGravityOverride() { return overrideGravity; }

}
