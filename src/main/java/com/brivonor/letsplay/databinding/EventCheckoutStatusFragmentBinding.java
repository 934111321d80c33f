/*
 * Wraps the root ConstraintLayout of R.layout.event_checkout_status_fragment. Both inflate
 * overloads build the view tree and hand it to bind, which only null-checks and casts the root, so
 * the binding exposes no child views, just getRoot.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class EventCheckoutStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EventCheckoutStatusFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCheckoutStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCheckoutStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from the parent's layout
    // params while still returning the layout root itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_checkout_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCheckoutStatusFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EventCheckoutStatusFragmentBinding((ConstraintLayout) rootView);
  }
}
