/*
 * Gives typed access to the sports_skill_view layout: a level label, a RangeSeekBar and a rating
 * label under a ConstraintLayout root. Both inflate overloads end in bind, which finds the three
 * children in order and throws naming the first one it cannot find.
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
import com.brivonor.letsplay.ui.views.RangeSeekBar;

public final class SportsSkillViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sportsSkillLevelTextView;

  @NonNull
  public final RangeSeekBar sportsSkillRangeSeekBar;

  @NonNull
  public final TextView sportsSkillRatingTextView;

  private SportsSkillViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sportsSkillLevelTextView,
      @NonNull RangeSeekBar sportsSkillRangeSeekBar,
      @NonNull TextView sportsSkillRatingTextView) {
    this.rootView = rootView;
    this.sportsSkillLevelTextView = sportsSkillLevelTextView;
    this.sportsSkillRangeSeekBar = sportsSkillRangeSeekBar;
    this.sportsSkillRatingTextView = sportsSkillRatingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsSkillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; false keeps the return value the layout
    // root, and attaching happens below.
    View root = inflater.inflate(R.layout.sports_skill_view, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsSkillViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to report it.
    int id;
    // Each lookup sets id first, so at the break id names the first missing child: if the seek bar
    // is absent, the level label is found, the break leaves id = R.id.sportsSkillRangeSeekBar, and
    // the rating label is never searched. The search covers rootView's descendants, not rootView
    // itself.
    missingId: {
      id = R.id.sportsSkillLevelTextView;
      TextView sportsSkillLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportsSkillLevelTextView == null) {
        break missingId;
      }

      id = R.id.sportsSkillRangeSeekBar;
      RangeSeekBar sportsSkillRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sportsSkillRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.sportsSkillRatingTextView;
      TextView sportsSkillRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportsSkillRatingTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // class.
      return new SportsSkillViewBinding((ConstraintLayout) rootView, sportsSkillLevelTextView,
          sportsSkillRangeSeekBar, sportsSkillRatingTextView);
    }
    // The id is resolved to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
