/*
 * Holds typed references to the three views of the events list layout: an empty-state text, a
 * progress bar and a RecyclerView. inflate parses R.layout.activity_events_view and passes its
 * root to bind, which finds each view under that root and builds the binding, or throws naming the
 * first ID it could not find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityEventsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventsEmptyTextView;

  @NonNull
  public final ProgressBar eventsProgressBar;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  /**
   * Private, so only bind creates instances and each field has already passed a null check.
   */
  private ActivityEventsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventsEmptyTextView, @NonNull ProgressBar eventsProgressBar,
      @NonNull RecyclerView eventsRecyclerView) {
    this.rootView = rootView;
    this.eventsEmptyTextView = eventsEmptyTextView;
    this.eventsProgressBar = eventsProgressBar;
    this.eventsRecyclerView = eventsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own ConstraintLayout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_events_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.eventsEmptyTextView;
      TextView eventsEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsEmptyTextView == null) {
        break missingId;
      }

      id = R.id.eventsProgressBar;
      ProgressBar eventsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventsProgressBar == null) {
        break missingId;
      }

      id = R.id.eventsRecyclerView;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityEventsViewBinding((ConstraintLayout) rootView, eventsEmptyTextView,
          eventsProgressBar, eventsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with eventsProgressBar absent, id still holds R.id.eventsProgressBar when the block
    // is left, and the message ends with its full name,
    // com.brivonor.letsplay:id/eventsProgressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
