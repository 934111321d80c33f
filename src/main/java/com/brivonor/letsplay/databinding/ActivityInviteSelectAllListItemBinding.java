/*
 * Wraps an inflated select-all list item layout and exposes its single custom image view as a
 * typed field. Both inflate overloads end in bind, which finds that one view by id and either
 * returns an instance holding it or throws, naming the missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;

public final class ActivityInviteSelectAllListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so any other root
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView inviteSelectAllImageView;

    /**
     * Only bind calls this, after checking that the image view exists.
     */
    private ActivityInviteSelectAllListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView inviteSelectAllImageView) {
        this.rootView = rootView;
        this.inviteSelectAllImageView = inviteSelectAllImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteSelectAllListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteSelectAllListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation; the addView call below attaches it when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_invite_select_all_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteSelectAllListItemBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check stands in for the labeled block used
        // when there are several lookups.
        int id = R.id.inviteSelectAllImageView;
        CustomImageView inviteSelectAllImageView = ViewBindings.findChildViewById(rootView, id);
        if (inviteSelectAllImageView == null) {
            // The resource name of the id goes into the message, so a layout missing this view
            // fails with a name rather than a number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityInviteSelectAllListItemBinding((ConstraintLayout) rootView, inviteSelectAllImageView);
    }
}
