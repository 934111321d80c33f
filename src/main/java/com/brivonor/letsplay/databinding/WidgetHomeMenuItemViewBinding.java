/*
 * Holds direct references to the home menu item layout's root and its two image views: a badge
 * image and a main image. inflate inflates the layout, optionally adds the root to the given
 * parent, and passes it to bind. bind checks both images in order and either builds the holder or
 * throws naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class WidgetHomeMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeMenuItemBadgeImageView;

  @NonNull
  public final ImageView homeMenuItemImageView;

  /**
   * Private, so every instance comes from bind with both images already found.
   */
  private WidgetHomeMenuItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeMenuItemBadgeImageView, @NonNull ImageView homeMenuItemImageView) {
    this.rootView = rootView;
    this.homeMenuItemBadgeImageView = homeMenuItemBadgeImageView;
    this.homeMenuItemImageView = homeMenuItemImageView;
  }

  /**
   * Returns the root as a RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root's XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the item root even when a parent is
    // passed. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_home_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeMenuItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The badge is checked first. If both images are missing, the exception names the badge, and
      // the main image is never looked up.
      id = R.id.homeMenuItemBadgeImageView;
      ImageView homeMenuItemBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuItemBadgeImageView == null) {
        break missingId;
      }

      id = R.id.homeMenuItemImageView;
      ImageView homeMenuItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuItemImageView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new WidgetHomeMenuItemViewBinding((RelativeLayout) rootView,
          homeMenuItemBadgeImageView, homeMenuItemImageView);
    }
    // Looks up the name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
