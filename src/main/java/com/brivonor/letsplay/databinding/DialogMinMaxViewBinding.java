/*
 * Binds the dialog_min_max_view layout: a title TextView, min and max EditText fields with their
 * two TextInputLayouts, and cancel and save controls typed as FancyButton. The inflate overloads
 * and bind share one path. The layout is inflated detached and attached only if asked. bind then
 * looks up each view under the root and stops at the first null, reporting its resource name in a
 * NullPointerException; otherwise it builds the binding with every field non-null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogMinMaxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FancyButton despite the TextView in its name, so bind's lookup throws ClassCastException
   * if the view under this ID is a plain TextView.
   */
  @NonNull
  public final FancyButton dialogMinMaxCancelTextView;

  @NonNull
  public final EditText dialogMinMaxMaxEditText;

  @NonNull
  public final EditText dialogMinMaxMinEditText;

  @NonNull
  public final FancyButton dialogMinMaxSaveTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView20;

  private DialogMinMaxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton dialogMinMaxCancelTextView, @NonNull EditText dialogMinMaxMaxEditText,
      @NonNull EditText dialogMinMaxMinEditText, @NonNull FancyButton dialogMinMaxSaveTextView,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.dialogMinMaxCancelTextView = dialogMinMaxCancelTextView;
    this.dialogMinMaxMaxEditText = dialogMinMaxMaxEditText;
    this.dialogMinMaxMinEditText = dialogMinMaxMinEditText;
    this.dialogMinMaxSaveTextView = dialogMinMaxSaveTextView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinMaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is detached and inflated without a parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinMaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_min_max_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinMaxViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the view that was absent.
    // textView20 is checked last, so it is reported only when the six views before it exist.
    missingId: {
      id = R.id.dialogMinMaxCancelTextView;
      FancyButton dialogMinMaxCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxCancelTextView == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxMaxEditText;
      EditText dialogMinMaxMaxEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxMaxEditText == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxMinEditText;
      EditText dialogMinMaxMinEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxMinEditText == null) {
        break missingId;
      }

      id = R.id.dialogMinMaxSaveTextView;
      FancyButton dialogMinMaxSaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinMaxSaveTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new DialogMinMaxViewBinding((ConstraintLayout) rootView, dialogMinMaxCancelTextView,
          dialogMinMaxMaxEditText, dialogMinMaxMinEditText, dialogMinMaxSaveTextView, textInputLayout,
          textInputLayout2, textView20);
    }
    // Runs only after a break, and the name comes from the ID's resource entry. For example, if
    // only the second input layout is absent, the message ends in :id/textInputLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
