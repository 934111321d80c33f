/*
 * Fills and clears the AnimatedSwitch view fields for ButterKnife. The constructor looks up each
 * required child by id inside the source view. unbind nulls the same fields and allows only one
 * call.
 */
package com.brivonor.letsplay.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class AnimatedSwitch_ViewBinding implements Unbinder {
    private AnimatedSwitch target;

    @UiThread
    public AnimatedSwitch_ViewBinding(AnimatedSwitch target) {
        // With no separate source, the switch itself is the root searched for its children.
        this(target, target);
    }

    @UiThread
    public AnimatedSwitch_ViewBinding(AnimatedSwitch target, View source) {
        this.target = target;

        // A required lookup fails if the id is missing or has the wrong type. The quoted field
        // name is used in that failure message.
        target.vLeftTextView = Utils.findRequiredViewAsType(source, R.id.animatedSwitchLeftTextView, "field 'vLeftTextView'", TextView.class);
        target.vRightTextView = Utils.findRequiredViewAsType(source, R.id.animatedSwitchRightTextView, "field 'vRightTextView'", TextView.class);
        target.vSelectorView = Utils.findRequiredView(source, R.id.animatedSwitchSelectorView, "field 'vSelectorView'");
    }

    @Override
    public void unbind() {
        AnimatedSwitch target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLeftTextView = null;
        target.vRightTextView = null;
        target.vSelectorView = null;
    }
}
