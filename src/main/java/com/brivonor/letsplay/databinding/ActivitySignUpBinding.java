/*
 * Binds the sign-up layout's ConstraintLayout root and its single ViewPager2 child; inflate and
 * bind follow the same lookup-then-construct path and throw a NullPointerException if the pager ID
 * is not found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivonor.letsplay.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 signUpPager;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 signUpPager) {
    this.rootView = rootView;
    this.signUpPager = signUpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing required view is reported below.
    int id;
    // With one lookup, the labelled block has a single early exit: a missing signUpPager sends
    // control to the throw, which then reports id/signUpPager.
    missingId: {
      id = R.id.signUpPager;
      ViewPager2 signUpPager = ViewBindings.findChildViewById(rootView, id);
      if (signUpPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, signUpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
