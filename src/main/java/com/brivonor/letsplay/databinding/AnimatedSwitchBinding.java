/*
 * Binds the animated_switch layout's guideline, two text views and selector view, but this binding
 * has no root of its own. inflate adds the layout's views straight into the caller's parent and
 * then binds that parent. The binding's root is therefore the parent passed in, typed as a plain
 * View, and every lookup searches below it.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class AnimatedSwitchBinding implements ViewBinding {
  /**
   * Typed as View and never cast in bind, so any view that holds the four IDs below it can serve
   * as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline animatedSwitchGuideline;

  @NonNull
  public final TextView animatedSwitchLeftTextView;

  @NonNull
  public final TextView animatedSwitchRightTextView;

  @NonNull
  public final View animatedSwitchSelectorView;

  private AnimatedSwitchBinding(@NonNull View rootView,
      @NonNull Guideline animatedSwitchGuideline, @NonNull TextView animatedSwitchLeftTextView,
      @NonNull TextView animatedSwitchRightTextView, @NonNull View animatedSwitchSelectorView) {
    this.rootView = rootView;
    this.animatedSwitchGuideline = animatedSwitchGuideline;
    this.animatedSwitchLeftTextView = animatedSwitchLeftTextView;
    this.animatedSwitchRightTextView = animatedSwitchRightTextView;
    this.animatedSwitchSelectorView = animatedSwitchSelectorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's content must go into an existing parent. A null
    // parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once. That is why there is no
    // attach flag and why bind receives parent instead of the inflated result.
    inflater.inflate(R.layout.animated_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static AnimatedSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first ID not found ends the block with id still naming it, and the throw below reports
      // that ID.
      id = R.id.animatedSwitchGuideline;
      Guideline animatedSwitchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (animatedSwitchGuideline == null) {
        break missingId;
      }

      id = R.id.animatedSwitchLeftTextView;
      TextView animatedSwitchLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (animatedSwitchLeftTextView == null) {
        break missingId;
      }

      id = R.id.animatedSwitchRightTextView;
      TextView animatedSwitchRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (animatedSwitchRightTextView == null) {
        break missingId;
      }

      id = R.id.animatedSwitchSelectorView;
      View animatedSwitchSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (animatedSwitchSelectorView == null) {
        break missingId;
      }

      return new AnimatedSwitchBinding(rootView, animatedSwitchGuideline,
          animatedSwitchLeftTextView, animatedSwitchRightTextView, animatedSwitchSelectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
