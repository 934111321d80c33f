/*
 * Horizontal, non-reversed LinearLayoutManager with two optional behaviours. It can pad both sides
 * so edge items can sit centred, and it can shrink each child by its distance from the centre
 * after every scroll and layout pass. Each computed scale is also passed to an optional listener.
 */
package com.brivonor.letsplay.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ZoomCenterLayoutManager extends LinearLayoutManager {
    public interface ScaleListener {
        void onScaleUpdate(View view, float value);
    }

    /**
     * Defaults: at full distance a child keeps 0.8 of its size, and shrinking grows over the inner
     * 80% of half the width.
     */
    private float mShrinkAmount = 0.2f;
    private float mShrinkDistance = 0.8f;

    private ScaleListener mScaleListener;

    private int mItemWidth;
    private boolean mZoom = false;
    private boolean mCenterItems = false;

    public ZoomCenterLayoutManager(Context context) {
        // Uses item width 0 with zoom on, so centring padding becomes half the width.
        this(context, 0, true);
    }

    public ZoomCenterLayoutManager(Context context, int itemWidth) {
        super(context, LinearLayoutManager.HORIZONTAL, false);

        mItemWidth = itemWidth;
    }

    public ZoomCenterLayoutManager(Context context, int itemWidth, boolean zoom) {
        this(context, itemWidth);

        mZoom = zoom;
    }

    public void centerItems(boolean center) {
        mCenterItems = center;
    }

    public void setScaleListener(ScaleListener listener) {
        mScaleListener = listener;
    }

    public void setZoom(boolean zoom) {
        mZoom = zoom;
    }

    public void setShrinkAmount(float amount) {
        mShrinkAmount = amount;
    }

    public void setShrinkDistance(float distance) {
        mShrinkDistance = distance;
    }

    @Override
    public int getPaddingLeft() {
        // Centring pads each side by half the parent width minus half the item width. For example,
        // a width of 1080 with 400-px items gives 340.
        return mCenterItems ? Math.round(getWidth() / 2.0f - (mItemWidth / 2.0f)) : super.getPaddingLeft();
    }

    @Override
    public int getPaddingRight() {
        return mCenterItems ? getPaddingLeft() : super.getPaddingRight();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        if(!mZoom) {
            return scrolled;
        }

        // Example with width 1000 and the defaults: midpoint 500 and drawDistance 400. A child
        // centred at 700 is 200 away, so its ratio is 0.5 and its scale 0.9. Any child 400 or more
        // away gets 0.8.
        float parentMidPoint = getWidth() / 2.0f;
        float drawDistance = parentMidPoint * mShrinkDistance;

        // Shrink each child in proportion to its distance from the horizontal center
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMidPointX = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f;
            float childDistance = Math.min(drawDistance, Math.abs(parentMidPoint - childMidPointX));
            float ratio = childDistance / drawDistance;
            float scale = 1f + (-1f * mShrinkAmount * ratio);

            child.setScaleX(scale);
            child.setScaleY(scale);

            if(mScaleListener != null) {
                mScaleListener.onScaleUpdate(child, scale);
            }
        }

        return scrolled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // A zero-distance scroll applies scaling to the newly laid-out children without moving
        // them.
        scrollHorizontallyBy(0, recycler, state);
    }
}
