/*
 * Binds the menu_item_pick_teams layout, whose LinearLayout root has no child views exposed, so
 * the binding holds only the root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class MenuItemPickTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuItemPickTeamsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemPickTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemPickTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below handles attachToParent and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_item_pick_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemPickTeamsBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. A null root fails
    // here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemPickTeamsBinding((LinearLayout) rootView);
  }
}
