/*
 * Binds one nearby-friends row: inflate builds the row's view tree and hands its root to bind.
 * bind resolves three child views by ID and returns a wrapper with every field non-null, or throws
 * naming the first ID it could not find.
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

/**
 * A view binding wrapper class to access views from the xml of ActivityFriendsNearbyItem.
 */
public final class ActivityFriendsNearbyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView1;

    /**
     * Declared as ImageView, so bind requires the view carrying R.id.textView0 in this layout to
     * be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView textView0;

    @NonNull
    public final TextView viewItemTitleTextView;

    private ActivityFriendsNearbyItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView imageView1, @NonNull ImageView textView0,
                                             @NonNull TextView viewItemTitleTextView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.textView0 = textView0;
        this.viewItemTitleTextView = viewItemTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendsNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendsNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, if given, only shapes the root's layout
        // params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_friends_nearby_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendsNearbyItemBinding bind(@NonNull View rootView) {
        int id;
        // The checks run imageView1, textView0, then viewItemTitleTextView; any null lookup leaves
        // the block with id still set to that view's ID.
        missingId:
        {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.textView0;
            ImageView textView0 = ViewBindings.findChildViewById(rootView, id);
            if (textView0 == null) {
                break missingId;
            }

            id = R.id.viewItemTitleTextView;
            TextView viewItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewItemTitleTextView == null) {
                break missingId;
            }

            return new ActivityFriendsNearbyItemBinding((ConstraintLayout) rootView, imageView1, textView0,
                    viewItemTitleTextView);
        }
        // With imageView1 absent, for example, the exception message ends in
        // "com.brivonor.letsplay:id/imageView1".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
