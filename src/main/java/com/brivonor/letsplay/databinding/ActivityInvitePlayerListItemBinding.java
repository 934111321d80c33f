/*
 * Wraps an inflated player list item layout and exposes its checkbox, info and name text views,
 * and circle image view as typed fields. inflate creates the view tree and hands its root to bind;
 * bind can also be called directly on a root that is already inflated. bind finds the four
 * children by id in a fixed order and either returns an instance with all of them set or throws,
 * naming the first id it could not find.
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
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class ActivityInvitePlayerListItemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the given root to ConstraintLayout, so
     * any other root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomCheckBox invitePlayerItemCustomCheckBox;

    @NonNull
    public final TextView invitePlayerItemInfoTextView;

    @NonNull
    public final CircleImageView invitePlayerItemLetterImageView;

    @NonNull
    public final TextView invitePlayerItemNameTextView;

    /**
     * Private, so instances exist only after bind has checked all four views for null.
     */
    private ActivityInvitePlayerListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomCheckBox invitePlayerItemCustomCheckBox,
            @NonNull TextView invitePlayerItemInfoTextView,
            @NonNull CircleImageView invitePlayerItemLetterImageView,
            @NonNull TextView invitePlayerItemNameTextView) {
        this.rootView = rootView;
        this.invitePlayerItemCustomCheckBox = invitePlayerItemCustomCheckBox;
        this.invitePlayerItemInfoTextView = invitePlayerItemInfoTextView;
        this.invitePlayerItemLetterImageView = invitePlayerItemLetterImageView;
        this.invitePlayerItemNameTextView = invitePlayerItemNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitePlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitePlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so parent only supplies layout params; adding the root is left to
        // the explicit addView below.
        View root = inflater.inflate(R.layout.activity_invite_player_list_item, parent, false);
        // attachToParent set to true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitePlayerListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every lookup sets id before searching, so a break leaves id on the failed view. For
        // example, if the checkbox and info text view are found but
        // invitePlayerItemLetterImageView is not, the name text view is never searched and the
        // exception names the letter image view.
        missingId: {
            id = R.id.invitePlayerItemCustomCheckBox;
            CustomCheckBox invitePlayerItemCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (invitePlayerItemCustomCheckBox == null) {
                break missingId;
            }

            id = R.id.invitePlayerItemInfoTextView;
            TextView invitePlayerItemInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (invitePlayerItemInfoTextView == null) {
                break missingId;
            }

            id = R.id.invitePlayerItemLetterImageView;
            CircleImageView invitePlayerItemLetterImageView = ViewBindings.findChildViewById(rootView, id);
            if (invitePlayerItemLetterImageView == null) {
                break missingId;
            }

            id = R.id.invitePlayerItemNameTextView;
            TextView invitePlayerItemNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (invitePlayerItemNameTextView == null) {
                break missingId;
            }

            return new ActivityInvitePlayerListItemBinding((ConstraintLayout) rootView, invitePlayerItemCustomCheckBox, invitePlayerItemInfoTextView, invitePlayerItemLetterImageView, invitePlayerItemNameTextView);
        }
        // getResourceName expands the leftover id into its full package:type/entry name so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
