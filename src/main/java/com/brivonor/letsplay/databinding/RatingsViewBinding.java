/*
 * Binds the ratings_view layout: a LinearLayout root with a SportsCarouselView and a title
 * TextView. inflate hands the new root to bind. bind checks both ids in order, returns a binding
 * only if both exist, and otherwise throws, naming the first missing one.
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
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public final class RatingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SportsCarouselView ratingsSportsCarouselView;

  @NonNull
  public final TextView ratingsTitleTextView;

  private RatingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull SportsCarouselView ratingsSportsCarouselView,
      @NonNull TextView ratingsTitleTextView) {
    this.rootView = rootView;
    this.ratingsSportsCarouselView = ratingsSportsCarouselView;
    this.ratingsTitleTextView = ratingsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so its layout_ attributes are not yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the LinearLayout itself, which bind casts;
    // attaching is done just below.
    View root = inflater.inflate(R.layout.ratings_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If the carousel is absent the title is never checked, and id names the carousel in the
    // exception.
    missingId: {
      id = R.id.ratingsSportsCarouselView;
      SportsCarouselView ratingsSportsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsSportsCarouselView == null) {
        break missingId;
      }

      id = R.id.ratingsTitleTextView;
      TextView ratingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTitleTextView == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout for the cast.
      return new RatingsViewBinding((LinearLayout) rootView, ratingsSportsCarouselView,
          ratingsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
