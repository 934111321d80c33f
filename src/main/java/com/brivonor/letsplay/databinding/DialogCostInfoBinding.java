/*
 * Inflates the dialog_cost_info layout, or wraps an already inflated one, and exposes its CardView
 * root, a Button and a TextView as typed final fields. Both inflate overloads end in bind, which
 * resolves every child by id before the private constructor runs, so any instance a caller gets
 * has all fields non-null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class DialogCostInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView dialogCostInfoTextView;

  private DialogCostInfoBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull TextView dialogCostInfoTextView) {
    this.rootView = rootView;
    this.button = button;
    this.dialogCostInfoTextView = dialogCostInfoTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; attaching is
    // done separately so the root is added only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_cost_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dialogCostInfoTextView;
      TextView dialogCostInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCostInfoTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogCostInfoBinding(
          (CardView) rootView, button, dialogCostInfoTextView);
    }
    // id still holds the lookup that failed, so a missing button gives "Missing required view with
    // ID: " followed by a name of the form package:id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
