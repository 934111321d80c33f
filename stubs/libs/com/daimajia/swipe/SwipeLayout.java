// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe), which is not served here.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose last child (the surface) slides left under a horizontal drag to show the first child
 * (the bottom view, laid out at the right edge). Released past half way it stays open. With
 * clickToClose, a tap on an open row is still reported and then closes it.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean clickToClose;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        setOffset(getOffset());
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public Status getOpenStatus() {
        float offset = getOffset();
        if (offset == 0f) {
            return Status.Close;
        }
        return offset <= -getRange() ? Status.Open : Status.Middle;
    }

    public void open() {
        setOffset(-getRange());
    }

    public void close() {
        setOffset(0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getChildCount() < 2) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downOffset = getOffset();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = ev.getX() - downX;
            dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
            if (dragging) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            onInterceptTouchEvent(ev);
            if (!dragging) {
                return super.onTouchEvent(ev) || (swipeEnabled && getChildCount() > 1);
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setOffset(downOffset + ev.getX() - downX);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setOffset(getOffset() < -getRange() / 2f ? -getRange() : 0f);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (clickToClose && getOpenStatus() != Status.Close) {
            close();
        }
        return handled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View bottomView = getChildAt(0);
            int width = bottomView.getMeasuredWidth();
            bottomView.layout(right - left - width, 0, right - left, bottomView.getMeasuredHeight());
            setOffset(getOffset());
        }
    }

    private int getRange() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private float getOffset() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1).getTranslationX() : 0f;
    }

    /**
     * Moves the surface; in PullOut mode the bottom view comes in with it from the right edge.
     */
    private void setOffset(float offset) {
        if (getChildCount() < 2) {
            return;
        }
        // The offset is clamped between minus the first child's width and zero, so the surface
        // only ever slides left to show a single bottom view at the right edge. The library also
        // lets rows be dragged from the left, top or bottom edges.
        offset = Math.max(-getRange(), Math.min(0f, offset));
        getChildAt(getChildCount() - 1).setTranslationX(offset);
        getChildAt(0).setTranslationX(showMode == ShowMode.PullOut ? getRange() + offset : 0f);
    }
}
