package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

/**
 * ViewBinding class for Create Event Player Info List Item.
 * This class provides a type-safe way to access views within the create_event_player_info_list_item.xml layout.
 */
public final class CreateEventPlayerInfoListItemBinding implements ViewBinding {
    /**
     * The layout's root is itself the TextView, so rootView and createEventPlayerInfoTextView hold
     * the same object.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView createEventPlayerInfoTextView;

    /**
     * bind() passes the same view for both parameters.
     */
    private CreateEventPlayerInfoListItemBinding(@NonNull TextView rootView,
                                                 @NonNull TextView createEventPlayerInfoTextView) {
        this.rootView = rootView;
        this.createEventPlayerInfoTextView = createEventPlayerInfoTextView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of CreateEventPlayerInfoListItemBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new CreateEventPlayerInfoListItemBinding instance.
     */
    @NonNull
    public static CreateEventPlayerInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of CreateEventPlayerInfoListItemBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new CreateEventPlayerInfoListItemBinding instance.
     */
    @NonNull
    public static CreateEventPlayerInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the TextView root rather than the
        // parent.
        View root = inflater.inflate(R.layout.create_event_player_info_list_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a CreateEventPlayerInfoListItemBinding to the provided root view.
     *
     * @param rootView The root view to which the CreateEventPlayerInfoListItemBinding is bound.
     * @return A new CreateEventPlayerInfoListItemBinding instance bound to the root view.
     * @throws NullPointerException if rootView is null.
     */
    @NonNull
    public static CreateEventPlayerInfoListItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done. The root is cast directly and throws ClassCastException if it
        // is not a TextView.
        TextView createEventPlayerInfoTextView = (TextView) rootView;
        return new CreateEventPlayerInfoListItemBinding(createEventPlayerInfoTextView, createEventPlayerInfoTextView);
    }
}
