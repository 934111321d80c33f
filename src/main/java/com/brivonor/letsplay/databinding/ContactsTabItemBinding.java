package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * ViewBinding class for Contacts Tab Item.
 * This class provides a type-safe way to access views within the contacts_tab_item.xml layout.
 */
public final class ContactsTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView contactsTabImageView;

    @NonNull
    public final TextView simpleTabTitleTextView;

    /**
     * The constructor is private. bind() calls it only after both child views have been found.
     */
    private ContactsTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactsTabImageView,
                                   @NonNull TextView simpleTabTitleTextView) {
        this.rootView = rootView;
        this.contactsTabImageView = contactsTabImageView;
        this.simpleTabTitleTextView = simpleTabTitleTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ContactsTabItemBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new ContactsTabItemBinding instance.
     */
    @NonNull
    public static ContactsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ContactsTabItemBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new ContactsTabItemBinding instance.
     */
    @NonNull
    public static ContactsTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the contacts_tab_item root rather
        // than the parent.
        View root = inflater.inflate(R.layout.contacts_tab_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a ContactsTabItemBinding to the provided root view.
     *
     * @param rootView The root view to which the ContactsTabItemBinding is bound.
     * @return A new ContactsTabItemBinding instance bound to the root view.
     * @throws NullPointerException If a required view is missing in the provided root view.
     */
    @NonNull
    public static ContactsTabItemBinding bind(@NonNull View rootView) {
        // Each lookup throws as soon as it fails, without a labeled block. Only the first missing
        // view in this order is ever reported.
        int id;

        id = R.id.contactsTabImageView;
        ImageView contactsTabImageView = ViewBindings.findChildViewById(rootView, id);
        if (contactsTabImageView == null) {
            // getResourceName turns the numeric id into a readable name of the form
            // package:id/contactsTabImageView.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.simpleTabTitleTextView;
        TextView simpleTabTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (simpleTabTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ContactsTabItemBinding((LinearLayout) rootView, contactsTabImageView, simpleTabTitleTextView);
    }
}
