/*
 * Binds each view field of SearchEventResultsAdapter.EventViewHolder to the view with the matching
 * id inside the row passed as source. unbind later sets all of those fields back to null. The
 * constructor does the binding, and unbind may be called only once after it.
 */
package com.brivonor.letsplay.activity.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class SearchEventResultsAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private SearchEventResultsAdapter.EventViewHolder target;

  /**
   * Every lookup is required: a missing id makes ButterKnife throw an IllegalStateException whose
   * message names the field, so a layout change that drops a view fails here and not at first use.
   */
  public SearchEventResultsAdapter$EventViewHolder_ViewBinding(SearchEventResultsAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    // timeView is bound as a plain View, so no cast is checked for it; the other fields are cast
    // to TextView or ImageView and fail if the layout holds another type.
    target.timeView = Utils.findRequiredView(source, R.id.eventListItemTimeView, "field 'timeView'");
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemDateTextView, "field 'dateTextView'", TextView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemDayTextView, "field 'dayTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemNameTextView, "field 'nameTextView'", TextView.class);
    target.sportImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemSportImageView, "field 'sportImageView'", ImageView.class);
    target.amPmTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemAmPmTextView, "field 'amPmTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemTimeTextView, "field 'timeTextView'", TextView.class);
    target.venueTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemVenueTextView, "field 'venueTextView'", TextView.class);
    target.openSpotsTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemOpenSpotsTextView, "field 'openSpotsTextView'", TextView.class);
    target.venueImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemVenueImageView, "field 'venueImageView'", ImageView.class);
    target.calendarImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemCalendarImageView, "field 'calendarImageView'", ImageView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemArrowImageView, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchEventResultsAdapter.EventViewHolder target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer refers to the
    // holder.
    this.target = null;

    target.timeView = null;
    target.dateTextView = null;
    target.dayTextView = null;
    target.nameTextView = null;
    target.sportImageView = null;
    target.amPmTextView = null;
    target.timeTextView = null;
    target.venueTextView = null;
    target.openSpotsTextView = null;
    target.venueImageView = null;
    target.calendarImageView = null;
    target.arrowImageView = null;
  }
}
