/*
 * Binds the dialog_multi_choice_list_item layout, which holds a CustomCheckBox and a label
 * TextView. inflate builds the view detached and attaches it only on request. bind checks both
 * children before constructing, and throws a NullPointerException with the absent ID's name if
 * either is not found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public final class DialogMultiChoiceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox customCheckBox;

  @NonNull
  public final TextView text;

  private DialogMultiChoiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox customCheckBox, @NonNull TextView text) {
    this.rootView = rootView;
    this.customCheckBox = customCheckBox;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiChoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to create layout params from.
    // The three-argument form, given a parent and false, applies them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiChoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multi_choice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiChoiceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checkbox is looked up first, so when both children are absent the message names
    // customCheckBox.
    missingId: {
      id = R.id.customCheckBox;
      CustomCheckBox customCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (customCheckBox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new DialogMultiChoiceListItemBinding((ConstraintLayout) rootView, customCheckBox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
