/*
 * Binds one row of the dialog_address_picker_list_item layout: a ConstraintLayout root with an
 * address TextView, a menu AppCompatImageView and a name TextView. A row is created by inflate or
 * rebuilt from an existing root through bind. bind resolves the three children in declaration
 * order and stops at the first missing one, throwing NullPointerException with that id's resource
 * name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class DialogAddressPickerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppCompatImageView menuImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Only bind calls this, after it has confirmed that each of the three views is present.
   */
  private DialogAddressPickerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull AppCompatImageView menuImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.menuImageView = menuImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the row gets layout params built for that parent even though it is
    // not attached here; with a null parent those XML params are discarded.
    View root = inflater.inflate(R.layout.dialog_address_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressPickerListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // address_text_view is checked first, so if both it and name_text_view are missing, the
      // error reports only address_text_view.
      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.menu_image_view;
      AppCompatImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new DialogAddressPickerListItemBinding((ConstraintLayout) rootView, addressTextView,
          menuImageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
