/*
 * Binds a layout whose root is itself a FancyButton, so bind needs no child lookups. inflate
 * builds it from R.layout.fragment_create_event_next_button and passes the root to bind. bind
 * casts the root and stores it in both fields, so getRoot and createEventNextFancyButton return
 * the same object.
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

public final class FragmentCreateEventNextButtonBinding implements ViewBinding {
  @NonNull
  private final FancyButton rootView;

  /**
   * Same instance as rootView, because bind passes one cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final FancyButton createEventNextFancyButton;

  private FragmentCreateEventNextButtonBinding(@NonNull FancyButton rootView,
      @NonNull FancyButton createEventNextFancyButton) {
    this.rootView = rootView;
    this.createEventNextFancyButton = createEventNextFancyButton;
  }

  @Override
  @NonNull
  public FancyButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the FancyButton itself rather than parent, so the cast in
    // bind applies to the button.
    View root = inflater.inflate(R.layout.fragment_create_event_next_button, parent, false);
    // A true flag needs a non-null parent, or addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventNextButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked, and it is reported as
    // a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FancyButton.
    FancyButton createEventNextFancyButton = (FancyButton) rootView;

    return new FragmentCreateEventNextButtonBinding((FancyButton) rootView,
        createEventNextFancyButton);
  }
}
