/*
 * Keeps two pieces of state: checked, the logical value, and fraction, which drives drawing. init
 * reads the XML attributes, sets fraction to match and installs the tap handler. setChecked moves
 * fraction either at once or through a ValueAnimator that invalidates on each frame, then flips
 * checked and calls the listener. onDraw only reads fraction and the colours.
 */
package com.brivonor.letsplay.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;

/**
 * Round check box: an outlined circle when unchecked, a filled circle with a tick when checked. A
 * tap toggles it unless a click listener of the caller's own replaces that behaviour. The listener
 * hears every change of state, whether from a tap or from code.
 */
public class CustomCheckBox extends View {
    // Used when the layout gives no size.
    private static final float DEFAULT_SIZE_DP = 24f;

    private boolean checked = false;
    /**
     * Colour defaults kept when the layout sets no matching ccb_ attribute.
     */
    private int checkedColor = Color.BLUE;
    private int uncheckedColor = Color.LTGRAY;
    private int tickColor = Color.WHITE;
    // 0 shows the unchecked look, 1 the checked one; in between while animating.
    private float fraction = 0f;

    /**
     * Paints and path are created once in init and reused, so onDraw allocates nothing per frame.
     */
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint tickPaint;
    private Path tickPath;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public CustomCheckBox(Context context) {
        super(context);
        init(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCheckBox);
            checked = a.getBoolean(R.styleable.CustomCheckBox_ccb_checked, false);
            checkedColor = a.getColor(R.styleable.CustomCheckBox_ccb_checkedColor, checkedColor);
            uncheckedColor = a.getColor(R.styleable.CustomCheckBox_ccb_uncheckedColor, uncheckedColor);
            tickColor = a.getColor(R.styleable.CustomCheckBox_ccb_tickColor, tickColor);
            a.recycle();
        }
        // Matches the drawing to the initial state, so a box checked in XML shows checked without
        // animating.
        fraction = checked ? 1f : 0f;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Units.dpToPx(2f));
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPath = new Path();

        // Taps toggle with animation; a caller's setOnClickListener replaces this lambda, since a
        // view keeps one click listener.
        setOnClickListener(v -> toggle(true));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /**
     * With animate, the box fades and the tick grows into the new state instead of jumping.
     */
    public void setChecked(boolean checked, boolean animate) {
        if (animator != null) {
            // ValueAnimator.cancel stops where it is, so the next animation starts from the
            // current fraction: unchecking at 0.4 runs 0.4 to 0.
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(200);
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }

        // checked flips at once, before any animation ends, and the listener fires only on a real
        // change; setting the same state again redraws but stays silent.
        if (this.checked != checked) {
            this.checked = checked;
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    public void toggle(boolean animate) {
        setChecked(!checked, animate);
    }

    public void setCheckedColor(int color) {
        this.checkedColor = color;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24dp is the wanted size; resolveSize uses an exact spec's size and caps the wanted size
        // under an at-most spec.
        int size = Units.dpToPx(DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the stroke so the outline is not clipped: a 48 by 48 view with a 4px
        // stroke gets radius 22.
        float radius = Math.min(getWidth(), getHeight()) / 2f - strokePaint.getStrokeWidth() / 2f;

        // The outline takes the checked colour whenever fraction is above 0, so it keeps that
        // colour through an unchecking animation until 0.
        strokePaint.setColor(fraction > 0 ? checkedColor : uncheckedColor);
        canvas.drawCircle(cx, cy, radius, strokePaint);

        if (fraction > 0) {
            fillPaint.setColor(checkedColor);
            // setColor also sets alpha from the colour, so alpha is applied after it; fraction 0.5
            // gives alpha 127.
            fillPaint.setAlpha((int) (255 * fraction));
            canvas.drawCircle(cx, cy, radius, fillPaint);

            // The tick is scaled about the centre by the fraction.
            float scale = radius * fraction;
            tickPaint.setColor(tickColor);
            // Stroke width tracks the radius, not the fraction, so the tick thickens with the view
            // size but not during the animation.
            tickPaint.setStrokeWidth(radius / 4f);
            tickPath.reset();
            tickPath.moveTo(cx - 0.45f * scale, cy);
            tickPath.lineTo(cx - 0.1f * scale, cy + 0.35f * scale);
            tickPath.lineTo(cx + 0.45f * scale, cy - 0.3f * scale);
            canvas.drawPath(tickPath, tickPaint);
        }
    }

    /**
     * Called after the state has changed.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomCheckBox buttonView, boolean isChecked);
    }
}
