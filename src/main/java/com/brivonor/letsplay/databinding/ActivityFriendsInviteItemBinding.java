/*
 * Binds the invite-item row layout: inflate builds the view tree and passes its root to bind. bind
 * resolves the three child views by ID and returns a wrapper whose fields are all non-null, or
 * throws if any of them is absent.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * A view binding wrapper class to access views from the xml of ActivityFriendsInviteItem.
 */
public final class ActivityFriendsInviteItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final EmojiTextView textView0;

    @NonNull
    public final TextView viewItemTitleTextView;

    private ActivityFriendsInviteItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView imageView1, @NonNull EmojiTextView textView0,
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
    public static ActivityFriendsInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached and without parent layout params; use the three-argument
        // overload when a parent container is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendsInviteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching, if requested, is done separately,
        // so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_friends_invite_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendsInviteItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run imageView1, textView0, then viewItemTitleTextView. The first null jumps
        // out of this block, and the message names that view because id was assigned just before
        // the failed lookup.
        missingId:
        {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.textView0;
            EmojiTextView textView0 = ViewBindings.findChildViewById(rootView, id);
            if (textView0 == null) {
                break missingId;
            }

            id = R.id.viewItemTitleTextView;
            TextView viewItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewItemTitleTextView == null) {
                break missingId;
            }

            return new ActivityFriendsInviteItemBinding((ConstraintLayout) rootView, imageView1, textView0,
                    viewItemTitleTextView);
        }
        // For example, with only textView0 absent, this resolves to
        // "com.brivonor.letsplay:id/textView0".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
