/*
 * Wraps the RelativeLayout root of the sports_carousel_small_item layout and binds no children, so
 * callers reach inner views only through getRoot. Both inflate overloads end in bind, which
 * rejects null and casts the view.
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

public final class SportsCarouselSmallItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SportsCarouselSmallItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsCarouselSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsCarouselSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; false makes inflate return the layout root,
    // and the code below attaches it, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sports_carousel_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsCarouselSmallItemBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException with the text rootView; a view that is not a
    // RelativeLayout gives ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportsCarouselSmallItemBinding((RelativeLayout) rootView);
  }
}
