/*
 * Binds the layout R.layout.activity_previous_play_group_list_item to its two text views, a name
 * and a select-all label, with the root typed as RelativeLayout. inflate creates the tree and
 * hands the root to bind. bind looks up both ids in order and throws a NullPointerException naming
 * the first one absent, so a returned binding always holds both views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityPreviousPlayGroupListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView previousPlayGroupListItemNameTextView;

    @NonNull
    public final TextView previousPlayGroupListItemSelectAllTextView;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private ActivityPreviousPlayGroupListItemBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull TextView previousPlayGroupListItemNameTextView,
                                                     @NonNull TextView previousPlayGroupListItemSelectAllTextView) {
        this.rootView = rootView;
        this.previousPlayGroupListItemNameTextView = previousPlayGroupListItemNameTextView;
        this.previousPlayGroupListItemSelectAllTextView = previousPlayGroupListItemSelectAllTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviousPlayGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent and gets no
        // layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviousPlayGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflated unattached, so the return is this layout's root. addView below attaches it only
        // on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_previous_play_group_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviousPlayGroupListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order matters only for the error: if both views were absent, only the name
            // text view's id would be reported.
            id = R.id.previousPlayGroupListItemNameTextView;
            TextView previousPlayGroupListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (previousPlayGroupListItemNameTextView == null) {
                break missingId;
            }

            id = R.id.previousPlayGroupListItemSelectAllTextView;
            TextView previousPlayGroupListItemSelectAllTextView = ViewBindings.findChildViewById(rootView, id);
            if (previousPlayGroupListItemSelectAllTextView == null) {
                break missingId;
            }

            return new ActivityPreviousPlayGroupListItemBinding((RelativeLayout) rootView,
                    previousPlayGroupListItemNameTextView, previousPlayGroupListItemSelectAllTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, keeping bind's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
