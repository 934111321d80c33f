/*
 * Wires the layout of RegistrationCreateProfileGenderFragment. It fills the fragment's two label
 * fields and attaches click listeners to five views: the male view and image both call
 * maleClicked, the female pair calls femaleClicked, and the skip button calls laterClicked. Each
 * lookup throws if its id is absent from the inflated layout. The listeners debounce, so a rapid
 * second tap on a choice does not call onGenderSet twice. unbind clears the fragment's fields as
 * well as every listener, and throws if the bindings were already cleared.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RegistrationCreateProfileGenderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null.
     */
    private RegistrationCreateProfileGenderFragment target;

    /**
     * One field per clicked view, kept only so that unbind can remove its listener.
     */
    private View view2131364119;
    private View view2131364118;
    private View view2131364116;
    private View view2131364115;
    private View view2131364113;

    public RegistrationCreateProfileGenderFragment_ViewBinding(final RegistrationCreateProfileGenderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks that the found view is a TextView.
        target.maleTextView = Utils.findRequiredViewAsType(source, R.id.registrationGenderMaleTextView, "field 'maleTextView'", TextView.class);
        target.femaleTextView = Utils.findRequiredViewAsType(source, R.id.registrationGenderFemaleTextView, "field 'femaleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.registrationGenderSkipFancyButton, "method 'laterClicked'");
        view2131364119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.laterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationGenderMaleView, "method 'maleClicked'");
        view2131364118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.maleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationGenderMaleImageView, "method 'maleClicked'");
        view2131364116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.maleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationGenderFemaleView, "method 'femaleClicked'");
        view2131364115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.femaleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationGenderFemaleImageView, "method 'femaleClicked'");
        view2131364113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.femaleClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fragment's fields can still be
        // set to null below.
        RegistrationCreateProfileGenderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the fragment's references to the old view hierarchy.
        target.maleTextView = null;
        target.femaleTextView = null;

        view2131364119.setOnClickListener(null);
        view2131364119 = null;
        view2131364118.setOnClickListener(null);
        view2131364118 = null;
        view2131364116.setOnClickListener(null);
        view2131364116 = null;
        view2131364115.setOnClickListener(null);
        view2131364115 = null;
        view2131364113.setOnClickListener(null);
        view2131364113 = null;
    }
}
