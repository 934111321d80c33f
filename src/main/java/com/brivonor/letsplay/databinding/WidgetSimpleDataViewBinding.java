/*
 * Holds direct references to the simple-data row layout's root and its seven required child views:
 * heading and text, an icon, an end container with an arrow, a progress bar and a switch. inflate
 * inflates the layout without attaching it, optionally adds the root to the parent, and hands it
 * to bind. bind looks up each child once in a fixed order and throws on the first missing one. So
 * every holder has all seven views, fixed for its lifetime.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class WidgetSimpleDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView simpleDataArrowImageView;

  @NonNull
  public final FrameLayout simpleDataEndView;

  @NonNull
  public final TextView simpleDataHeadingTextView;

  /**
   * Declared as AppCompatImageView, so the view under this id must be that class or a subclass; a
   * plain ImageView fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView simpleDataIconImageView;

  @NonNull
  public final ProgressBar simpleDataProgressBar;

  /**
   * Likewise must be a SwitchCompat, not a platform Switch, for the lookup's cast to succeed.
   */
  @NonNull
  public final SwitchCompat simpleDataSwitch;

  @NonNull
  public final TextView simpleDataTextTextView;

  /**
   * Private, so construction happens only inside bind, after all seven views were found.
   */
  private WidgetSimpleDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView simpleDataArrowImageView, @NonNull FrameLayout simpleDataEndView,
      @NonNull TextView simpleDataHeadingTextView, @NonNull AppCompatImageView simpleDataIconImageView,
      @NonNull ProgressBar simpleDataProgressBar, @NonNull SwitchCompat simpleDataSwitch,
      @NonNull TextView simpleDataTextTextView) {
    this.rootView = rootView;
    this.simpleDataArrowImageView = simpleDataArrowImageView;
    this.simpleDataEndView = simpleDataEndView;
    this.simpleDataHeadingTextView = simpleDataHeadingTextView;
    this.simpleDataIconImageView = simpleDataIconImageView;
    this.simpleDataProgressBar = simpleDataProgressBar;
    this.simpleDataSwitch = simpleDataSwitch;
    this.simpleDataTextTextView = simpleDataTextTextView;
  }

  /**
   * Gives callers the ConstraintLayout type directly, not a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSimpleDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater returns the inflated root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.widget_simple_data_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleDataViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order. For example, if only simpleDataSwitch is missing, the first
      // five views are found, the text lookup is skipped, and the message names the switch.
      id = R.id.simpleDataArrowImageView;
      ImageView simpleDataArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDataArrowImageView == null) {
        break missingId;
      }

      id = R.id.simpleDataEndView;
      FrameLayout simpleDataEndView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDataEndView == null) {
        break missingId;
      }

      id = R.id.simpleDataHeadingTextView;
      TextView simpleDataHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDataHeadingTextView == null) {
        break missingId;
      }

      id = R.id.simpleDataIconImageView;
      // A view with this id of the wrong class throws ClassCastException here, before any null
      // check.
      AppCompatImageView simpleDataIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDataIconImageView == null) {
        break missingId;
      }

      id = R.id.simpleDataProgressBar;
      ProgressBar simpleDataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleDataProgressBar == null) {
        break missingId;
      }

      id = R.id.simpleDataSwitch;
      SwitchCompat simpleDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simpleDataSwitch == null) {
        break missingId;
      }

      id = R.id.simpleDataTextTextView;
      TextView simpleDataTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDataTextTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WidgetSimpleDataViewBinding((ConstraintLayout) rootView,
          simpleDataArrowImageView, simpleDataEndView, simpleDataHeadingTextView,
          simpleDataIconImageView, simpleDataProgressBar, simpleDataSwitch, simpleDataTextTextView);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
