/*
 * Binds the players_child_item layout: a RelativeLayout root holding one CircleImageView and nine
 * TextViews. Each is exposed as a final public field. inflate builds the tree and always ends in
 * bind, which resolves the ten ids one after another. If a view is missing, bind stops at the
 * first absent id and throws, so a caller never gets a binding that has a null child. Field names
 * match the camelCase ids in the layout one for one.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class PlayersChildItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playersChildItemDistanceTextView;

  @NonNull
  public final TextView playersChildItemFitnessRatingTextView;

  @NonNull
  public final TextView playersChildItemFitnessTextView;

  /**
   * The only child that is not a TextView; bind looks it up as a CircleImageView.
   */
  @NonNull
  public final CircleImageView playersChildItemImageView;

  @NonNull
  public final TextView playersChildItemLastActiveTextView;

  @NonNull
  public final TextView playersChildItemNameTextView;

  @NonNull
  public final TextView playersChildItemReliabilityRatingTextView;

  @NonNull
  public final TextView playersChildItemReliabilityTextView;

  @NonNull
  public final TextView playersChildItemSkillRatingTextView;

  @NonNull
  public final TextView playersChildItemSkillTextView;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private PlayersChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playersChildItemDistanceTextView,
      @NonNull TextView playersChildItemFitnessRatingTextView,
      @NonNull TextView playersChildItemFitnessTextView,
      @NonNull CircleImageView playersChildItemImageView,
      @NonNull TextView playersChildItemLastActiveTextView,
      @NonNull TextView playersChildItemNameTextView,
      @NonNull TextView playersChildItemReliabilityRatingTextView,
      @NonNull TextView playersChildItemReliabilityTextView,
      @NonNull TextView playersChildItemSkillRatingTextView,
      @NonNull TextView playersChildItemSkillTextView) {
    this.rootView = rootView;
    this.playersChildItemDistanceTextView = playersChildItemDistanceTextView;
    this.playersChildItemFitnessRatingTextView = playersChildItemFitnessRatingTextView;
    this.playersChildItemFitnessTextView = playersChildItemFitnessTextView;
    this.playersChildItemImageView = playersChildItemImageView;
    this.playersChildItemLastActiveTextView = playersChildItemLastActiveTextView;
    this.playersChildItemNameTextView = playersChildItemNameTextView;
    this.playersChildItemReliabilityRatingTextView = playersChildItemReliabilityRatingTextView;
    this.playersChildItemReliabilityTextView = playersChildItemReliabilityTextView;
    this.playersChildItemSkillRatingTextView = playersChildItemSkillRatingTextView;
    this.playersChildItemSkillTextView = playersChildItemSkillTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root view, which bind needs, instead of
    // the parent. The parent, when given, still supplies layout params from the layout's
    // attributes.
    View root = inflater.inflate(R.layout.players_child_item, parent, false);
    // parent is used without a null check here, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported when several are missing. If both the distance
    // and skill text views are absent, only the distance id is named, because it is checked first
    // and the block exits at once.
    missingId: {
      id = R.id.playersChildItemDistanceTextView;
      TextView playersChildItemDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemDistanceTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemFitnessRatingTextView;
      TextView playersChildItemFitnessRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemFitnessRatingTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemFitnessTextView;
      TextView playersChildItemFitnessTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemFitnessTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemImageView;
      CircleImageView playersChildItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemImageView == null) {
        break missingId;
      }

      // Example: if this lookup fails, the four views before it were already found, and the five
      // after it are skipped.
      id = R.id.playersChildItemLastActiveTextView;
      TextView playersChildItemLastActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemLastActiveTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemNameTextView;
      TextView playersChildItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemNameTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemReliabilityRatingTextView;
      TextView playersChildItemReliabilityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemReliabilityRatingTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemReliabilityTextView;
      TextView playersChildItemReliabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemReliabilityTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemSkillRatingTextView;
      TextView playersChildItemSkillRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemSkillRatingTextView == null) {
        break missingId;
      }

      id = R.id.playersChildItemSkillTextView;
      TextView playersChildItemSkillTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersChildItemSkillTextView == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast needs rootView to be a RelativeLayout,
      // or it throws ClassCastException.
      return new PlayersChildItemBinding((RelativeLayout) rootView,
          playersChildItemDistanceTextView, playersChildItemFitnessRatingTextView,
          playersChildItemFitnessTextView, playersChildItemImageView,
          playersChildItemLastActiveTextView, playersChildItemNameTextView,
          playersChildItemReliabilityRatingTextView, playersChildItemReliabilityTextView,
          playersChildItemSkillRatingTextView, playersChildItemSkillTextView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
