/*
 * Holds typed references to the views of the dialog_min_max_cost layout: a title, a dismiss
 * Button, a save FancyButton, and min and max EditText fields, each with a TextInputLayout.
 * Callers get an instance from either inflate method or from bind on an existing view. Both
 * inflate paths end in bind, which looks up every required child by ID and calls the private
 * constructor only when all are found. The root and all view fields are final and set once, so a
 * binding always refers to the view tree it was built from.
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
import com.google.android.material.textfield.TextInputLayout;

public final class DialogMinMaxCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogMinMaxCostDismissButton;

  @NonNull
  public final EditText dialogMinMaxCostMaxEditText;

  @NonNull
  public final TextInputLayout dialogMinMaxCostMaxTextInputLayout;

  @NonNull
  public final EditText dialogMinMaxCostMinEditText;

  @NonNull
  public final TextInputLayout dialogMinMaxCostMinTextInputLayout;

  @NonNull
  public final FancyButton dialogMinMaxCostSaveFancyButton;

  @NonNull
  public final TextView dialogMinMaxCostTitleTextView;

  /**
   * Private, so every instance comes through bind after all seven lookups have succeeded; the
   * constructor itself checks nothing.
   */
  private DialogMinMaxCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogMinMaxCostDismissButton, @NonNull EditText dialogMinMaxCostMaxEditText,
      @NonNull TextInputLayout dialogMinMaxCostMaxTextInputLayout,
      @NonNull EditText dialogMinMaxCostMinEditText,
      @NonNull TextInputLayout dialogMinMaxCostMinTextInputLayout,
      @NonNull FancyButton dialogMinMaxCostSaveFancyButton,
      @NonNull TextView dialogMinMaxCostTitleTextView) {
    this.rootView = rootView;
    this.dialogMinMaxCostDismissButton = dialogMinMaxCostDismissButton;
    this.dialogMinMaxCostMaxEditText = dialogMinMaxCostMaxEditText;
    this.dialogMinMaxCostMaxTextInputLayout = dialogMinMaxCostMaxTextInputLayout;
    this.dialogMinMaxCostMinEditText = dialogMinMaxCostMinEditText;
    this.dialogMinMaxCostMinTextInputLayout = dialogMinMaxCostMinTextInputLayout;
    this.dialogMinMaxCostSaveFancyButton = dialogMinMaxCostSaveFancyButton;
    this.dialogMinMaxCostTitleTextView = dialogMinMaxCostTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinMaxCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinMaxCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root, not the parent.
    // Attaching, when asked, happens on the next lines, and a true flag with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_min_max_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinMaxCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found. The lookups run in field order, which decides which name is reported when
    // several views are absent.
    missingId: {
      id = R.id.dialogMinMaxCostDismissButton;
      Button dialogMinMaxCostDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCostDismissButton == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxCostMaxEditText;
      EditText dialogMinMaxCostMaxEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCostMaxEditText == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxCostMaxTextInputLayout;
      TextInputLayout dialogMinMaxCostMaxTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCostMaxTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxCostMinEditText;
      EditText dialogMinMaxCostMinEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCostMinEditText == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxCostMinTextInputLayout;
      TextInputLayout dialogMinMaxCostMinTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCostMinTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxCostSaveFancyButton;
      FancyButton dialogMinMaxCostSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCostSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxCostTitleTextView;
      TextView dialogMinMaxCostTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCostTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new DialogMinMaxCostBinding((ConstraintLayout) rootView, dialogMinMaxCostDismissButton,
          dialogMinMaxCostMaxEditText, dialogMinMaxCostMaxTextInputLayout,
          dialogMinMaxCostMinEditText, dialogMinMaxCostMinTextInputLayout,
          dialogMinMaxCostSaveFancyButton, dialogMinMaxCostTitleTextView);
    }
    // Reached only through a break. getResourceName turns the int ID into a name of the form
    // package:id/entry, so an absent min field yields a message ending in
    // :id/dialogMinMaxCostMinEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
