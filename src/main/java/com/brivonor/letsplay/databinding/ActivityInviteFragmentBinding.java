/*
 * Wraps the inflated invite fragment layout and exposes its progress bar and recycler view as
 * typed fields. inflate creates the view tree and passes its root to bind; bind finds both
 * children by id and returns an instance only when both are present, otherwise it throws with the
 * name of the missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityInviteFragmentBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; bind casts the root to ConstraintLayout, so a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar inviteProgressBar;

    @NonNull
    public final RecyclerView inviteRecyclerView;

    /**
     * Only bind constructs instances, so both fields are always non-null.
     */
    private ActivityInviteFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar inviteProgressBar,
            @NonNull RecyclerView inviteRecyclerView) {
        this.rootView = rootView;
        this.inviteProgressBar = inviteProgressBar;
        this.inviteRecyclerView = inviteRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false on purpose; attaching happens only through the addView call
        // below, which throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_invite_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups stop at the first missing view: with the progress bar absent, id stays at
        // inviteProgressBar and the recycler view is never searched.
        missingId: {
            id = R.id.inviteProgressBar;
            ProgressBar inviteProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (inviteProgressBar == null) {
                break missingId;
            }

            id = R.id.inviteRecyclerView;
            RecyclerView inviteRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (inviteRecyclerView == null) {
                break missingId;
            }

            return new ActivityInviteFragmentBinding((ConstraintLayout) rootView, inviteProgressBar, inviteRecyclerView);
        }
        // Builds the exception message from the resource name of whichever id was left set when
        // the block was exited.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
