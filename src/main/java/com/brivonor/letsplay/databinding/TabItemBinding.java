/*
 * Holds the four views of the tab_item layout for one tab. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind, which looks up each child by id and
 * fails on the first id it cannot find. Callers then reach the views through the public fields and
 * the root through getRoot.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleView;

public final class TabItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CircleView dot;

    public final Guideline guideline3;

    public final ImageView icon;

    public final TextView text1;

    private TabItemBinding(ConstraintLayout rootView, CircleView dot, Guideline guideline3, ImageView icon,
            TextView text1) {
        this.rootView = rootView;
        this.dot = dot;
        this.guideline3 = guideline3;
        this.icon = icon;
        this.text1 = text1;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the step below, so with attachToParent true a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabItemBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.dot;
            CircleView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            // The icon and text1 lookups use platform ids rather than the app's own, so the layout
            // must give those children the android namespace ids.
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new TabItemBinding((ConstraintLayout) rootView, dot, guideline3, icon, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
