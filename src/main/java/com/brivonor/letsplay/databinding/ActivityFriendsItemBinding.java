/*
 * Binds one row of the friends list, whose ConstraintLayout root holds eight named child views of
 * several widget types, some of them the project's own classes. inflate produces the row's view
 * tree and forwards the root to bind. bind resolves each child by ID and builds the wrapper only
 * when all eight are present. A binding therefore never carries a null field, and a layout lacking
 * any of these IDs fails at bind time rather than on first use of the field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * A view binding wrapper class to access views from the xml of ActivityFriendsItem.
 */
public final class ActivityFriendsItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; every public field refers to a descendant of this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView friendItemArrowImageView;

    @NonNull
    public final FrameLayout friendItemContainer;

    @NonNull
    public final CustomCheckBox friendItemCustomCheckBox;

    @NonNull
    public final TextView friendItemInfoTextView;

    @NonNull
    public final FancyButton friendItemInviteFancyButton;

    @NonNull
    public final TextView friendItemNameTextView;

    @NonNull
    public final CircleImageView friendItemProfileCircleImageView;

    @NonNull
    public final ProgressBar friendItemProgressBar;

    private ActivityFriendsItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView friendItemArrowImageView,
                                       @NonNull FrameLayout friendItemContainer,
                                       @NonNull CustomCheckBox friendItemCustomCheckBox,
                                       @NonNull TextView friendItemInfoTextView,
                                       @NonNull FancyButton friendItemInviteFancyButton,
                                       @NonNull TextView friendItemNameTextView,
                                       @NonNull CircleImageView friendItemProfileCircleImageView,
                                       @NonNull ProgressBar friendItemProgressBar) {
        this.rootView = rootView;
        this.friendItemArrowImageView = friendItemArrowImageView;
        this.friendItemContainer = friendItemContainer;
        this.friendItemCustomCheckBox = friendItemCustomCheckBox;
        this.friendItemInfoTextView = friendItemInfoTextView;
        this.friendItemInviteFancyButton = friendItemInviteFancyButton;
        this.friendItemNameTextView = friendItemNameTextView;
        this.friendItemProfileCircleImageView = friendItemProfileCircleImageView;
        this.friendItemProgressBar = friendItemProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row's root gets no layout params from a container and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while leaving the row detached.
        View root = inflater.inflate(R.layout.activity_friends_item, parent, false);
        // When the flag is true, parent must be non-null; addView places the row after its
        // existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendsItemBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it holds exactly the ID of the view that
        // was not found.
        int id;
        // The eight checks run in field order. The first failure leaves the block and skips the
        // remaining lookups and the constructor.
        missingId:
        {
            id = R.id.friendItemArrowImageView;
            ImageView friendItemArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (friendItemArrowImageView == null) {
                break missingId;
            }

            id = R.id.friendItemContainer;
            // findChildViewById returns the view through an unchecked cast. If a view of another
            // class has this ID, the assignment throws ClassCastException here instead of giving
            // null and the missing-view message.
            FrameLayout friendItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (friendItemContainer == null) {
                break missingId;
            }

            id = R.id.friendItemCustomCheckBox;
            CustomCheckBox friendItemCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (friendItemCustomCheckBox == null) {
                break missingId;
            }

            id = R.id.friendItemInfoTextView;
            TextView friendItemInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (friendItemInfoTextView == null) {
                break missingId;
            }

            id = R.id.friendItemInviteFancyButton;
            FancyButton friendItemInviteFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (friendItemInviteFancyButton == null) {
                break missingId;
            }

            id = R.id.friendItemNameTextView;
            TextView friendItemNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (friendItemNameTextView == null) {
                break missingId;
            }

            id = R.id.friendItemProfileCircleImageView;
            CircleImageView friendItemProfileCircleImageView = ViewBindings.findChildViewById(rootView,
                    id);
            if (friendItemProfileCircleImageView == null) {
                break missingId;
            }

            id = R.id.friendItemProgressBar;
            ProgressBar friendItemProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (friendItemProgressBar == null) {
                break missingId;
            }

            // All eight references are non-null at this point; the cast requires the inflated
            // layout's root to be a ConstraintLayout.
            return new ActivityFriendsItemBinding((ConstraintLayout) rootView, friendItemArrowImageView,
                    friendItemContainer, friendItemCustomCheckBox, friendItemInfoTextView,
                    friendItemInviteFancyButton, friendItemNameTextView,
                    friendItemProfileCircleImageView, friendItemProgressBar);
        }
        // getResourceName gives the package:type/entry form, e.g.
        // "com.brivonor.letsplay:id/friendItemContainer".
        String missingId = rootView.getResources().getResourceName(id);
        // The same NullPointerException type is thrown whichever of the eight lookups failed; only
        // the appended name differs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
