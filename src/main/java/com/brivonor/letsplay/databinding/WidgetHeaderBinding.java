/*
 * Holds direct references to the header layout's root and its icon, line and text views. inflate
 * inflates the layout without attaching it, then hands the root to bind. bind looks up the three
 * children in order and either returns a complete holder or throws naming the first missing id.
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

import com.brivonor.letsplay.R;

public final class WidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIconImageView;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View headerLineView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Private, so a holder is only made by bind, with all three views found.
   */
  private WidgetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerIconImageView, @NonNull View headerLineView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerIconImageView = headerIconImageView;
    this.headerLineView = headerLineView;
    this.headerTextView = headerTextView;
  }

  /**
   * Narrows the root's type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. The
    // parent, when given, still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.widget_header, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for the error: if both the icon and the text are missing, id stops at the
      // icon's value and only the icon is reported.
      id = R.id.headerIconImageView;
      ImageView headerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerIconImageView == null) {
        break missingId;
      }

      id = R.id.headerLineView;
      View headerLineView = ViewBindings.findChildViewById(rootView, id);
      if (headerLineView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new WidgetHeaderBinding((LinearLayout) rootView, headerIconImageView, headerLineView,
          headerTextView);
    }
    // Converts the numeric id held at the break into its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
