/*
 * Binds the dialog_people_filter layout: a LinearLayout root with an apply button and an image
 * view. inflate builds the layout and passes the root to bind. bind finds both children by id, in
 * that order, and throws NullPointerException naming the first one missing, so instances always
 * carry both views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogPeopleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton dialogPeopleFilterApplyButton;

  /**
   * Typed as ImageView; this class sets no listeners on it or on any other view, so all handling
   * is left to the caller.
   */
  @NonNull
  public final ImageView dialogPeopleFilterCrossImageView;

  private DialogPeopleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton dialogPeopleFilterApplyButton,
      @NonNull ImageView dialogPeopleFilterCrossImageView) {
    this.rootView = rootView;
    this.dialogPeopleFilterApplyButton = dialogPeopleFilterApplyButton;
    this.dialogPeopleFilterCrossImageView = dialogPeopleFilterCrossImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeopleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeopleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the root, not the parent, reaches bind, and attaching is
    // an explicit addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_people_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeopleFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block keeps id at the failed lookup; if only the image view is missing,
    // the apply button is found first and the message ends with
    // id/dialogPeopleFilterCrossImageView.
    missingId: {
      id = R.id.dialogPeopleFilterApplyButton;
      FancyButton dialogPeopleFilterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPeopleFilterApplyButton == null) {
        break missingId;
      }

      id = R.id.dialogPeopleFilterCrossImageView;
      ImageView dialogPeopleFilterCrossImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPeopleFilterCrossImageView == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout.
      return new DialogPeopleFilterBinding((LinearLayout) rootView,
          dialogPeopleFilterApplyButton, dialogPeopleFilterCrossImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
