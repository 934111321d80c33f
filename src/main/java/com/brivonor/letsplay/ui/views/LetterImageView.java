/*
 * A CircleImageView that, when given text instead of an image, draws a filled circle or square
 * with the text centred on it. setText stores the text and, if random colours are on, picks a
 * background colour resource from the text's hash. Setting a drawable, resource or bitmap clears
 * the text so the image shows instead. onDraw draws through the superclass first, then the letter
 * layer whenever text is set.
 */
package com.brivonor.letsplay.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LetterImageView extends CircleImageView {

    /**
     * mTextColor's initial white is already in place when the constructor reads attributes, so it
     * serves as the default colour.
     */
    private int mTextSize, mTextColor = Color.WHITE, color = 0;
    private Paint mTextPaint;
    private Paint mBackgroundPaint;
    private String mText;

    private Context context;
    private String packageName;

    private boolean isOval;

    private boolean enableRandomColors = false;
    private Rect textBounds = new Rect();

    public LetterImageView(Context context, AttributeSet att) {
        super(context, att);
        this.context = context;
        this.packageName = context.getPackageName();

        TypedArray a = context.obtainStyledAttributes(att, R.styleable.LetterImageView);

        // The default of 12 is in pixels. A size of 0 makes onDraw fit the text to the view height
        // instead.
        mTextSize = a.getDimensionPixelSize(1, 12);
        mTextColor = a.getColor(0, mTextColor);

        a.recycle();
        init();
    }

    private void init() {
        // Text
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(mTextColor);

        // Background
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setStyle(Paint.Style.FILL);

        isOval = true;
        mText = null;
    }

    public String getLetter() {
        return mText;
    }

    public void setText(String mText) {
        // Clearing the image goes through the setImageDrawable override, which nulls mText, so the
        // text must be assigned afterwards. Null or empty text becomes "#".
        setImageDrawable(null);
        this.mText = TextUtils.isEmpty(mText) ? "#" : mText;

        // enableRandomColors must be set before setText for that text to get a colour. Math.abs of
        // the hash, modulo 14, plus 1 picks one of letter_image_view_color_1 to 14. For example, a
        // hash of -27 gives 27 % 14 + 1 = 14.
        if(context != null && enableRandomColors) {
            int num = Math.abs(this.mText.hashCode()) % 14 + 1;

            @SuppressLint("DiscouragedApi") int colorId = context.getResources().getIdentifier("letter_image_view_color_" + num, "color", packageName);
            color = ContextCompat.getColor(context, colorId);

            mBackgroundPaint.setColor(color);
        }

        invalidate();
    }

    public void setEnableRandomColors(boolean enableRandomColors){
        this.enableRandomColors = enableRandomColors;
    }

    @Override
    public void setFillColor(int fillColor) {
        // Changes only the letter background paint, which is used only while text is set.
        mBackgroundPaint.setColor(fillColor);
        invalidate();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
        mTextPaint.setColor(mTextColor);
        invalidate();
    }

    public void setOval(boolean oval) {
        // No redraw is requested, so the new shape appears on the next draw.
        isOval = oval;
    }

    public boolean isOval() {
        return isOval;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mText = null;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        mText = null;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mText = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mText != null) {
            // With mTextSize 0 the text fills the height minus 8 dp of padding on each side. A
            // view 48 px tall at density 1 gets 48 - 16 = 32 px.
            if (mTextSize == 0) {
                mTextPaint.setTextSize(getHeight() - getTextPadding() * 2);
            } else {
                mTextPaint.setTextSize(mTextSize);
            }

            if (isOval()) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                        Math.min(getWidth(), getHeight()) / 2f, mBackgroundPaint);
            } else {
                canvas.drawRect(0, 0, getWidth(), getHeight(), mBackgroundPaint);
            }
            mTextPaint.getTextBounds(String.valueOf(mText), 0, mText.length(), textBounds);
            float textWidth = mTextPaint.measureText(String.valueOf(mText));
            float textHeight = textBounds.height();
            // Centred horizontally by measured width. The baseline sits half the glyph-bounds
            // height below the centre, so the glyphs sit vertically centred.
            canvas.drawText(String.valueOf(mText), getWidth() / 2f - textWidth / 2f, getHeight() / 2f + textHeight / 2f, mTextPaint);
        }
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private float getTextPadding() {
        float padding = 8 * getResources().getDisplayMetrics().density;
        return padding; //px
    }
}
