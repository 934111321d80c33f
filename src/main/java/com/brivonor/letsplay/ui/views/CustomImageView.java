/*
 * An image view that sits on its own GradientDrawable background and can draw centered text
 * instead of an image. Fill, border and text style come from XML attributes; onSizeChanged rounds
 * the corners to half the longer side. setText clears the image and setBackgroundResource clears
 * the text, so only one shows at a time. setBackgroundColor and setBorderColor change the drawable
 * in place.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.brivonor.letsplay.R;

public class CustomImageView extends AppCompatImageView {
    private int borderColor = Color.LTGRAY, borderWidth = 0, textColor = Color.BLACK, fillColor = Color.WHITE;
    private int textSize = 48, textStyle = 0;
    private Rect textRect;
    private GradientDrawable backgroundDrawable;
    private Paint textPaint;
    private String text;

    public CustomImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
            // Styleable indices: 2 fill, 0 border color, 1 border width, 3 text, 5 text size, 4
            // text color, 6 style.
            this.fillColor = typedArray.getColor(2, this.fillColor);
            this.borderColor = typedArray.getColor(0, this.borderColor);
            this.borderWidth = typedArray.getDimensionPixelSize(1, this.borderWidth);
            this.text = typedArray.getString(3);
            this.textSize = typedArray.getDimensionPixelSize(5, this.textSize);
            this.textColor = typedArray.getColor(4, this.textColor);
            this.textSize = typedArray.getDimensionPixelSize(5, this.textSize);
            // Style 0 draws the default typeface; any other value draws bold.
            this.textStyle = typedArray.getInt(6, 0);
            typedArray.recycle();
        }

        backgroundDrawable = new GradientDrawable();
        // No stroke is set unless a positive border width was given.
        if (this.borderWidth > 0) {
            backgroundDrawable.setStroke(this.borderWidth, this.borderColor);
        }
        backgroundDrawable.setColor(this.fillColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textRect = new Rect();
        setBackground(backgroundDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            textPaint.setColor(this.textColor);
            textPaint.setTextSize(this.textSize);
            textPaint.setTypeface(this.textStyle == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            // The bounds give the text height; measureText gives the advance width used for
            // horizontal centering.
            textPaint.getTextBounds(text, 0, this.text.length(), textRect);

            // Center the text both horizontally and vertically
            float textWidth = textPaint.measureText(this.text);
            float textHeight = textRect.height();
            // The baseline is placed half the text height below center. Example: a 200 by 200 view
            // with text 80 wide and 30 high draws at x 60, baseline y 115.
            canvas.drawText(this.text, getWidth() / 2.0f - textWidth / 2.0f, getHeight() / 2.0f + textHeight / 2.0f, textPaint);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundDrawable.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Sets the image, not the background, and drops the text so onDraw stops drawing it.
        this.text = null;
        super.setImageResource(resId);
    }

    public void setBorderColor(int color) {
        // Reuses the current border width; with a width of 0 the stroke stays invisible.
        backgroundDrawable.setStroke(this.borderWidth, color);
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        // Resource 0 clears any image so only the text shows.
        super.setImageResource(0);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the longer side gives a circle for a square view and a pill shape otherwise, e.g.
        // 200 by 100 gives radius 100.
        backgroundDrawable.setCornerRadius(w > h ? w / 2 : h / 2);
        invalidate();
    }
}
