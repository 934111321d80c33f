/*
 * Gives typed access to the views of the main_toolbar_layout layout: a ConstraintLayout root
 * holding an availability dot, a circular profile image and two text views. Callers either inflate
 * the layout through one of the two inflate methods or wrap a view they already have with bind.
 * Both inflate routes end in bind, which looks up each child by id and builds the holder only when
 * all four are found. The view fields are final and set once, so a binding keeps referring to the
 * views it was bound to.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.CircleView;

public final class MainToolbarLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView toolbarAvailabilityDotView;

  @NonNull
  public final CircleImageView toolbarProfileCircleImageView;

  @NonNull
  public final TextView toolbarSubtitleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView toolbarAvailabilityDotView,
      @NonNull CircleImageView toolbarProfileCircleImageView,
      @NonNull TextView toolbarSubtitleTextView, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.toolbarAvailabilityDotView = toolbarAvailabilityDotView;
    this.toolbarProfileCircleImageView = toolbarProfileCircleImageView;
    this.toolbarSubtitleTextView = toolbarSubtitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. attachToRoot is
    // false here, and any attachment is done by the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Execution cannot fall
    // off the block's end, because the block ends in a return.
    missingId: {
      id = R.id.toolbarAvailabilityDotView;
      CircleView toolbarAvailabilityDotView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvailabilityDotView == null) {
        break missingId;
      }

      id = R.id.toolbarProfileCircleImageView;
      CircleImageView toolbarProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileCircleImageView == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleTextView;
      TextView toolbarSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new MainToolbarLayoutBinding((ConstraintLayout) rootView,
          toolbarAvailabilityDotView, toolbarProfileCircleImageView, toolbarSubtitleTextView,
          toolbarTitleTextView);
    }
    // Example: if only the title view is missing, three lookups pass and id holds
    // R.id.toolbarTitleTextView. getResourceName then gives a name in
    // package:id/toolbarTitleTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
