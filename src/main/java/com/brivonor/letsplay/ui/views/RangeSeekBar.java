/*
 * Keeps the bounds and the selection as ints and maps them to screen x through left() and right().
 * These inset the track by the padding plus the thumb radius, so end thumbs stay fully visible.
 * onDraw turns both selected values into x positions and draws the track, the active segment
 * between them, then the thumbs. On touch, ACTION_DOWN picks a thumb by distance, and each
 * following event goes through moveThumb, which snaps x to a whole step, keeps min ≤ max, and
 * redraws and notifies only on change. Values handed out are Integers boxed through box.
 */
package com.brivonor.letsplay.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;

/**
 * Horizontal bar with a min and a max thumb over whole-number steps between the absolute min and
 * max. In single-thumb mode only the max thumb is shown and the min stays at the absolute min.
 * The listener hears changes the user makes by dragging, not values set from code. The bounds come
 * from the layout as integers, so values are boxed as Integer.
 */
public class RangeSeekBar<T extends Number> extends View {
    private int absoluteMin = 0;
    private int absoluteMax = 100;
    /**
     * Kept so that absoluteMin ≤ selectedMin ≤ selectedMax ≤ absoluteMax, and reset to the bounds
     * whenever the bounds are set.
     */
    private int selectedMin;
    private int selectedMax;
    private boolean singleThumb = false;
    private int activeColor = Color.BLUE;
    private int trackColor = Color.LTGRAY;
    private int thumbColor = Color.WHITE;

    private Paint paint;
    /**
     * Also sets the track's inset at each end and the view's natural height.
     */
    private float thumbRadius;
    // The thumb being dragged: 0 none, 1 min, 2 max.
    private int pressedThumb = 0;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            absoluteMin = a.getInt(R.styleable.RangeSeekBar_rsb_absoluteMinValue, absoluteMin);
            absoluteMax = a.getInt(R.styleable.RangeSeekBar_rsb_absoluteMaxValue, absoluteMax);
            singleThumb = a.getBoolean(R.styleable.RangeSeekBar_rsb_singleThumb, false);
            activeColor = a.getColor(R.styleable.RangeSeekBar_rsb_activeColor, activeColor);
            trackColor = a.getColor(R.styleable.RangeSeekBar_rsb_trackColor, trackColor);
            thumbColor = a.getColor(R.styleable.RangeSeekBar_rsb_thumbColor, thumbColor);
            a.recycle();
        }
        // The selection starts as the full range.
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbRadius = Units.dpToPx(12f);
    }

    @SuppressWarnings("unchecked")
    private T box(int value) {
        // The cast is unchecked, so the returned object is an Integer whatever T the caller
        // declared.
        return (T) Integer.valueOf(value);
    }

    /**
     * Sets both bounds and resets the thumbs to them.
     */
    public void setRangeValues(T min, T max) {
        // intValue drops any fraction, e.g. a bound of 2.7 becomes 2.
        absoluteMin = min.intValue();
        absoluteMax = max.intValue();
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        invalidate();
    }

    public T getAbsoluteMaxValue() {
        return box(absoluteMax);
    }

    public T getSelectedMinValue() {
        return box(selectedMin);
    }

    public T getSelectedMaxValue() {
        return box(selectedMax);
    }

    /**
     * Clamped between the absolute min and the selected max.
     */
    public void setSelectedMinValue(T value) {
        // Example: absoluteMin 0, selectedMax 40, value 55 gives min(55, 40) = 40, then max(0, 40)
        // = 40.
        selectedMin = Math.max(absoluteMin, Math.min(value.intValue(), selectedMax));
        invalidate();
    }

    /**
     * Clamped between the selected min and the absolute max.
     */
    public void setSelectedMaxValue(T value) {
        // Example: selectedMin 30, absoluteMax 100, value 10 gives max(10, 30) = 30, then min(100,
        // 30) = 30.
        selectedMax = Math.min(absoluteMax, Math.max(value.intValue(), selectedMin));
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural height is one thumb diameter plus the vertical padding. resolveSize then
        // caps or overrides it to fit the parent's spec.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    /**
     * Example: bounds 0..100, left 20, right 220; value 25 gives 20 + 0.25 × 200 = 70.
     */
    private float valueToX(int value) {
        int range = absoluteMax - absoluteMin;
        // An empty range puts every value at the left end instead of dividing by zero.
        float fraction = range == 0 ? 0 : (value - absoluteMin) / (float) range;
        return left() + fraction * (right() - left());
    }

    /**
     * Rounds to the nearest step, e.g. x a third of the way along 0..10 gives 3.
     */
    private int xToValue(float x) {
        float width = right() - left();
        float fraction = width <= 0 ? 0 : (x - left()) / width;
        // The fraction is clamped, so dragging past either end pins to that bound.
        fraction = Math.max(0f, Math.min(1f, fraction));
        return absoluteMin + Math.round(fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // cy is the vertical centre of the area inside the padding, the line that both the track
        // and the thumbs sit on.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);

        paint.setStrokeCap(Paint.Cap.ROUND);
        // The track is half a radius thick with round caps. The active segment is drawn over it
        // afterwards, between the two thumbs.
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(trackColor);
        canvas.drawLine(left(), cy, right(), cy, paint);
        paint.setColor(activeColor);
        canvas.drawLine(minX, cy, maxX, cy, paint);

        if (!singleThumb) {
            drawThumb(canvas, minX, cy);
        }
        // The max thumb is drawn last, so it sits on top when both thumbs overlap.
        drawThumb(canvas, maxX, cy);
    }

    private void drawThumb(Canvas canvas, float x, float cy) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbColor);
        // A radius 2px short leaves room for the 4px stroke, which is centred on the circle, so
        // its outer edge lands on thumbRadius.
        canvas.drawCircle(x, cy, thumbRadius - 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(activeColor);
        canvas.drawCircle(x, cy, thumbRadius - 2, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches, so they pass to views behind it.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; in single-thumb mode always the max one.
                float distMax = Math.abs(x - valueToX(selectedMax));
                float distMin = Math.abs(x - valueToX(selectedMin));
                // On a tie the max thumb is taken unless it sits at absoluteMax. For example, with
                // both thumbs at 100 of 0..100, the min thumb is taken so it can be dragged left.
                if (singleThumb || distMax < distMin || (distMax == distMin && selectedMax < absoluteMax)) {
                    pressedThumb = 2;
                } else {
                    pressedThumb = 1;
                }
                // Stops parents such as scrolling containers or pagers from taking over the drag
                // once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position is applied before the thumb is let go, so the final value
                // matches where the finger lifted.
                moveThumb(x);
                pressedThumb = 0;
                return true;
        }
        // Actions not listed above, such as extra pointers, are left unhandled.
        return false;
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        int oldMin = selectedMin;
        int oldMax = selectedMax;
        if (pressedThumb == 1) {
            // The min thumb can't pass the max one; dragging beyond it pins the min to the max
            // value, and the max thumb is pinned the same way.
            selectedMin = Math.min(value, selectedMax);
        } else if (pressedThumb == 2) {
            selectedMax = Math.max(value, selectedMin);
        }
        // Moves that snap to the same step cause no redraw and no listener call.
        if (oldMin != selectedMin || oldMax != selectedMax) {
            invalidate();
            if (listener != null) {
                listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
            }
        }
    }

    /**
     * Called while the user drags a thumb, each time the selected values change.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
