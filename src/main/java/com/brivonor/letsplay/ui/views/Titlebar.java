/*
 * Builds a title bar from one inflated layout that holds a heading and optional left and right
 * icons, configured from styled XML attributes. An icon is shown only when the attributes supply
 * both a drawable and a true visibility flag; otherwise it stays INVISIBLE and still takes up its
 * space. Callers can later toggle the icons and attach click listeners.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivonor.letsplay.R;

public class Titlebar extends FrameLayout {
    private View layout;
    private ImageView leftImageView;
    private ImageView rightImageView;
    /**
     * Set once from the attributes; null when no heading was given.
     */
    private String heading;

    public Titlebar(@NonNull Context context) {
        // Built in code without XML attributes, so setupView() reads only the defaults.
        super(context);
        setupView(context, null);
    }

    public Titlebar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public Titlebar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    public void setLeftIconVisible(boolean isVisible) {
        // INVISIBLE rather than GONE, so a hidden icon keeps its space in the layout.
        leftImageView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightIconVisible(boolean isVisible) {
        rightImageView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setupView(Context context, AttributeSet attrs) {
        // With null attrs every read below falls back to its default: no heading, no drawables,
        // and both icons hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Titlebar);
        heading = a.getString(0);
        int leftDrawable = a.getResourceId(1, 0);
        int rightDrawable = a.getResourceId(3, 0);
        boolean isLeftVisible = a.getBoolean(2, false);
        boolean isRightVisible = a.getBoolean(4, false);
        a.recycle();

        layout = View.inflate(context, R.layout.widget_titlebar, null);
        TextView headerText = layout.findViewById(R.id.titlebarTitleTextView);
        headerText.setText(heading);

        leftImageView = layout.findViewById(R.id.titlebarLeftImageView);
        rightImageView = layout.findViewById(R.id.titlebarRightImageView);

        // A resource id of 0 means no drawable was set. Showing an icon needs both that id and the
        // flag, so setting only one of them leaves it INVISIBLE. setLeftIconVisible can still show
        // an icon that has no image.
        if (leftDrawable != 0 && isLeftVisible) {
            leftImageView.setImageResource(leftDrawable);
            leftImageView.setVisibility(View.VISIBLE);
        } else {
            leftImageView.setVisibility(View.INVISIBLE);
        }

        if (rightDrawable != 0 && isRightVisible) {
            rightImageView.setImageResource(rightDrawable);
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.INVISIBLE);
        }

        addView(layout);
    }

    /**
     * The listener goes on the left icon's parent view rather than on the icon itself (the right
     * side uses the icon), so a click anywhere inside that parent triggers it.
     */
    public void setLeftIconClickListener(OnClickListener listener) {
        ((View) leftImageView.getParent()).setOnClickListener(listener);
    }

    public void setRightIconClickListener(OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }
}
