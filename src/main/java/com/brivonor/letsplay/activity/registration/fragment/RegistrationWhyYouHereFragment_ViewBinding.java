/*
 * Connects RegistrationWhyYouHereFragment to its inflated layout: the constructor assigns the
 * three checkboxes and the text field, and makes taps on the three label views call the fragment's
 * matching click methods. Lookups by id fail with an exception if a view is missing or has the
 * wrong type. unbind reverses all of it and can run only once.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public class RegistrationWhyYouHereFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound marker: unbind sets it to null, and a null here means the bindings were
     * already cleared.
     */
    private RegistrationWhyYouHereFragment target;

    /**
     * The label views are kept so unbind can detach the listeners set on them.
     */
    private View view7f0a094a;

    private View view7f0a0947;

    private View view7f0a0945;

    @UiThread
    public RegistrationWhyYouHereFragment_ViewBinding(final RegistrationWhyYouHereFragment target, View source) {
        this.target = target;

        View view;
        target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.registrationWhyHerePlayCustomCheckBox, "field 'playCheckBox'", CustomCheckBox.class);
        target.organiseCheckBox = Utils.findRequiredViewAsType(source, R.id.registrationWhyHereOrganiseCustomCheckBox, "field 'organiseCheckBox'", CustomCheckBox.class);
        target.findPlayersCheckBox = Utils.findRequiredViewAsType(source, R.id.registrationWhyHereFindPlayersCustomCheckBox, "field 'findPlayersCheckBox'", CustomCheckBox.class);
        target.otherEditText = Utils.findRequiredViewAsType(source, R.id.registrationWhyHereOtherEditText, "field 'otherEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.registrationWhyHerePlayTextView, "method 'playClicked'");
        view7f0a094a = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled and clicks are re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationWhyHereOrganiseTextView, "method 'organiseClicked'");
        view7f0a0947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.organiseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registrationWhyHereFindPlayersTextView, "method 'findPlayersClicked'");
        view7f0a0945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findPlayersClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationWhyYouHereFragment target = this.target;
        // Copying to a local and nulling the field first makes a second call throw
        // IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playCheckBox = null;
        target.organiseCheckBox = null;
        target.findPlayersCheckBox = null;
        target.otherEditText = null;

        // Removing the listeners stops the label views from keeping the fragment reachable after
        // its view is destroyed.
        view7f0a094a.setOnClickListener(null);
        view7f0a094a = null;
        view7f0a0947.setOnClickListener(null);
        view7f0a0947 = null;
        view7f0a0945.setOnClickListener(null);
        view7f0a0945 = null;
    }
}
