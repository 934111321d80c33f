/*
 * Wraps an inflated social list item layout and exposes its one LinearLayout child, linearLayout3,
 * as a typed field. inflate passes the new root to bind, which either finds that child by id and
 * returns an instance or throws, naming the missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityInviteSocialListItemBinding implements ViewBinding {
    /**
     * getRoot returns this root; bind casts the root it is given to ConstraintLayout, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * Private; bind calls it only after finding linearLayout3.
     */
    private ActivityInviteSocialListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout3) {
        this.rootView = rootView;
        this.linearLayout3 = linearLayout3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteSocialListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteSocialListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_social_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteSocialListItemBinding bind(@NonNull View rootView) {
        // There is a single required view, so a direct null check is used instead of a labeled
        // block.
        int id = R.id.linearLayout3;
        LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout3 == null) {
            // The thrown message carries the resource name of linearLayout3.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityInviteSocialListItemBinding((ConstraintLayout) rootView, linearLayout3);
    }
}
