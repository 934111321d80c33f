/*
 * Binds the dialog_fragment_boost layout, a LinearLayout root with three ImageView children, a
 * FrameLayout and a ViewPager, all held as final public fields. Both inflate overloads pass the
 * root to bind, which looks each id up in order and throws on the first one missing. The private
 * constructor only ever receives a complete set of five views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;

public final class DialogFragmentBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBoostImageView;

  /**
   * Left and right image views have separate ids and are checked separately, so either one missing
   * fails the whole bind.
   */
  @NonNull
  public final ImageView dialogBoostLeftImageView;

  @NonNull
  public final FrameLayout dialogBoostPercentView;

  @NonNull
  public final ImageView dialogBoostRightImageView;

  @NonNull
  public final ViewPager dialogBoostViewPager;

  private DialogFragmentBoostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogBoostImageView, @NonNull ImageView dialogBoostLeftImageView,
      @NonNull FrameLayout dialogBoostPercentView, @NonNull ImageView dialogBoostRightImageView,
      @NonNull ViewPager dialogBoostViewPager) {
    this.rootView = rootView;
    this.dialogBoostImageView = dialogBoostImageView;
    this.dialogBoostLeftImageView = dialogBoostLeftImageView;
    this.dialogBoostPercentView = dialogBoostPercentView;
    this.dialogBoostRightImageView = dialogBoostRightImageView;
    this.dialogBoostViewPager = dialogBoostViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root is returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent still supplies layout params; the root is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBoostBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialogBoostImageView;
      ImageView dialogBoostImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostImageView == null) {
        break missingId;
      }

      id = R.id.dialogBoostLeftImageView;
      ImageView dialogBoostLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostLeftImageView == null) {
        break missingId;
      }

      id = R.id.dialogBoostPercentView;
      FrameLayout dialogBoostPercentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostPercentView == null) {
        break missingId;
      }

      id = R.id.dialogBoostRightImageView;
      ImageView dialogBoostRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostRightImageView == null) {
        break missingId;
      }

      id = R.id.dialogBoostViewPager;
      // A view under this id that is not a ViewPager throws ClassCastException here rather than
      // the missing-view error.
      ViewPager dialogBoostViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogFragmentBoostBinding((LinearLayout) rootView, dialogBoostImageView,
          dialogBoostLeftImageView, dialogBoostPercentView, dialogBoostRightImageView,
          dialogBoostViewPager);
    }
    // If only the pager is absent, id equals R.id.dialogBoostViewPager and the message ends with a
    // name of the form package:id/dialogBoostViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
