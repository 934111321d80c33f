/*
 * Binds the dialog_fragment_bank_account layout, a ConstraintLayout root with nine required
 * children: a FrameLayout, a name AppCompatEditText, two MaskEditText fields, a FancyButton and
 * four TextView labels including textView5. inflate loads the layout and hands its root to bind,
 * which walks the nine ids in a fixed order, leaves the labeled block on the first one not found
 * and otherwise builds the instance. The constructor is private, so every binding a caller holds
 * has all nine fields set.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.santalu.maskedittext.MaskEditText;

public final class DialogFragmentBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first of the nine, so its id is the one named if the root has no matching children
   * at all.
   */
  @NonNull
  public final FrameLayout dialogBankAccountCurtain;

  @NonNull
  public final AppCompatEditText dialogBankAccountNameEditText;

  @NonNull
  public final TextView dialogBankAccountNameTextView;

  @NonNull
  public final MaskEditText dialogBankAccountNumberEditText;

  @NonNull
  public final TextView dialogBankAccountNumberTextView;

  @NonNull
  public final FancyButton dialogBankAccountSaveFancyButton;

  @NonNull
  public final MaskEditText dialogBankAccountSortCodeEditText;

  @NonNull
  public final TextView dialogBankAccountSortCodeTextView;

  /**
   * Checked last in bind, so it is reported only when the other eight children were all found.
   */
  @NonNull
  public final TextView textView5;

  private DialogFragmentBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dialogBankAccountCurtain,
      @NonNull AppCompatEditText dialogBankAccountNameEditText,
      @NonNull TextView dialogBankAccountNameTextView,
      @NonNull MaskEditText dialogBankAccountNumberEditText,
      @NonNull TextView dialogBankAccountNumberTextView,
      @NonNull FancyButton dialogBankAccountSaveFancyButton,
      @NonNull MaskEditText dialogBankAccountSortCodeEditText,
      @NonNull TextView dialogBankAccountSortCodeTextView, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.dialogBankAccountCurtain = dialogBankAccountCurtain;
    this.dialogBankAccountNameEditText = dialogBankAccountNameEditText;
    this.dialogBankAccountNameTextView = dialogBankAccountNameTextView;
    this.dialogBankAccountNumberEditText = dialogBankAccountNumberEditText;
    this.dialogBankAccountNumberTextView = dialogBankAccountNumberTextView;
    this.dialogBankAccountSaveFancyButton = dialogBankAccountSaveFancyButton;
    this.dialogBankAccountSortCodeEditText = dialogBankAccountSortCodeEditText;
    this.dialogBankAccountSortCodeTextView = dialogBankAccountSortCodeTextView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so the view is added at most once and only
    // to a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBankAccountBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialogBankAccountCurtain;
      FrameLayout dialogBankAccountCurtain = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountCurtain == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountNameEditText;
      AppCompatEditText dialogBankAccountNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountNameEditText == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountNameTextView;
      TextView dialogBankAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountNumberEditText;
      // A view under this id of another class throws ClassCastException at this assignment rather
      // than breaking out as missing.
      MaskEditText dialogBankAccountNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountNumberEditText == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountNumberTextView;
      TextView dialogBankAccountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountNumberTextView == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountSaveFancyButton;
      FancyButton dialogBankAccountSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountSortCodeEditText;
      MaskEditText dialogBankAccountSortCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountSortCodeEditText == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountSortCodeTextView;
      TextView dialogBankAccountSortCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountSortCodeTextView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the children are passed in
      // constructor order, which matches the field order above.
      return new DialogFragmentBankAccountBinding((ConstraintLayout) rootView,
          dialogBankAccountCurtain, dialogBankAccountNameEditText, dialogBankAccountNameTextView,
          dialogBankAccountNumberEditText, dialogBankAccountNumberTextView,
          dialogBankAccountSaveFancyButton, dialogBankAccountSortCodeEditText,
          dialogBankAccountSortCodeTextView, textView5);
    }
    // With only the sort code field absent, id is R.id.dialogBankAccountSortCodeEditText and the
    // message ends with a name of the form package:id/dialogBankAccountSortCodeEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
