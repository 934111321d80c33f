/*
 * Wraps the RelativeLayout root of the sports_carousel_search_item layout; no child views are
 * bound by id, so the root is the only view held. Both inflate overloads end in bind, which checks
 * for null and casts.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class SportsCarouselSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SportsCarouselSearchItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsCarouselSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsCarouselSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout params to the parent while still
    // returning the layout's own root; attaching happens below, and then parent must not be null.
    View root = inflater.inflate(R.layout.sports_carousel_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsCarouselSearchItemBinding bind(@NonNull View rootView) {
    // A null view is reported as a NullPointerException with the text rootView; a non-null view of
    // another class fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportsCarouselSearchItemBinding((RelativeLayout) rootView);
  }
}
