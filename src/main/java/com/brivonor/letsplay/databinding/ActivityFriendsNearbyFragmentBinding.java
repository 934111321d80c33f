/*
 * Binds the nearby-friends screen, whose ConstraintLayout root holds six required child views,
 * among them a permission area with its own button and a status text. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each child by ID and either
 * returns a fully populated wrapper or throws, naming the first missing ID. Because every lookup
 * must succeed, a layout that drops any one of these views fails as soon as it is bound.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * A view binding wrapper class to access views from the xml of ActivityFriendsNearbyFragment.
 */
public final class ActivityFriendsNearbyFragmentBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same R.id.friendsLiveFeedFilterView constant as the friends-list binding, since
     * Android resource IDs are shared by name across layouts.
     */
    @NonNull
    public final LiveFeedFilterView friendsLiveFeedFilterView;

    @NonNull
    public final FancyButton friendsNearbyPermissionFancyButton;

    @NonNull
    public final LinearLayout friendsNearbyPermissionView;

    @NonNull
    public final ProgressBar friendsNearbyProgressBar;

    @NonNull
    public final RecyclerView friendsNearbyRecyclerView;

    @NonNull
    public final TextView friendsNearbyStatusTextView;

    private ActivityFriendsNearbyFragmentBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull LiveFeedFilterView friendsLiveFeedFilterView,
                                                 @NonNull FancyButton friendsNearbyPermissionFancyButton,
                                                 @NonNull LinearLayout friendsNearbyPermissionView,
                                                 @NonNull ProgressBar friendsNearbyProgressBar,
                                                 @NonNull RecyclerView friendsNearbyRecyclerView,
                                                 @NonNull TextView friendsNearbyStatusTextView) {
        this.rootView = rootView;
        this.friendsLiveFeedFilterView = friendsLiveFeedFilterView;
        this.friendsNearbyPermissionFancyButton = friendsNearbyPermissionFancyButton;
        this.friendsNearbyPermissionView = friendsNearbyPermissionView;
        this.friendsNearbyProgressBar = friendsNearbyProgressBar;
        this.friendsNearbyRecyclerView = friendsNearbyRecyclerView;
        this.friendsNearbyStatusTextView = friendsNearbyStatusTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendsNearbyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendsNearbyFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but the inflater does not attach; attaching is handled
        // just below, so bind always gets the inflated root.
        View root = inflater.inflate(R.layout.activity_friends_nearby_fragment, parent, false);
        // A true flag needs a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendsNearbyFragmentBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the code after the labeled block can name the view that was
        // absent.
        int id;
        // Lookups follow field order. For example, if both the permission button and the status
        // text are absent, the break happens at the button and the status text is never searched.
        missingId:
        {
            id = R.id.friendsLiveFeedFilterView;
            LiveFeedFilterView friendsLiveFeedFilterView = ViewBindings.findChildViewById(rootView, id);
            if (friendsLiveFeedFilterView == null) {
                break missingId;
            }

            id = R.id.friendsNearbyPermissionFancyButton;
            // The declared type here is FancyButton; a view of another class under this ID makes
            // the implicit cast throw ClassCastException instead of breaking out.
            FancyButton friendsNearbyPermissionFancyButton = ViewBindings.findChildViewById(rootView,
                    id);
            if (friendsNearbyPermissionFancyButton == null) {
                break missingId;
            }

            id = R.id.friendsNearbyPermissionView;
            LinearLayout friendsNearbyPermissionView = ViewBindings.findChildViewById(rootView, id);
            if (friendsNearbyPermissionView == null) {
                break missingId;
            }

            id = R.id.friendsNearbyProgressBar;
            ProgressBar friendsNearbyProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (friendsNearbyProgressBar == null) {
                break missingId;
            }

            id = R.id.friendsNearbyRecyclerView;
            RecyclerView friendsNearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (friendsNearbyRecyclerView == null) {
                break missingId;
            }

            id = R.id.friendsNearbyStatusTextView;
            TextView friendsNearbyStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (friendsNearbyStatusTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ActivityFriendsNearbyFragmentBinding((ConstraintLayout) rootView,
                    friendsLiveFeedFilterView, friendsNearbyPermissionFancyButton,
                    friendsNearbyPermissionView, friendsNearbyProgressBar, friendsNearbyRecyclerView,
                    friendsNearbyStatusTextView);
        }
        // For example: "Missing required view with ID:
        // com.brivonor.letsplay:id/friendsNearbyStatusTextView".
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix with the resolved resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
