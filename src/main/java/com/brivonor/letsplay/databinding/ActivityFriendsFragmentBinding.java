/*
 * Wraps the root of the friends-list screen layout and holds typed, non-null references to its
 * five named child views. Callers get an instance from either inflate overload, which inflates the
 * layout and hands the new root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up each child by ID in a fixed order. It then either builds the wrapper or
 * throws a NullPointerException naming the first ID it could not find, so a constructed instance
 * always has every field set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.brivonor.letsplay.ui.SearchView;

/**
 * A view binding wrapper class to access views from the xml of ActivityFriendsFragment.
 */
public final class ActivityFriendsFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LiveFeedFilterView friendsLiveFeedFilterView;

    @NonNull
    public final ProgressBar friendsProgressBar;

    @NonNull
    public final RecyclerView friendsRecyclerView;

    @NonNull
    public final SearchView friendsSearchView;

    @NonNull
    public final SwipeRefreshLayout friendsSwipeRefreshLayout;

    private ActivityFriendsFragmentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull LiveFeedFilterView friendsLiveFeedFilterView,
                                           @NonNull ProgressBar friendsProgressBar,
                                           @NonNull RecyclerView friendsRecyclerView,
                                           @NonNull SearchView friendsSearchView,
                                           @NonNull SwipeRefreshLayout friendsSwipeRefreshLayout) {
        this.rootView = rootView;
        this.friendsLiveFeedFilterView = friendsLiveFeedFilterView;
        this.friendsProgressBar = friendsProgressBar;
        this.friendsRecyclerView = friendsRecyclerView;
        this.friendsSearchView = friendsSearchView;
        this.friendsSwipeRefreshLayout = friendsSwipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached;
        // the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params here and bind receives the inflated root itself; attaching happens in the next
        // step.
        View root = inflater.inflate(R.layout.activity_friends_fragment, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendsFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // failed.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below. The checks run in field order, so if two views are absent, the earlier one in
        // this sequence is the one reported.
        missingId:
        {
            id = R.id.friendsLiveFeedFilterView;
            LiveFeedFilterView friendsLiveFeedFilterView = ViewBindings.findChildViewById(rootView, id);
            if (friendsLiveFeedFilterView == null) {
                break missingId;
            }

            id = R.id.friendsProgressBar;
            ProgressBar friendsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (friendsProgressBar == null) {
                break missingId;
            }

            id = R.id.friendsRecyclerView;
            RecyclerView friendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (friendsRecyclerView == null) {
                break missingId;
            }

            id = R.id.friendsSearchView;
            SearchView friendsSearchView = ViewBindings.findChildViewById(rootView, id);
            if (friendsSearchView == null) {
                break missingId;
            }

            id = R.id.friendsSwipeRefreshLayout;
            SwipeRefreshLayout friendsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (friendsSwipeRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all five children were found.
            return new ActivityFriendsFragmentBinding((ConstraintLayout) rootView, friendsLiveFeedFilterView,
                    friendsProgressBar, friendsRecyclerView, friendsSearchView, friendsSwipeRefreshLayout);
        }
        // For example, the message reads "Missing required view with ID:
        // com.brivonor.letsplay:id/friendsProgressBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
