/*
 * Binds the dialog_mvp layout, exposing a header TextView, an EvaporateTextView for the name, a
 * LottieAnimationView, a FrameLayout container, a ProgressBar and a dismiss FancyButton. Both
 * inflate overloads lead into bind. bind looks up the six children under the root in declaration
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the first absent ID's resource name. The binding sets no text and
 * starts no animation; it only holds the views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.hanks.htextview.evaporate.EvaporateTextView;

public final class DialogMvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dialogMvpAnimationContainer;

  @NonNull
  public final FancyButton dialogMvpDismissFancyButton;

  @NonNull
  public final TextView dialogMvpHeaderTextView;

  @NonNull
  public final LottieAnimationView dialogMvpLottieAnimationView;

  /**
   * Typed as EvaporateTextView, so bind throws ClassCastException if the view under this ID is a
   * plain TextView.
   */
  @NonNull
  public final EvaporateTextView dialogMvpNameTextView;

  @NonNull
  public final ProgressBar dialogMvpProgressBar;

  private DialogMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dialogMvpAnimationContainer,
      @NonNull FancyButton dialogMvpDismissFancyButton, @NonNull TextView dialogMvpHeaderTextView,
      @NonNull LottieAnimationView dialogMvpLottieAnimationView,
      @NonNull EvaporateTextView dialogMvpNameTextView, @NonNull ProgressBar dialogMvpProgressBar) {
    this.rootView = rootView;
    this.dialogMvpAnimationContainer = dialogMvpAnimationContainer;
    this.dialogMvpDismissFancyButton = dialogMvpDismissFancyButton;
    this.dialogMvpHeaderTextView = dialogMvpHeaderTextView;
    this.dialogMvpLottieAnimationView = dialogMvpLottieAnimationView;
    this.dialogMvpNameTextView = dialogMvpNameTextView;
    this.dialogMvpProgressBar = dialogMvpProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so root is the dialog root. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMvpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break reports that one. For example, with the
    // Lottie view absent, the container, dismiss and header lookups succeed and the message ends
    // in dialogMvpLottieAnimationView.
    missingId: {
      id = R.id.dialogMvpAnimationContainer;
      FrameLayout dialogMvpAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogMvpAnimationContainer == null) {
        break missingId;
      }

      id = R.id.dialogMvpDismissFancyButton;
      FancyButton dialogMvpDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMvpDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogMvpHeaderTextView;
      TextView dialogMvpHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMvpHeaderTextView == null) {
        break missingId;
      }

      id = R.id.dialogMvpLottieAnimationView;
      LottieAnimationView dialogMvpLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMvpLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.dialogMvpNameTextView;
      EvaporateTextView dialogMvpNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMvpNameTextView == null) {
        break missingId;
      }

      id = R.id.dialogMvpProgressBar;
      ProgressBar dialogMvpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogMvpProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogMvpBinding((ConstraintLayout) rootView, dialogMvpAnimationContainer,
          dialogMvpDismissFancyButton, dialogMvpHeaderTextView, dialogMvpLottieAnimationView,
          dialogMvpNameTextView, dialogMvpProgressBar);
    }
    // Resolves the int ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
