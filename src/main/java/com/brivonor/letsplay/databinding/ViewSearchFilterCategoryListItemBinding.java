/*
 * Binds one category row of an icon and a label. inflate creates the
 * view_search_filter_category_list_item tree, and bind finds the icon and text children by id,
 * requiring a ConstraintLayout root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ViewSearchFilterCategoryListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The icon is typed AppCompatImageView, so the layout's view with this id must be that class
     * or a subclass for the lookup to succeed.
     */
    public final AppCompatImageView icon;

    public final TextView text;

    private ViewSearchFilterCategoryListItemBinding(ConstraintLayout rootView, AppCompatImageView icon,
            TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewSearchFilterCategoryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    public static ViewSearchFilterCategoryListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_search_filter_category_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSearchFilterCategoryListItemBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ViewSearchFilterCategoryListItemBinding((ConstraintLayout) rootView, icon, text);
        }
        // Reached only when one lookup came back null; id still holds that view's id, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
