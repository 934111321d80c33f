/*
 * Connects the venue picker's six bound fields to views in its inflated layout and clears them
 * again on unbind. Each lookup throws when the id is missing or the view has the wrong type, so a
 * layout lacking any of these views fails at bind time instead of later.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.SearchView;
import com.mapbox.mapboxsdk.maps.MapView;

public class VenuePickerFragment_ViewBinding implements Unbinder {
  private VenuePickerFragment target;

  public VenuePickerFragment_ViewBinding(VenuePickerFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.venuePickerMapView, "field 'mapView'", MapView.class);
    target.bottomSheet = Utils.findRequiredView(source, R.id.venuePickerBottomSheet, "field 'bottomSheet'");
    target.mapPinView = Utils.findRequiredView(source, R.id.venuePickerMapPinView, "field 'mapPinView'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.venuePickerSearchView, "field 'searchView'", SearchView.class);
    target.handleView = Utils.findRequiredView(source, R.id.venuePickerBottomSheetHandleView, "field 'handleView'");
    target.progressBar = Utils.findRequiredView(source, R.id.venuePickerProgressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    VenuePickerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old view tree.
    target.mapView = null;
    target.bottomSheet = null;
    target.mapPinView = null;
    target.searchView = null;
    target.handleView = null;
    target.progressBar = null;
  }
}
