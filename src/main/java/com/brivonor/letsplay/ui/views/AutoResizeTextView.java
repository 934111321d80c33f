package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text view that shrinks its text until it fits the view. The size last set through
 * setTextSize is the largest it uses.
 */
public class AutoResizeTextView extends AppCompatTextView {
    // Text never shrinks below this many pixels.
    private static final float MIN_TEXT_SIZE = 8;

    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resizeText();
    }

    /**
     * Picks the largest size up to the maximum at which the text fits the width and height inside
     * the padding. Before layout there is no size to fit, so it waits for onSizeChanged.
     */
    public void resizeText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        CharSequence text = getText();
        if (width <= 0 || height <= 0 || text == null || text.length() == 0) {
            return;
        }

        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        while (size > MIN_TEXT_SIZE) {
            paint.setTextSize(size);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            if (paint.measureText(text, 0, text.length()) <= width && metrics.descent - metrics.ascent <= height) {
                break;
            }
            size--;
        }

        // Through super, so the maximum stays as it was.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
