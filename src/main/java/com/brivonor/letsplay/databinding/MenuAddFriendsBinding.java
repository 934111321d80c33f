/*
 * Binds the menu_add_friends layout, whose RelativeLayout root holds a single count text view.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * hand it to bind. bind builds the binding only if the count view is found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class MenuAddFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuAddFriendsCountTextView;

  private MenuAddFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView menuAddFriendsCountTextView) {
    this.rootView = rootView;
    this.menuAddFriendsCountTextView = menuAddFriendsCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind before any attachment. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAddFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.menuAddFriendsCountTextView;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this id would still count as missing.
      TextView menuAddFriendsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuAddFriendsCountTextView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new MenuAddFriendsBinding((RelativeLayout) rootView, menuAddFriendsCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
