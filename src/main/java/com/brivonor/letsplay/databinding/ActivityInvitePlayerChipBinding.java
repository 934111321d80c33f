/*
 * Wraps an inflated player chip layout and exposes its custom image view, button and Space as
 * typed fields. Both inflate overloads end in bind, which finds the three children by id in order
 * and returns an instance only if all of them exist. If one is missing, bind throws and the
 * message names the first missing id, so a bound instance never holds a null view.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityInvitePlayerChipBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts whatever root it receives to ConstraintLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView invitePlayerChipCustomImageView;

    @NonNull
    public final FancyButton invitePlayerChipFancyButton;

    /**
     * Even the Space is required: if the layout lacks R.id.space, bind throws instead of leaving
     * this field null.
     */
    @NonNull
    public final Space space;

    /**
     * Called only from bind, once all three lookups have succeeded.
     */
    private ActivityInvitePlayerChipBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView invitePlayerChipCustomImageView,
            @NonNull FancyButton invitePlayerChipFancyButton, @NonNull Space space) {
        this.rootView = rootView;
        this.invitePlayerChipCustomImageView = invitePlayerChipCustomImageView;
        this.invitePlayerChipFancyButton = invitePlayerChipFancyButton;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitePlayerChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitePlayerChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies layout params; the addView below
        // attaches it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invite_player_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitePlayerChipBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The first failed lookup breaks out with id still set to that view. For example, if the
        // image view and button are found but the space is not, id is R.id.space and the exception
        // reports that id.
        missingId: {
            id = R.id.invitePlayerChipCustomImageView;
            CustomImageView invitePlayerChipCustomImageView = ViewBindings.findChildViewById(rootView, id);
            if (invitePlayerChipCustomImageView == null) {
                break missingId;
            }

            id = R.id.invitePlayerChipFancyButton;
            FancyButton invitePlayerChipFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (invitePlayerChipFancyButton == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            return new ActivityInvitePlayerChipBinding((ConstraintLayout) rootView, invitePlayerChipCustomImageView, invitePlayerChipFancyButton, space);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
