/*
 * Binds the date range dialog layout: a LinearLayout root holding cancel and save buttons, start
 * and end date and time edit texts, and text input layouts for three of those four fields. Callers
 * inflate through either inflate overload, or pass an existing root to bind. bind resolves nine
 * views in field order and stops at the first absent one; otherwise it builds a holder whose
 * fields never change. No field of a returned instance is null, so callers can read the text
 * fields and wire the buttons without checks.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton dialogDateRangeCancelFancyButton;

  @NonNull
  public final EditText dialogDateRangeEndDateEditText;

  @NonNull
  public final EditText dialogDateRangeEndTimeEditText;

  /**
   * The end date field has an EditText but no matching TextInputLayout field, unlike the start
   * date, start time and end time fields.
   */
  @NonNull
  public final TextInputLayout dialogDateRangeEndTimeTextLayout;

  @NonNull
  public final FancyButton dialogDateRangeSaveFancyButton;

  @NonNull
  public final EditText dialogDateRangeStartDateEditText;

  @NonNull
  public final TextInputLayout dialogDateRangeStartDateTextLayout;

  @NonNull
  public final EditText dialogDateRangeStartTimeEditText;

  @NonNull
  public final TextInputLayout dialogDateRangeStartTimeTextLayout;

  /**
   * Parameters follow the same order as the lookups in bind, which passes them by position.
   * Several arguments share the EditText, FancyButton or TextInputLayout types, so reordering
   * either side would swap fields without a compile error.
   */
  private DialogFragmentDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton dialogDateRangeCancelFancyButton,
      @NonNull EditText dialogDateRangeEndDateEditText,
      @NonNull EditText dialogDateRangeEndTimeEditText,
      @NonNull TextInputLayout dialogDateRangeEndTimeTextLayout,
      @NonNull FancyButton dialogDateRangeSaveFancyButton,
      @NonNull EditText dialogDateRangeStartDateEditText,
      @NonNull TextInputLayout dialogDateRangeStartDateTextLayout,
      @NonNull EditText dialogDateRangeStartTimeEditText,
      @NonNull TextInputLayout dialogDateRangeStartTimeTextLayout) {
    this.rootView = rootView;
    this.dialogDateRangeCancelFancyButton = dialogDateRangeCancelFancyButton;
    this.dialogDateRangeEndDateEditText = dialogDateRangeEndDateEditText;
    this.dialogDateRangeEndTimeEditText = dialogDateRangeEndTimeEditText;
    this.dialogDateRangeEndTimeTextLayout = dialogDateRangeEndTimeTextLayout;
    this.dialogDateRangeSaveFancyButton = dialogDateRangeSaveFancyButton;
    this.dialogDateRangeStartDateEditText = dialogDateRangeStartDateEditText;
    this.dialogDateRangeStartDateTextLayout = dialogDateRangeStartDateTextLayout;
    this.dialogDateRangeStartTimeEditText = dialogDateRangeStartTimeEditText;
    this.dialogDateRangeStartTimeTextLayout = dialogDateRangeStartTimeTextLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params are not tied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, and only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDateRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run one after another. For example, if the first five views exist but
    // dialogDateRangeStartDateEditText does not, id holds that id when the block is left, and the
    // three later views are never looked up.
    missingId: {
      id = R.id.dialogDateRangeCancelFancyButton;
      FancyButton dialogDateRangeCancelFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeCancelFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeEndDateEditText;
      EditText dialogDateRangeEndDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeEndDateEditText == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeEndTimeEditText;
      EditText dialogDateRangeEndTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeEndTimeEditText == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeEndTimeTextLayout;
      TextInputLayout dialogDateRangeEndTimeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeEndTimeTextLayout == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeSaveFancyButton;
      FancyButton dialogDateRangeSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeStartDateEditText;
      EditText dialogDateRangeStartDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeStartDateEditText == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeStartDateTextLayout;
      TextInputLayout dialogDateRangeStartDateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeStartDateTextLayout == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeStartTimeEditText;
      EditText dialogDateRangeStartTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeStartTimeEditText == null) {
        break missingId;
      }

      id = R.id.dialogDateRangeStartTimeTextLayout;
      TextInputLayout dialogDateRangeStartTimeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateRangeStartTimeTextLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException, but
      // only after all nine lookups have succeeded.
      return new DialogFragmentDateRangeBinding((LinearLayout) rootView,
          dialogDateRangeCancelFancyButton, dialogDateRangeEndDateEditText,
          dialogDateRangeEndTimeEditText, dialogDateRangeEndTimeTextLayout,
          dialogDateRangeSaveFancyButton, dialogDateRangeStartDateEditText,
          dialogDateRangeStartDateTextLayout, dialogDateRangeStartTimeEditText,
          dialogDateRangeStartTimeTextLayout);
    }
    // This runs only on failure, turning the stored numeric id into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
