/*
 * Binds the birthday registration layout to typed fields. Either inflate call turns the layout
 * resource into a view tree and hands its root to bind. bind looks up one ImageView and four
 * TextViews by ID and passes them, with the root, to the private constructor. Each returned object
 * holds non-null references to all five views, because bind throws instead of returning when any
 * one is missing.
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

public final class FragmentRegistrationBirthdayBinding implements ViewBinding {
  /**
   * Handed back by getRoot. bind casts whatever root it receives to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView registrationBirthdayEyeImageView;

  @NonNull
  public final TextView registrationCreateProfileBirthdayTextView;

  @NonNull
  public final TextView registrationCreateProfileEmailTextView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  private FragmentRegistrationBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView registrationBirthdayEyeImageView,
      @NonNull TextView registrationCreateProfileBirthdayTextView,
      @NonNull TextView registrationCreateProfileEmailTextView, @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.registrationBirthdayEyeImageView = registrationBirthdayEyeImageView;
    this.registrationCreateProfileBirthdayTextView = registrationCreateProfileBirthdayTextView;
    this.registrationCreateProfileEmailTextView = registrationCreateProfileEmailTextView;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below, though the
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_registration_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBirthdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.registrationBirthdayEyeImageView;
      // The generic result is cast to ImageView on assignment, so a view with this ID but another
      // type throws ClassCastException rather than reaching the null check.
      ImageView registrationBirthdayEyeImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationBirthdayEyeImageView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileBirthdayTextView;
      TextView registrationCreateProfileBirthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileBirthdayTextView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileEmailTextView;
      TextView registrationCreateProfileEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileEmailTextView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new FragmentRegistrationBirthdayBinding((ConstraintLayout) rootView,
          registrationBirthdayEyeImageView, registrationCreateProfileBirthdayTextView,
          registrationCreateProfileEmailTextView, textView10, textView9);
    }
    // id still holds the ID of the first lookup that returned null. If textView10 and textView9
    // are both missing, the message names textView10, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
