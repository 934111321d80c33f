/*
 * Binds the layout R.layout.activity_previous_play to three typed fields: an add-players button, a
 * RecyclerView and a toolbar. bind finds each under the given root and throws a
 * NullPointerException with the resource name of the first one missing. Otherwise it wraps them
 * with the root cast to RelativeLayout. Both inflate overloads end in bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityPreviousPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FancyButton previousPlayAddPlayersFancyButton;

    @NonNull
    public final RecyclerView previousPlayRecyclerView;

    @NonNull
    public final Toolbar previousPlayToolbar;

    /**
     * Private, so every instance comes from bind after its null checks.
     */
    private ActivityPreviousPlayBinding(@NonNull RelativeLayout rootView,
                                        @NonNull FancyButton previousPlayAddPlayersFancyButton,
                                        @NonNull RecyclerView previousPlayRecyclerView,
                                        @NonNull Toolbar previousPlayToolbar) {
        this.rootView = rootView;
        this.previousPlayAddPlayersFancyButton = previousPlayAddPlayersFancyButton;
        this.previousPlayRecyclerView = previousPlayRecyclerView;
        this.previousPlayToolbar = previousPlayToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviousPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviousPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater never attaches, so the returned view is always this layout's root. Any
        // requested attachment is done by addView below, on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.activity_previous_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviousPlayBinding bind(@NonNull View rootView) {
        int id;
        // Three guarded lookups; the first null one leaves its id in id and breaks to the error
        // path.
        missingId:
        {
            id = R.id.previousPlayAddPlayersFancyButton;
            FancyButton previousPlayAddPlayersFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (previousPlayAddPlayersFancyButton == null) {
                break missingId;
            }

            id = R.id.previousPlayRecyclerView;
            RecyclerView previousPlayRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (previousPlayRecyclerView == null) {
                break missingId;
            }

            id = R.id.previousPlayToolbar;
            Toolbar previousPlayToolbar = ViewBindings.findChildViewById(rootView, id);
            if (previousPlayToolbar == null) {
                break missingId;
            }

            // Reached only when all three views were found; a root that is not a RelativeLayout
            // fails here with ClassCastException.
            return new ActivityPreviousPlayBinding((RelativeLayout) rootView, previousPlayAddPlayersFancyButton,
                    previousPlayRecyclerView, previousPlayToolbar);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
