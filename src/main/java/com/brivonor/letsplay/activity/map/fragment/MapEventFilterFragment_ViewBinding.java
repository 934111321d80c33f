/*
 * Connects MapEventFilterFragment to its inflated layout. It assigns the carousel, timescale text
 * and remove button fields from the given root view. Clicks on the remove button, the timescale
 * row and the save button go to the matching fragment methods. Each clickable view is kept in a
 * field so unbind can detach its listener and drop every reference.
 */
package com.brivonor.letsplay.activity.map.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public class MapEventFilterFragment_ViewBinding implements Unbinder {
  private MapEventFilterFragment target;

  private View view2131363451;

  private View view2131363447;

  private View view2131363448;

  public MapEventFilterFragment_ViewBinding(final MapEventFilterFragment target, View source) {
    this.target = target;

    View view;
    target.sportsCarouselView = Utils.findRequiredViewAsType(source, R.id.mapEventFilterSportsCarouselView, "field 'sportsCarouselView'", SportsCarouselView.class);
    target.timescaleTextView = Utils.findRequiredViewAsType(source, R.id.mapEventFilterTimescaleTextView, "field 'timescaleTextView'", TextView.class);
    // The remove button serves as both a field and a click target, so it is fetched once with
    // findRequiredView and then cast to FancyButton.
    view = Utils.findRequiredView(source, R.id.mapEventFilterRemoveButton, "field 'removeButton' and method 'removeClicked'");
    target.removeButton = Utils.castView(view, R.id.mapEventFilterRemoveButton, "field 'removeButton'", FancyButton.class);
    view2131363447 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so one tap calls each handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mapEventFilterTimescaleView, "method 'timescaleViewClicked'");
    view2131363451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timescaleViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mapEventFilterSaveButton, "method 'saveClicked'");
    view2131363448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapEventFilterFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportsCarouselView = null;
    target.timescaleTextView = null;
    target.removeButton = null;

    // Listeners are removed from the kept views so they stop calling into a fragment whose fields
    // are now null.
    view2131363447.setOnClickListener(null);
    view2131363447 = null;
    view2131363451.setOnClickListener(null);
    view2131363451 = null;
    view2131363448.setOnClickListener(null);
    view2131363448 = null;
  }
}
