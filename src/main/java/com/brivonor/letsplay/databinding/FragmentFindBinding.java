/*
 * Binds the fragment_find layout's root CoordinatorLayout and 21 required child views to final
 * fields, among them a Mapbox MapView, three RecyclerViews and two FloatingActionButtons. The
 * inflate overloads build the tree and pass the root to bind. bind looks up each id in turn and
 * either constructs the binding with all of the views or throws at the first one that is absent.
 * Construction is private and reached only from bind, so holding an instance means every field
 * references a view found under the bound root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.SearchFilterView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A ViewBinding whose getRoot is narrowed to CoordinatorLayout; the class only holds references
 * and adds no behaviour to the views.
 */
public final class FragmentFindBinding implements ViewBinding {
  /**
   * Cast from the View passed to bind, so the fragment_find layout's top element must be a
   * CoordinatorLayout or bind throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FancyButton findBoostMenuItem;

  @NonNull
  public final FancyButton findBottomSheetBackFancyButton;

  @NonNull
  public final FancyButton findBottomSheetHandleView;

  @NonNull
  public final ProgressBar findBottomSheetProgressBar;

  /**
   * This class sets no adapter on this or the other two RecyclerView fields; any adapter or data
   * has to come from the code that owns the binding.
   */
  @NonNull
  public final RecyclerView findBottomSheetRecyclerView;

  @NonNull
  public final ImageView findBottomSheetSortImageView;

  @NonNull
  public final RecyclerView findChipsRecyclerView;

  @NonNull
  public final FloatingActionButton findFloatingActionButton;

  @NonNull
  public final FancyButton findLocateMenuItem;

  /**
   * The MapView is only located here and none of its methods is called, so the lifecycle
   * forwarding a Mapbox map view needs is left to the code that owns the binding.
   */
  @NonNull
  public final MapView findMapView;

  @NonNull
  public final FancyButton findOrgMenuItem;

  @NonNull
  public final FancyButton findRefreshMenuItem;

  @NonNull
  public final FloatingActionButton findSearchActionButton;

  @NonNull
  public final TextView findSearchAdvancedFiltersHeadingTextView;

  @NonNull
  public final RecyclerView findSearchAdvancedFiltersRecyclerView;

  @NonNull
  public final ConstraintLayout findSearchAdvancedFiltersView;

  @NonNull
  public final FancyButton findSearchApplyFilterFancyButton;

