/*
 * Connects RegistrationCreateProfileEmailFragment to its inflated layout by looking up the email
 * field and its label by id and type and assigning them to the fragment. unbind nulls both fields
 * and may run only once.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RegistrationCreateProfileEmailFragment_ViewBinding implements Unbinder {
    private RegistrationCreateProfileEmailFragment target;

    public RegistrationCreateProfileEmailFragment_ViewBinding(RegistrationCreateProfileEmailFragment target,
                                                              View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class; the
        // string names the field in that error.
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileEmailEditText,
                "field 'emailEditText'", EditText.class);
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileEmailTextView,
                "field 'emailTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationCreateProfileEmailFragment target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEditText = null;
        target.emailTextView = null;
    }
}
