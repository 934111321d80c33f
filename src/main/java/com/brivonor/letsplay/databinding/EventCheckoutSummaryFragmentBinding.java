/*
 * Wraps the root ConstraintLayout of R.layout.event_checkout_summary_fragment; inflate creates the
 * tree and delegates to bind, which checks and casts the root without looking up any child views.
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

public final class EventCheckoutSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EventCheckoutSummaryFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCheckoutSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCheckoutSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only afterwards, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.event_checkout_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCheckoutSummaryFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
    return new EventCheckoutSummaryFragmentBinding((ConstraintLayout) rootView);
  }
}
