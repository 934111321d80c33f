/*
 * Adds nothing to FrameLayout; both constructors only pass their arguments to the matching
 * superclass constructor.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChipsView extends FrameLayout {
    public ChipsView(Context context) {
        super(context);
    }

    public ChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
