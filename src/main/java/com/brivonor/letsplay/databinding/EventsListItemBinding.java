/*
 * Binds R.layout.events_list_item, a ConstraintLayout row with seventeen child views: nine
 * TextViews, three ImageViews, two CircleImageViews, a LinearLayout, a Group and a Guideline.
 * inflate builds the tree and passes the root to bind. bind resolves every child in a fixed order
 * and returns a binding only when all are found; the first missing id aborts with a
 * NullPointerException naming it. Callers then read the views through the public final fields.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventListItemAmPmTextView;

  @NonNull
  public final ImageView eventListItemArrowImageView;

  @NonNull
  public final ImageView eventListItemCalendarImageView;

  @NonNull
  public final TextView eventListItemDateTextView;

  @NonNull
  public final TextView eventListItemDayTextView;

  @NonNull
  public final TextView eventListItemFeedbackTextView;

  @NonNull
  public final TextView eventListItemNameTextView;

  @NonNull
  public final TextView eventListItemOpenSpotsCountTextView;

  /**
   * Changing this Group's visibility applies to every view it references in the layout; it is
   * still a View with an id, so bind finds it like the others.
   */
  @NonNull
  public final Group eventListItemOpenSpotsGroup;

  @NonNull
  public final TextView eventListItemOpenSpotsTextView;

  @NonNull
  public final CircleImageView eventListItemSportImageView;

  @NonNull
  public final CircleImageView eventListItemSportImageView2;

  @NonNull
  public final TextView eventListItemTimeTextView;

  /**
   * Typed as LinearLayout, unlike the TimeView in EventsChildItemBinding; the view under this id
   * must be a LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout eventListItemTimeView;

  @NonNull
  public final ImageView eventListItemVenueImageView;

  @NonNull
  public final TextView eventListItemVenueTextView;

  /**
   * A Guideline is an invisible ConstraintLayout positioning aid, but it has an id and is a View,
   * so it is bound and checked like any visible child.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * The constructor is private, so instances come only from bind, whose checks ensure every
   * argument is non-null.
   */
  private EventsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventListItemAmPmTextView,
      @NonNull ImageView eventListItemArrowImageView,
      @NonNull ImageView eventListItemCalendarImageView,
      @NonNull TextView eventListItemDateTextView, @NonNull TextView eventListItemDayTextView,
      @NonNull TextView eventListItemFeedbackTextView,
      @NonNull TextView eventListItemNameTextView,
      @NonNull TextView eventListItemOpenSpotsCountTextView,
      @NonNull Group eventListItemOpenSpotsGroup,
      @NonNull TextView eventListItemOpenSpotsTextView,
      @NonNull CircleImageView eventListItemSportImageView,
      @NonNull CircleImageView eventListItemSportImageView2,
      @NonNull TextView eventListItemTimeTextView, @NonNull LinearLayout eventListItemTimeView,
      @NonNull ImageView eventListItemVenueImageView, @NonNull TextView eventListItemVenueTextView,
      @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.eventListItemAmPmTextView = eventListItemAmPmTextView;
    this.eventListItemArrowImageView = eventListItemArrowImageView;
    this.eventListItemCalendarImageView = eventListItemCalendarImageView;
    this.eventListItemDateTextView = eventListItemDateTextView;
    this.eventListItemDayTextView = eventListItemDayTextView;
    this.eventListItemFeedbackTextView = eventListItemFeedbackTextView;
    this.eventListItemNameTextView = eventListItemNameTextView;
    this.eventListItemOpenSpotsCountTextView = eventListItemOpenSpotsCountTextView;
    this.eventListItemOpenSpotsGroup = eventListItemOpenSpotsGroup;
    this.eventListItemOpenSpotsTextView = eventListItemOpenSpotsTextView;
    this.eventListItemSportImageView = eventListItemSportImageView;
    this.eventListItemSportImageView2 = eventListItemSportImageView2;
    this.eventListItemTimeTextView = eventListItemTimeTextView;
    this.eventListItemTimeView = eventListItemTimeView;
    this.eventListItemVenueImageView = eventListItemVenueImageView;
    this.eventListItemVenueTextView = eventListItemVenueTextView;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view as the layout root and
    // lets its layout params come from parent; addView then attaches it when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups follow the field order, from eventListItemAmPmTextView to guideline2; each null
    // breaks out of the block with id still holding that lookup's id and skips the rest. For
    // example, if only eventListItemOpenSpotsGroup is missing, the first eight lookups succeed,
    // the ninth breaks, and the message names R.id.eventListItemOpenSpotsGroup.
    missingId: {
      id = R.id.eventListItemAmPmTextView;
      TextView eventListItemAmPmTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemAmPmTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemArrowImageView;
      ImageView eventListItemArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemArrowImageView == null) {
        break missingId;
      }

      id = R.id.eventListItemCalendarImageView;
      ImageView eventListItemCalendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemCalendarImageView == null) {
        break missingId;
      }

      id = R.id.eventListItemDateTextView;
      TextView eventListItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemDateTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemDayTextView;
      TextView eventListItemDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemDayTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemFeedbackTextView;
      TextView eventListItemFeedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemFeedbackTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemNameTextView;
      TextView eventListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemNameTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemOpenSpotsCountTextView;
      TextView eventListItemOpenSpotsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemOpenSpotsCountTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemOpenSpotsGroup;
      // The generic return type lets the Group be assigned directly; a view of another class under
      // this id would throw ClassCastException here instead of reaching the missing-view message.
      Group eventListItemOpenSpotsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemOpenSpotsGroup == null) {
        break missingId;
      }

      id = R.id.eventListItemOpenSpotsTextView;
      TextView eventListItemOpenSpotsTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemOpenSpotsTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemSportImageView;
      CircleImageView eventListItemSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemSportImageView == null) {
        break missingId;
      }

      id = R.id.eventListItemSportImageView2;
      // Looked up by its own id, separate from eventListItemSportImageView; either one missing
      // aborts the bind.
      CircleImageView eventListItemSportImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemSportImageView2 == null) {
        break missingId;
      }

      id = R.id.eventListItemTimeTextView;
      TextView eventListItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventListItemTimeView;
      LinearLayout eventListItemTimeView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemTimeView == null) {
        break missingId;
      }

      id = R.id.eventListItemVenueImageView;
      ImageView eventListItemVenueImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemVenueImageView == null) {
        break missingId;
      }

      id = R.id.eventListItemVenueTextView;
      TextView eventListItemVenueTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemVenueTextView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The last lookup; passing it means all seventeen children were found.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the root to be a
      // ConstraintLayout, and the arguments follow the constructor's parameter order, which
      // matches the field order.
      return new EventsListItemBinding((ConstraintLayout) rootView, eventListItemAmPmTextView,
          eventListItemArrowImageView, eventListItemCalendarImageView, eventListItemDateTextView,
          eventListItemDayTextView, eventListItemFeedbackTextView, eventListItemNameTextView,
          eventListItemOpenSpotsCountTextView, eventListItemOpenSpotsGroup,
          eventListItemOpenSpotsTextView, eventListItemSportImageView, eventListItemSportImageView2,
          eventListItemTimeTextView, eventListItemTimeView, eventListItemVenueImageView,
          eventListItemVenueTextView, guideline2);
    }
    // By the time control gets here, id holds exactly the one lookup that failed, so
    // getResourceName yields that entry's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
