/*
 * Binds the event_checkout_pay_for_fragment layout with no child fields, so the binding only
 * supplies the ConstraintLayout root through getRoot.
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

public final class EventCheckoutPayForFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EventCheckoutPayForFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCheckoutPayForFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCheckoutPayForFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_checkout_pay_for_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCheckoutPayForFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and without this check the cast below would accept
    // null and build a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement on the view is its type; a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new EventCheckoutPayForFragmentBinding((ConstraintLayout) rootView);
  }
}
