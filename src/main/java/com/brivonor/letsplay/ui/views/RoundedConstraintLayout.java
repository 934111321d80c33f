/*
 * Reads the rl_cornerRadius attribute and passes it to RoundedLinearLayout.clipToRoundedOutline,
 * which does the same clipping for both layout types. The clipping is set up in init, which the
 * constructors that take attributes call.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivonor.letsplay.R;

/**
 * ConstraintLayout whose background and children are clipped to rounded corners.
 */
public class RoundedConstraintLayout extends ConstraintLayout {

    public RoundedConstraintLayout(Context context) {
        super(context);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedConstraintLayout);
        // getDimension keeps fractional pixels. A missing attribute gives 0, which leaves square
        // corners.
        RoundedLinearLayout.clipToRoundedOutline(this, a.getDimension(R.styleable.RoundedConstraintLayout_rl_cornerRadius, 0));
        a.recycle();
    }
}
