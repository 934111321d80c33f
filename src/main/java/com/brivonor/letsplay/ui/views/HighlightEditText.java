/*
 * Gives an AppCompatEditText a GradientDrawable background with a fill, a corner radius and a 2dp
 * stroke whose colour follows focus. init builds that drawable once from attributes and defaults
 * and keeps it in a field. onFocusChanged only recolours its stroke, so the fill and radius stay
 * as they were set at construction.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;

/**
 * Edit text on a rounded outline that takes the highlight colour while it has focus.
 */
public class HighlightEditText extends AppCompatEditText {
    private int normalColor = Color.LTGRAY;
    private int highlightColor = Color.BLUE;
    private int strokeWidth;
    /**
     * Kept so that focus changes can restroke this same drawable instead of building a new
     * background.
     */
    private GradientDrawable backgroundDrawable;

    public HighlightEditText(Context context) {
        super(context);
        init(context, null);
    }

    public HighlightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HighlightEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The stroke width is fixed at 2dp and the radius defaults to 8dp, both converted to
        // pixels before the attributes may override the radius.
        strokeWidth = Units.dpToPx(2f);
        int radius = Units.dpToPx(8f);
        int fillColor = Color.WHITE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HighlightEditText);
            normalColor = a.getColor(R.styleable.HighlightEditText_het_normalColor, normalColor);
            highlightColor = a.getColor(R.styleable.HighlightEditText_het_highlightColor, highlightColor);
            fillColor = a.getColor(R.styleable.HighlightEditText_het_fillColor, fillColor);
            radius = a.getDimensionPixelSize(R.styleable.HighlightEditText_het_cornerRadius, radius);
            a.recycle();
        }

        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(fillColor);
        backgroundDrawable.setCornerRadius(radius);
        // Normally unfocused during construction, so the stroke starts in the normal colour.
        backgroundDrawable.setStroke(strokeWidth, isFocused() ? highlightColor : normalColor);
        setBackground(backgroundDrawable);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The base focus handling runs first. The stroke is then recoloured on the drawable the
        // view already shows, so no setBackground call is needed.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        backgroundDrawable.setStroke(strokeWidth, focused ? highlightColor : normalColor);
    }
}
