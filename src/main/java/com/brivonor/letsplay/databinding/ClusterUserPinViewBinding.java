package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

/**
 * ViewBinding class for Cluster User Pin View.
 * This class provides a type-safe way to access views within the cluster_user_pin_view.xml layout.
 */
public final class ClusterUserPinViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * No child views are bound. This binding only wraps the LinearLayout root of
     * cluster_user_pin_view.
     */
    private ClusterUserPinViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ClusterUserPinViewBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new ClusterUserPinViewBinding instance.
     */
    @NonNull
    public static ClusterUserPinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ClusterUserPinViewBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new ClusterUserPinViewBinding instance.
     */
    @NonNull
    public static ClusterUserPinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the layout's root rather than the
        // parent, which bind() then casts.
        View root = inflater.inflate(R.layout.cluster_user_pin_view, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a ClusterUserPinViewBinding to the provided root view.
     *
     * @param rootView The root view to which the ClusterUserPinViewBinding is bound.
     * @return A new ClusterUserPinViewBinding instance bound to the root view.
     * @throws NullPointerException If rootView is null.
     */
    @NonNull
    public static ClusterUserPinViewBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a null is rejected here explicitly instead of failing
        // inside the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ClusterUserPinViewBinding((LinearLayout) rootView);
    }
}
