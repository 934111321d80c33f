/*
 * Binds a date widget of one image and one text. inflate builds the widget_date_view tree and
 * optionally attaches it, and bind finds both children by id and requires a LinearLayout root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class WidgetDateViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView widgetDateViewImageView;

    public final TextView widgetDateViewTextView;

    private WidgetDateViewBinding(LinearLayout rootView, ImageView widgetDateViewImageView,
            TextView widgetDateViewTextView) {
        this.rootView = rootView;
        this.widgetDateViewImageView = widgetDateViewImageView;
        this.widgetDateViewTextView = widgetDateViewTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetDateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetDateViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to parent,
        // while the returned view stays the new root that bind needs.
        View root = inflater.inflate(R.layout.widget_date_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetDateViewBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.widgetDateViewImageView;
            // If this image view is missing, the text view is never looked up, and the message
            // names widgetDateViewImageView's id.
            ImageView widgetDateViewImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetDateViewImageView == null) {
                break missingId;
            }

            id = R.id.widgetDateViewTextView;
            TextView widgetDateViewTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetDateViewTextView == null) {
                break missingId;
            }

            // Both views were found; a root that is not a LinearLayout throws ClassCastException
            // at this cast.
            return new WidgetDateViewBinding((LinearLayout) rootView, widgetDateViewImageView,
                    widgetDateViewTextView);
        }
        // getResourceName converts the stored id into its resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
