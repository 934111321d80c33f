/*
 * Binds the nine views of the dialog_fragment_org_invite layout to final fields, along the same
 * path as the KYC details binding: inflate builds the tree, bind looks up each id and builds the
 * object only when all are found, and getRoot returns the searched root. A missing id ends in a
 * NullPointerException naming it.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogFragmentOrgInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field name is the camelCase form of a snake_case id, so acceptFancyButton is looked up
     * under R.id.accept_fancy_button; renaming an id in the layout changes which R.id constant
     * bind must use.
     */
    @NonNull
    public final FancyButton acceptFancyButton;

    /**
     * LottieAnimationView comes from the Lottie library and plays an animation file; it is
     * required like the rest, so a layout without anim_view fails bind.
     */
    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final FancyButton declineFancyButton;

    @NonNull
    public final FancyButton dismissFancyButton;

    @NonNull
    public final FrameLayout invitedAnimationView;

    /**
     * A ConstraintLayout nested under the root, a separate object from rootView.
     */
    @NonNull
    public final ConstraintLayout invitedView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final CircleImageView orgImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private and reached only from bind. Three FancyButton and two TextView parameters share
     * types, so their order must match the call in bind.
     */
    private DialogFragmentOrgInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull FancyButton acceptFancyButton, @NonNull LottieAnimationView animView,
            @NonNull FancyButton declineFancyButton, @NonNull FancyButton dismissFancyButton,
            @NonNull FrameLayout invitedAnimationView, @NonNull ConstraintLayout invitedView,
            @NonNull TextView messageTextView, @NonNull CircleImageView orgImageView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.acceptFancyButton = acceptFancyButton;
        this.animView = animView;
        this.declineFancyButton = declineFancyButton;
        this.dismissFancyButton = dismissFancyButton;
        this.invitedAnimationView = invitedAnimationView;
        this.invitedView = invitedView;
        this.messageTextView = messageTextView;
        this.orgImageView = orgImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentOrgInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params for the root, but attachToRoot stays false so the inflater
     * returns the new root rather than the parent. Attaching happens afterwards by hand, and
     * passing true with a null parent throws from addView.
     */
    @NonNull
    public static DialogFragmentOrgInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_org_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentOrgInviteBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups run in alphabetical order of id, so with both invited_view and title_text_view
        // absent, the error names invited_view, the one checked first.
        missingId: {
            id = R.id.accept_fancy_button;
            FancyButton acceptFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptFancyButton == null) {
                break missingId;
            }

            id = R.id.anim_view;
            LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.decline_fancy_button;
            FancyButton declineFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (declineFancyButton == null) {
                break missingId;
            }

            id = R.id.dismiss_fancy_button;
            FancyButton dismissFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissFancyButton == null) {
                break missingId;
            }

            id = R.id.invited_animation_view;
            FrameLayout invitedAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (invitedAnimationView == null) {
                break missingId;
            }

            id = R.id.invited_view;
            ConstraintLayout invitedView = ViewBindings.findChildViewById(rootView, id);
            if (invitedView == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.org_image_view;
            CircleImageView orgImageView = ViewBindings.findChildViewById(rootView, id);
            if (orgImageView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root is cast to ConstraintLayout
            // here, so a root of another class throws ClassCastException instead of the
            // missing-view error.
            return new DialogFragmentOrgInviteBinding((ConstraintLayout) rootView, acceptFancyButton,
                    animView, declineFancyButton, dismissFancyButton, invitedAnimationView,
                    invitedView, messageTextView, orgImageView, titleTextView);
        }
        // Resolves the id to its full name, such as "com.brivonor.letsplay:id/anim_view", so
        // the message names the first view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers get either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
