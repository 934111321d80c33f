/*
 * LinearLayout that measures itself as a square. It picks the side from the width spec, the height
 * spec, or the smaller or larger of the two, according to the by mode read from XML. When a
 * positive border width is set, each layout paints a GradientDrawable stroke and fill with a
 * corner radius of half the width, which gives a circle for a square view.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brivonor.letsplay.R;

public class LinearSquareLayout extends LinearLayout {

    /**
     * Values for the by attribute; onMeasure treats any value other than BY_WIDTH, BY_HEIGHT and
     * BY_MAX like BY_MIN.
     */
    public static final int BY_WIDTH  = 0;
    public static final int BY_HEIGHT = 1;
    public static final int BY_MIN    = 2;
    public static final int BY_MAX    = 3;

    private int              by          = BY_WIDTH;
    private int              borderWidth = 0;
    private int              borderColor = Color.BLACK;
    private int              fillColor   = Color.TRANSPARENT;
    private GradientDrawable background;

    /**
     * Skips init, so borderWidth stays 0 and onLayout never reaches the unset background.
     */
    public LinearSquareLayout(Context context) {
        super(context);

    }

    public LinearSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LinearSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinearSquareLayout);

        // Indices into R.styleable.LinearSquareLayout
        by = ta.getInt(2, BY_WIDTH);
        borderWidth = ta.getDimensionPixelSize(1, borderWidth);
        borderColor = ta.getColor(0, borderColor);
        fillColor = ta.getColor(3, fillColor);
        background = new GradientDrawable();

        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // With no border the view keeps whatever background it had. The drawable is updated on
        // every layout so the radius follows the current width.
        if (borderWidth > 0) {
            background.setStroke(borderWidth, borderColor);
            background.setCornerRadius(getWidth() / 2);
            background.setColor(fillColor);
            this.setBackground(background);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (by == BY_WIDTH) {
            // Measuring with the width spec in both directions makes the height equal the width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            return;
        } else if (by == BY_HEIGHT) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int finalSize;
        // An exact width wins unless a positive height is smaller: width EXACTLY 400 with height
        // 300 gives 300, and with height 500 gives 400.
        if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
            if (heightSize > 0 && heightSize < widthSize) {
                finalSize = heightSize;
            } else {
                finalSize = widthSize;
            }
        } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
            finalSize = heightSize;
        } else {
            // Reached when neither side is exact and positive, for instance AT_MOST 400 wide and
            // 300 high: BY_MAX gives 400, BY_MIN gives 300.
            if (by == BY_MAX) {
                finalSize = Math.max(widthSize, heightSize);
            } else {
                finalSize = Math.min(widthSize, heightSize);
            }
        }

        // Both directions get the same exact size, so the children are laid out inside a square.
        int spec = MeasureSpec.makeMeasureSpec(finalSize, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }
}
