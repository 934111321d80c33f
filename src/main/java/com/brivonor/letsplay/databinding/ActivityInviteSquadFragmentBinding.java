/*
 * Wraps the inflated invite squad fragment layout and exposes its recycler view as a typed field.
 * inflate creates the view tree and calls bind, which either finds the recycler view by id and
 * returns an instance, or throws with the missing id's name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityInviteSquadFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView inviteSquadRecyclerView;

    /**
     * Only bind constructs instances, after checking that the recycler view exists, so the field
     * is always non-null.
     */
    private ActivityInviteSquadFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView inviteSquadRecyclerView) {
        this.rootView = rootView;
        this.inviteSquadRecyclerView = inviteSquadRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteSquadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteSquadFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only shapes layout params; the addView below
        // attaches it and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_squad_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteSquadFragmentBinding bind(@NonNull View rootView) {
        // With one required view, a plain null check replaces the labeled block used for multiple
        // lookups.
        int id = R.id.inviteSquadRecyclerView;
        RecyclerView inviteSquadRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (inviteSquadRecyclerView == null) {
            // Turns the id into its full resource name so the error names the missing recycler
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityInviteSquadFragmentBinding((ConstraintLayout) rootView, inviteSquadRecyclerView);
    }
}
