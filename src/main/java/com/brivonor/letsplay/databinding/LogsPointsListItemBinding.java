/*
 * Binds a points log list item: a RoundedConstraintLayout root with a points TextView, a
 * RoundedLinearLayout points view, and subtitle and title text views. Only bind creates instances,
 * and only after finding all four children, so the public fields are never null. inflate loads the
 * layout and delegates to bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RoundedConstraintLayout;
import com.brivonor.letsplay.ui.views.RoundedLinearLayout;

public final class LogsPointsListItemBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final TextView pointsTextView;

  /**
   * pointsView and pointsTextView are separate views found by different IDs; this binding does not
   * record how they are nested.
   */
  @NonNull
  public final RoundedLinearLayout pointsView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private LogsPointsListItemBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull TextView pointsTextView, @NonNull RoundedLinearLayout pointsView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.pointsTextView = pointsTextView;
    this.pointsView = pointsView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsPointsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsPointsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent supplies only layout parameters until the
    // next step attaches the view.
    View root = inflater.inflate(R.layout.logs_points_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsPointsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Order matters only for the error: if both points views are missing, the exception names
      // points_text_view because it is checked first.
      id = R.id.points_text_view;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.points_view;
      RoundedLinearLayout pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Shares R.id.title_text_view with the claims log item; each lookup searches only below the
      // given root.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LogsPointsListItemBinding((RoundedConstraintLayout) rootView, pointsTextView,
          pointsView, subtitleTextView, titleTextView);
    }
    // The resolved name has the form package:id/entry, so a missing subtitle view is reported by
    // its subtitle_text_view entry rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
