/*
 * Connects ContactNearbyFragment to its layout. The constructor looks up the five bound views by
 * id, failing when a required one is missing, and attaches click listeners that call retryClicked
 * and allowLocationPermissionClicked. unbind nulls the fragment's view fields and detaches both
 * listeners, so the views no longer reference the fragment.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ContactNearbyFragment_ViewBinding implements Unbinder {
  private ContactNearbyFragment target;

  private View retryButtonView;

  private View allowLocationButtonView;

  public ContactNearbyFragment_ViewBinding(final ContactNearbyFragment target, View source) {
    this.target = target;

    View view;
    target.nearbyView = Utils.findRequiredView(source, R.id.contactNearbyView, "field 'nearbyView'");
    target.permissionView = Utils.findRequiredView(source, R.id.contactNearbyPermissionView, "field 'permissionView'");
    target.nearbyRecyclerView = Utils.findRequiredViewAsType(source, R.id.contactNearbyRecyclerView, "field 'nearbyRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.contactNearbyProgressBar, "field 'progressBar'", ProgressBar.class);
    // The retry button is both a field and a click target, so the lookup's error text names both.
    view = Utils.findRequiredView(source, R.id.contactNearbyRetryButton, "field 'retryButton' and method 'retryClicked'");
    target.retryButton = Utils.castView(view, R.id.contactNearbyRetryButton, "field 'retryButton'", Button.class);
    retryButtonView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap does
    // not run retryClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClicked();
      }
    });
    // The allow button has no field; its view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.contactNearbyAllowLocationButton, "method 'allowLocationPermissionClicked'");
    allowLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allowLocationPermissionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactNearbyFragment target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyView = null;
    target.permissionView = null;
    target.nearbyRecyclerView = null;
    target.progressBar = null;
    target.retryButton = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    allowLocationButtonView.setOnClickListener(null);
    allowLocationButtonView = null;
  }
}
