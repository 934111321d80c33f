/*
 * Wraps an inflated footer list item layout and exposes its text view and circle image view as
 * typed fields. Both inflate overloads end in bind, which resolves the two children by id and
 * returns an instance only if both exist, otherwise it throws and names the first one that is
 * missing.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;

public final class ActivityInviteFooterListItemBinding implements ViewBinding {
    /**
     * bind always stores the root it was given here, cast to ConstraintLayout; getRoot hands it
     * back unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView inviteFooterTextView;

    @NonNull
    public final CustomImageView simpleCircleImageView;

    /**
     * Reached only from bind, after both child lookups have succeeded.
     */
    private ActivityInviteFooterListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView inviteFooterTextView,
            @NonNull CustomImageView simpleCircleImageView) {
        this.rootView = rootView;
        this.inviteFooterTextView = inviteFooterTextView;
        this.simpleCircleImageView = simpleCircleImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFooterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFooterListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added to it below, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invite_footer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFooterListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Checks run in order: if inviteFooterTextView is found but simpleCircleImageView is not,
        // the break leaves id at simpleCircleImageView, and the error path below names that view.
        missingId: {
            id = R.id.inviteFooterTextView;
            TextView inviteFooterTextView = ViewBindings.findChildViewById(rootView, id);
            if (inviteFooterTextView == null) {
                break missingId;
            }

            id = R.id.simpleCircleImageView;
            CustomImageView simpleCircleImageView = ViewBindings.findChildViewById(rootView, id);
            if (simpleCircleImageView == null) {
                break missingId;
            }

            return new ActivityInviteFooterListItemBinding((ConstraintLayout) rootView, inviteFooterTextView, simpleCircleImageView);
        }
        // Converts the id that failed into its resource name so the exception message can point to
        // the exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
