/*
 * Connects the views of one events list row to the fields of EventsViewAdapter.ViewHolder by their
 * resource ids, in the Butter Knife style, and later clears them. The constructor fills every
 * field at once, and unbind nulls the same fields so the holder stops referring to the row's
 * views. One binding serves one holder and can be unbound once.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class EventsViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EventsViewAdapter.ViewHolder target;

    public EventsViewAdapter$ViewHolder_ViewBinding(EventsViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the row
        // layout. The typed lookups also throw if the view is not of the given class, so the
        // layout must contain all fifteen views. timeView stays a plain View, since it only needs
        // a background.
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
        // This Group is the ConstraintLayout helper that sets the visibility of several views
        // together, not an app group.
        target.openSpotsGroup = Utils.findRequiredViewAsType(source, R.id.eventListItemOpenSpotsGroup, "field 'openSpotsGroup'", Group.class);
        target.feedbackTextView = Utils.findRequiredViewAsType(source, R.id.eventListItemFeedbackTextView, "field 'feedbackTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        EventsViewAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding cannot be unbound again.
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
        target.sportImageView2 = null;
        target.arrowImageView = null;
        target.openSpotsGroup = null;
        target.feedbackTextView = null;
    }
}
