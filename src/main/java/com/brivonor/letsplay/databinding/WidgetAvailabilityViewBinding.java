/*
 * Binds an availability row made of a day label and five time-of-day checkboxes. inflate builds
 * the widget_availability_view tree and optionally attaches it, and bind looks up all eight named
 * children, including the guideline and the inner container, before the constructor stores them.
 * Lookups run in field order, so a missing early-morning box is reported even when the morning box
 * is also absent. The root must be a ConstraintLayout, and the fields refer to views inside the
 * caller's tree.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public final class WidgetAvailabilityViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CustomCheckBox availableAfternoonCustomCheckbox;

    public final TextView availableDayTextView;

    public final CustomCheckBox availableEarlyMorningCustomCheckbox;

    public final CustomCheckBox availableEveningCustomCheckbox;

    public final CustomCheckBox availableMorningCustomCheckbox;

    public final CustomCheckBox availableNightCustomCheckbox;

    /**
     * The view carrying this id must be a LinearLayout or a subclass, because the declared type,
     * not the name, decides the cast in bind.
     */
    public final LinearLayout constraintLayout;

    /**
     * A Guideline only positions other children, yet it is still a required lookup, so removing it
     * from the layout makes bind throw.
     */
    public final Guideline guideline4;

    private WidgetAvailabilityViewBinding(ConstraintLayout rootView,
            CustomCheckBox availableAfternoonCustomCheckbox, TextView availableDayTextView,
            CustomCheckBox availableEarlyMorningCustomCheckbox,
            CustomCheckBox availableEveningCustomCheckbox,
            CustomCheckBox availableMorningCustomCheckbox,
            CustomCheckBox availableNightCustomCheckbox, LinearLayout constraintLayout,
            Guideline guideline4) {
        this.rootView = rootView;
        this.availableAfternoonCustomCheckbox = availableAfternoonCustomCheckbox;
        this.availableDayTextView = availableDayTextView;
        this.availableEarlyMorningCustomCheckbox = availableEarlyMorningCustomCheckbox;
        this.availableEveningCustomCheckbox = availableEveningCustomCheckbox;
        this.availableMorningCustomCheckbox = availableMorningCustomCheckbox;
        this.availableNightCustomCheckbox = availableNightCustomCheckbox;
        this.constraintLayout = constraintLayout;
        this.guideline4 = guideline4;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetAvailabilityViewBinding inflate(LayoutInflater inflater) {
        // Builds the tree with no parent and does not attach it, so a null parent never reaches
        // addView.
        return inflate(inflater, null, false);
    }

    public static WidgetAvailabilityViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false makes the inflater return the new root, which bind needs.
        // When attachToParent is true, the root is added with addView afterwards, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.widget_availability_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetAvailabilityViewBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.availableAfternoonCustomCheckbox;
            // Each lookup's type is inferred from its variable, so if this id belonged to a view
            // of another class the assignment would throw ClassCastException instead of breaking
            // out.
            CustomCheckBox availableAfternoonCustomCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (availableAfternoonCustomCheckbox == null) {
                break missingId;
            }

            id = R.id.availableDayTextView;
            TextView availableDayTextView = ViewBindings.findChildViewById(rootView, id);
            if (availableDayTextView == null) {
                break missingId;
            }

            id = R.id.availableEarlyMorningCustomCheckbox;
            CustomCheckBox availableEarlyMorningCustomCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (availableEarlyMorningCustomCheckbox == null) {
                break missingId;
            }

            id = R.id.availableEveningCustomCheckbox;
            CustomCheckBox availableEveningCustomCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (availableEveningCustomCheckbox == null) {
                break missingId;
            }

            id = R.id.availableMorningCustomCheckbox;
            CustomCheckBox availableMorningCustomCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (availableMorningCustomCheckbox == null) {
                break missingId;
            }

            id = R.id.availableNightCustomCheckbox;
            CustomCheckBox availableNightCustomCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (availableNightCustomCheckbox == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            // All eight children were found; the root cast throws ClassCastException if the
            // layout's top view is not a ConstraintLayout.
            return new WidgetAvailabilityViewBinding((ConstraintLayout) rootView,
                    availableAfternoonCustomCheckbox, availableDayTextView,
                    availableEarlyMorningCustomCheckbox, availableEveningCustomCheckbox,
                    availableMorningCustomCheckbox, availableNightCustomCheckbox, constraintLayout,
                    guideline4);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
