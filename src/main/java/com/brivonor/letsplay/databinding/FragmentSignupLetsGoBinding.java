/*
 * Binds the five id-bearing views of the fragment_signup_lets_go layout to typed final fields.
 * inflate creates the view tree and passes its root to bind. bind looks up each view in turn and
 * either builds the binding through the private constructor or throws naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentSignupLetsGoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the supplied view to ConstraintLayout, so a layout
   * with a different root class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registrationTermsTextView;

  @NonNull
  public final ImageView signupDebugImageView;

  /**
   * FancyButton is the app's own view from com.brivonor.letsplay.ui.views; the view found for
   * signupLetsGoButton must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final FancyButton signupLetsGoButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView21;

  private FragmentSignupLetsGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registrationTermsTextView, @NonNull ImageView signupDebugImageView,
      @NonNull FancyButton signupLetsGoButton, @NonNull TextView textView1,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.registrationTermsTextView = registrationTermsTextView;
    this.signupDebugImageView = signupDebugImageView;
    this.signupLetsGoButton = signupLetsGoButton;
    this.textView1 = textView1;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupLetsGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupLetsGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_lets_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupLetsGoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // The lookup order decides which id the exception reports when several are missing; with both
    // textView1 and textView21 absent, only textView1 is named.
    missingId: {
      id = R.id.registrationTermsTextView;
      TextView registrationTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationTermsTextView == null) {
        break missingId;
      }

      id = R.id.signupDebugImageView;
      ImageView signupDebugImageView = ViewBindings.findChildViewById(rootView, id);
      if (signupDebugImageView == null) {
        break missingId;
      }

      id = R.id.signupLetsGoButton;
      FancyButton signupLetsGoButton = ViewBindings.findChildViewById(rootView, id);
      if (signupLetsGoButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new FragmentSignupLetsGoBinding((ConstraintLayout) rootView,
          registrationTermsTextView, signupDebugImageView, signupLetsGoButton, textView1,
          textView21);
    }
    // id still holds the value from the failed lookup, for example R.id.signupDebugImageView if
    // that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
