/*
 * Binds the dialog_bank_account layout to its LinearLayout root and twelve child views. The
 * children are text labels, plain EditTexts, two MaskEditText fields, a close ImageView, a save
 * FancyButton and a nested LinearLayout. inflate creates the tree and calls bind, which resolves
 * the children one by one in field order and constructs the binding only when none is missing. The
 * first absent ID stops the search and becomes a NullPointerException naming that resource. Once
 * an instance exists, all its references are final and non-null, and they point into the one view
 * tree passed to bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.santalu.maskedittext.MaskEditText;

public final class DialogBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, distinct from the LinearLayout root, bound under its own ID.
   */
  @NonNull
  public final LinearLayout dialogBankAccountButtonsView;

  @NonNull
  public final ImageView dialogBankAccountCloseImageView;

  @NonNull
  public final EditText dialogBankAccountFullNameEditText;

  @NonNull
  public final EditText dialogBankAccountNameEditText;

  @NonNull
  public final TextView dialogBankAccountNameTextView;

  /**
   * Typed as MaskEditText from the santalu library rather than EditText, so callers get that
   * class's methods without casting.
   */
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

  @NonNull
  public final TextView dialogBankAccountStatusTextView;

  @NonNull
  public final TextView dialogBankAccountTitleTextView;

  private DialogBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBankAccountButtonsView,
      @NonNull ImageView dialogBankAccountCloseImageView,
      @NonNull EditText dialogBankAccountFullNameEditText,
      @NonNull EditText dialogBankAccountNameEditText,
      @NonNull TextView dialogBankAccountNameTextView,
      @NonNull MaskEditText dialogBankAccountNumberEditText,
      @NonNull TextView dialogBankAccountNumberTextView,
      @NonNull FancyButton dialogBankAccountSaveFancyButton,
      @NonNull MaskEditText dialogBankAccountSortCodeEditText,
      @NonNull TextView dialogBankAccountSortCodeTextView,
      @NonNull TextView dialogBankAccountStatusTextView,
      @NonNull TextView dialogBankAccountTitleTextView) {
    this.rootView = rootView;
    this.dialogBankAccountButtonsView = dialogBankAccountButtonsView;
    this.dialogBankAccountCloseImageView = dialogBankAccountCloseImageView;
    this.dialogBankAccountFullNameEditText = dialogBankAccountFullNameEditText;
    this.dialogBankAccountNameEditText = dialogBankAccountNameEditText;
    this.dialogBankAccountNameTextView = dialogBankAccountNameTextView;
    this.dialogBankAccountNumberEditText = dialogBankAccountNumberEditText;
    this.dialogBankAccountNumberTextView = dialogBankAccountNumberTextView;
    this.dialogBankAccountSaveFancyButton = dialogBankAccountSaveFancyButton;
    this.dialogBankAccountSortCodeEditText = dialogBankAccountSortCodeEditText;
    this.dialogBankAccountSortCodeTextView = dialogBankAccountSortCodeTextView;
    this.dialogBankAccountStatusTextView = dialogBankAccountStatusTextView;
    this.dialogBankAccountTitleTextView = dialogBankAccountTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout itself, which bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_bank_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the last ID tried is still readable after a break.
    int id;
    missingId: {
      id = R.id.dialogBankAccountButtonsView;
      LinearLayout dialogBankAccountButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountButtonsView == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountCloseImageView;
      ImageView dialogBankAccountCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountCloseImageView == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountFullNameEditText;
      EditText dialogBankAccountFullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountFullNameEditText == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountNameEditText;
      EditText dialogBankAccountNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountNameEditText == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountNameTextView;
      TextView dialogBankAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountNumberEditText;
      // The lookup is generic and casts to the declared type at this assignment, so a view of
      // another class under this ID throws ClassCastException rather than the missing-view error.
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
      // Example: if only this view is absent, eight lookups succeed and this one breaks out with
      // id equal to R.id.dialogBankAccountSortCodeEditText. The three later IDs are never checked.
      MaskEditText dialogBankAccountSortCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountSortCodeEditText == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountSortCodeTextView;
      TextView dialogBankAccountSortCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountSortCodeTextView == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountStatusTextView;
      TextView dialogBankAccountStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountStatusTextView == null) {
        break missingId;
      }

      id = R.id.dialogBankAccountTitleTextView;
      TextView dialogBankAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankAccountTitleTextView == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; otherwise the cast throws
      // ClassCastException before any instance exists.
      return new DialogBankAccountBinding((LinearLayout) rootView, dialogBankAccountButtonsView,
          dialogBankAccountCloseImageView, dialogBankAccountFullNameEditText,
          dialogBankAccountNameEditText, dialogBankAccountNameTextView,
          dialogBankAccountNumberEditText, dialogBankAccountNumberTextView,
          dialogBankAccountSaveFancyButton, dialogBankAccountSortCodeEditText,
          dialogBankAccountSortCodeTextView, dialogBankAccountStatusTextView,
          dialogBankAccountTitleTextView);
    }
    // Reached only through a break, so id names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
