/*
 * Binds the fragment_venue_picker_confirm layout, a LinearLayout root holding a dismiss image and
 * a venue view, to two typed fields. inflate builds the tree, and bind looks up both ids. bind
 * returns a binding only if both views exist and otherwise throws with the missing id's name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentVenuePickerConfirmBinding implements ViewBinding {
  /**
   * Root must be a LinearLayout, since bind casts the given view to it and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView venuePickerConfirmDismissImageView;

  @NonNull
  public final RelativeLayout venuePickerConfirmVenueView;

  private FragmentVenuePickerConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView venuePickerConfirmDismissImageView,
      @NonNull RelativeLayout venuePickerConfirmVenueView) {
    this.rootView = rootView;
    this.venuePickerConfirmDismissImageView = venuePickerConfirmDismissImageView;
    this.venuePickerConfirmVenueView = venuePickerConfirmVenueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuePickerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuePickerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent, if given, only
    // supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.fragment_venue_picker_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuePickerConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // The dismiss image is looked up before the venue view, so if both are missing, the exception
    // names venuePickerConfirmDismissImageView.
    missingId: {
      id = R.id.venuePickerConfirmDismissImageView;
      AppCompatImageView venuePickerConfirmDismissImageView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerConfirmDismissImageView == null) {
        break missingId;
      }

      id = R.id.venuePickerConfirmVenueView;
      RelativeLayout venuePickerConfirmVenueView = ViewBindings.findChildViewById(rootView, id);
      if (venuePickerConfirmVenueView == null) {
        break missingId;
      }

      // Reached only with both views found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentVenuePickerConfirmBinding((LinearLayout) rootView,
          venuePickerConfirmDismissImageView, venuePickerConfirmVenueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
