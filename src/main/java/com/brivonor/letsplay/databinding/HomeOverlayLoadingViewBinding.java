/*
 * Binds the home_overlay_loading_view layout, a RelativeLayout root with one ProgressBar and one
 * TextView, through final fields. Either inflate overload creates the tree and delegates to bind,
 * which checks the progress bar and then the text view and builds the binding only when both are
 * found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class HomeOverlayLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar homeLoadingProgressBar;

  @NonNull
  public final TextView homeLoadingTextView;

  private HomeOverlayLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar homeLoadingProgressBar, @NonNull TextView homeLoadingTextView) {
    this.rootView = rootView;
    this.homeLoadingProgressBar = homeLoadingProgressBar;
    this.homeLoadingTextView = homeLoadingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOverlayLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverlayLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach to parent itself, so the returned View is always the layout
    // root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.home_overlay_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOverlayLoadingViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.homeLoadingProgressBar;
      // A view with this ID that is not a ProgressBar raises ClassCastException here, not the
      // missing-view exception below.
      ProgressBar homeLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.homeLoadingTextView;
      TextView homeLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingTextView == null) {
        break missingId;
      }

      return new HomeOverlayLoadingViewBinding((RelativeLayout) rootView, homeLoadingProgressBar,
          homeLoadingTextView);
    }
    // Only the break reaches this point, so id is the first of the two IDs whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
