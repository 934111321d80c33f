/*
 * Binds R.layout.events_group_item, a LinearLayout holding a single TextView; inflate builds the
 * tree, and bind checks that the TextView exists below the root before wrapping both in a binding.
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

public final class EventsGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventsGroupItemTextView;

  private EventsGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventsGroupItemTextView) {
    this.rootView = rootView;
    this.eventsGroupItemTextView = eventsGroupItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view as the layout's own root, which bind
    // expects; attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.events_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // With one lookup the labeled block has a single early exit: a null TextView breaks out with
    // id still set to R.id.eventsGroupItemTextView, which the thrown message then names.
    missingId: {
      id = R.id.eventsGroupItemTextView;
      TextView eventsGroupItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsGroupItemTextView == null) {
        break missingId;
      }

      return new EventsGroupItemBinding((LinearLayout) rootView, eventsGroupItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
