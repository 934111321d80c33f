/*
 * Links FindFragment's view fields to its layout by ID and wires eight views to click-handler
 * methods on the fragment. The constructor does all the lookups, and unbind undoes them. Every
 * click listener is a DebouncingOnClickListener, and each clickable view is also kept in a field
 * of this class so that unbind can remove its listener. Two clickable views, the filter-dismiss
 * button and the locate item, have no fragment field and are held only by those kept references.
 * Lookups throw when an ID is absent or a view has the wrong type, so the layout must contain
 * every ID used here.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.SearchFilterView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Each of the eight ...ClickView fields holds a view whose listener calls into the fragment;
   * unbind clears that listener before dropping the reference.
   */
  private View refreshClickView;

  private View boostClickView;

  private View orgClickView;

  private View sortClickView;

  private View searchClickView;

  private View listSearchClickView;

  private View filterDismissClickView;

  private View locateClickView;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.findMapView, "field 'mapView'", MapView.class);
    target.vSearchingTextView = Utils.findRequiredViewAsType(source, R.id.findSearchingTextView, "field 'vSearchingTextView'", TextView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.findSearchFilterView, "field 'filterView'", SearchFilterView.class);
    // Reused for each view that gets both a field and a click handler. It is fetched first as a
    // plain View and then cast to the field's type.
    View view;
    // The description names both the field and the method, and it appears in the exception message
    // if the ID is missing.
    view = Utils.findRequiredView(source, R.id.findRefreshMenuItem, "field 'refreshMenuItem' and method 'refreshClicked'");
    // castView throws if the view found under findRefreshMenuItem is not a FancyButton.
    target.refreshMenuItem = Utils.castView(view, R.id.findRefreshMenuItem, "field 'refreshMenuItem'", FancyButton.class);
    refreshClickView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a rapid double tap does not call refreshClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findBoostMenuItem, "field 'boostMenuItem' and method 'boostClicked'");
    target.boostMenuItem = Utils.castView(view, R.id.findBoostMenuItem, "field 'boostMenuItem'", FancyButton.class);
    boostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boostClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findOrgMenuItem, "field 'orgMenuItem' and method 'orgMenuItemClicked'");
    target.orgMenuItem = Utils.castView(view, R.id.findOrgMenuItem, "field 'orgMenuItem'", FancyButton.class);
    orgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orgMenuItemClicked();
      }
    });
    // The bottom-sheet views from here are bound as fields only, with no click handlers.
    target.vBottomSheet = Utils.findRequiredView(source, R.id.findSearchResultsBottomSheet, "field 'vBottomSheet'");
    target.vBottomSheetRecyclerView = Utils.findRequiredViewAsType(source, R.id.findBottomSheetRecyclerView, "field 'vBottomSheetRecyclerView'", RecyclerView.class);
    target.vChipsRecyclerView = Utils.findRequiredViewAsType(source, R.id.findChipsRecyclerView, "field 'vChipsRecyclerView'", RecyclerView.class);
    target.vBottomSheetHandleView = Utils.findRequiredViewAsType(source, R.id.findBottomSheetHandleView, "field 'vBottomSheetHandleView'", FancyButton.class);
    target.vBottomSheetProgressBar = Utils.findRequiredViewAsType(source, R.id.findBottomSheetProgressBar, "field 'vBottomSheetProgressBar'", ProgressBar.class);
    // The sort icon is cast to ImageView rather than FancyButton, so a different type check
    // applies to this ID.
    view = Utils.findRequiredView(source, R.id.findBottomSheetSortImageView, "field 'vSortImageView' and method 'sortClicked'");
    target.vSortImageView = Utils.castView(view, R.id.findBottomSheetSortImageView, "field 'vSortImageView'", ImageView.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClicked();
      }
    });
    // The advanced-filter views are also bound as fields only; the apply and back buttons get no
    // handler here.
    target.vAdvancedFiltersView = Utils.findRequiredView(source, R.id.findSearchAdvancedFiltersView, "field 'vAdvancedFiltersView'");
    target.vFilterHeadingTextView = Utils.findRequiredViewAsType(source, R.id.findSearchAdvancedFiltersHeadingTextView, "field 'vFilterHeadingTextView'", TextView.class);
    target.vAdvancedFiltersRecyclerView = Utils.findRequiredViewAsType(source, R.id.findSearchAdvancedFiltersRecyclerView, "field 'vAdvancedFiltersRecyclerView'", RecyclerView.class);
    target.vApplyFilterFancyButton = Utils.findRequiredViewAsType(source, R.id.findSearchApplyFilterFancyButton, "field 'vApplyFilterFancyButton'", FancyButton.class);
    target.vBottomSheetBackFancyButton = Utils.findRequiredViewAsType(source, R.id.findBottomSheetBackFancyButton, "field 'vBottomSheetBackFancyButton'", FancyButton.class);
    // There are two floating buttons: findFloatingActionButton calls searchClicked, and
    // findSearchActionButton, bound below, calls listSearchClicked.
    view = Utils.findRequiredView(source, R.id.findFloatingActionButton, "field 'vSearchButton' and method 'searchClicked'");
    target.vSearchButton = Utils.castView(view, R.id.findFloatingActionButton, "field 'vSearchButton'", FloatingActionButton.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findSearchActionButton, "field 'vSearchButton2' and method 'listSearchClicked'");
    target.vSearchButton2 = Utils.castView(view, R.id.findSearchActionButton, "field 'vSearchButton2'", FloatingActionButton.class);
    listSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listSearchClicked();
      }
    });
    // A method-only binding: no fragment field receives this view, so filterDismissClickView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.findSearchDismissFilterButton, "method 'filterDismissClicked'");
    filterDismissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterDismissClicked();
      }
    });
    // Also method-only: the locate item has no fragment field, and locateClickView alone keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.findLocateMenuItem, "method 'locateClicked'");
    locateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the fragment reads null, so any use of them after unbind
    // must check for null.
    target.mapView = null;
    target.vSearchingTextView = null;
    target.filterView = null;
    target.refreshMenuItem = null;
    target.boostMenuItem = null;
    target.orgMenuItem = null;
    target.vBottomSheet = null;
    target.vBottomSheetRecyclerView = null;
    target.vChipsRecyclerView = null;
    target.vBottomSheetHandleView = null;
    target.vBottomSheetProgressBar = null;
    target.vSortImageView = null;
    target.vAdvancedFiltersView = null;
    target.vFilterHeadingTextView = null;
    target.vAdvancedFiltersRecyclerView = null;
    target.vApplyFilterFancyButton = null;
    target.vBottomSheetBackFancyButton = null;
    target.vSearchButton = null;
    target.vSearchButton2 = null;

    // Removing the listeners stops these views from holding anonymous listeners that still point
    // at the fragment.
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    boostClickView.setOnClickListener(null);
    boostClickView = null;
    orgClickView.setOnClickListener(null);
    orgClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    listSearchClickView.setOnClickListener(null);
    listSearchClickView = null;
    filterDismissClickView.setOnClickListener(null);
    filterDismissClickView = null;
    locateClickView.setOnClickListener(null);
    locateClickView = null;
  }
}
