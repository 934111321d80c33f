/*
 * Wraps the events_search_list_item layout so callers reach each of its thirteen child views
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree from R.layout.events_search_list_item and hands it to bind. bind resolves every child id in
 * a fixed order and passes the views, with the ConstraintLayout root, to the private constructor.
 * bind can also be called alone on a tree inflated elsewhere. The object keeps no other state, and
 * every reference is fixed at construction, so one instance serves exactly one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its constructor private, so instances come only from inflate or bind;
 * getRoot meets the ViewBinding contract by returning the stored root.
 */
public final class EventsSearchListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its static type lets getRoot return ConstraintLayout
   * rather than a plain View.
   */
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
  public final TextView eventListItemNameTextView;

  @NonNull
  public final TextView eventListItemOpenSpotsTextView;

  /**
   * This is the hdodenhof library's CircleImageView, not the app's own class of that name used by
   * the feedback item bindings, so the two types are not interchangeable.
   */
  @NonNull
  public final CircleImageView eventListItemSportImageView;

  @NonNull
  public final TextView eventListItemTimeTextView;

  @NonNull
  public final LinearLayout eventListItemTimeView;

  @NonNull
  public final ImageView eventListItemVenueImageView;

  @NonNull
  public final TextView eventListItemVenueTextView;

  /**
   * A Guideline is itself a View in the tree, so bind requires it like any visible child; removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; each reference
   * is stored as given.
   */
  private EventsSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventListItemAmPmTextView, @NonNull ImageView eventListItemArrowImageView,
      @NonNull ImageView eventListItemCalendarImageView, @NonNull TextView eventListItemDateTextView,
      @NonNull TextView eventListItemDayTextView, @NonNull TextView eventListItemNameTextView,
      @NonNull TextView eventListItemOpenSpotsTextView,
      @NonNull CircleImageView eventListItemSportImageView,
      @NonNull TextView eventListItemTimeTextView, @NonNull LinearLayout eventListItemTimeView,
      @NonNull ImageView eventListItemVenueImageView, @NonNull TextView eventListItemVenueTextView,
      @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.eventListItemAmPmTextView = eventListItemAmPmTextView;
    this.eventListItemArrowImageView = eventListItemArrowImageView;
    this.eventListItemCalendarImageView = eventListItemCalendarImageView;
    this.eventListItemDateTextView = eventListItemDateTextView;
    this.eventListItemDayTextView = eventListItemDayTextView;
    this.eventListItemNameTextView = eventListItemNameTextView;
    this.eventListItemOpenSpotsTextView = eventListItemOpenSpotsTextView;
    this.eventListItemSportImageView = eventListItemSportImageView;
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

  /**
   * Convenience form with no parent: the inflater builds no layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static EventsSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it. For example, inflate(inflater, list, false) returns a
    // detached row with params suited to list.
    View root = inflater.inflate(R.layout.events_search_list_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, such as a recycled row view. It looks up each id
   * beneath rootView and stops at the first absent one instead of returning a partly filled
   * binding.
   */
  @NonNull
  public static EventsSearchListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.eventListItemAmPmTextView;
      // findChildViewById takes its return type from the assignment, so a view of another class
      // under this id throws ClassCastException here rather than yielding null.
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

      id = R.id.eventListItemNameTextView;
      TextView eventListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemNameTextView == null) {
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
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast also requires the root itself
      // to be a ConstraintLayout.
      return new EventsSearchListItemBinding((ConstraintLayout) rootView, eventListItemAmPmTextView,
          eventListItemArrowImageView, eventListItemCalendarImageView, eventListItemDateTextView,
          eventListItemDayTextView, eventListItemNameTextView, eventListItemOpenSpotsTextView,
          eventListItemSportImageView, eventListItemTimeTextView, eventListItemTimeView,
          eventListItemVenueImageView, eventListItemVenueTextView, guideline2);
    }
    // id still holds the last value assigned before the break, which is the missing view's id. For
    // example, if the date text view is absent, the first three lookups succeed, id is
    // R.id.eventListItemDateTextView, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
