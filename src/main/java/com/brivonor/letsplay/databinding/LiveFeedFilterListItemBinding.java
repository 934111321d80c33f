/*
 * Binds the live feed filter list item layout, whose LinearLayout root is the only view it
 * references; inflate loads the layout, and bind wraps the root after a null check.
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

public final class LiveFeedFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveFeedFilterListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and the caller must attach it wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFeedFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_feed_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFeedFilterListItemBinding bind(@NonNull View rootView) {
    // The check is needed because the annotation only guides tools; casting null succeeds, so
    // without it the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is a type other than LinearLayout.
    return new LiveFeedFilterListItemBinding((LinearLayout) rootView);
  }
}
