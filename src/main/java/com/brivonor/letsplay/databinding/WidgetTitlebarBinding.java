/*
 * Gives typed access to the title bar widget: left and right image views and a title text view.
 * `inflate` inflates `widget_titlebar` unattached, optionally adds it to a parent, then calls
 * `bind`. `bind` checks the three children in order and either builds the holder or throws, naming
 * the first missing id. The root is exposed as a `RelativeLayout`.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class WidgetTitlebarBinding implements ViewBinding {
  /**
   * Private layout root, returned by `getRoot`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titlebarLeftImageView;

  @NonNull
  public final ImageView titlebarRightImageView;

  @NonNull
  public final TextView titlebarTitleTextView;

  /**
   * Private; reached only after `bind` has found all three children.
   */
  private WidgetTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titlebarLeftImageView, @NonNull ImageView titlebarRightImageView,
      @NonNull TextView titlebarTitleTextView) {
    this.rootView = rootView;
    this.titlebarLeftImageView = titlebarLeftImageView;
    this.titlebarRightImageView = titlebarRightImageView;
    this.titlebarTitleTextView = titlebarTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view, which `bind`
    // then casts.
    View root = inflater.inflate(R.layout.widget_titlebar, parent, false);
    // `parent` must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitlebarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.titlebarLeftImageView;
      ImageView titlebarLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLeftImageView == null) {
        break missingId;
      }

      id = R.id.titlebarRightImageView;
      ImageView titlebarRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (titlebarRightImageView == null) {
        break missingId;
      }

      id = R.id.titlebarTitleTextView;
      TextView titlebarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlebarTitleTextView == null) {
        break missingId;
      }

      // The layout root must be a `RelativeLayout`, or this cast throws a `ClassCastException`.
      return new WidgetTitlebarBinding((RelativeLayout) rootView, titlebarLeftImageView,
          titlebarRightImageView, titlebarTitleTextView);
    }
    // If, say, only the title text view is missing, `id` holds its id here and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
