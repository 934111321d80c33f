/*
 * Binds a counter widget of an editable field, a label and two image views named as minus and plus
 * buttons. inflate builds the widget_counter_view tree and attaches it to a parent only on
 * request, and bind resolves the four children by id under a ConstraintLayout root. Callers set
 * handlers and values through the public fields; the binding itself holds no counter state.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class WidgetCounterViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText counterViewEditText;

    /**
     * Typed AppCompatImageView rather than a button class, so the views with the minus and plus
     * ids must be image views.
     */
    public final AppCompatImageView counterViewMinusButton;

    public final AppCompatImageView counterViewPlusButton;

    public final TextView counterViewTextView;

    private WidgetCounterViewBinding(ConstraintLayout rootView, EditText counterViewEditText,
            AppCompatImageView counterViewMinusButton, AppCompatImageView counterViewPlusButton,
            TextView counterViewTextView) {
        this.rootView = rootView;
        this.counterViewEditText = counterViewEditText;
        this.counterViewMinusButton = counterViewMinusButton;
        this.counterViewPlusButton = counterViewPlusButton;
        this.counterViewTextView = counterViewTextView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetCounterViewBinding inflate(LayoutInflater inflater) {
        // Detached form: the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    public static WidgetCounterViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root rather than parent. The
        // addView step below attaches it, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.widget_counter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetCounterViewBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.counterViewEditText;
            // If counterViewEditText is absent, bind throws before the minus and plus views are
            // even looked up.
            EditText counterViewEditText = ViewBindings.findChildViewById(rootView, id);
            if (counterViewEditText == null) {
                break missingId;
            }

            id = R.id.counterViewMinusButton;
            AppCompatImageView counterViewMinusButton = ViewBindings.findChildViewById(rootView, id);
            if (counterViewMinusButton == null) {
                break missingId;
            }

            id = R.id.counterViewPlusButton;
            AppCompatImageView counterViewPlusButton = ViewBindings.findChildViewById(rootView, id);
            if (counterViewPlusButton == null) {
                break missingId;
            }

            id = R.id.counterViewTextView;
            TextView counterViewTextView = ViewBindings.findChildViewById(rootView, id);
            if (counterViewTextView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new WidgetCounterViewBinding((ConstraintLayout) rootView, counterViewEditText,
                    counterViewMinusButton, counterViewPlusButton, counterViewTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
