/*
 * Wraps a loading indicator and a retry area that are inflated straight into the caller's parent.
 * inflate adds the view_loading children to parent, and bind then searches that parent for the
 * progress bar, retry button, retry text and retry container. The binding's root is the parent
 * itself, so getRoot returns the view group the caller passed in, not a new one.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ViewLoadingBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever group the caller supplied, so bind applies
     * no cast to it.
     */
    private final View rootView;

    public final ProgressBar loadingProgressBar;

    public final Button loadingRetryButton;

    public final TextView loadingRetryTextView;

    public final LinearLayout loadingRetryView;

    private ViewLoadingBinding(View rootView, ProgressBar loadingProgressBar, Button loadingRetryButton,
            TextView loadingRetryTextView, LinearLayout loadingRetryView) {
        this.rootView = rootView;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingRetryButton = loadingRetryButton;
        this.loadingRetryTextView = loadingRetryTextView;
        this.loadingRetryView = loadingRetryView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This form of inflate attaches the new views to parent, so they are already in place when
        // bind looks for them inside parent.
        inflater.inflate(R.layout.view_loading, parent);
        return bind(parent);
    }

    public static ViewLoadingBinding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.loadingRetryButton;
            Button loadingRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (loadingRetryButton == null) {
                break missingId;
            }

            id = R.id.loadingRetryTextView;
            TextView loadingRetryTextView = ViewBindings.findChildViewById(rootView, id);
            if (loadingRetryTextView == null) {
                break missingId;
            }

            id = R.id.loadingRetryView;
            LinearLayout loadingRetryView = ViewBindings.findChildViewById(rootView, id);
            if (loadingRetryView == null) {
                break missingId;
            }

            // All four children were found at this point; for example, with no retry button the
            // exception names loadingRetryButton's id, even if the later views are also absent.
            return new ViewLoadingBinding(rootView, loadingProgressBar, loadingRetryButton,
                    loadingRetryTextView, loadingRetryView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
