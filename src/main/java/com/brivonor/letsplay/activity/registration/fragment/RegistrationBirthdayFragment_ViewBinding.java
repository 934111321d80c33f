/*
 * Connects RegistrationBirthdayFragment to its inflated layout. It assigns the birthday text view
 * to the fragment's field and routes taps on that view and on the eye icon to birthdayClicked and
 * onBirthdayEyeClicked. It uses debouncing listeners for both. unbind undoes all of this once.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RegistrationBirthdayFragment_ViewBinding implements Unbinder {
    private RegistrationBirthdayFragment target;

    /**
     * The two views are kept here so unbind can remove the listeners it set on them.
     */
    private View birthdayTextViewView;

    private View birthdayEyeImageViewView;

    public RegistrationBirthdayFragment_ViewBinding(final RegistrationBirthdayFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.registrationCreateProfileBirthdayTextView, "field 'birthdayTextView' and method 'birthdayClicked'");
        target.birthdayTextView = Utils.castView(view, R.id.registrationCreateProfileBirthdayTextView, "field 'birthdayTextView'", TextView.class);
        birthdayTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthdayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationBirthdayEyeImageView, "method 'onBirthdayEyeClicked'");
        birthdayEyeImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdayEyeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationBirthdayFragment target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.birthdayTextView = null;

        // Removing the listeners drops the view-held references back to the fragment.
        birthdayTextViewView.setOnClickListener(null);
        birthdayTextViewView = null;
        birthdayEyeImageViewView.setOnClickListener(null);
        birthdayEyeImageViewView = null;
    }
}
