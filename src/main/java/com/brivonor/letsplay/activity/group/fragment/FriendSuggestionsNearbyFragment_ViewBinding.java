/*
 * Connects a FriendSuggestionsNearbyFragment to its inflated layout through Butter Knife. The
 * constructor looks up each required view in source, stores it in the fragment's fields, and
 * attaches debounced click listeners that call retryClicked and allowLocationPermissionClicked.
 * The two clickable views are also kept here so that unbind can detach their listeners. unbind may
 * run only once per binding, and it clears every field the constructor set.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class FriendSuggestionsNearbyFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, and a null value marks the binding as already released.
     */
    private FriendSuggestionsNearbyFragment target;

    private View view7f0a051d;
    private View view7f0a0519;

    public FriendSuggestionsNearbyFragment_ViewBinding(final FriendSuggestionsNearbyFragment target, View source) {
        this.target = target;

        target.nearbyView = Utils.findRequiredView(source, R.id.friendSuggestionsNearbyView, "field 'nearbyView'");
        target.permissionView = Utils.findRequiredView(source, R.id.friendSuggestionsNearbyPermissionView, "field 'permissionView'");
        target.nearbyRecyclerView = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsNearbyRecyclerView, "field 'nearbyRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsNearbyProgressBar, "field 'progressBar'", ProgressBar.class);
        View view;
        // The retry button is looked up once and serves as both the retryButton field and the
        // click target, so the lookup description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.friendSuggestionsNearbyRetryButton, "field 'retryButton' and method 'retryClicked'");
        target.retryButton = Utils.castView(view, R.id.friendSuggestionsNearbyRetryButton, "field 'retryButton'", Button.class);
        view7f0a051d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryClicked();
            }
        });
        // The allow-location button is only a click target and is never stored on the fragment, so
        // this binding's field is its only reference for unbind.
        view = Utils.findRequiredView(source, R.id.friendSuggestionsNearbyAllowLocationButton, "method 'allowLocationPermissionClicked'");
        view7f0a0519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allowLocationPermissionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FriendSuggestionsNearbyFragment target = this.target;
        // A second unbind call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nearbyView = null;
        target.permissionView = null;
        target.nearbyRecyclerView = null;
        target.progressBar = null;
        target.retryButton = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which refer
        // to the unbound fragment.
        view7f0a051d.setOnClickListener(null);
        view7f0a051d = null;
        view7f0a0519.setOnClickListener(null);
        view7f0a0519 = null;
    }
}
