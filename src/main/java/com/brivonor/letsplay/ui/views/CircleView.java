/*
 * Draws a filled, optionally bordered background shaped as a circle or rounded bar, with one line
 * of text centred on it. init reads colours, border width and text settings from XML into fields
 * and builds a GradientDrawable that becomes the view's background. onSizeChanged rounds the
 * drawable's corners to half the larger side, and onDraw paints the text over it from the current
 * fields.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.brivonor.letsplay.R;

public class CircleView extends View {
    //color for borders
    private int borderColor = Color.LTGRAY;
    //color for fill
    private int fillColor = Color.WHITE;
    //width of border can be 0 if there is no border
    private int borderWidth = 0;
    //text to display
    private String text;
    //text color which displays in middle
    private int textColor = Color.BLACK;
    //default text size if none is set in layout
    private int textSize = 40;
    //0 for normal typeface, anything else for bold
    private int textStyle = 0;

    //drawable for background
    private GradientDrawable backgroundDrawable;
    //need for height of text to draw it from middle of view
    private Paint textPaint;
    //need for get measureText height
    private Rect textRect;

    public CircleView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            //get data from view
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CircleView);

            // Each default matches the field's initial value, so a missing attribute gives the
            // same result as constructing with no attributes.
            fillColor = styledAttributes.getColor(R.styleable.CircleView_circleFillColor, Color.WHITE);
            borderColor = styledAttributes.getColor(R.styleable.CircleView_circleBorderColor, Color.LTGRAY);
            borderWidth = styledAttributes.getDimensionPixelSize(R.styleable.CircleView_circleBorderWidth, 0);
            text = styledAttributes.getString(R.styleable.CircleView_circleText);
            textSize = styledAttributes.getDimensionPixelSize(R.styleable.CircleView_circleTextSize, textSize);
            textColor = styledAttributes.getColor(R.styleable.CircleView_circleTextColor, Color.BLACK);
            textSize = styledAttributes.getDimensionPixelSize(R.styleable.CircleView_circleTextSize, textSize);
            textStyle = styledAttributes.getInt(R.styleable.CircleView_circleTextStyle, 0);

            styledAttributes.recycle();
        }

        //init circle view with same data
        backgroundDrawable = new GradientDrawable();

        //if width 0 then no border
        if (borderWidth > 0) {
            backgroundDrawable.setStroke(borderWidth, borderColor);
        }

        backgroundDrawable.setColor(fillColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textRect = new Rect();

        // The drawable is kept in a field so later colour setters change it in place.
        setBackground(backgroundDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (text != null) {
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(textStyle == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            // getTextBounds gives the ink height used for vertical centring, while measureText
            // gives the advance width used horizontally.
            textPaint.getTextBounds(text, 0, text.length(), textRect);

            float width = textPaint.measureText(text);
            float height = textRect.height();

            // x is the centre minus half the text width and the baseline is the centre plus half
            // the glyph height: in a 100 by 100 view, text 30 wide and 20 high starts at x 35 with
            // its baseline at 60.
            canvas.drawText(text, (getWidth() / 2f) - (width / 2), (getHeight() / 2f) + (height / 2), textPaint);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundDrawable.setColor(color);

        invalidate();
    }

    public void setBorderColor(int borderColor) {
        // The stroke keeps the width read from XML; only its colour changes here.
        backgroundDrawable.setStroke(borderWidth, borderColor);

        invalidate();
    }

    public void setText(String text) {
        // The new text is painted on the view's next draw pass.
        this.text = text;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Half the larger side, with integer division: a square becomes a circle, and views 120 or
        // 121 wide by 80 high both get radius 60.
        backgroundDrawable.setCornerRadius(w > h ? (w / 2) : (h / 2));
        invalidate();
    }
}
