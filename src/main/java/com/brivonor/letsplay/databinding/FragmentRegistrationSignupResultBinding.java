/*
 * Holds the views of the sign-up result registration layout: three ConstraintLayout groups
 * (loaded, loading, retry), three Lottie animation views, four text views and a retry button.
 * inflate builds the tree from R.layout.fragment_registration_signup_result and gives the root to
 * bind. bind checks eleven ids one after another and either builds the holder or throws for the
 * first missing one. Nothing can be reassigned after construction, so one holder stays bound to
 * one view tree.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentRegistrationSignupResultBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; bind casts to this type, so a layout with a different top element
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling one of
   * the three groups shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group registrationSignupLoadedGroup;

  @NonNull
  public final Group registrationSignupLoadingGroup;

  /**
   * LottieAnimationView comes from the Lottie library; this class only binds it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView registrationSignupLoadingLottieAnimationView;

  @NonNull
  public final TextView registrationSignupLoadingTextView1;

  @NonNull
  public final TextView registrationSignupLoadingTextView2;

  @NonNull
  public final LottieAnimationView registrationSignupLottieAnimationView;

  @NonNull
  public final TextView registrationSignupResultTextView;

  /**
   * This class attaches no click listener to it; it is bound by id like the rest.
   */
  @NonNull
  public final FancyButton registrationSignupRetryFancyButton;

  @NonNull
  public final Group registrationSignupRetryGroup;

  @NonNull
  public final LottieAnimationView registrationSignupRetryLottieAnimationView;

  @NonNull
  public final TextView registrationSignupRetryTextView;

  /**
   * Eleven views plus the root, in the same order bind passes them; called only once each one is
   * found.
   */
  private FragmentRegistrationSignupResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group registrationSignupLoadedGroup,
      @NonNull Group registrationSignupLoadingGroup,
      @NonNull LottieAnimationView registrationSignupLoadingLottieAnimationView,
      @NonNull TextView registrationSignupLoadingTextView1,
      @NonNull TextView registrationSignupLoadingTextView2,
      @NonNull LottieAnimationView registrationSignupLottieAnimationView,
      @NonNull TextView registrationSignupResultTextView,
      @NonNull FancyButton registrationSignupRetryFancyButton,
      @NonNull Group registrationSignupRetryGroup,
      @NonNull LottieAnimationView registrationSignupRetryLottieAnimationView,
      @NonNull TextView registrationSignupRetryTextView) {
    this.rootView = rootView;
    this.registrationSignupLoadedGroup = registrationSignupLoadedGroup;
    this.registrationSignupLoadingGroup = registrationSignupLoadingGroup;
    this.registrationSignupLoadingLottieAnimationView = registrationSignupLoadingLottieAnimationView;
    this.registrationSignupLoadingTextView1 = registrationSignupLoadingTextView1;
    this.registrationSignupLoadingTextView2 = registrationSignupLoadingTextView2;
    this.registrationSignupLottieAnimationView = registrationSignupLottieAnimationView;
    this.registrationSignupResultTextView = registrationSignupResultTextView;
    this.registrationSignupRetryFancyButton = registrationSignupRetryFancyButton;
    this.registrationSignupRetryGroup = registrationSignupRetryGroup;
    this.registrationSignupRetryLottieAnimationView = registrationSignupRetryLottieAnimationView;
    this.registrationSignupRetryTextView = registrationSignupRetryTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSignupResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params from the root element have no container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSignupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single path to bind whether or
    // not attachToParent is set; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_signup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSignupResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block is left by break on the first failed lookup, skipping the return and leaving id
    // set for the message below.
    missingId: {
      // The groups are looked up first; example: if the loading group is missing but the loaded
      // group is present, the second check breaks and later ids are never tried.
      id = R.id.registrationSignupLoadedGroup;
      Group registrationSignupLoadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupLoadedGroup == null) {
        break missingId;
      }

      id = R.id.registrationSignupLoadingGroup;
      Group registrationSignupLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupLoadingGroup == null) {
        break missingId;
      }

      id = R.id.registrationSignupLoadingLottieAnimationView;
      LottieAnimationView registrationSignupLoadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupLoadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.registrationSignupLoadingTextView1;
      TextView registrationSignupLoadingTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupLoadingTextView1 == null) {
        break missingId;
      }

      id = R.id.registrationSignupLoadingTextView2;
      TextView registrationSignupLoadingTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupLoadingTextView2 == null) {
        break missingId;
      }

      id = R.id.registrationSignupLottieAnimationView;
      LottieAnimationView registrationSignupLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.registrationSignupResultTextView;
      TextView registrationSignupResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupResultTextView == null) {
        break missingId;
      }

      id = R.id.registrationSignupRetryFancyButton;
      FancyButton registrationSignupRetryFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupRetryFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationSignupRetryGroup;
      Group registrationSignupRetryGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupRetryGroup == null) {
        break missingId;
      }

      id = R.id.registrationSignupRetryLottieAnimationView;
      LottieAnimationView registrationSignupRetryLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupRetryLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.registrationSignupRetryTextView;
      TextView registrationSignupRetryTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupRetryTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so every parameter is non-null,
      // as the annotations state.
      return new FragmentRegistrationSignupResultBinding((ConstraintLayout) rootView,
          registrationSignupLoadedGroup, registrationSignupLoadingGroup,
          registrationSignupLoadingLottieAnimationView, registrationSignupLoadingTextView1,
          registrationSignupLoadingTextView2, registrationSignupLottieAnimationView,
          registrationSignupResultTextView, registrationSignupRetryFancyButton,
          registrationSignupRetryGroup, registrationSignupRetryLottieAnimationView,
          registrationSignupRetryTextView);
    }
    // getResourceName turns the failing id into its full name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
