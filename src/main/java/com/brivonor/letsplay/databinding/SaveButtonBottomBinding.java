/*
 * Binds the save_button_bottom layout, whose root is a FancyButton with no child views to look up.
 * bind only checks for null and casts, so getRoot is the sole way to reach the button.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class SaveButtonBottomBinding implements ViewBinding {
  @NonNull
  private final FancyButton rootView;

  private SaveButtonBottomBinding(@NonNull FancyButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FancyButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveButtonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveButtonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the button itself rather than the parent, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.save_button_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveButtonBottomBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this test turns a null argument into an exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FancyButton.
    return new SaveButtonBottomBinding((FancyButton) rootView);
  }
}
