/*
 * Connects each view field of a MarkedEventsAdapter.ViewHolder to the matching child of an
 * inflated row view, and later clears those links. The constructor looks up each field by its
 * resource id inside the source view. unbind nulls the same fields and drops the held target.
 * Because the target is gone after that, unbind can succeed only once for each binding.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class MarkedEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, and that null is how a cleared
   * binding is recognised.
   */
  private MarkedEventsAdapter.ViewHolder target;

  @UiThread
  public MarkedEventsAdapter$ViewHolder_ViewBinding(MarkedEventsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // timeView is looked up without a type check because the holder declares it as a plain View.
    // Every later lookup also casts to the widget type the field declares. Both helpers throw if
    // the id is not found under source, and the quoted field name appears in the error message.
    target.timeView = Utils.findRequiredView(source, R.id.eventListItemTimeView, "field 'timeView'");
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemDateTextView, "field 'dateTextView'", TextView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemDayTextView, "field 'dayTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemNameTextView, "field 'nameTextView'", TextView.class);
    target.sportImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemSportImageView, "field 'sportImageView'", ImageView.class);
    target.amPmTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemAmPmTextView, "field 'amPmTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemTimeTextView, "field 'timeTextView'", TextView.class);
    target.venueTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemVenueTextView, "field 'venueTextView'", TextView.class);
    target.openSpotsTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemOpenSpotsCountTextView, "field 'openSpotsTextView'", TextView.class);
    target.venueImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemVenueImageView, "field 'venueImageView'", ImageView.class);
    target.calendarImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemCalendarImageView, "field 'calendarImageView'", ImageView.class);
    target.sportImageView2 = Utils.findRequiredViewAsType(source, R.id.eventListItemSportImageView2, "field 'sportImageView2'", ImageView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.eventListItemArrowImageView, "field 'arrowImageView'", ImageView.class);
    target.openSpotsGroup = Utils.findRequiredViewAsType(source, R.id.eventListItemOpenSpotsGroup, "field 'openSpotsGroup'", Group.class);
    target.feedbackTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemFeedbackTextView, "field 'feedbackTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // then hits the null check and throws IllegalStateException, so the fields are never cleared
    // twice.
    MarkedEventsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the holder no longer refers to the
    // row's views.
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
    target.sportImageView2 = null;
    target.arrowImageView = null;
    target.openSpotsGroup = null;
    target.feedbackTextView = null;
  }
}
