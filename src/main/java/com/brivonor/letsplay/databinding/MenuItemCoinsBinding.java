/*
 * Binds the menu_item_coins layout: the root is the app's RoundedLinearLayout and its one child is
 * a coins text view. Inflating goes through inflater.inflate with attachToRoot false, an optional
 * addView, and then bind. bind fails with a NullPointerException naming the id if the text view is
 * absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RoundedLinearLayout;

public final class MenuItemCoinsBinding implements ViewBinding {
  /**
   * Typed as RoundedLinearLayout so getRoot returns the custom layout without a cast by the
   * caller.
   */
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final TextView menuItemCoinsTextView;

  private MenuItemCoinsBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull TextView menuItemCoinsTextView) {
    this.rootView = rootView;
    this.menuItemCoinsTextView = menuItemCoinsTextView;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through the one-argument inflate, parent is null, so the root has no parent-derived layout
    // params.
    View root = inflater.inflate(R.layout.menu_item_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemCoinsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.menuItemCoinsTextView;
      TextView menuItemCoinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCoinsTextView == null) {
        break missingId;
      }

      // Reached only after the text view lookup succeeded; the cast requires the root to be a
      // RoundedLinearLayout.
      return new MenuItemCoinsBinding((RoundedLinearLayout) rootView, menuItemCoinsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
