/*
 * Holds typed references to the five named views of the dialog_address layout under a
 * ConstraintLayout root: a dismiss Button, an EditText, a save FancyButton and two TextViews. Both
 * inflate overloads produce the view tree and pass it to bind, which fetches each child by id and
 * builds the holder only when all five resolve. A failed lookup discards the partial results and
 * throws NullPointerException naming the absent id, so callers never see a holder with a null
 * field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so only Button members are reachable here; the lookup in bind requires the
   * view with this id to be a Button or a subclass of it.
   */
  @NonNull
  public final Button dialogAddressDismissFancyButton;

  @NonNull
  public final EditText dialogAddressEditText;

  @NonNull
  public final FancyButton dialogAddressSaveFancyButton;

  @NonNull
  public final TextView dialogAddressTextView;

  @NonNull
  public final TextView dialogAddressTitleTextView;

  private DialogAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogAddressDismissFancyButton, @NonNull EditText dialogAddressEditText,
      @NonNull FancyButton dialogAddressSaveFancyButton, @NonNull TextView dialogAddressTextView,
      @NonNull TextView dialogAddressTitleTextView) {
    this.rootView = rootView;
    this.dialogAddressDismissFancyButton = dialogAddressDismissFancyButton;
    this.dialogAddressEditText = dialogAddressEditText;
    this.dialogAddressSaveFancyButton = dialogAddressSaveFancyButton;
    this.dialogAddressTextView = dialogAddressTextView;
    this.dialogAddressTitleTextView = dialogAddressTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so bind always
    // receives the new root view itself; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if the EditText is present but the save button is absent, the third assignment sets
    // id to R.id.dialogAddressSaveFancyButton, the null check breaks out, and the message names
    // that button; the two TextViews are never looked up.
    missingId: {
      id = R.id.dialogAddressDismissFancyButton;
      Button dialogAddressDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddressDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogAddressEditText;
      EditText dialogAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddressEditText == null) {
        break missingId;
      }

      id = R.id.dialogAddressSaveFancyButton;
      FancyButton dialogAddressSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddressSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogAddressTextView;
      TextView dialogAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddressTextView == null) {
        break missingId;
      }

      id = R.id.dialogAddressTitleTextView;
      TextView dialogAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddressTitleTextView == null) {
        break missingId;
      }

      return new DialogAddressBinding((ConstraintLayout) rootView, dialogAddressDismissFancyButton,
          dialogAddressEditText, dialogAddressSaveFancyButton, dialogAddressTextView,
          dialogAddressTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
