/*
 * Binds the profile_ratings_view layout: a ConstraintLayout root with ten children. These are a
 * Barrier, a positions label, three HorizontalProgressBars, a SportsCarouselView, a title, and
 * three plain TextViews. Both inflate overloads end in bind. bind checks the children one by one
 * in a fixed order and builds the binding only if all are present. Otherwise it throws with the
 * name of the first absent id. All references are final and come from the single tree passed to
 * bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.HorizontalProgressBar;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public final class ProfileRatingsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself from the views it references; it is still a required
   * child here, so a layout without it fails bind.
   */
  @NonNull
  public final Barrier profileBarrier;

  @NonNull
  public final TextView profilePositionsTextView;

  @NonNull
  public final HorizontalProgressBar profileRatingsFitnessHorizontalProgressBar;

  @NonNull
  public final HorizontalProgressBar profileRatingsReliabilityHorizontalProgressBar;

  @NonNull
  public final HorizontalProgressBar profileRatingsSkillHorizontalProgressBar;

  @NonNull
  public final SportsCarouselView profileRatingsSportsCarouselView;

  @NonNull
  public final TextView profileRatingsTitleTextView;

  /**
   * These three take their names straight from the layout ids textView6, textView7 and textView8,
   * and bind requires each of them.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private; bind supplies every argument only after its null checks pass.
   */
  private ProfileRatingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier profileBarrier, @NonNull TextView profilePositionsTextView,
      @NonNull HorizontalProgressBar profileRatingsFitnessHorizontalProgressBar,
      @NonNull HorizontalProgressBar profileRatingsReliabilityHorizontalProgressBar,
      @NonNull HorizontalProgressBar profileRatingsSkillHorizontalProgressBar,
      @NonNull SportsCarouselView profileRatingsSportsCarouselView,
      @NonNull TextView profileRatingsTitleTextView, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.profileBarrier = profileBarrier;
    this.profilePositionsTextView = profilePositionsTextView;
    this.profileRatingsFitnessHorizontalProgressBar = profileRatingsFitnessHorizontalProgressBar;
    this.profileRatingsReliabilityHorizontalProgressBar = profileRatingsReliabilityHorizontalProgressBar;
    this.profileRatingsSkillHorizontalProgressBar = profileRatingsSkillHorizontalProgressBar;
    this.profileRatingsSportsCarouselView = profileRatingsSportsCarouselView;
    this.profileRatingsTitleTextView = profileRatingsTitleTextView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRatingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from the layout's layout_ attributes until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRatingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself, which the cast in
    // bind depends on; attaching afterwards with addView gives the same parent placement.
    View root = inflater.inflate(R.layout.profile_ratings_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRatingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so on a break it still names the view that was not
    // found. Example: if only textView8 is missing, nine lookups succeed, the tenth fails, and the
    // exception names textView8.
    missingId: {
      id = R.id.profileBarrier;
      Barrier profileBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profileBarrier == null) {
        break missingId;
      }

      id = R.id.profilePositionsTextView;
      TextView profilePositionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePositionsTextView == null) {
        break missingId;
      }

      id = R.id.profileRatingsFitnessHorizontalProgressBar;
      HorizontalProgressBar profileRatingsFitnessHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingsFitnessHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.profileRatingsReliabilityHorizontalProgressBar;
      HorizontalProgressBar profileRatingsReliabilityHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingsReliabilityHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.profileRatingsSkillHorizontalProgressBar;
      HorizontalProgressBar profileRatingsSkillHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingsSkillHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.profileRatingsSportsCarouselView;
      SportsCarouselView profileRatingsSportsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingsSportsCarouselView == null) {
        break missingId;
      }

      id = R.id.profileRatingsTitleTextView;
      TextView profileRatingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Only reachable with all ten views found; rootView must be a ConstraintLayout for the cast
      // to succeed.
      return new ProfileRatingsViewBinding((ConstraintLayout) rootView, profileBarrier,
          profilePositionsTextView, profileRatingsFitnessHorizontalProgressBar,
          profileRatingsReliabilityHorizontalProgressBar, profileRatingsSkillHorizontalProgressBar,
          profileRatingsSportsCarouselView, profileRatingsTitleTextView, textView6, textView7,
          textView8);
    }
    // The numeric id becomes its full resource name so the exception text identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
