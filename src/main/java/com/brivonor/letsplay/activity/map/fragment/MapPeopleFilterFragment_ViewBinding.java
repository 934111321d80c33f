/*
 * Connects MapPeopleFilterFragment to its inflated layout. It fills the carousel, remove button
 * and friends-only checkbox fields from the given root. Clicks on the remove and save buttons go
 * to removeClicked and saveClicked. Both clickable views are kept in fields so unbind can take
 * their listeners off after clearing the fragment's fields.
 */
package com.brivonor.letsplay.activity.map.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public class MapPeopleFilterFragment_ViewBinding implements Unbinder {
  private MapPeopleFilterFragment target;

  private View view2131363456;

  private View view2131363457;

  public MapPeopleFilterFragment_ViewBinding(final MapPeopleFilterFragment target, View source) {
    this.target = target;

    View view;
    target.sportsCarouselView = Utils.findRequiredViewAsType(source, R.id.mapPeopleFilterSportsCarouselView, "field 'sportsCarouselView'", SportsCarouselView.class);
    // The remove button serves as both a field and a click target, so it is found once and then
    // cast to FancyButton.
    view = Utils.findRequiredView(source, R.id.mapPeopleFilterRemoveButton, "field 'removeButton' and method 'removeClicked'");
    target.removeButton = Utils.castView(view, R.id.mapPeopleFilterRemoveButton, "field 'removeButton'", FancyButton.class);
    view2131363456 = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeats before calling the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeClicked();
      }
    });
    target.friendsOnlyCheckbox = Utils.findRequiredViewAsType(source, R.id.mapPeopleFilterFriendsOnlyCheckbox, "field 'friendsOnlyCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mapPeopleFilterSaveButton, "method 'saveClicked'");
    view2131363457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapPeopleFilterFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportsCarouselView = null;
    target.removeButton = null;
    target.friendsOnlyCheckbox = null;

    // Detaching the listeners keeps the buttons from calling into the fragment after its fields
    // have been cleared.
    view2131363456.setOnClickListener(null);
    view2131363456 = null;
    view2131363457.setOnClickListener(null);
    view2131363457 = null;
  }
}
