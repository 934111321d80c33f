/*
 * Inflates the map events filter layout, or wraps an already inflated one, and holds typed
 * references to its root ScrollView and five children: two buttons, a sports carousel, and a
 * timescale label and row. Each inflate overload funnels into bind. bind resolves the children by
 * id in order and constructs the binding only after all five are found. A missing child raises a
 * NullPointerException naming its id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public final class FragmentMapEventsFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FancyButton mapEventFilterRemoveButton;

  @NonNull
  public final FancyButton mapEventFilterSaveButton;

  @NonNull
  public final SportsCarouselView mapEventFilterSportsCarouselView;

  @NonNull
  public final TextView mapEventFilterTimescaleTextView;

  @NonNull
  public final LinearLayout mapEventFilterTimescaleView;

  /**
   * Called only from bind with references that are already non-null, so the fields never hold
   * null.
   */
  private FragmentMapEventsFilterBinding(@NonNull ScrollView rootView,
      @NonNull FancyButton mapEventFilterRemoveButton,
      @NonNull FancyButton mapEventFilterSaveButton,
      @NonNull SportsCarouselView mapEventFilterSportsCarouselView,
      @NonNull TextView mapEventFilterTimescaleTextView,
      @NonNull LinearLayout mapEventFilterTimescaleView) {
    this.rootView = rootView;
    this.mapEventFilterRemoveButton = mapEventFilterRemoveButton;
    this.mapEventFilterSaveButton = mapEventFilterSaveButton;
    this.mapEventFilterSportsCarouselView = mapEventFilterSportsCarouselView;
    this.mapEventFilterTimescaleTextView = mapEventFilterTimescaleTextView;
    this.mapEventFilterTimescaleView = mapEventFilterTimescaleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapEventsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a parent or attachment. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapEventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated ScrollView instead of the parent. When a
    // parent is given, its layout params still apply to the root.
    View root = inflater.inflate(R.layout.fragment_map_events_filter, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it needs parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapEventsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Children are checked in declaration order. If the remove button and the timescale row were
      // both missing, only the remove button's id would be reported.
      id = R.id.mapEventFilterRemoveButton;
      FancyButton mapEventFilterRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (mapEventFilterRemoveButton == null) {
        break missingId;
      }

      id = R.id.mapEventFilterSaveButton;
      FancyButton mapEventFilterSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mapEventFilterSaveButton == null) {
        break missingId;
      }

      id = R.id.mapEventFilterSportsCarouselView;
      SportsCarouselView mapEventFilterSportsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (mapEventFilterSportsCarouselView == null) {
        break missingId;
      }

      id = R.id.mapEventFilterTimescaleTextView;
      TextView mapEventFilterTimescaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapEventFilterTimescaleTextView == null) {
        break missingId;
      }

      id = R.id.mapEventFilterTimescaleView;
      LinearLayout mapEventFilterTimescaleView = ViewBindings.findChildViewById(rootView, id);
      if (mapEventFilterTimescaleView == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentMapEventsFilterBinding((ScrollView) rootView, mapEventFilterRemoveButton,
          mapEventFilterSaveButton, mapEventFilterSportsCarouselView, mapEventFilterTimescaleTextView,
          mapEventFilterTimescaleView);
    }
    // After a break, id names the first child not found, and getResourceName expands it for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
