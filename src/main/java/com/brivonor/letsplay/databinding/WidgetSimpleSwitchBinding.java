/*
 * Holds direct references to the two-option switch layout, whose root is a RadioGroup, and its
 * left and right RadioButtons. inflate inflates the layout without attaching it, optionally adds
 * the root to the parent, and calls bind. bind finds both buttons in order and either returns the
 * holder or throws naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class WidgetSimpleSwitchBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton simpleSwitchLeftButton;

  @NonNull
  public final RadioButton simpleSwitchRightButton;

  /**
   * Private, so every holder comes from bind with both buttons present.
   */
  private WidgetSimpleSwitchBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton simpleSwitchLeftButton, @NonNull RadioButton simpleSwitchRightButton) {
    this.rootView = rootView;
    this.simpleSwitchLeftButton = simpleSwitchLeftButton;
    this.simpleSwitchRightButton = simpleSwitchRightButton;
  }

  /**
   * Returns the root as a RadioGroup, so callers can use group methods such as checking a button
   * without a cast.
   */
  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the RadioGroup root rather than the parent. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_simple_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleSwitchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The left button is checked first. If both buttons are missing, only the left one's id is
      // reported.
      id = R.id.simpleSwitchLeftButton;
      RadioButton simpleSwitchLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleSwitchLeftButton == null) {
        break missingId;
      }

      id = R.id.simpleSwitchRightButton;
      RadioButton simpleSwitchRightButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleSwitchRightButton == null) {
        break missingId;
      }

      // The bound root must be a RadioGroup, or this cast throws ClassCastException.
      return new WidgetSimpleSwitchBinding((RadioGroup) rootView, simpleSwitchLeftButton,
          simpleSwitchRightButton);
    }
    // Turns the id set before the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
