/*
 * Binds the create-profile registration layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the Lottie animation view, two
 * FancyButtons and two TextViews in order. It hands them to the private constructor, or throws for
 * the first one that is absent.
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
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentRegistrationCreateProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot, always the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FancyButton registrationCreateProfileGoogleFancyButton;

  @NonNull
  public final FancyButton registrationCreateProfileManualFancyButton;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView22;

  /**
   * Only bind calls this, after checking every view for null, so all five public fields are
   * non-null for the object's lifetime.
   */
  private FragmentRegistrationCreateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull FancyButton registrationCreateProfileGoogleFancyButton,
      @NonNull FancyButton registrationCreateProfileManualFancyButton,
      @NonNull TextView textView15, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.registrationCreateProfileGoogleFancyButton = registrationCreateProfileGoogleFancyButton;
    this.registrationCreateProfileManualFancyButton = registrationCreateProfileManualFancyButton;
    this.textView15 = textView15;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, and attaching is done manually below.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_registration_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCreateProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileGoogleFancyButton;
      // FancyButton comes from the app's views package. The view with this ID must be an instance
      // of it, or the assignment's cast throws ClassCastException.
      FancyButton registrationCreateProfileGoogleFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileGoogleFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileManualFancyButton;
      FancyButton registrationCreateProfileManualFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileManualFancyButton == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out of the block.
      return new FragmentRegistrationCreateProfileBinding((ConstraintLayout) rootView,
          lottieAnimationView, registrationCreateProfileGoogleFancyButton,
          registrationCreateProfileManualFancyButton, textView15, textView22);
    }
    // id holds the first failing lookup. With the Google and manual buttons both missing, the
    // Google button's ID is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
