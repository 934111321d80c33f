/*
 * Gives typed access to the sports_ui_item layout, which uses the same four child ids as the
 * carousel item binding: a dim view, a circular image, a label and a circular tick image, under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the four children in a fixed
 * order and stores them in final fields.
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

public final class SportsUiItemBinding implements ViewBinding {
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

  private SportsUiItemBinding(@NonNull LinearLayout rootView,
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
  public static SportsUiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsUiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; false keeps the layout root as the return
    // value, and attaching is done below.
    View root = inflater.inflate(R.layout.sports_ui_item, parent, false);
    // When attachToParent is true, parent must not be null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsUiItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to report it.
    int id;
    // Since id is set before each lookup, the break leaves it on the first child not found: if the
    // dim view is absent, the very first step breaks with id = R.id.sportsCarouselDimView and none
    // of the other three is searched. Lookups cover rootView's descendants only.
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

      // All four children were found; the cast needs a LinearLayout root and throws
      // ClassCastException for any other root class.
      return new SportsUiItemBinding((LinearLayout) rootView, sportsCarouselDimView,
          sportsCarouselImageView, sportsCarouselTextView, sportsCarouselTickImageView);
    }
    // The id becomes its package:id/entry resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
