/*
 * Binds R.layout.events_list_empty_item, a LinearLayout with a FancyButton from the app's views
 * package and a TextView. inflate creates the tree and delegates to bind. bind finds the button,
 * then the text view, and throws a NullPointerException naming the first one absent, so a binding
 * is built only with both present.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class EventsListEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton eventEmptyListFancyButton;

  @NonNull
  public final TextView eventEmptyListTextView;

  private EventsListEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton eventEmptyListFancyButton, @NonNull TextView eventEmptyListTextView) {
    this.rootView = rootView;
    this.eventEmptyListFancyButton = eventEmptyListFancyButton;
    this.eventEmptyListTextView = eventEmptyListTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later keeps the layout root as the result handed to bind.
    View root = inflater.inflate(R.layout.events_list_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListEmptyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Order matters for the error: with both views absent the message names
    // R.id.eventEmptyListFancyButton, since the button is checked first and its failure skips the
    // text view lookup.
    missingId: {
      id = R.id.eventEmptyListFancyButton;
      FancyButton eventEmptyListFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyListFancyButton == null) {
        break missingId;
      }

      id = R.id.eventEmptyListTextView;
      TextView eventEmptyListTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyListTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new EventsListEmptyItemBinding((LinearLayout) rootView, eventEmptyListFancyButton,
          eventEmptyListTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
