/*
 * Shows a time as three stacked auto-resizing text lines (top, centre and bottom), inflated from
 * one layout into this FrameLayout. When the view is built from XML, styled attributes set each
 * line's text and pixel size, plus the top line's colour and font style; the plain constructor
 * sets none of these. After that, the setters replace one line at a time and re-run sizing,
 * setTime fills all three lines from a Date, and setTextColor recolours all three.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.util.Date;

public class TimeView extends FrameLayout {
    private AutoResizeTextView topTextView;
    private AutoResizeTextView centerTextView;
    private AutoResizeTextView bottomTextView;

    public TimeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflating with no parent drops the layout root's own layout parameters, so addView gives it
     * FrameLayout's default of match_parent in both directions.
     */
    private void init(Context context) {
        View container = View.inflate(context, R.layout.widget_time_view, null);
        topTextView = container.findViewById(R.id.timeTopTextView);
        centerTextView = container.findViewById(R.id.timeCenterTextView);
        bottomTextView = container.findViewById(R.id.timeBottomTextView);
        addView(container);
    }

    private void init(Context context, AttributeSet attrs) {
        // Every value is copied into a local before recycle(), because the TypedArray must not be
        // read after it is returned.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeView);
        // Sizes default to 30sp when the attribute is absent.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                context.getResources().getDisplayMetrics());
        // getDimension returns pixels, and so does the default: at a scaled density of 2.0 the
        // 30sp fallback becomes 60px, which setTextSize then takes as COMPLEX_UNIT_PX so it is not
        // scaled a second time.
        float topSize = a.getDimension(7, defaultSize);
        float centerSize = a.getDimension(3, defaultSize);
        float bottomSize = a.getDimension(1, defaultSize);
        String topText = a.getString(5);
        String centerText = a.getString(2);
        String bottomText = a.getString(0);
        // Only the top line gets this colour and the font style here; the other two lines keep
        // what the layout gives them until setTextColor is called.
        int textColor = a.getColor(6, Utils.getColor(R.color.orange));
        int fontStyle = a.getInt(8, Typeface.NORMAL);
        a.recycle();

        View container = View.inflate(context, R.layout.widget_time_view, null);
        topTextView = container.findViewById(R.id.timeTopTextView);
        topTextView.setTypeface(topTextView.getTypeface(), fontStyle);
        topTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, topSize);
        topTextView.setTextColor(textColor);
        topTextView.setText(topText);
        centerTextView = container.findViewById(R.id.timeCenterTextView);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerSize);
        centerTextView.setText(centerText);
        bottomTextView = container.findViewById(R.id.timeBottomTextView);
        bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomSize);
        bottomTextView.setText(bottomText);
        addView(container);
    }

    public void setTopText(String topText) {
        topTextView.setText(topText);
        topTextView.resizeText();
    }

    public void setCenterText(String centerText) {
        centerTextView.setText(centerText);
        centerTextView.resizeText();
    }

    public void setBottomText(String bottomText) {
        bottomTextView.setText(bottomText);
        bottomTextView.resizeText();
    }

    /**
     * Fills all three lines from one Date, using a separate pattern for each in Time.format;
     * setTimeOnly changes only the centre line and leaves the top and bottom lines as they were.
     */
    public void setTime(Date time) {
        setTopText(Time.format(time, "EEE"));
        setCenterText(Time.format(time, "h:mm"));
        setBottomText(Time.format(time, "a"));
    }

    public void setTimeOnly(Date time) {
        setCenterText(Time.format(time, "h:mm"));
    }

    public void setTextColor(@ColorInt int color) {
        topTextView.setTextColor(color);
        centerTextView.setTextColor(color);
        bottomTextView.setTextColor(color);
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }
}
