/*
 * Gives typed access to the seven named views of the view_search_filter layout: two category
 * icons, a category text, the category container, a custom button, a sports container and a filter
 * container. inflate builds the tree with no parent or with a given one, attaching it only when
 * asked, and bind resolves each id in field order, stopping at the first absent one. The root must
 * be a LinearLayout and is returned by getRoot.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ViewSearchFilterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view passed to bind.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView searchFilterCategoryIcon1;

    public final AppCompatImageView searchFilterCategoryIcon2;

    public final TextView searchFilterCategoryTextView;

    public final ConstraintLayout searchFilterCategoryView;

    public final FancyButton searchFilterFancyButton;

    public final LinearLayout searchFilterSportsView;

    public final ConstraintLayout searchFilterView;

    private ViewSearchFilterBinding(LinearLayout rootView,
            AppCompatImageView searchFilterCategoryIcon1, AppCompatImageView searchFilterCategoryIcon2,
            TextView searchFilterCategoryTextView, ConstraintLayout searchFilterCategoryView,
            FancyButton searchFilterFancyButton, LinearLayout searchFilterSportsView,
            ConstraintLayout searchFilterView) {
        this.rootView = rootView;
        this.searchFilterCategoryIcon1 = searchFilterCategoryIcon1;
        this.searchFilterCategoryIcon2 = searchFilterCategoryIcon2;
        this.searchFilterCategoryTextView = searchFilterCategoryTextView;
        this.searchFilterCategoryView = searchFilterCategoryView;
        this.searchFilterFancyButton = searchFilterFancyButton;
        this.searchFilterSportsView = searchFilterSportsView;
        this.searchFilterView = searchFilterView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for building a detached tree: no parent is consulted and nothing is attached, so
     * the caller adds getRoot to a container itself.
     */
    public static ViewSearchFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSearchFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, because the inflater would otherwise return the
        // parent instead of the new root that bind needs; attaching happens through addView below.
        View root = inflater.inflate(R.layout.view_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSearchFilterBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.searchFilterCategoryIcon1;
            // findChildViewById looks among the root's descendants, and the result is cast to the
            // declared type, so an id on a view of another class throws ClassCastException instead
            // of giving null.
            AppCompatImageView searchFilterCategoryIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterCategoryIcon1 == null) {
                break missingId;
            }

            id = R.id.searchFilterCategoryIcon2;
            AppCompatImageView searchFilterCategoryIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterCategoryIcon2 == null) {
                break missingId;
            }

            id = R.id.searchFilterCategoryTextView;
            TextView searchFilterCategoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterCategoryTextView == null) {
                break missingId;
            }

            id = R.id.searchFilterCategoryView;
            ConstraintLayout searchFilterCategoryView = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterCategoryView == null) {
                break missingId;
            }

            id = R.id.searchFilterFancyButton;
            // The lookup needs a view with this id whose class is FancyButton or a subclass of it.
            FancyButton searchFilterFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterFancyButton == null) {
                break missingId;
            }

            id = R.id.searchFilterSportsView;
            LinearLayout searchFilterSportsView = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterSportsView == null) {
                break missingId;
            }

            id = R.id.searchFilterView;
            ConstraintLayout searchFilterView = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterView == null) {
                break missingId;
            }

            // Reached only once all seven lookups succeed; the cast makes a root that is not a
            // LinearLayout throw ClassCastException.
            return new ViewSearchFilterBinding((LinearLayout) rootView, searchFilterCategoryIcon1,
                    searchFilterCategoryIcon2, searchFilterCategoryTextView, searchFilterCategoryView,
                    searchFilterFancyButton, searchFilterSportsView, searchFilterView);
        }
        // getResourceName turns the numeric id into its full package-qualified resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
