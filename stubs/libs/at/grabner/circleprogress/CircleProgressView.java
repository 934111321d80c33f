// Stand-in for CircleProgressView (at.grabner.circleprogress), which is not served here.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * A ring filled clockwise from the top in proportion to value / maxValue, with the value as text
 * in the middle. With cpv_spin set it shows a turning arc instead. Optional layout attributes,
 * read when the app declares them: cpv_value, cpv_maxValue, cpv_barColor, cpv_rimColor,
 * cpv_barWidth, cpv_textColor, cpv_textSize, cpv_spin.
 */
public class CircleProgressView extends View {

    private static final String[] ATTRS = {"cpv_value", "cpv_maxValue", "cpv_barColor", "cpv_rimColor",
            "cpv_barWidth", "cpv_textColor", "cpv_textSize", "cpv_spin"};

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float maxValue = 100f;
    private float value;
    private boolean spin;
    private float spinAngle;
    private ValueAnimator animator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float barWidth = 6 * density;
        textPaint.setTextSize(16 * density);

        // The attrs are looked up by name, so a layout may set any of them once the app declares it.
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        for (int i = 0; i < ATTRS.length; i++) {
            int index = ids[i] == 0 ? -1 : Arrays.binarySearch(sorted, ids[i]);
            if (index < 0 || !a.hasValue(index)) {
                continue;
            }
            switch (i) {
                case 0: value = a.getFloat(index, 0f); break;
                case 1: maxValue = a.getFloat(index, 100f); break;
                case 2: barPaint.setColor(a.getColor(index, Color.DKGRAY)); break;
                case 3: rimPaint.setColor(a.getColor(index, Color.LTGRAY)); break;
                case 4: barWidth = a.getDimension(index, barWidth); break;
                case 5: textPaint.setColor(a.getColor(index, Color.BLACK)); break;
                case 6: textPaint.setTextSize(a.getDimension(index, 16 * density)); break;
                default: spin = a.getBoolean(index, false); break;
            }
        }
        a.recycle();
        rimPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeWidth(barWidth);
    }

    public void setValue(float value) {
        if (animator != null) {
            animator.cancel();
        }
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    /**
     * Moves the shown value from where it is to the new one over most of a second.
     */
    public void setValueAnimated(float value) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.value, Math.max(0f, Math.min(value, maxValue)));
        animator.setDuration(900);
        animator.addUpdateListener(a -> {
            this.value = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = barPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        ring.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(ring, rimPaint);
        if (spin) {
            canvas.drawArc(ring, spinAngle, 60f, false, barPaint);
            spinAngle = (spinAngle + 8f) % 360f;
            postInvalidateOnAnimation();
            return;
        }
        canvas.drawArc(ring, -90f, 360f * value / maxValue, false, barPaint);
        float baseline = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(Math.round(value)), ring.centerX(), baseline, textPaint);
    }
}
