/*
 * Wraps one inflated empty-list item layout and exposes its four required child views as typed
 * fields. Callers either inflate the layout through one of the inflate overloads, which always
 * finish in bind, or pass an already-inflated root straight to bind. bind looks up each child by
 * id in a fixed order and either returns a fully populated instance or throws, so an instance
 * never holds a missing view.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityInviteEmptyListItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given root to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FancyButton inviteEmptyItemFancyButton;

    @NonNull
    public final ImageView inviteEmptyItemImageView;

    @NonNull
    public final ProgressBar inviteEmptyItemProgressBar;

    @NonNull
    public final TextView inviteEmptyItemTextView;

    /**
     * Private, so bind is the only caller, and it has already checked every view for null.
     */
    private ActivityInviteEmptyListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FancyButton inviteEmptyItemFancyButton,
            @NonNull ImageView inviteEmptyItemImageView,
            @NonNull ProgressBar inviteEmptyItemProgressBar,
            @NonNull TextView inviteEmptyItemTextView) {
        this.rootView = rootView;
        this.inviteEmptyItemFancyButton = inviteEmptyItemFancyButton;
        this.inviteEmptyItemImageView = inviteEmptyItemImageView;
        this.inviteEmptyItemProgressBar = inviteEmptyItemProgressBar;
        this.inviteEmptyItemTextView = inviteEmptyItemTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is never
     * attached.
     */
    @NonNull
    public static ActivityInviteEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the inflater use parent for the root's layout
        // params without adding it; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_invite_empty_list_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteEmptyListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path. Lookups run in
        // declaration order and stop at the first miss: if the button is found but the image view
        // is not, id stays at inviteEmptyItemImageView, the progress bar and text view are never
        // searched, and the exception names the image view.
        missingId: {
            id = R.id.inviteEmptyItemFancyButton;
            FancyButton inviteEmptyItemFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteEmptyItemFancyButton == null) {
                break missingId;
            }

            id = R.id.inviteEmptyItemImageView;
            ImageView inviteEmptyItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (inviteEmptyItemImageView == null) {
                break missingId;
            }

            id = R.id.inviteEmptyItemProgressBar;
            ProgressBar inviteEmptyItemProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (inviteEmptyItemProgressBar == null) {
                break missingId;
            }

            id = R.id.inviteEmptyItemTextView;
            TextView inviteEmptyItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (inviteEmptyItemTextView == null) {
                break missingId;
            }

            return new ActivityInviteEmptyListItemBinding((ConstraintLayout) rootView, inviteEmptyItemFancyButton, inviteEmptyItemImageView, inviteEmptyItemProgressBar, inviteEmptyItemTextView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
