package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding class for Create Event Player List Item.
 * This class provides a type-safe way to access views within the create_event_player_list_item.xml layout.
 */
public final class CreateEventPlayerListItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * This CircleImageView is the de.hdodenhof library class, not the
     * com.brivonor.letsplay.ui.views class used in ChildInputViewBinding. A view of the other
     * type would not match this field.
     */
    @NonNull
    public final CircleImageView createEventPlayerImageView;

    @NonNull
    public final TextView createEventPlayerNameTextView;

    @NonNull
    public final ImageView createEventRemovePlayerImageView;

    /**
     * The constructor is private. bind() calls it only after all three child views have been
     * found.
     */
    private CreateEventPlayerListItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView createEventPlayerImageView,
                                            @NonNull TextView createEventPlayerNameTextView, @NonNull ImageView createEventRemovePlayerImageView) {
        this.rootView = rootView;
        this.createEventPlayerImageView = createEventPlayerImageView;
        this.createEventPlayerNameTextView = createEventPlayerNameTextView;
        this.createEventRemovePlayerImageView = createEventRemovePlayerImageView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of CreateEventPlayerListItemBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new CreateEventPlayerListItemBinding instance.
     */
    @NonNull
    public static CreateEventPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of CreateEventPlayerListItemBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new CreateEventPlayerListItemBinding instance.
     */
    @NonNull
    public static CreateEventPlayerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the RelativeLayout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.create_event_player_list_item, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a CreateEventPlayerListItemBinding to the provided root view.
     *
     * @param rootView The root view to which the CreateEventPlayerListItemBinding is bound.
     * @return A new CreateEventPlayerListItemBinding instance bound to the root view.
     * @throws NullPointerException If a required view is missing in the provided root view.
     */
    @NonNull
    public static CreateEventPlayerListItemBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so each exception message can name the missing view.
        int id;

        // Each lookup throws as soon as it fails, so only the first missing view in this order is
        // reported.
        id = R.id.createEventPlayerImageView;
        CircleImageView createEventPlayerImageView = ViewBindings.findChildViewById(rootView, id);
        if (createEventPlayerImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.createEventPlayerNameTextView;
        TextView createEventPlayerNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (createEventPlayerNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.createEventRemovePlayerImageView;
        ImageView createEventRemovePlayerImageView = ViewBindings.findChildViewById(rootView, id);
        if (createEventRemovePlayerImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new CreateEventPlayerListItemBinding((RelativeLayout) rootView, createEventPlayerImageView,
                createEventPlayerNameTextView, createEventRemovePlayerImageView);
    }
}
