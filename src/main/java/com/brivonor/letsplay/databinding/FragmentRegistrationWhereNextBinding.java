/*
 * Binds the fragment_registration_where_next layout, whose root is a LinearLayout, to final typed
 * references to its children, including square layouts, text and image views and a Lottie
 * animation view. The inflate overloads build the tree and delegate to bind. bind checks each
 * child in a fixed order and either builds the instance through the private constructor or throws
 * for the first absent id. An instance is bound to exactly one view tree and cannot be pointed at
 * another.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LinearSquareLayout;

public final class FragmentRegistrationWhereNextBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, so getRoot returns a LinearLayout and bind requires the layout's root
   * element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearSquareLayout registrationWhereNextAppView;

  @NonNull
  public final LinearSquareLayout registrationWhereNextCompleteProfileView;

  @NonNull
  public final ImageView registrationWhereNextTypeImageView;

  @NonNull
  public final TextView registrationWhereNextTypeTextView;

  @NonNull
  public final LinearSquareLayout registrationWhereNextTypeView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final LottieAnimationView whereNextLottieAnimationView;

  private FragmentRegistrationWhereNextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearSquareLayout registrationWhereNextAppView,
      @NonNull LinearSquareLayout registrationWhereNextCompleteProfileView,
      @NonNull ImageView registrationWhereNextTypeImageView,
      @NonNull TextView registrationWhereNextTypeTextView,
      @NonNull LinearSquareLayout registrationWhereNextTypeView, @NonNull TextView textView36,
      @NonNull LottieAnimationView whereNextLottieAnimationView) {
    this.rootView = rootView;
    this.registrationWhereNextAppView = registrationWhereNextAppView;
    this.registrationWhereNextCompleteProfileView = registrationWhereNextCompleteProfileView;
    this.registrationWhereNextTypeImageView = registrationWhereNextTypeImageView;
    this.registrationWhereNextTypeTextView = registrationWhereNextTypeTextView;
    this.registrationWhereNextTypeView = registrationWhereNextTypeView;
    this.textView36 = textView36;
    this.whereNextLottieAnimationView = whereNextLottieAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationWhereNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationWhereNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added to parent only after
    // inflation, and a null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_registration_where_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationWhereNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id first. For example, if everything up to
    // registrationWhereNextTypeView is found but textView36 is missing, the break leaves
    // R.id.textView36 in id, so the exception names textView36. The Lottie view after it is never
    // searched for.
    missingId: {
      id = R.id.registrationWhereNextAppView;
      LinearSquareLayout registrationWhereNextAppView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhereNextAppView == null) {
        break missingId;
      }

      id = R.id.registrationWhereNextCompleteProfileView;
      LinearSquareLayout registrationWhereNextCompleteProfileView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhereNextCompleteProfileView == null) {
        break missingId;
      }

      id = R.id.registrationWhereNextTypeImageView;
      ImageView registrationWhereNextTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhereNextTypeImageView == null) {
        break missingId;
      }

      id = R.id.registrationWhereNextTypeTextView;
      TextView registrationWhereNextTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhereNextTypeTextView == null) {
        break missingId;
      }

      id = R.id.registrationWhereNextTypeView;
      LinearSquareLayout registrationWhereNextTypeView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhereNextTypeView == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.whereNextLottieAnimationView;
      LottieAnimationView whereNextLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (whereNextLottieAnimationView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root element is not a LinearLayout, even when all seven
      // children were found.
      return new FragmentRegistrationWhereNextBinding((LinearLayout) rootView,
          registrationWhereNextAppView, registrationWhereNextCompleteProfileView,
          registrationWhereNextTypeImageView, registrationWhereNextTypeTextView,
          registrationWhereNextTypeView, textView36, whereNextLottieAnimationView);
    }
    // Only the first missing view in lookup order is reported; fixing it may reveal another on the
    // next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
