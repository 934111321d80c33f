/*
 * Inflates the toolbar layout straight into a given parent and wraps that parent. The binding's
 * root is the caller's own view group, and the toolbar is found among its children.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ToolbarBinding implements ViewBinding {
    private final View rootView;

    public final Toolbar toolbar;

    private ToolbarBinding(View rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate adds the inflated views to parent, which is why bind receives
        // parent rather than a new root. The explicit null check above makes a missing parent fail
        // with the message "parent" before any inflation.
        inflater.inflate(R.layout.toolbar, parent);
        return bind(parent);
    }

    public static ToolbarBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ToolbarBinding(rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
