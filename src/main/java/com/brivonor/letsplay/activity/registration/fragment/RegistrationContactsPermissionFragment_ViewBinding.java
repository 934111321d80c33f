/*
 * Connects RegistrationContactsPermissionFragment to its inflated layout. It looks up six required
 * views by id and type and assigns them to the fragment's fields. It also loads the headers string
 * array from the layout's resources. unbind nulls the view fields and can run only once.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;

public class RegistrationContactsPermissionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private RegistrationContactsPermissionFragment target;

    @UiThread
    public RegistrationContactsPermissionFragment_ViewBinding(RegistrationContactsPermissionFragment target,
                                                              View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the description string names the field in that error.
        target.animationView = Utils.findRequiredViewAsType(source,
                R.id.registrationContactPermissionLottieAnimationView, "field 'animationView'", LottieAnimationView.class);
        target.animationTextView = Utils.findRequiredViewAsType(source,
                R.id.registrationContactPermissionAnimationTextView, "field 'animationTextView'", TextView.class);
        target.animationGroup = Utils.findRequiredViewAsType(source, R.id.registrationContactPermissionAnimationGroup,
                "field 'animationGroup'", Group.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.registrationContactPermissionImageView,
                "field 'imageView'", ImageView.class);
        target.headerTextView = Utils.findRequiredViewAsType(source,
                R.id.registrationContactPermissionHeaderTextView, "field 'headerTextView'", TextView.class);
        target.subtextTextView = Utils.findRequiredViewAsType(source,
                R.id.registrationContactPermissionSubtextTextView, "field 'subtextTextView'", TextView.class);

        Context context = source.getContext();
        // Fills the @BindArray field from the resources of the view's own context.
        target.headers = context.getResources().getStringArray(R.array.registration_contact_permission_headers);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationContactsPermissionFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the headers array stays on the fragment.
        target.animationView = null;
        target.animationTextView = null;
        target.animationGroup = null;
        target.imageView = null;
        target.headerTextView = null;
        target.subtextTextView = null;
    }
}
