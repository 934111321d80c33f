/*
 * Exposes the three required children of the event_attending_list_item layout beneath a
 * ConstraintLayout root: an arrow AppCompatImageView, a name TextView and a profile image from the
 * de.hdodenhof CircleImageView library. Both inflate overloads reach bind, which finds each view
 * by ID in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventAttendingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView eventAttendingArrowImageView;

  @NonNull
  public final TextView eventAttendingNameTextView;

  /**
   * This CircleImageView is the de.hdodenhof class, so a view with this ID of the app's own
   * CircleImageView type would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView eventAttendingProfileImageView;

  private EventAttendingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView eventAttendingArrowImageView,
      @NonNull TextView eventAttendingNameTextView,
      @NonNull CircleImageView eventAttendingProfileImageView) {
    this.rootView = rootView;
    this.eventAttendingArrowImageView = eventAttendingArrowImageView;
    this.eventAttendingNameTextView = eventAttendingNameTextView;
    this.eventAttendingProfileImageView = eventAttendingProfileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAttendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAttendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout root itself because attachToRoot is false; passing parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.event_attending_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAttendingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.eventAttendingArrowImageView;
      // Requires an AppCompatImageView; a plain ImageView with this ID would throw
      // ClassCastException at this assignment.
      AppCompatImageView eventAttendingArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventAttendingArrowImageView == null) {
        break missingId;
      }

      id = R.id.eventAttendingNameTextView;
      TextView eventAttendingNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAttendingNameTextView == null) {
        break missingId;
      }

      id = R.id.eventAttendingProfileImageView;
      CircleImageView eventAttendingProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventAttendingProfileImageView == null) {
        break missingId;
      }

      return new EventAttendingListItemBinding((ConstraintLayout) rootView,
          eventAttendingArrowImageView, eventAttendingNameTextView, eventAttendingProfileImageView);
    }
    // For example, a layout without eventAttendingNameTextView fails at the second lookup, and the
    // message names that ID even when the profile image is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
