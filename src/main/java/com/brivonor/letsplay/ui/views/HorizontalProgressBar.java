/*
 * A horizontal bar that draws a full-size track with a fill over it. The fill's width is the
 * progress's share of the min-to-max range, and the progress number can optionally be drawn near
 * the fill's right end. onSizeChanged records the size. Every change of size, progress or range
 * recomputes both rectangles in updateRects and then redraws. Animated updates run through one
 * ValueAnimator, whose frames write currentProgress in onAnimationUpdate.
 */
package com.brivonor.letsplay.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;

public class HorizontalProgressBar extends View implements ValueAnimator.AnimatorUpdateListener {

    private float currentProgress = 5f;
    private float min = 0f;
    private float max = 10;
    private int duration = 300;


    private int width, height;
    private boolean roundedCorners = false;
    private boolean showProgress = false;

    private Paint backgroundPaint, progressPaint, textPaint;
    private RectF leftRect, rightRect;

    private ValueAnimator animator;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet att) {
        TypedArray a = context.obtainStyledAttributes(att, R.styleable.HorizontalProgressBar);
        int progressBackgroundColor = a.getColor(0, Color.BLACK);
        int progressColor = a.getColor(5, Color.BLUE);
        boolean isOutliner = a.getBoolean(7, false);
        // Stroke width only matters for an outlined track. The default is 2 dp, a raw 2 px in the
        // layout editor, or 0 when the track is not outlined.
        int strokeWidth = a.getDimensionPixelSize(1, isOutliner ? (isInEditMode() ? 2 : Units.dpToPx(2f)) : 0);
        roundedCorners = a.getBoolean(6, false);
        showProgress = a.getBoolean(8, showProgress);

        min = a.getFloat(3,0);
        max = a.getFloat(2, 10);
        // Without a progress attribute the bar starts at the range midpoint, for example 5 for the
        // default range 0 to 10.
        currentProgress = a.getFloat(4, (min+max) / 2);

        a.recycle();

        animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(progressBackgroundColor);
        backgroundPaint.setStyle(isOutliner ? Paint.Style.STROKE : Paint.Style.FILL);
        if(isOutliner)
            backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);

        // textPaint exists only when showProgress is true, and every later use of it is guarded by
        // the same flag.
        if(showProgress) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        leftRect = new RectF(0,0,0,0);
        rightRect = new RectF(0,0,0,0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With roundedCorners, a radius equal to the full height makes the ends fully round.
        int radius = (roundedCorners ? getHeight() : 0);

        canvas.drawRoundRect(leftRect, radius, radius, backgroundPaint);
        canvas.drawRoundRect(rightRect, radius, radius, progressPaint);

        if(showProgress){
            String text = Integer.toString((int)currentProgress);
            float textWidth = textPaint.measureText(text);
            // ascent is negative and descent positive, so subtracting half their sum from the
            // vertical centre centres the glyphs on it. The x position puts the text two
            // text-widths left of the fill's right edge.
            float textY = textPaint.descent() + textPaint.ascent();
            canvas.drawText(text, rightRect.right-textWidth * 2, getHeight()/2f-textY/2, textPaint);

        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;

        updateRects();

        if(showProgress)
            textPaint.setTextSize(h * 0.8f);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public void setProgressAnimated(float progress) { setProgress(progress, true); }

    public void setProgress(float progress, boolean animated) {

        // Cancelling first lets a new value interrupt any running animation. The animated path
        // then starts from currentProgress, which may be a mid-animation value.
        if(animator.isRunning()) {
            animator.cancel();
        }

        if(animated) {
            animator.setFloatValues(currentProgress, progress);
            // The duration is reapplied on every animated call, so setDuration takes effect on the
            // next one.
            animator.setDuration(duration);
            animator.start();
        }else{
            currentProgress = progress;
            updateRects();
            invalidate();
        }
    }

    public void setMin(int min){
        this.min = min;

        // A progress below the new min jumps to the new midpoint: with max 10 and progress 5,
        // setMin(8) makes it 9.
        if(min > currentProgress)
            currentProgress = (min + max) / 2;

        updateRects();
        invalidate();
    }

    public void setMax(int max){
        this.max = max;

        if(max < currentProgress)
            currentProgress = (min + max) / 2;

        updateRects();
        invalidate();
    }

    public int getProgress(){
        return (int)currentProgress;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private void updateRects(){
        leftRect.set(0, 0, width, height);
        // The fill's right edge is width times the fraction of the range covered. Width 200, min
        // 0, max 10 and progress 5 give 100. Before onSizeChanged, width and height are 0, so both
        // rectangles are empty.
        rightRect.set(0,0, width * (currentProgress - min) / (max - min), height );
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        currentProgress = (Float)(animation.getAnimatedValue());
        updateRects();
        invalidate();
    }
}
