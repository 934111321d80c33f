/*
 * Binds the menu_item_profile layout: a ConstraintLayout root holding a notification dot (the
 * app's CircleView) and a profile image (the app's CircleImageView). Callers inflate through
 * either inflate overload or bind a view they already have. bind finds both children by id, and if
 * either is absent it throws, naming the first missing id.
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

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.CircleView;

public final class MenuItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView menuItemProfileNotificationDotView;

  @NonNull
  public final CircleImageView menuProfileCircleImageView;

  /**
   * Private, so the only way to get an instance is through bind with both views already found.
   */
  private MenuItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView menuItemProfileNotificationDotView,
      @NonNull CircleImageView menuProfileCircleImageView) {
    this.rootView = rootView;
    this.menuItemProfileNotificationDotView = menuItemProfileNotificationDotView;
    this.menuProfileCircleImageView = menuProfileCircleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout params. attachToRoot is false, so bind receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.menu_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // Looked up before the profile image, so if both are missing the error names
      // menuItemProfileNotificationDotView.
      id = R.id.menuItemProfileNotificationDotView;
      CircleView menuItemProfileNotificationDotView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemProfileNotificationDotView == null) {
        break missingId;
      }

      id = R.id.menuProfileCircleImageView;
      CircleImageView menuProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileCircleImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MenuItemProfileBinding((ConstraintLayout) rootView,
          menuItemProfileNotificationDotView, menuProfileCircleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
