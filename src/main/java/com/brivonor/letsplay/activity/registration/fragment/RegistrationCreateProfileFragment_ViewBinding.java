/*
 * Connects the Google and manual buttons in the layout of RegistrationCreateProfileFragment to
 * googleClicked and manuallyClicked, and unbind removes those links. findRequiredView throws if
 * either id is missing from the inflated view, naming the method in its message. Each listener is
 * a DebouncingOnClickListener, which drops a repeat tap that arrives before the previous one has
 * been handled. unbind may run only once; a second call throws IllegalStateException.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RegistrationCreateProfileFragment_ViewBinding implements Unbinder {
    private RegistrationCreateProfileFragment target;

    private View view2131364087;
    private View view2131364091;

    public RegistrationCreateProfileFragment_ViewBinding(final RegistrationCreateProfileFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.registrationCreateProfileGoogleFancyButton, "method 'googleClicked'");
        view2131364087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.googleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationCreateProfileManualFancyButton, "method 'manuallyClicked'");
        view2131364091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.manuallyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131364087.setOnClickListener(null);
        view2131364087 = null;
        view2131364091.setOnClickListener(null);
        view2131364091 = null;
    }
}
