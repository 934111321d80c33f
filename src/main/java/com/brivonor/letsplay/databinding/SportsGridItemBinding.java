/*
 * Wraps the LinearLayout root of the sports_grid_item layout without binding any child views. Both
 * inflate overloads end in bind, which rejects null and casts to LinearLayout.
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

public final class SportsGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportsGridItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater size the root for that parent yet return the
    // root itself; attaching is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.sports_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsGridItemBinding bind(@NonNull View rootView) {
    // Null yields a NullPointerException with the text rootView; a root that is not a LinearLayout
    // yields ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportsGridItemBinding((LinearLayout) rootView);
  }
}
