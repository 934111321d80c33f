/*
 * Wraps the fragment_venue_picker_replace layout, whose root must be a LinearLayout, together with
 * its two FancyButton children, so callers reach them through final fields instead of repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which looks up each
 * child by ID and constructs the binding only when every lookup succeeds; bind can also be called
 * directly on a tree inflated elsewhere.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentVenuePickerReplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton venuePickerReplaceFancyButton;

  @NonNull
  public final FancyButton venuePickerReplaceResetFancyButton;

  private FragmentVenuePickerReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton venuePickerReplaceFancyButton,
      @NonNull FancyButton venuePickerReplaceResetFancyButton) {
    this.rootView = rootView;
    this.venuePickerReplaceFancyButton = venuePickerReplaceFancyButton;
    this.venuePickerReplaceResetFancyButton = venuePickerReplaceResetFancyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuePickerReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuePickerReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand because inflating
    // with attach set to true would return the parent rather than the new root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.fragment_venue_picker_replace, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuePickerReplaceBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.venuePickerReplaceFancyButton;
      FancyButton venuePickerReplaceFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerReplaceFancyButton == null) {
        break missingId;
      }

      id = R.id.venuePickerReplaceResetFancyButton;
      FancyButton venuePickerReplaceResetFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerReplaceResetFancyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentVenuePickerReplaceBinding((LinearLayout) rootView,
          venuePickerReplaceFancyButton, venuePickerReplaceResetFancyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
