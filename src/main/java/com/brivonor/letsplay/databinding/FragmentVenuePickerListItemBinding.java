/*
 * Binds the venue picker list item layout, a ConstraintLayout root with a container, heading and
 * subtext texts, an image and a progress bar, to five typed fields. inflate builds the tree from
 * fragment_venue_picker_list_item, and bind checks each id in order. bind builds the binding
 * through the private constructor only when all five views are found; otherwise it throws naming
 * the first missing one.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentVenuePickerListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the supplied view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout venuePickerItemContainer;

  @NonNull
  public final TextView venuePickerItemHeadingTextView;

  /**
   * The view found for this id must be an AppCompatImageView or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView venuePickerItemImageView;

  @NonNull
  public final ProgressBar venuePickerItemProgressBar;

  @NonNull
  public final TextView venuePickerItemSubtextTextView;

  /**
   * Only stores references; every argument comes from a successful lookup in bind.
   */
  private FragmentVenuePickerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout venuePickerItemContainer, @NonNull TextView venuePickerItemHeadingTextView,
      @NonNull AppCompatImageView venuePickerItemImageView,
      @NonNull ProgressBar venuePickerItemProgressBar,
      @NonNull TextView venuePickerItemSubtextTextView) {
    this.rootView = rootView;
    this.venuePickerItemContainer = venuePickerItemContainer;
    this.venuePickerItemHeadingTextView = venuePickerItemHeadingTextView;
    this.venuePickerItemImageView = venuePickerItemImageView;
    this.venuePickerItemProgressBar = venuePickerItemProgressBar;
    this.venuePickerItemSubtextTextView = venuePickerItemSubtextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuePickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left without layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent; the root is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_venue_picker_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuePickerListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // Lookups stop at the first null. With venuePickerItemContainer present but the heading
    // missing, id is left as R.id.venuePickerItemHeadingTextView for the message below.
    missingId: {
      id = R.id.venuePickerItemContainer;
      FrameLayout venuePickerItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerItemContainer == null) {
        break missingId;
      }

      id = R.id.venuePickerItemHeadingTextView;
      TextView venuePickerItemHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerItemHeadingTextView == null) {
        break missingId;
      }

      id = R.id.venuePickerItemImageView;
      AppCompatImageView venuePickerItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerItemImageView == null) {
        break missingId;
      }

      id = R.id.venuePickerItemProgressBar;
      ProgressBar venuePickerItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerItemProgressBar == null) {
        break missingId;
      }

      id = R.id.venuePickerItemSubtextTextView;
      TextView venuePickerItemSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerItemSubtextTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // lookup succeeded.
      return new FragmentVenuePickerListItemBinding((ConstraintLayout) rootView,
          venuePickerItemContainer, venuePickerItemHeadingTextView, venuePickerItemImageView,
          venuePickerItemProgressBar, venuePickerItemSubtextTextView);
    }
    // Builds a message such as "Missing required view with ID:
    // com.brivonor.letsplay:id/venuePickerItemContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
