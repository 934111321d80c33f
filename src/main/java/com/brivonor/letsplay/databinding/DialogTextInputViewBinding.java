/*
 * Wraps the dialog_text_input_view layout, rooted in a LinearLayout, and exposes its six required
 * children: three TextViews, a CustomEditText and two buttons. Control runs from inflate to bind.
 * bind checks each child in declaration order and either builds the binding or throws an exception
 * naming the first missing ID. Callers use getRoot for the dialog content and the fields to reach
 * the children without further lookups.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogTextInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInputCountTextView;

  @NonNull
  public final CustomEditText dialogInputEditText;

  @NonNull
  public final TextView dialogInputHeadingTextView;

  /**
   * Typed as Button, not FancyButton, so bind accepts any Button or Button subclass with this ID,
   * and callers get only Button's methods.
   */
  @NonNull
  public final Button dialogInputTextCancelFancyButton;

  /**
   * Unlike the cancel field, this one requires a FancyButton; a plain Button with this ID would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final FancyButton dialogInputTextSaveFancyButton;

  @NonNull
  public final TextView dialogInputTitleTextView;

  private DialogTextInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogInputCountTextView, @NonNull CustomEditText dialogInputEditText,
      @NonNull TextView dialogInputHeadingTextView,
      @NonNull Button dialogInputTextCancelFancyButton,
      @NonNull FancyButton dialogInputTextSaveFancyButton,
      @NonNull TextView dialogInputTitleTextView) {
    this.rootView = rootView;
    this.dialogInputCountTextView = dialogInputCountTextView;
    this.dialogInputEditText = dialogInputEditText;
    this.dialogInputHeadingTextView = dialogInputHeadingTextView;
    this.dialogInputTextCancelFancyButton = dialogInputTextCancelFancyButton;
    this.dialogInputTextSaveFancyButton = dialogInputTextSaveFancyButton;
    this.dialogInputTitleTextView = dialogInputTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the LinearLayout root instead of parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_text_input_view, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child; a null parent with attachToParent true
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.dialogInputCountTextView;
      TextView dialogInputCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputCountTextView == null) {
        break missingId;
      }

      id = R.id.dialogInputEditText;
      CustomEditText dialogInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputEditText == null) {
        break missingId;
      }

      id = R.id.dialogInputHeadingTextView;
      TextView dialogInputHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputHeadingTextView == null) {
        break missingId;
      }

      id = R.id.dialogInputTextCancelFancyButton;
      Button dialogInputTextCancelFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTextCancelFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogInputTextSaveFancyButton;
      FancyButton dialogInputTextSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTextSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogInputTitleTextView;
      TextView dialogInputTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTitleTextView == null) {
        break missingId;
      }

      // Every local is non-null at this point, because any failed lookup has already broken out of
      // the block.
      return new DialogTextInputViewBinding((LinearLayout) rootView, dialogInputCountTextView,
          dialogInputEditText, dialogInputHeadingTextView, dialogInputTextCancelFancyButton,
          dialogInputTextSaveFancyButton, dialogInputTitleTextView);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID,
    // and that exception then takes the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
