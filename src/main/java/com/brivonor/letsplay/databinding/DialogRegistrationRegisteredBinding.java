/*
 * Inflates or wraps the dialog_registration_registered layout and keeps typed, non-null references
 * to its animation view and two text views. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. Bind checks every required child before the constructor
 * runs, so a built instance never holds a missing view.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;

public final class DialogRegistrationRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView registeredDialogSubtextTextView;

  @NonNull
  public final TextView registeredDialogTextView;

  /**
   * Private, so instances come only from bind, after each lookup has passed its null check.
   */
  private DialogRegistrationRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView registeredDialogSubtextTextView,
      @NonNull TextView registeredDialogTextView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.registeredDialogSubtextTextView = registeredDialogSubtextTextView;
    this.registeredDialogTextView = registeredDialogTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params generated from it, but
    // attaching is left to addView afterwards. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_registration_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationRegisteredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if lottieAnimationView and the subtext view are found but
    // registeredDialogTextView is not, the message names registeredDialogTextView.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.registeredDialogSubtextTextView;
      TextView registeredDialogSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredDialogSubtextTextView == null) {
        break missingId;
      }

      id = R.id.registeredDialogTextView;
      TextView registeredDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredDialogTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DialogRegistrationRegisteredBinding((ConstraintLayout) rootView,
          lottieAnimationView, registeredDialogSubtextTextView, registeredDialogTextView);
    }
    // Reached only through a break. The local named missingId does not clash with the label of the
    // same name, because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
