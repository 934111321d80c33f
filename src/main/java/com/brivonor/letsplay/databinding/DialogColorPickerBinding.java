/*
 * Binds the dialog_color_picker layout to its ConstraintLayout root and six children. The children
 * are a ColorPickerView from the skydoves library, a CircleView, a CustomEditText, a title
 * TextView, a FancyButton and a Button. inflate builds the tree and calls bind, which looks up the
 * children in field order and builds the instance only if all are present. Otherwise bind throws
 * for the first child that is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleView;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.skydoves.colorpickerview.ColorPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain Button, unlike saveFancyButton, so only Button methods are reachable on it
   * without a cast.
   */
  @NonNull
  public final Button cancelFancyButton;

  @NonNull
  public final CircleView colorCircleView;

  @NonNull
  public final CustomEditText colorEditText;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final FancyButton saveFancyButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind creates instances, after all six lookups return non-null views.
   */
  private DialogColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelFancyButton, @NonNull CircleView colorCircleView,
      @NonNull CustomEditText colorEditText, @NonNull ColorPickerView colorPickerView,
      @NonNull FancyButton saveFancyButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelFancyButton = cancelFancyButton;
    this.colorCircleView = colorCircleView;
    this.colorEditText = colorEditText;
    this.colorPickerView = colorPickerView;
    this.saveFancyButton = saveFancyButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root itself, which bind casts; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if colorEditText is absent, the first two lookups pass and the third breaks out
    // with id equal to R.id.colorEditText. colorPickerView, saveFancyButton and titleTextView are
    // then never looked up.
    missingId: {
      id = R.id.cancelFancyButton;
      // The generic lookup casts at this assignment, so a non-Button view under this ID throws
      // ClassCastException instead of the missing-view error.
      Button cancelFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFancyButton == null) {
        break missingId;
      }

      id = R.id.colorCircleView;
      CircleView colorCircleView = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleView == null) {
        break missingId;
      }

      id = R.id.colorEditText;
      CustomEditText colorEditText = ViewBindings.findChildViewById(rootView, id);
      if (colorEditText == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.saveFancyButton;
      FancyButton saveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (saveFancyButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogColorPickerBinding((ConstraintLayout) rootView, cancelFancyButton,
          colorCircleView, colorEditText, colorPickerView, saveFancyButton, titleTextView);
    }
    // Converts the failing numeric ID to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
