/*
 * Connects the dialog_timescale layout, rooted in a LinearLayout, to five typed fields: cancel and
 * save FancyButtons, an EditText, a description TextView and an AppCompatSpinner. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves the five IDs one after
 * another, jumps out of its labeled block at the first null, and otherwise passes all the views to
 * the private constructor. The fields are final and set once, so a binding always points at the
 * views it was built from.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogTimescaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private, so the root is reached only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton dialogEventTimescaleCancelFancyButton;

  @NonNull
  public final EditText dialogEventTimescaleCountEditText;

  @NonNull
  public final TextView dialogEventTimescaleDescriptionTextView;

  @NonNull
  public final FancyButton dialogEventTimescaleSaveFancyButton;

  @NonNull
  public final AppCompatSpinner dialogEventTimescaleSpinner;

  private DialogTimescaleBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton dialogEventTimescaleCancelFancyButton,
      @NonNull EditText dialogEventTimescaleCountEditText,
      @NonNull TextView dialogEventTimescaleDescriptionTextView,
      @NonNull FancyButton dialogEventTimescaleSaveFancyButton,
      @NonNull AppCompatSpinner dialogEventTimescaleSpinner) {
    this.rootView = rootView;
    this.dialogEventTimescaleCancelFancyButton = dialogEventTimescaleCancelFancyButton;
    this.dialogEventTimescaleCountEditText = dialogEventTimescaleCountEditText;
    this.dialogEventTimescaleDescriptionTextView = dialogEventTimescaleDescriptionTextView;
    this.dialogEventTimescaleSaveFancyButton = dialogEventTimescaleSaveFancyButton;
    this.dialogEventTimescaleSpinner = dialogEventTimescaleSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimescaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimescaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params of parent's type for the root, while
    // false keeps the root unattached until the next step.
    View root = inflater.inflate(R.layout.dialog_timescale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimescaleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    // The labeled block is the single exit for every failure: each break skips the remaining
    // lookups and the return, and lands on the error code below.
    missingId: {
      id = R.id.dialogEventTimescaleCancelFancyButton;
      FancyButton dialogEventTimescaleCancelFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventTimescaleCancelFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogEventTimescaleCountEditText;
      // Only an EditText or a subclass of it passes this assignment; any other type with this ID
      // throws ClassCastException rather than reaching the null check.
      EditText dialogEventTimescaleCountEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventTimescaleCountEditText == null) {
        break missingId;
      }

      id = R.id.dialogEventTimescaleDescriptionTextView;
      TextView dialogEventTimescaleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventTimescaleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialogEventTimescaleSaveFancyButton;
      FancyButton dialogEventTimescaleSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventTimescaleSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogEventTimescaleSpinner;
      // Needs an AppCompatSpinner specifically; a plain Spinner with this ID would fail the cast.
      AppCompatSpinner dialogEventTimescaleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventTimescaleSpinner == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a view whose root is
      // another layout type.
      return new DialogTimescaleBinding((LinearLayout) rootView,
          dialogEventTimescaleCancelFancyButton, dialogEventTimescaleCountEditText,
          dialogEventTimescaleDescriptionTextView, dialogEventTimescaleSaveFancyButton,
          dialogEventTimescaleSpinner);
    }
    // The message reads like "Missing required view with ID:
    // com.brivonor.letsplay:id/dialogEventTimescaleSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resource name, and the exception propagates to
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
