/*
 * Wraps the sports_carousel_event_item layout, exposing only its RelativeLayout root and no child
 * fields. inflate builds the view, and bind only checks and casts it. Any views inside the layout
 * have to be found by the caller, since this binding holds no references to them.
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

public final class SportsCarouselEventItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SportsCarouselEventItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsCarouselEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsCarouselEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the item root itself; attaching to parent
    // happens below only when asked.
    View root = inflater.inflate(R.layout.sports_carousel_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsCarouselEventItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is what rejects a null root; a root of
    // another class fails the RelativeLayout cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportsCarouselEventItemBinding((RelativeLayout) rootView);
  }
}
