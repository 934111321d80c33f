/*
 * Binds the menu_item_notification layout, a ConstraintLayout root with an image view and a dot
 * view of the app's CircleView type. The two inflate overloads share one path: inflate without
 * attaching, optionally addView to the parent, then call bind. bind looks up imageView5 first and
 * the dot second, and returns a binding only when both exist.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleView;

public final class MenuItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its layout id imageView5, which bind uses to find it.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CircleView menuItemNotificationDotImageView;

  private MenuItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull CircleView menuItemNotificationDotImageView) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.menuItemNotificationDotImageView = menuItemNotificationDotImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attachToParent true adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.menu_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both children are missing, the error
      // names imageView5, not the dot.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.menuItemNotificationDotImageView;
      CircleView menuItemNotificationDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNotificationDotImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MenuItemNotificationBinding((ConstraintLayout) rootView, imageView5,
          menuItemNotificationDotImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
