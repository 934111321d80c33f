/*
 * Binds R.layout.events_child_item, a ConstraintLayout whose five children are four TextViews for
 * date, feedback, invited and name, plus a TimeView from the app's own views package. inflate
 * creates the tree and passes its root to bind. bind resolves the children one by one and either
 * returns a binding with all five set or throws a NullPointerException naming the first missing
 * id. Callers reach the views through the public final fields and the root through getRoot.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.TimeView;

public final class EventsChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventsChildItemDateTextView;

  @NonNull
  public final TextView eventsChildItemFeedbackTextView;

  @NonNull
  public final TextView eventsChildItemInvitedTextView;

  @NonNull
  public final TextView eventsChildItemNameTextView;

  /**
   * If the view under this id is of another type, the assignment in bind throws ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final TimeView eventsChildItemTimeView;

  private EventsChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventsChildItemDateTextView,
      @NonNull TextView eventsChildItemFeedbackTextView,
      @NonNull TextView eventsChildItemInvitedTextView,
      @NonNull TextView eventsChildItemNameTextView, @NonNull TimeView eventsChildItemTimeView) {
    this.rootView = rootView;
    this.eventsChildItemDateTextView = eventsChildItemDateTextView;
    this.eventsChildItemFeedbackTextView = eventsChildItemFeedbackTextView;
    this.eventsChildItemInvitedTextView = eventsChildItemInvitedTextView;
    this.eventsChildItemNameTextView = eventsChildItemNameTextView;
    this.eventsChildItemTimeView = eventsChildItemTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so bind receives the
    // layout root; addView runs only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.events_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsChildItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, date first and time view last, so when several views are absent
    // only the first one in that order is reported; a missing TimeView with all TextViews present
    // reports R.id.eventsChildItemTimeView.
    missingId: {
      id = R.id.eventsChildItemDateTextView;
      TextView eventsChildItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsChildItemDateTextView == null) {
        break missingId;
      }

      id = R.id.eventsChildItemFeedbackTextView;
      TextView eventsChildItemFeedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsChildItemFeedbackTextView == null) {
        break missingId;
      }

      id = R.id.eventsChildItemInvitedTextView;
      TextView eventsChildItemInvitedTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsChildItemInvitedTextView == null) {
        break missingId;
      }

      id = R.id.eventsChildItemNameTextView;
      TextView eventsChildItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsChildItemNameTextView == null) {
        break missingId;
      }

      id = R.id.eventsChildItemTimeView;
      TimeView eventsChildItemTimeView = ViewBindings.findChildViewById(rootView, id);
      if (eventsChildItemTimeView == null) {
        break missingId;
      }

      return new EventsChildItemBinding((ConstraintLayout) rootView, eventsChildItemDateTextView,
          eventsChildItemFeedbackTextView, eventsChildItemInvitedTextView,
          eventsChildItemNameTextView, eventsChildItemTimeView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
