/*
 * Binds the google_map_venue_search_result layout, a LinearLayout root with two TextViews, and
 * keeps them in final fields. The inflate overloads create the tree and pass it to bind, which
 * resolves both children by ID and constructs the binding only if each is present.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class GoogleMapVenueSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapVenueSearchAddress;

  @NonNull
  public final TextView mapVenueSearchTitleTextView;

  private GoogleMapVenueSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapVenueSearchAddress, @NonNull TextView mapVenueSearchTitleTextView) {
    this.rootView = rootView;
    this.mapVenueSearchAddress = mapVenueSearchAddress;
    this.mapVenueSearchTitleTextView = mapVenueSearchTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapVenueSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapVenueSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because the inflater would otherwise return the parent, not
    // the new root that bind must inspect.
    View root = inflater.inflate(R.layout.google_map_venue_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapVenueSearchResultBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.mapVenueSearchAddress;
      TextView mapVenueSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapVenueSearchAddress == null) {
        break missingId;
      }

      // Checked after the address view, so if both are missing the exception names
      // mapVenueSearchAddress.
      id = R.id.mapVenueSearchTitleTextView;
      TextView mapVenueSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapVenueSearchTitleTextView == null) {
        break missingId;
      }

      return new GoogleMapVenueSearchResultBinding((LinearLayout) rootView, mapVenueSearchAddress,
          mapVenueSearchTitleTextView);
    }
    // Throws NullPointerException rather than returning null, so a layout whose IDs drift from
    // these fields fails at binding time instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
