/*
 * Binds the dialog_fragment_boost_page_availability layout, a RelativeLayout root with one
 * FancyButton and one TextView, through final public fields. inflate loads the layout and calls
 * bind, which looks up both ids and constructs the instance privately only when both are found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogFragmentBoostPageAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton dialogBoostAvailabilityFancyButton;

  @NonNull
  public final TextView dialogBoostAvailabilitySubTextView;

  /**
   * Private, so bind is the only way to create an instance and the fields are set once here.
   */
  private DialogFragmentBoostPageAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton dialogBoostAvailabilityFancyButton,
      @NonNull TextView dialogBoostAvailabilitySubTextView) {
    this.rootView = rootView;
    this.dialogBoostAvailabilityFancyButton = dialogBoostAvailabilityFancyButton;
    this.dialogBoostAvailabilitySubTextView = dialogBoostAvailabilitySubTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBoostPageAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBoostPageAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_boost_page_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBoostPageAvailabilityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Checked first, so the button's id is reported when both children are absent.
      id = R.id.dialogBoostAvailabilityFancyButton;
      FancyButton dialogBoostAvailabilityFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostAvailabilityFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogBoostAvailabilitySubTextView;
      TextView dialogBoostAvailabilitySubTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostAvailabilitySubTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogFragmentBoostPageAvailabilityBinding((RelativeLayout) rootView,
          dialogBoostAvailabilityFancyButton, dialogBoostAvailabilitySubTextView);
    }
    // id holds the failed lookup, giving "Missing required view with ID: " followed by a name of
    // the form package:id/dialogBoostAvailabilitySubTextView when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
