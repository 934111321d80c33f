/*
 * Assigns SignupImageFragment's header text view and image view from the given root, failing with
 * an exception if either id is missing or has the wrong view type.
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

public class SignupImageFragment_ViewBinding implements Unbinder {
    private SignupImageFragment target;

    @UiThread
    public SignupImageFragment_ViewBinding(SignupImageFragment target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.signUpHeaderTextView, "field 'textView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.signUpImageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignupImageFragment target = this.target;
        // A second unbind finds target already null and throws; otherwise both fields are nulled
        // so the fragment drops its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.imageView = null;
    }
}
