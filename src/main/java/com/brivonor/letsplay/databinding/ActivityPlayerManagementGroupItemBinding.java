/*
 * Binds the layout R.layout.activity_player_management_group_item to typed fields for its count
 * text, options button, group text and icon. bind looks up each one under the given root in
 * declaration order. It throws a NullPointerException with the resource name of the first absent
 * id; otherwise it builds the binding with the root cast to ConstraintLayout. The inflate
 * overloads only create the view tree and delegate to bind, so every path to an instance goes
 * through the same checks.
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
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityPlayerManagementGroupItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView playerManagementGroupCountTextView;

    /**
     * findChildViewById returns a generic type, so a view with this id but a different class fails
     * with ClassCastException at the assignment in bind rather than with the missing-id error.
     */
    @NonNull
    public final FancyButton playerManagementGroupOptionsFancyButton;

    @NonNull
    public final TextView playerManagementGroupTextView;

    @NonNull
    public final ImageView playerManagementIconImageView;

    private ActivityPlayerManagementGroupItemBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView playerManagementGroupCountTextView,
                                                     @NonNull FancyButton playerManagementGroupOptionsFancyButton,
                                                     @NonNull TextView playerManagementGroupTextView,
                                                     @NonNull ImageView playerManagementIconImageView) {
        this.rootView = rootView;
        this.playerManagementGroupCountTextView = playerManagementGroupCountTextView;
        this.playerManagementGroupOptionsFancyButton = playerManagementGroupOptionsFancyButton;
        this.playerManagementGroupTextView = playerManagementGroupTextView;
        this.playerManagementIconImageView = playerManagementIconImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerManagementGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is created detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerManagementGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // attachToRoot is false, so the call returns this layout's root. When attachToParent is
        // set, addView on the next line attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_player_management_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerManagementGroupItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Four lookups, each guarded; a null result jumps past the constructor call to the
            // error path.
            id = R.id.playerManagementGroupCountTextView;
            TextView playerManagementGroupCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementGroupCountTextView == null) {
                break missingId;
            }

            id = R.id.playerManagementGroupOptionsFancyButton;
            FancyButton playerManagementGroupOptionsFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementGroupOptionsFancyButton == null) {
                break missingId;
            }

            id = R.id.playerManagementGroupTextView;
            TextView playerManagementGroupTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementGroupTextView == null) {
                break missingId;
            }

            id = R.id.playerManagementIconImageView;
            ImageView playerManagementIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementIconImageView == null) {
                break missingId;
            }

            // All four views exist at this point; only the root cast can still fail.
            return new ActivityPlayerManagementGroupItemBinding((ConstraintLayout) rootView,
                    playerManagementGroupCountTextView, playerManagementGroupOptionsFancyButton,
                    playerManagementGroupTextView, playerManagementIconImageView);
        }
        // Turns the failing int id into its resource name, so the message names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