  /**
   * The only plain Button field; the other buttons are FancyButton or FloatingActionButton, and a
   * mismatch between the layout and the declared class surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final Button findSearchDismissFilterButton;

  @NonNull
  public final SearchFilterView findSearchFilterView;

  @NonNull
  public final LinearLayout findSearchResultsBottomSheet;

  @NonNull
  public final TextView findSearchingTextView;

  /**
   * Takes the 21 child views plus the root in the same order that bind looks them up; it stores
   * them without checks because bind has already rejected nulls.
   */
  private FragmentFindBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FancyButton findBoostMenuItem, @NonNull FancyButton findBottomSheetBackFancyButton,
      @NonNull FancyButton findBottomSheetHandleView, @NonNull ProgressBar findBottomSheetProgressBar,
      @NonNull RecyclerView findBottomSheetRecyclerView, @NonNull ImageView findBottomSheetSortImageView,
      @NonNull RecyclerView findChipsRecyclerView, @NonNull FloatingActionButton findFloatingActionButton,
      @NonNull FancyButton findLocateMenuItem, @NonNull MapView findMapView,
      @NonNull FancyButton findOrgMenuItem, @NonNull FancyButton findRefreshMenuItem,
      @NonNull FloatingActionButton findSearchActionButton,
      @NonNull TextView findSearchAdvancedFiltersHeadingTextView,
      @NonNull RecyclerView findSearchAdvancedFiltersRecyclerView,
      @NonNull ConstraintLayout findSearchAdvancedFiltersView,
      @NonNull FancyButton findSearchApplyFilterFancyButton,
      @NonNull Button findSearchDismissFilterButton, @NonNull SearchFilterView findSearchFilterView,
      @NonNull LinearLayout findSearchResultsBottomSheet,
      @NonNull TextView findSearchingTextView) {
    this.rootView = rootView;
    this.findBoostMenuItem = findBoostMenuItem;
    this.findBottomSheetBackFancyButton = findBottomSheetBackFancyButton;
    this.findBottomSheetHandleView = findBottomSheetHandleView;
    this.findBottomSheetProgressBar = findBottomSheetProgressBar;
    this.findBottomSheetRecyclerView = findBottomSheetRecyclerView;
    this.findBottomSheetSortImageView = findBottomSheetSortImageView;
    this.findChipsRecyclerView = findChipsRecyclerView;
    this.findFloatingActionButton = findFloatingActionButton;
    this.findLocateMenuItem = findLocateMenuItem;
    this.findMapView = findMapView;
    this.findOrgMenuItem = findOrgMenuItem;
    this.findRefreshMenuItem = findRefreshMenuItem;
    this.findSearchActionButton = findSearchActionButton;
    this.findSearchAdvancedFiltersHeadingTextView = findSearchAdvancedFiltersHeadingTextView;
    this.findSearchAdvancedFiltersRecyclerView = findSearchAdvancedFiltersRecyclerView;
    this.findSearchAdvancedFiltersView = findSearchAdvancedFiltersView;
    this.findSearchApplyFilterFancyButton = findSearchApplyFilterFancyButton;
    this.findSearchDismissFilterButton = findSearchDismissFilterButton;
    this.findSearchFilterView = findSearchFilterView;
    this.findSearchResultsBottomSheet = findSearchResultsBottomSheet;
    this.findSearchingTextView = findSearchingTextView;
  }

  /**
   * The same object bind received, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied against any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true. Inflation never attaches; the root is
   * added by hand, so the binding's root is the layout root and not parent.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids; it throws instead of returning null, so callers
   * need no null check on the result.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and lands on the throw below, with id set to the
    // failed lookup; the normal path leaves by the return.
    missingId: {
      // Lookups run in constructor order from findBoostMenuItem to findSearchingTextView; if both
      // findMapView and findSearchFilterView are missing, only findMapView is reported.
      id = R.id.findBoostMenuItem;
      FancyButton findBoostMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (findBoostMenuItem == null) {
        break missingId;
      }

      id = R.id.findBottomSheetBackFancyButton;
      FancyButton findBottomSheetBackFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findBottomSheetBackFancyButton == null) {
        break missingId;
      }

      id = R.id.findBottomSheetHandleView;
      FancyButton findBottomSheetHandleView = ViewBindings.findChildViewById(rootView, id);
      if (findBottomSheetHandleView == null) {
        break missingId;
      }

      id = R.id.findBottomSheetProgressBar;
      ProgressBar findBottomSheetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (findBottomSheetProgressBar == null) {
        break missingId;
      }

      id = R.id.findBottomSheetRecyclerView;
      RecyclerView findBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findBottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.findBottomSheetSortImageView;
      ImageView findBottomSheetSortImageView = ViewBindings.findChildViewById(rootView, id);
      if (findBottomSheetSortImageView == null) {
        break missingId;
      }

      id = R.id.findChipsRecyclerView;
      RecyclerView findChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findChipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.findFloatingActionButton;
      FloatingActionButton findFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (findFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.findLocateMenuItem;
      FancyButton findLocateMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (findLocateMenuItem == null) {
        break missingId;
      }

      // As with every lookup here, a view of another class under this id throws ClassCastException
      // on assignment rather than reaching the null check.
      id = R.id.findMapView;
      MapView findMapView = ViewBindings.findChildViewById(rootView, id);
      if (findMapView == null) {
        break missingId;
      }

      id = R.id.findOrgMenuItem;
      FancyButton findOrgMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (findOrgMenuItem == null) {
        break missingId;
      }

      id = R.id.findRefreshMenuItem;
      FancyButton findRefreshMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (findRefreshMenuItem == null) {
        break missingId;
      }

      id = R.id.findSearchActionButton;
      FloatingActionButton findSearchActionButton = ViewBindings.findChildViewById(rootView, id);
      if (findSearchActionButton == null) {
        break missingId;
      }

      id = R.id.findSearchAdvancedFiltersHeadingTextView;
      TextView findSearchAdvancedFiltersHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (findSearchAdvancedFiltersHeadingTextView == null) {
        break missingId;
      }

      id = R.id.findSearchAdvancedFiltersRecyclerView;
      RecyclerView findSearchAdvancedFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findSearchAdvancedFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.findSearchAdvancedFiltersView;
      ConstraintLayout findSearchAdvancedFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (findSearchAdvancedFiltersView == null) {
        break missingId;
      }

      id = R.id.findSearchApplyFilterFancyButton;
      FancyButton findSearchApplyFilterFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findSearchApplyFilterFancyButton == null) {
        break missingId;
      }

      id = R.id.findSearchDismissFilterButton;
      Button findSearchDismissFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (findSearchDismissFilterButton == null) {
        break missingId;
      }

      id = R.id.findSearchFilterView;
      SearchFilterView findSearchFilterView = ViewBindings.findChildViewById(rootView, id);
      if (findSearchFilterView == null) {
        break missingId;
      }

      id = R.id.findSearchResultsBottomSheet;
      LinearLayout findSearchResultsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (findSearchResultsBottomSheet == null) {
        break missingId;
      }

      id = R.id.findSearchingTextView;
      TextView findSearchingTextView = ViewBindings.findChildViewById(rootView, id);
      if (findSearchingTextView == null) {
        break missingId;
      }

      // The root is cast only after all 21 lookups succeed, so missing children are reported
      // before a wrong root class.
      return new FragmentFindBinding((CoordinatorLayout) rootView, findBoostMenuItem,
          findBottomSheetBackFancyButton, findBottomSheetHandleView, findBottomSheetProgressBar,
          findBottomSheetRecyclerView, findBottomSheetSortImageView, findChipsRecyclerView,
          findFloatingActionButton, findLocateMenuItem, findMapView, findOrgMenuItem,
          findRefreshMenuItem, findSearchActionButton, findSearchAdvancedFiltersHeadingTextView,
          findSearchAdvancedFiltersRecyclerView, findSearchAdvancedFiltersView,
          findSearchApplyFilterFancyButton, findSearchDismissFilterButton, findSearchFilterView,
          findSearchResultsBottomSheet, findSearchingTextView);
    }
    // id still holds the first missing view's id; getResourceName expands it to the
    // package:id/entry form, for example ending in id/findMapView.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the same way as the other bindings: a NullPointerException whose message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
