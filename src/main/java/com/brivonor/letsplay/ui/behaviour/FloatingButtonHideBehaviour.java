/*
 * Fades a button out as its Y position rises into the top half of its own height within the
 * parent, and hides it once it reaches zero. Because layoutDependsOn accepts every sibling, the
 * fade is recomputed whenever any sibling view changes.
 */
package com.brivonor.letsplay.ui.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivonor.letsplay.ui.views.FancyButton;

public class FloatingButtonHideBehaviour extends CoordinatorLayout.Behavior<FancyButton> {
    public FloatingButtonHideBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FancyButton button, View dependency) {
        int buttonHalfHeight = button.getMeasuredHeight() / 2;
        float buttonY = button.getY();
        // Ratio is Y over half the height, capped at 1: with height 100 and Y 25, alpha becomes
        // 0.5; at Y 0 the button turns invisible.
        float ratio = buttonY / buttonHalfHeight;
        ratio = ratio > 1 ? 1 : ratio;
        if (button.getY() <= buttonHalfHeight) {
            button.setAlpha(ratio);
        }else{
            if(button.getAlpha() != 1.0f){
                button.setAlpha(1.0f);
            }
        }

        if(ratio == 0){
            button.setVisibility(View.INVISIBLE);
        }else{
            button.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FancyButton child, View dependency) {
        return true;
    }
}
