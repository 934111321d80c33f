/*
 * Exposes the ten named views of the dialog_animation layout, rooted in a ConstraintLayout, as
 * final typed fields: two action buttons, an ad image with its progress bar, top and bottom
 * dividers and text views, a title, and a Lottie animation view. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an existing root to bind. bind performs ten id
 * lookups in a fixed sequence and constructs the holder only after all succeed; the first failed
 * lookup throws NullPointerException naming that view's id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class DialogAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FancyButton, unlike dialogAnimationActionButton2, which is a plain Button; code that
   * needs FancyButton members can reach them only through this field.
   */
  @NonNull
  public final FancyButton dialogAnimationActionButton1;

  @NonNull
  public final Button dialogAnimationActionButton2;

  @NonNull
  public final ImageView dialogAnimationAdImageView;

  @NonNull
  public final ProgressBar dialogAnimationAdProgressBar;

  /**
   * Typed as a bare View, so the divider may be any view class; no widget members are available
   * without a cast.
   */
  @NonNull
  public final View dialogAnimationBottomDividerView;

  @NonNull
  public final TextView dialogAnimationBottomTextView;

  @NonNull
  public final LottieAnimationView dialogAnimationLottieAnimationView;

  @NonNull
  public final TextView dialogAnimationTitleTextView;

  @NonNull
  public final View dialogAnimationTopDividerView;

  @NonNull
  public final TextView dialogAnimationTopTextView;

  /**
   * Parameter order matches the argument order in bind. Swapping two same-typed parameters, such
   * as the TextViews, would still compile but would store views in the wrong fields.
   */
  private DialogAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton dialogAnimationActionButton1,
      @NonNull Button dialogAnimationActionButton2, @NonNull ImageView dialogAnimationAdImageView,
      @NonNull ProgressBar dialogAnimationAdProgressBar,
      @NonNull View dialogAnimationBottomDividerView,
      @NonNull TextView dialogAnimationBottomTextView,
      @NonNull LottieAnimationView dialogAnimationLottieAnimationView,
      @NonNull TextView dialogAnimationTitleTextView,
      @NonNull View dialogAnimationTopDividerView, @NonNull TextView dialogAnimationTopTextView) {
    this.rootView = rootView;
    this.dialogAnimationActionButton1 = dialogAnimationActionButton1;
    this.dialogAnimationActionButton2 = dialogAnimationActionButton2;
    this.dialogAnimationAdImageView = dialogAnimationAdImageView;
    this.dialogAnimationAdProgressBar = dialogAnimationAdProgressBar;
    this.dialogAnimationBottomDividerView = dialogAnimationBottomDividerView;
    this.dialogAnimationBottomTextView = dialogAnimationBottomTextView;
    this.dialogAnimationLottieAnimationView = dialogAnimationLottieAnimationView;
    this.dialogAnimationTitleTextView = dialogAnimationTitleTextView;
    this.dialogAnimationTopDividerView = dialogAnimationTopDividerView;
    this.dialogAnimationTopTextView = dialogAnimationTopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When asked to attach, the inflater returns parent instead of the new root. Attaching is
    // therefore done here by hand, so bind always gets the ConstraintLayout. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookup order follows field order, which is alphabetical by name. A layout missing both
    // dividers reports dialogAnimationBottomDividerView, since it is checked before
    // dialogAnimationTopDividerView.
    missingId: {
      id = R.id.dialogAnimationActionButton1;
      FancyButton dialogAnimationActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationActionButton1 == null) {
        break missingId;
      }

      id = R.id.dialogAnimationActionButton2;
      Button dialogAnimationActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationActionButton2 == null) {
        break missingId;
      }

      id = R.id.dialogAnimationAdImageView;
      ImageView dialogAnimationAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationAdImageView == null) {
        break missingId;
      }

      id = R.id.dialogAnimationAdProgressBar;
      ProgressBar dialogAnimationAdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationAdProgressBar == null) {
        break missingId;
      }

      id = R.id.dialogAnimationBottomDividerView;
      View dialogAnimationBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationBottomDividerView == null) {
        break missingId;
      }

      id = R.id.dialogAnimationBottomTextView;
      TextView dialogAnimationBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationBottomTextView == null) {
        break missingId;
      }

      id = R.id.dialogAnimationLottieAnimationView;
      // The lookup only confirms that a view with this id exists and casts it to the Lottie view
      // type; it does not start or configure any animation.
      LottieAnimationView dialogAnimationLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.dialogAnimationTitleTextView;
      TextView dialogAnimationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogAnimationTopDividerView;
      View dialogAnimationTopDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationTopDividerView == null) {
        break missingId;
      }

      id = R.id.dialogAnimationTopTextView;
      TextView dialogAnimationTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimationTopTextView == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what makes the @NonNull field
      // annotations hold.
      return new DialogAnimationBinding((ConstraintLayout) rootView, dialogAnimationActionButton1,
          dialogAnimationActionButton2, dialogAnimationAdImageView, dialogAnimationAdProgressBar,
          dialogAnimationBottomDividerView, dialogAnimationBottomTextView,
          dialogAnimationLottieAnimationView, dialogAnimationTitleTextView,
          dialogAnimationTopDividerView, dialogAnimationTopTextView);
    }
    // Reached only via break, so id holds the constant of the view that was not found.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
