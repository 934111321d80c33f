package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

/**
 * ViewBinding class for Create Event Sport Carousel Item.
 * This class provides a type-safe way to access views within the create_event_sport_carousel_item.xml layout.
 */
public final class CreateEventSportCarouselItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * No child views are bound. This binding only wraps the root of
     * create_event_sport_carousel_item.
     */
    private CreateEventSportCarouselItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of CreateEventSportCarouselItemBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new CreateEventSportCarouselItemBinding instance.
     */
    @NonNull
    public static CreateEventSportCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of CreateEventSportCarouselItemBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new CreateEventSportCarouselItemBinding instance.
     */
    @NonNull
    public static CreateEventSportCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the layout's root rather than the
        // parent, which bind() casts.
        View root = inflater.inflate(R.layout.create_event_sport_carousel_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a CreateEventSportCarouselItemBinding to the provided root view.
     *
     * @param rootView The root view to which the CreateEventSportCarouselItemBinding is bound.
     * @return A new CreateEventSportCarouselItemBinding instance bound to the root view.
     * @throws NullPointerException If rootView is null.
     */
    @NonNull
    public static CreateEventSportCarouselItemBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime. A null is rejected here, naming the parameter,
        // before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new CreateEventSportCarouselItemBinding((RelativeLayout) rootView);
    }
}
