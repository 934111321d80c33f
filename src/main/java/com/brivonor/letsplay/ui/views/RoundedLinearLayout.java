/*
 * Clips a LinearLayout to rounded corners by giving it an outline provider and turning on outline
 * clipping. init reads rl_cornerRadius, and the package-level static helper does the work, so the
 * ConstraintLayout variant can reuse it.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.brivonor.letsplay.R;

/**
 * LinearLayout whose background and children are clipped to rounded corners.
 */
public class RoundedLinearLayout extends LinearLayout {

    public RoundedLinearLayout(Context context) {
        super(context);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A missing rl_cornerRadius gives 0, which leaves square corners.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedLinearLayout);
        clipToRoundedOutline(this, a.getDimension(R.styleable.RoundedLinearLayout_rl_cornerRadius, 0));
        a.recycle();
    }

    /**
     * Clips the view to a rounded rectangle of its own size, which follows later size changes.
     */
    static void clipToRoundedOutline(View view, float radius) {
        // The provider is queried again whenever the outline is rebuilt, so it reads the view's
        // size at that moment rather than at setup.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The rectangle covers the full view from (0, 0), padding included, using the
                // radius captured at setup.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this flag the outline would only shape the shadow; with it, the background and
        // children are cut to the rounded shape.
        view.setClipToOutline(true);
    }
}
