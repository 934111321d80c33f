/*
 * An edit field with a GradientDrawable background whose stroke and corner radius come from XML
 * attributes, a fixed font and an optional tint on its start drawable. A touch listener reports
 * taps near the left or right edge to an OnDrawableClickListener when a compound drawable sits
 * there. Key events before the keyboard sees them are passed to an optional listener, then handled
 * as usual.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

public class CustomEditText extends AppCompatEditText {
    public static final int DRAWABLE_LEFT = 0;
    public static final int DRAWABLE_RIGHT = 1;

    private OnDrawableClickListener onDrawableClickListener;
    private KeyPreImeChange keyPreImeChangeListener;
    private int mBorderRadius = 0, mBorderWidth = 0, mBorderColor = Color.BLACK, mIconTint = 0;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        // Styleable indices: 1 border width, 0 border color, 3 radius, 2 icon tint; each keeps its
        // field default when absent.
        mBorderWidth = a.getDimensionPixelSize(1, mBorderWidth);
        mBorderColor = a.getColor(0, mBorderColor);
        mBorderRadius = a.getDimensionPixelSize(3, mBorderRadius);
        mIconTint = a.getColor(2, mIconTint);
        a.recycle();

        setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_semi_bold));
        // setBorder puts a GradientDrawable in place and setBorderRadius then reuses it, so the
        // stroke survives the radius call. A non-gradient background from XML is replaced.
        setBorder(mBorderWidth, mBorderColor);
        setBorderRadius(mBorderRadius);

        // A tint of 0 means no tint; index 0 of the relative array is the start drawable.
        if (mIconTint != 0) {
            Drawable icon = getCompoundDrawablesRelative()[0];
            if (icon != null) {
                Utils.tintWithColor(icon, mIconTint);
            }
        }

        setOnTouchListener((v, event) -> {
            // Compound drawables are ordered left, top, right, bottom
            Drawable[] drawables = getCompoundDrawables();
            // Only the release is checked; returning true there consumes it, while every other
            // event returns false and keeps normal text handling.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int drawablePosition = getDrawablePos(event);
                // getCompoundDrawables orders left, top, right, bottom, so index 2 is the right
                // drawable.
                if (drawablePosition == DRAWABLE_LEFT && drawables[0] != null) {
                    onDrawableClicked(drawables[0]);
                    return true;
                }
                if (drawablePosition == DRAWABLE_RIGHT && drawables[2] != null) {
                    onDrawableClicked(drawables[2]);
                    return true;
                }
            }
            return false;
        });
    }

    private void onDrawableClicked(Drawable drawable) {
        if (onDrawableClickListener != null) {
            onDrawableClickListener.onClick(drawable);
        }
    }

    private int getDrawablePos(MotionEvent event) {
        // Each hit zone is 40 dp wide, measured inward from the padding.
        int dpImageSize = Units.dpToPx(40.0F);
        float x = event.getX();
        // Left is tested first, so on a very narrow field where the zones overlap a tap counts as
        // left.
        if (x < getPaddingLeft() + dpImageSize) {
            return DRAWABLE_LEFT;
        }
        int width = getWidth();
        int paddingRight = getPaddingRight();
        // Example: width 600, right padding 20 and 40 dp of 120 px makes any x above 460 a right
        // tap.
        if (x > (width - paddingRight - dpImageSize)) {
            return DRAWABLE_RIGHT;
        }
        return -1;
    }

    private GradientDrawable getDrawable() {
        // Reuses the current background when it is already a GradientDrawable, so repeated calls
        // build on the same drawable.
        return getBackground() instanceof GradientDrawable ? (GradientDrawable) getBackground() : new GradientDrawable();
    }

    public void setOnDrawableClickListener(OnDrawableClickListener listener) {
        this.onDrawableClickListener = listener;
    }

    public void setBorderRadius(int px) {
        GradientDrawable gradientDrawable = getDrawable();
        gradientDrawable.setCornerRadius(px);
        setBackground(gradientDrawable);
    }

    public void setBorder(int width, int borderColor) {
        GradientDrawable gradientDrawable = getDrawable();
        gradientDrawable.setStroke(width, borderColor);
        setBackground(gradientDrawable);
    }

    public void setKeyPreImeListener(KeyPreImeChange listener) {
        keyPreImeChangeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener cannot consume the event; default handling always follows.
        if (keyPreImeChangeListener != null) {
            keyPreImeChangeListener.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface KeyPreImeChange {
        void onKeyPreIme(int keyCode, KeyEvent event);
    }

    public interface OnDrawableClickListener {
        void onClick(Drawable target);
    }
}
