/*
 * Binds the ratings_rating_view layout: a LinearLayout root and three CircleProgressView children
 * from the circleprogress library. inflate builds the tree and always passes its root to bind.
 * bind resolves the three ids in order and throws at the first one not found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.brivonor.letsplay.R;

public final class RatingsRatingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView ratingsFitnessProgressView;

  @NonNull
  public final CircleProgressView ratingsReliabilityProgressView;

  @NonNull
  public final CircleProgressView ratingsSkillProgressView;

  private RatingsRatingViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView ratingsFitnessProgressView,
      @NonNull CircleProgressView ratingsReliabilityProgressView,
      @NonNull CircleProgressView ratingsSkillProgressView) {
    this.rootView = rootView;
    this.ratingsFitnessProgressView = ratingsFitnessProgressView;
    this.ratingsReliabilityProgressView = ratingsReliabilityProgressView;
    this.ratingsSkillProgressView = ratingsSkillProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back for bind; a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.ratings_rating_view, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsRatingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the reliability view is missing, the fitness view is found, id is left on the
    // reliability id, and the skill view is never looked up.
    missingId: {
      id = R.id.ratingsFitnessProgressView;
      CircleProgressView ratingsFitnessProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsFitnessProgressView == null) {
        break missingId;
      }

      id = R.id.ratingsReliabilityProgressView;
      CircleProgressView ratingsReliabilityProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsReliabilityProgressView == null) {
        break missingId;
      }

      id = R.id.ratingsSkillProgressView;
      CircleProgressView ratingsSkillProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsSkillProgressView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new RatingsRatingViewBinding((LinearLayout) rootView, ratingsFitnessProgressView,
          ratingsReliabilityProgressView, ratingsSkillProgressView);
    }
    // Converts the id to its resource name so the message shows which of the three views was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
