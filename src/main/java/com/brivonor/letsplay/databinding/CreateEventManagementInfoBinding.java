package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * ViewBinding class for Create Event Management Info.
 * This class provides a type-safe way to access views within the create_event_management_info.xml layout.
 */
public final class CreateEventManagementInfoBinding implements ViewBinding {
    /**
     * The layout's root is a CardView, and getRoot() returns it with that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FancyButton closeButton;

    @NonNull
    public final AppCompatImageView imageView1, imageView2;

    @NonNull
    public final TextView textView, textView1, textView2, textView3;

    /**
     * view1 to view3 are bound as plain View, so any view type carrying these ids satisfies the
     * lookup.
     */
    @NonNull
    public final View view1, view2, view3;

    /**
     * The constructor is private. bind() reaches it only after all ten child lookups have
     * succeeded.
     */
    private CreateEventManagementInfoBinding(@NonNull CardView rootView, @NonNull FancyButton closeButton,
                                            @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
                                            @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
                                            @NonNull TextView textView3, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of CreateEventManagementInfoBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new CreateEventManagementInfoBinding instance.
     */
    @NonNull
    public static CreateEventManagementInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of CreateEventManagementInfoBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new CreateEventManagementInfoBinding instance.
     */
    @NonNull
    public static CreateEventManagementInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the CardView root rather than the
        // parent.
        View root = inflater.inflate(R.layout.create_event_management_info, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a CreateEventManagementInfoBinding to the provided root view.
     *
     * @param rootView The root view to which the CreateEventManagementInfoBinding is bound.
     * @return A new CreateEventManagementInfoBinding instance bound to the root view.
     * @throws NullPointerException If a required view is missing in the provided root view.
     */
    @NonNull
    public static CreateEventManagementInfoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the failing id can be named in the
        // exception.
        int id;

        // Lookups throw immediately in this order. If closeButton and textView3 are both missing,
        // only closeButton is reported.
        id = R.id.closeButton;
        FancyButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.imageView1;
        AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.imageView2;
        AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.textView1;
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.textView2;
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.textView3;
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if the root is not a CardView.
        return new CreateEventManagementInfoBinding((CardView) rootView, closeButton, imageView1, imageView2,
                textView, textView1, textView2, textView3, view1, view2, view3);
    }
}
