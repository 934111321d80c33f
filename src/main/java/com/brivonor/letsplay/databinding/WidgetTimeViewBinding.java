/*
 * Gives typed access to the time widget's three `AutoResizeTextView` views. `inflate` builds the
 * `widget_time_view` layout and passes its root to `bind`. `bind` fetches the bottom, centre and
 * top views in that order, stopping at the first one that is missing. `getRoot` exposes the
 * `ConstraintLayout` root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.AutoResizeTextView;

public final class WidgetTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoResizeTextView timeBottomTextView;

  @NonNull
  public final AutoResizeTextView timeCenterTextView;

  @NonNull
  public final AutoResizeTextView timeTopTextView;

  /**
   * Only `bind` calls this constructor, so every field is non-null by the time an instance exists.
   */
  private WidgetTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoResizeTextView timeBottomTextView,
      @NonNull AutoResizeTextView timeCenterTextView, @NonNull AutoResizeTextView timeTopTextView) {
    this.rootView = rootView;
    this.timeBottomTextView = timeBottomTextView;
    this.timeCenterTextView = timeCenterTextView;
    this.timeTopTextView = timeTopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so `bind` receives the layout's own root rather than
    // `parent`.
    View root = inflater.inflate(R.layout.widget_time_view, parent, false);
    // When `attachToParent` is true, `parent` must be supplied, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.timeBottomTextView;
      AutoResizeTextView timeBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeBottomTextView == null) {
        break missingId;
      }

      id = R.id.timeCenterTextView;
      AutoResizeTextView timeCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCenterTextView == null) {
        break missingId;
      }

      id = R.id.timeTopTextView;
      AutoResizeTextView timeTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTopTextView == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`; any other root type fails this cast with a
      // `ClassCastException`.
      return new WidgetTimeViewBinding((ConstraintLayout) rootView, timeBottomTextView,
          timeCenterTextView, timeTopTextView);
    }
    // Reports the id of the first missing child by resource name, for example the bottom view if
    // it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
