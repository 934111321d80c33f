/*
 * Binds the org_event_list_item layout: a ConstraintLayout root with calendar and clock icons,
 * date, name and time text views, and a sport header image. Layout ids are snake_case and the
 * fields camelCase, so date_text_view becomes dateTextView. Both inflate overloads inflate without
 * attaching, optionally addView to the parent and pass the root to bind. bind checks the six
 * children in field order and creates the binding only when every one is found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class OrgEventListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view with id calendar_image_view must be one at
   * runtime. Otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView calendarImageView;

  @NonNull
  public final AppCompatImageView clockImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed only as ImageView, unlike the two AppCompatImageView icons, so any ImageView subclass
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView sportHeaderImageView;

  @NonNull
  public final TextView timeTextView;

  private OrgEventListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calendarImageView,
      @NonNull AppCompatImageView clockImageView, @NonNull TextView dateTextView,
      @NonNull TextView nameTextView, @NonNull ImageView sportHeaderImageView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.clockImageView = clockImageView;
    this.dateTextView = dateTextView;
    this.nameTextView = nameTextView;
    this.sportHeaderImageView = sportHeaderImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attachment happens through addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.org_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgEventListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    // The six lookups run in the order calendar, clock, date, name, sport header, time. For
    // example, if both date_text_view and time_text_view are absent, the break happens at
    // date_text_view and that is the id reported.
    missingId: {
      id = R.id.calendar_image_view;
      AppCompatImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.clock_image_view;
      AppCompatImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.sport_header_image_view;
      ImageView sportHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportHeaderImageView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new OrgEventListItemBinding((ConstraintLayout) rootView, calendarImageView,
          clockImageView, dateTextView, nameTextView, sportHeaderImageView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
