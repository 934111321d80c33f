/*
 * Binds the dialog_seekbar_view layout, whose top view is a LinearLayout, holding a RangeSeekBar,
 * two FancyButton instances and three text views. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass it to bind. Bind finds each child once, in a fixed
 * order, and either builds the instance with every field set or throws, naming the first id not
 * found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;

public final class DialogSeekbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RangeSeekBar, so the view under dialogSeekbar must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RangeSeekBar dialogSeekbar;

  @NonNull
  public final FancyButton dialogSeekbarCancelButton;

  @NonNull
  public final TextView dialogSeekbarDescriptionTextView;

  @NonNull
  public final FancyButton dialogSeekbarSaveButton;

  @NonNull
  public final TextView dialogSeekbarTitleTextView;

  @NonNull
  public final TextView dialogSeekbarValueTextView;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private DialogSeekbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar dialogSeekbar, @NonNull FancyButton dialogSeekbarCancelButton,
      @NonNull TextView dialogSeekbarDescriptionTextView,
      @NonNull FancyButton dialogSeekbarSaveButton, @NonNull TextView dialogSeekbarTitleTextView,
      @NonNull TextView dialogSeekbarValueTextView) {
    this.rootView = rootView;
    this.dialogSeekbar = dialogSeekbar;
    this.dialogSeekbarCancelButton = dialogSeekbarCancelButton;
    this.dialogSeekbarDescriptionTextView = dialogSeekbarDescriptionTextView;
    this.dialogSeekbarSaveButton = dialogSeekbarSaveButton;
    this.dialogSeekbarTitleTextView = dialogSeekbarTitleTextView;
    this.dialogSeekbarValueTextView = dialogSeekbarValueTextView;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the layout's top view without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_seekbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first miss. With
    // dialogSeekbar and the cancel button present but dialogSeekbarDescriptionTextView absent, the
    // message names dialogSeekbarDescriptionTextView, and the save button and the two remaining
    // text views are never looked up.
    missingId: {
      id = R.id.dialogSeekbar;
      RangeSeekBar dialogSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekbar == null) {
        break missingId;
      }

      id = R.id.dialogSeekbarCancelButton;
      FancyButton dialogSeekbarCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekbarCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogSeekbarDescriptionTextView;
      TextView dialogSeekbarDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekbarDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialogSeekbarSaveButton;
      FancyButton dialogSeekbarSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekbarSaveButton == null) {
        break missingId;
      }

      id = R.id.dialogSeekbarTitleTextView;
      TextView dialogSeekbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogSeekbarValueTextView;
      TextView dialogSeekbarValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekbarValueTextView == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to LinearLayout; a different top view
      // class throws ClassCastException.
      return new DialogSeekbarViewBinding((LinearLayout) rootView, dialogSeekbar,
          dialogSeekbarCancelButton, dialogSeekbarDescriptionTextView, dialogSeekbarSaveButton,
          dialogSeekbarTitleTextView, dialogSeekbarValueTextView);
    }
    // getResourceName converts the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
