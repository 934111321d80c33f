/*
 * Wraps an inflated header list item layout and exposes its image view, two text views and
 * select-all checkbox as typed fields. Each inflate overload inflates the layout, optionally
 * attaches it, and calls bind, which finds the four children by id in a fixed order. bind returns
 * an instance only when all four exist; on the first missing one it throws, naming that view's id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public final class ActivityInviteHeaderListItemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout, so passing a
     * root of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView inviteHeaderImageView;

    @NonNull
    public final TextView inviteHeaderInfoTextView;

    @NonNull
    public final CustomCheckBox inviteHeaderSelectAllCustomCheckBox;

    @NonNull
    public final TextView inviteHeaderTitleTextView;

    /**
     * Private, so every instance comes from bind with all four views already checked for null.
     */
    private ActivityInviteHeaderListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView inviteHeaderImageView,
            @NonNull TextView inviteHeaderInfoTextView,
            @NonNull CustomCheckBox inviteHeaderSelectAllCustomCheckBox,
            @NonNull TextView inviteHeaderTitleTextView) {
        this.rootView = rootView;
        this.inviteHeaderImageView = inviteHeaderImageView;
        this.inviteHeaderInfoTextView = inviteHeaderInfoTextView;
        this.inviteHeaderSelectAllCustomCheckBox = inviteHeaderSelectAllCustomCheckBox;
        this.inviteHeaderTitleTextView = inviteHeaderTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false for attach so parent only shapes layout params; the explicit
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_invite_header_list_item, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteHeaderListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup sets id before searching, so a break always leaves id pointing at the view
        // that failed. For example, if the image and info text views are found but
        // inviteHeaderSelectAllCustomCheckBox is not, the title text view is never searched and
        // the exception names the checkbox.
        missingId: {
            id = R.id.inviteHeaderImageView;
            ImageView inviteHeaderImageView = ViewBindings.findChildViewById(rootView, id);
            if (inviteHeaderImageView == null) {
                break missingId;
            }

            id = R.id.inviteHeaderInfoTextView;
            TextView inviteHeaderInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (inviteHeaderInfoTextView == null) {
                break missingId;
            }

            id = R.id.inviteHeaderSelectAllCustomCheckBox;
            CustomCheckBox inviteHeaderSelectAllCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (inviteHeaderSelectAllCustomCheckBox == null) {
                break missingId;
            }

            id = R.id.inviteHeaderTitleTextView;
            TextView inviteHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (inviteHeaderTitleTextView == null) {
                break missingId;
            }

            return new ActivityInviteHeaderListItemBinding((ConstraintLayout) rootView, inviteHeaderImageView, inviteHeaderInfoTextView, inviteHeaderSelectAllCustomCheckBox, inviteHeaderTitleTextView);
        }
        // getResourceName turns the leftover numeric id into its full package:type/entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
