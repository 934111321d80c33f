/*
 * Binds the five required child views of the fragment_create_event_time layout, under a
 * RelativeLayout root, to final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks each view up by id in turn; at the first one not found it throws a
 * NullPointerException naming that id, otherwise it hands all five to the private constructor.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentCreateEventTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView createEventTimeCalendarView;

  @NonNull
  public final FancyButton createEventTimeEndFancyButton;

  @NonNull
  public final TextView createEventTimeRecurrenceTextView;

  @NonNull
  public final RelativeLayout createEventTimeRecurrenceView;

  @NonNull
  public final FancyButton createEventTimeStartFancyButton;

  private FragmentCreateEventTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView createEventTimeCalendarView,
      @NonNull FancyButton createEventTimeEndFancyButton,
      @NonNull TextView createEventTimeRecurrenceTextView,
      @NonNull RelativeLayout createEventTimeRecurrenceView,
      @NonNull FancyButton createEventTimeStartFancyButton) {
    this.rootView = rootView;
    this.createEventTimeCalendarView = createEventTimeCalendarView;
    this.createEventTimeEndFancyButton = createEventTimeEndFancyButton;
    this.createEventTimeRecurrenceTextView = createEventTimeRecurrenceTextView;
    this.createEventTimeRecurrenceView = createEventTimeRecurrenceView;
    this.createEventTimeStartFancyButton = createEventTimeStartFancyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it. The
   * inflater itself is always told not to attach, so the binding's root is the layout root even
   * when it ends up inside parent.
   */
  @NonNull
  public static FragmentCreateEventTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_event_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow the constructor's order, calendar first and start button last, so with both
    // buttons missing the message names createEventTimeEndFancyButton.
    missingId: {
      id = R.id.createEventTimeCalendarView;
      CalendarView createEventTimeCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimeCalendarView == null) {
        break missingId;
      }

      id = R.id.createEventTimeEndFancyButton;
      FancyButton createEventTimeEndFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimeEndFancyButton == null) {
        break missingId;
      }

      id = R.id.createEventTimeRecurrenceTextView;
      TextView createEventTimeRecurrenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimeRecurrenceTextView == null) {
        break missingId;
      }

      // Declared as RelativeLayout; a view of another class under this id makes the assignment
      // throw ClassCastException rather than counting as missing.
      id = R.id.createEventTimeRecurrenceView;
      RelativeLayout createEventTimeRecurrenceView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimeRecurrenceView == null) {
        break missingId;
      }

      id = R.id.createEventTimeStartFancyButton;
      FancyButton createEventTimeStartFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimeStartFancyButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a missing child
      // is reported before a wrong root class.
      return new FragmentCreateEventTimeBinding((RelativeLayout) rootView, createEventTimeCalendarView,
          createEventTimeEndFancyButton, createEventTimeRecurrenceTextView,
          createEventTimeRecurrenceView, createEventTimeStartFancyButton);
    }
    // Only a break reaches here, leaving id at the failed lookup; the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
