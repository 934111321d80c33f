/*
 * Wraps a layout whose root is itself an ImageView, so the binding holds only that root and bind
 * has no child IDs to look up.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class ActivitySignupPageIndicatorBinding implements ViewBinding {
  /**
   * The ImageView root, returned as-is by getRoot.
   */
  @NonNull
  private final ImageView rootView;

  private ActivitySignupPageIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings here, nothing is searched by ID; the only checks are the explicit
   * null test and the cast, which throws ClassCastException if the view is not an ImageView.
   */
  @NonNull
  public static ActivitySignupPageIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySignupPageIndicatorBinding((ImageView) rootView);
  }
}
