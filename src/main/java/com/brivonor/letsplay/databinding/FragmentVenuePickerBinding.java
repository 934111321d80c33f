/*
 * Binds the venue picker fragment layout, whose root is a CoordinatorLayout, to ten typed fields,
 * including a MapView, a bottom sheet RelativeLayout, a ProgressBar and the app's own SearchView.
 * inflate produces the tree from fragment_venue_picker, and bind resolves each id in declaration
 * order. bind returns a binding only when all ten views are present. On the first missing id it
 * throws with that id's resource name, so holders of an instance can use every field without null
 * checks.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.SearchView;
import com.mapbox.mapboxsdk.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentVenuePickerBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that class and bind's cast requires it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView pinImageView;

  /**
   * This CircleImageView is the de.hdodenhof library class, not the com.brivonor.letsplay.ui.views
   * one used by the signup binding; the view found for pinSportImageView must be the library
   * class.
   */
  @NonNull
  public final CircleImageView pinSportImageView;

  @NonNull
  public final RelativeLayout venuePickerBottomSheet;

  /**
   * Declared as plain View, so whatever class the layout uses for this handle is accepted.
   */
  @NonNull
  public final View venuePickerBottomSheetHandleView;

  @NonNull
  public final FrameLayout venuePickerContainer;

  @NonNull
  public final RelativeLayout venuePickerMapPinView;

  /**
   * The binding only holds this MapView reference and calls no methods on it.
   */
  @NonNull
  public final MapView venuePickerMapView;

  @NonNull
  public final ProgressBar venuePickerProgressBar;

  @NonNull
  public final SearchView venuePickerSearchView;

  @NonNull
  public final LinearLayout venuePickerTopView;

  /**
   * Stores the references as given; bind is the only caller and has already checked each for null.
   */
  private FragmentVenuePickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView pinImageView, @NonNull CircleImageView pinSportImageView,
      @NonNull RelativeLayout venuePickerBottomSheet,
      @NonNull View venuePickerBottomSheetHandleView, @NonNull FrameLayout venuePickerContainer,
      @NonNull RelativeLayout venuePickerMapPinView, @NonNull MapView venuePickerMapView,
      @NonNull ProgressBar venuePickerProgressBar, @NonNull SearchView venuePickerSearchView,
      @NonNull LinearLayout venuePickerTopView) {
    this.rootView = rootView;
    this.pinImageView = pinImageView;
    this.pinSportImageView = pinSportImageView;
    this.venuePickerBottomSheet = venuePickerBottomSheet;
    this.venuePickerBottomSheetHandleView = venuePickerBottomSheetHandleView;
    this.venuePickerContainer = venuePickerContainer;
    this.venuePickerMapPinView = venuePickerMapPinView;
    this.venuePickerMapView = venuePickerMapView;
    this.venuePickerProgressBar = venuePickerProgressBar;
    this.venuePickerSearchView = venuePickerSearchView;
    this.venuePickerTopView = venuePickerTopView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that this call returns the layout root itself; attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_venue_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // A null result breaks out with id still set to the id being looked up. For example, a layout
    // that has the six views before venuePickerMapView but lacks the map reports
    // R.id.venuePickerMapView.
    missingId: {
      id = R.id.pinImageView;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.pinSportImageView;
      CircleImageView pinSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinSportImageView == null) {
        break missingId;
      }

      id = R.id.venuePickerBottomSheet;
      RelativeLayout venuePickerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerBottomSheet == null) {
        break missingId;
      }

      id = R.id.venuePickerBottomSheetHandleView;
      View venuePickerBottomSheetHandleView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerBottomSheetHandleView == null) {
        break missingId;
      }

      id = R.id.venuePickerContainer;
      FrameLayout venuePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerContainer == null) {
        break missingId;
      }

      id = R.id.venuePickerMapPinView;
      RelativeLayout venuePickerMapPinView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerMapPinView == null) {
        break missingId;
      }

      id = R.id.venuePickerMapView;
      MapView venuePickerMapView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerMapView == null) {
        break missingId;
      }

      id = R.id.venuePickerProgressBar;
      ProgressBar venuePickerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerProgressBar == null) {
        break missingId;
      }

      // This is the app's own com.brivonor.letsplay.ui.SearchView, and the layout must declare
      // that class for this id.
      id = R.id.venuePickerSearchView;
      SearchView venuePickerSearchView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerSearchView == null) {
        break missingId;
      }

      id = R.id.venuePickerTopView;
      LinearLayout venuePickerTopView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerTopView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root class throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentVenuePickerBinding((CoordinatorLayout) rootView, pinImageView,
          pinSportImageView, venuePickerBottomSheet, venuePickerBottomSheetHandleView,
          venuePickerContainer, venuePickerMapPinView, venuePickerMapView, venuePickerProgressBar,
          venuePickerSearchView, venuePickerTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/venuePickerTopView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
