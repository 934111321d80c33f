/*
 * Assigns SignupLetsGoFragment's terms text view, start button and debug image view from the given
 * root; a missing id or wrong view type fails with an exception.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class SignupLetsGoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; null once unbind has run.
     */
    private SignupLetsGoFragment target;

    @UiThread
    public SignupLetsGoFragment_ViewBinding(SignupLetsGoFragment target, View source) {
        this.target = target;

        target.termsTextView = Utils.findRequiredViewAsType(source, R.id.registrationTermsTextView, "field 'termsTextView'", TextView.class);
        target.letsGoButton = Utils.findRequiredViewAsType(source, R.id.signupLetsGoButton, "field 'letsGoButton'", FancyButton.class);
        target.debugImageView = Utils.findRequiredViewAsType(source, R.id.signupDebugImageView, "field 'debugImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignupLetsGoFragment target = this.target;
        // Nulling target first means a repeated unbind throws IllegalStateException, while a first
        // call clears all three view references held by the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsTextView = null;
        target.letsGoButton = null;
        target.debugImageView = null;
    }
}
