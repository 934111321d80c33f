/*
 * Gives typed access to the views of the sports_carousel_item layout: a dim view, a circular
 * image, a label and a second circular image, all under a LinearLayout root. Both inflate
 * overloads end in bind, and callers may also pass an already inflated view to bind directly. bind
 * finds each required child once and stores it in a final field, so later code reads fields
 * instead of searching the view tree again.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SportsCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sportsCarouselDimView;

  @NonNull
  public final CircleImageView sportsCarouselImageView;

  @NonNull
  public final TextView sportsCarouselTextView;

  @NonNull
  public final CircleImageView sportsCarouselTickImageView;

  private SportsCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull View sportsCarouselDimView, @NonNull CircleImageView sportsCarouselImageView,
      @NonNull TextView sportsCarouselTextView,
      @NonNull CircleImageView sportsCarouselTickImageView) {
    this.rootView = rootView;
    this.sportsCarouselDimView = sportsCarouselDimView;
    this.sportsCarouselImageView = sportsCarouselImageView;
    this.sportsCarouselTextView = sportsCarouselTextView;
    this.sportsCarouselTickImageView = sportsCarouselTickImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; passing
    // false keeps the call returning the layout's own root rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.sports_carousel_item, parent, false);
    // When attachToParent is true the parent must not be null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsCarouselItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to report it.
    int id;
    // Each step sets id before searching, so at the break id holds the first child not found. For
    // example, if only the text view is absent, both earlier lookups succeed, id is left as
    // R.id.sportsCarouselTextView, and the tick image is never searched. findChildViewById looks
    // among rootView's descendants, not at rootView itself.
    missingId: {
      id = R.id.sportsCarouselDimView;
      View sportsCarouselDimView = ViewBindings.findChildViewById(rootView, id);
      if (sportsCarouselDimView == null) {
        break missingId;
      }

      id = R.id.sportsCarouselImageView;
      CircleImageView sportsCarouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportsCarouselImageView == null) {
        break missingId;
      }

      id = R.id.sportsCarouselTextView;
      TextView sportsCarouselTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportsCarouselTextView == null) {
        break missingId;
      }

      id = R.id.sportsCarouselTickImageView;
      CircleImageView sportsCarouselTickImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportsCarouselTickImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class fails here
      // with ClassCastException, not with the missing-view message.
      return new SportsCarouselItemBinding((LinearLayout) rootView, sportsCarouselDimView,
          sportsCarouselImageView, sportsCarouselTextView, sportsCarouselTickImageView);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the error names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
