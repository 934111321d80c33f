package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brivonor.letsplay.R;

/**
 * Round image that, with no image set, draws a circle of the fill colour (or the drawable from
 * setBackgroundDrawable2) and, while text is set, that text centered on it. Setting an image
 * clears the text; setting none (null, as Picasso does before a load) keeps it.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    private String text;
    private int textColor = Color.WHITE;
    // 0 sizes the text from the view height.
    private int textSize = 0;
    private Drawable backgroundDrawable;

    private Paint textPaint;
    private Paint fillPaint;
    private Paint borderPaint;
    private Rect textBounds;
    private Path clipPath;

    public CircleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        textBounds = new Rect();
        clipPath = new Path();
        fillPaint.setColor(getFillColor());

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCircleImageView);
            text = a.getString(R.styleable.AppCircleImageView_civ_text);
            textColor = a.getColor(R.styleable.AppCircleImageView_civ_textColor, textColor);
            textSize = a.getDimensionPixelSize(R.styleable.AppCircleImageView_civ_textSize, textSize);
            a.recycle();
        }
    }

    public String getText() {
        return text;
    }

    /**
     * Clears the image so the text shows on the fill colour.
     */
    public void setText(String text) {
        setImageDrawable(null);
        this.text = text;
        invalidate();
    }

    public void setTextAndFillColor(String text, int fillColor) {
        setFillColor(fillColor);
        setText(text);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    @Override
    public void setFillColor(int fillColor) {
        super.setFillColor(fillColor);
        // The paint is null while the superclass constructor runs.
        if (fillPaint != null) {
            fillPaint.setColor(fillColor);
        }
        invalidate();
    }

    /**
     * Colours the circle rather than the whole square.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundDrawable = null;
        setFillColor(color);
    }

    /**
     * Draws the drawable, clipped to the circle, in place of the fill colour; null goes back to it.
     */
    public void setBackgroundDrawable2(Drawable drawable) {
        backgroundDrawable = drawable;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) text = null;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (resId != 0) text = null;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        text = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draws nothing at all while there is no image.
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        int borderWidth = getBorderWidth();

        if (backgroundDrawable != null) {
            canvas.save();
            clipPath.reset();
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            backgroundDrawable.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
            backgroundDrawable.draw(canvas);
            canvas.restore();
        } else {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }

        if (borderWidth > 0) {
            borderPaint.setColor(getBorderColor());
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }

        if (text != null) {
            // Without a size the text takes half the height, e.g. 24 px in a 48 px circle.
            textPaint.setTextSize(textSize > 0 ? textSize : getHeight() / 2f);
            textPaint.setColor(textColor);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float textWidth = textPaint.measureText(text);
            canvas.drawText(text, cx - textWidth / 2f, cy + textBounds.height() / 2f, textPaint);
        }
    }
}
