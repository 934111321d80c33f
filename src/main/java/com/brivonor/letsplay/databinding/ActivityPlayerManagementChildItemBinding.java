/*
 * Binds the layout R.layout.activity_player_management_child_item to typed fields. inflate creates
 * the tree and passes its root to bind. bind checks for three child views and throws a
 * NullPointerException naming the first id it cannot find. Unlike the other fields,
 * playerManagementChildItemView is the root itself, so it and getRoot return the same object.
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
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class ActivityPlayerManagementChildItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the root here instead of searching for it, so this
     * field has no missing-id check.
     */
    @NonNull
    public final ConstraintLayout playerManagementChildItemView;

    @NonNull
    public final CircleImageView playerManagementCircleImageView;

    @NonNull
    public final TextView playerManagementLabelTextView;

    @NonNull
    public final TextView playerManagementPlayerNameTextView;

    private ActivityPlayerManagementChildItemBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConstraintLayout playerManagementChildItemView,
                                                     @NonNull CircleImageView playerManagementCircleImageView,
                                                     @NonNull TextView playerManagementLabelTextView,
                                                     @NonNull TextView playerManagementPlayerNameTextView) {
        this.rootView = rootView;
        this.playerManagementChildItemView = playerManagementChildItemView;
        this.playerManagementCircleImageView = playerManagementCircleImageView;
        this.playerManagementLabelTextView = playerManagementLabelTextView;
        this.playerManagementPlayerNameTextView = playerManagementPlayerNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerManagementChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerManagementChildItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // The inflater never attaches; the optional parent only supplies layout params. addView
        // below does any attaching, so bind receives this layout's root.
        View root = inflater.inflate(R.layout.activity_player_management_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerManagementChildItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A direct cast with no lookup: if the root is not a ConstraintLayout, this throws
            // ClassCastException before any id is checked.
            ConstraintLayout playerManagementChildItemView = (ConstraintLayout) rootView;

            // Lookups run in field order; the first that returns null stops the chain with id
            // still set to its id.
            id = R.id.playerManagementCircleImageView;
            CircleImageView playerManagementCircleImageView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementCircleImageView == null) {
                break missingId;
            }

            id = R.id.playerManagementLabelTextView;
            TextView playerManagementLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementLabelTextView == null) {
                break missingId;
            }

            id = R.id.playerManagementPlayerNameTextView;
            TextView playerManagementPlayerNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementPlayerNameTextView == null) {
                break missingId;
            }

            return new ActivityPlayerManagementChildItemBinding((ConstraintLayout) rootView,
                    playerManagementChildItemView, playerManagementCircleImageView, playerManagementLabelTextView,
                    playerManagementPlayerNameTextView);
        }
        // id is the id of the failed lookup. For example, it is playerManagementLabelTextView if
        // the image view was found but the label was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
