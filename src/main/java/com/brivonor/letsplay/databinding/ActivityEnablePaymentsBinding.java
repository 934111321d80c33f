/*
 * Binds the Enable Payments layout, a LinearLayout root holding a toolbar and a FrameLayout, so
 * callers reach both through typed fields. Inflate builds the tree, and bind looks up the two
 * children, throwing with the missing id's name if either is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * A view binding for the activity_enable_payments.xml (Enable Payments) layout file
 */
public final class ActivityEnablePaymentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found like any other child and stored as is; this binding adds nothing to it and does not
     * manage its contents.
     */
    @NonNull
    public final FrameLayout enablePaymentsFragmentContainer;

    @NonNull
    public final Toolbar enablePaymentsToolbar;

    private ActivityEnablePaymentsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout enablePaymentsFragmentContainer,
            @NonNull Toolbar enablePaymentsToolbar) {
        this.rootView = rootView;
        this.enablePaymentsFragmentContainer = enablePaymentsFragmentContainer;
        this.enablePaymentsToolbar = enablePaymentsToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnablePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnablePaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_enable_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnablePaymentsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // If the container is missing, the toolbar is never looked up, so the message names the
        // container even when both are absent.
        missingId: {
            id = R.id.enablePaymentsFragmentContainer;
            FrameLayout enablePaymentsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (enablePaymentsFragmentContainer == null) {
                break missingId;
            }

            id = R.id.enablePaymentsToolbar;
            Toolbar enablePaymentsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (enablePaymentsToolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, and a different
            // top element throws ClassCastException here.
            return new ActivityEnablePaymentsBinding((LinearLayout) rootView,
                    enablePaymentsFragmentContainer, enablePaymentsToolbar);
        }
        // Turns the remaining id into its full resource name. For example, an absent toolbar gives
        // a name ending with id/enablePaymentsToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
