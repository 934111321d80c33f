/*
 * Builds the typed view holder for the default_phone_number_bottom_sheet layout: a LinearLayout
 * root carrying a dismiss FancyButton, a name TextView and a RecyclerView. Callers either inflate
 * a fresh copy, optionally adding it to a parent, or hand an existing root to bind. bind resolves
 * the three children in a fixed order and constructs the holder only once all three are found, so
 * the public fields are never null on a returned instance.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DefaultPhoneNumberBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton defaultPhoneNumberDismissFancyButton;

  @NonNull
  public final TextView defaultPhoneNumberNameTextView;

  @NonNull
  public final RecyclerView defaultPhoneNumberRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private DefaultPhoneNumberBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton defaultPhoneNumberDismissFancyButton,
      @NonNull TextView defaultPhoneNumberNameTextView,
      @NonNull RecyclerView defaultPhoneNumberRecyclerView) {
    this.rootView = rootView;
    this.defaultPhoneNumberDismissFancyButton = defaultPhoneNumberDismissFancyButton;
    this.defaultPhoneNumberNameTextView = defaultPhoneNumberNameTextView;
    this.defaultPhoneNumberRecyclerView = defaultPhoneNumberRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are dropped.
    View root = inflater.inflate(R.layout.default_phone_number_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPhoneNumberBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run top to bottom and stop at the first gap. If the button exists but the name
    // TextView does not, id holds R.id.defaultPhoneNumberNameTextView when the break lands, and
    // the RecyclerView is never searched.
    missingId: {
      id = R.id.defaultPhoneNumberDismissFancyButton;
      FancyButton defaultPhoneNumberDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultPhoneNumberDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.defaultPhoneNumberNameTextView;
      TextView defaultPhoneNumberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultPhoneNumberNameTextView == null) {
        break missingId;
      }

      id = R.id.defaultPhoneNumberRecyclerView;
      RecyclerView defaultPhoneNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (defaultPhoneNumberRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type raises
      // ClassCastException here.
      return new DefaultPhoneNumberBottomSheetBinding((LinearLayout) rootView,
          defaultPhoneNumberDismissFancyButton, defaultPhoneNumberNameTextView,
          defaultPhoneNumberRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
