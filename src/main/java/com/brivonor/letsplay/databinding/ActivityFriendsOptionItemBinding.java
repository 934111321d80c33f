/*
 * Binds one row of a friends option list that has three required child views under a
 * ConstraintLayout root. inflate creates the row and passes its root to bind. bind resolves each
 * child by ID in field order and either builds the wrapper or throws a NullPointerException for
 * the first absent one, so a constructed binding never has a null field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;

/**
 * A view binding wrapper class to access views from the xml of ActivityFriendsOptionItem.
 */
public final class ActivityFriendsOptionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatImageView; whatever view carries this ID must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatImageView friendsOptionActionImageView;

    @NonNull
    public final CustomImageView friendsOptionCustomImageView;

    @NonNull
    public final TextView friendsOptionNameTextView;

    private ActivityFriendsOptionItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView friendsOptionActionImageView,
                                             @NonNull CustomImageView friendsOptionCustomImageView,
                                             @NonNull TextView friendsOptionNameTextView) {
        this.rootView = rootView;
        this.friendsOptionActionImageView = friendsOptionActionImageView;
        this.friendsOptionCustomImageView = friendsOptionCustomImageView;
        this.friendsOptionNameTextView = friendsOptionNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent,
        // while the returned view stays the row root that bind receives.
        View root = inflater.inflate(R.layout.activity_friends_option_item, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendsOptionItemBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID of the lookup that returned null.
        int id;
        missingId:
        {
            id = R.id.friendsOptionActionImageView;
            AppCompatImageView friendsOptionActionImageView = ViewBindings.findChildViewById(rootView,
                    id);
            if (friendsOptionActionImageView == null) {
                break missingId;
            }

            id = R.id.friendsOptionCustomImageView;
            CustomImageView friendsOptionCustomImageView = ViewBindings.findChildViewById(rootView, id);
            if (friendsOptionCustomImageView == null) {
                break missingId;
            }

            id = R.id.friendsOptionNameTextView;
            TextView friendsOptionNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (friendsOptionNameTextView == null) {
                break missingId;
            }

            // Reached only if all three lookups succeeded; the root must be a ConstraintLayout for
            // this cast.
            return new ActivityFriendsOptionItemBinding((ConstraintLayout) rootView,
                    friendsOptionActionImageView, friendsOptionCustomImageView, friendsOptionNameTextView);
        }
        // For example, "Missing required view with ID:
        // com.brivonor.letsplay:id/friendsOptionNameTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
