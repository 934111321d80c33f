/*
 * Binds the dialog_event_checkout layout: a ConstraintLayout root with a FragmentContainerView and
 * a Button, reached through typed final fields. Both inflate overloads hand the root to bind,
 * which verifies the two children before the private constructor is called.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class DialogEventCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the nav_host_fragment id; the snake_case ids in this layout map onto camelCase
   * field names.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Button nextButton;

  private DialogEventCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_event_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventCheckoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // nav_host_fragment is checked first, so it is the id named in the error when both children
      // are absent.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new DialogEventCheckoutBinding((ConstraintLayout) rootView, navHostFragment,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
