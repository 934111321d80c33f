/*
 * Gives typed access to the nine child views of a sports_list_item row under a LinearLayout root:
 * a check box, an image, a name label, a positions button with a flexbox container, and a skill
 * area with a level label, a range seek bar and a rating label. Both inflate overloads end in
 * bind, which looks the children up in a fixed order and stops at the first one it cannot find.
 * The image type here is the app's own CircleImageView from ui.views, not the one imported by the
 * carousel bindings.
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
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.google.android.flexbox.FlexboxLayout;

public final class SportsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox mySportsCheckBox;

  @NonNull
  public final CircleImageView mySportsImageView;

  @NonNull
  public final TextView mySportsNameTextView;

  @NonNull
  public final FancyButton mySportsPositionsFancyButton;

  @NonNull
  public final FlexboxLayout mySportsPositionsFlexboxLayout;

  /**
   * Held as its own field even though the three skill views below are also bound; those are looked
   * up from the row root, not from this view.
   */
  @NonNull
  public final LinearLayout mySportsSkillView;

  @NonNull
  public final TextView sportsSkillLevelTextView;

  @NonNull
  public final RangeSeekBar sportsSkillRangeSeekBar;

  @NonNull
  public final TextView sportsSkillRatingTextView;

  private SportsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCheckBox mySportsCheckBox, @NonNull CircleImageView mySportsImageView,
      @NonNull TextView mySportsNameTextView,
      @NonNull FancyButton mySportsPositionsFancyButton,
      @NonNull FlexboxLayout mySportsPositionsFlexboxLayout,
      @NonNull LinearLayout mySportsSkillView,
      @NonNull TextView sportsSkillLevelTextView,
      @NonNull RangeSeekBar sportsSkillRangeSeekBar,
      @NonNull TextView sportsSkillRatingTextView) {
    this.rootView = rootView;
    this.mySportsCheckBox = mySportsCheckBox;
    this.mySportsImageView = mySportsImageView;
    this.mySportsNameTextView = mySportsNameTextView;
    this.mySportsPositionsFancyButton = mySportsPositionsFancyButton;
    this.mySportsPositionsFlexboxLayout = mySportsPositionsFlexboxLayout;
    this.mySportsSkillView = mySportsSkillView;
    this.sportsSkillLevelTextView = sportsSkillLevelTextView;
    this.sportsSkillRangeSeekBar = sportsSkillRangeSeekBar;
    this.sportsSkillRatingTextView = sportsSkillRatingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the return value the row's own root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.sports_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because the row is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to report it.
    int id;
    // The lookups run in the order the fields are declared, and id is set before each one, so at
    // the break it holds the first missing id. For example, if the flexbox layout is absent, the
    // check box, image, name and button are found, the fifth lookup breaks with id =
    // R.id.mySportsPositionsFlexboxLayout, and the last four views are never searched. Each search
    // covers rootView's descendants only.
    missingId: {
      id = R.id.mySportsCheckBox;
      CustomCheckBox mySportsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mySportsCheckBox == null) {
        break missingId;
      }

      id = R.id.mySportsImageView;
      CircleImageView mySportsImageView = ViewBindings.findChildViewById(rootView, id);
      if (mySportsImageView == null) {
        break missingId;
      }

      id = R.id.mySportsNameTextView;
      TextView mySportsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySportsNameTextView == null) {
        break missingId;
      }

      id = R.id.mySportsPositionsFancyButton;
      FancyButton mySportsPositionsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (mySportsPositionsFancyButton == null) {
        break missingId;
      }

      id = R.id.mySportsPositionsFlexboxLayout;
      FlexboxLayout mySportsPositionsFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySportsPositionsFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.mySportsSkillView;
      LinearLayout mySportsSkillView = ViewBindings.findChildViewById(rootView, id);
      if (mySportsSkillView == null) {
        break missingId;
      }

      // These three ids are the same ones SportsSkillViewBinding binds; here they are found
      // directly under the row root and stored in this binding's fields.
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

      // Reached only when all nine views were found; the cast assumes the row root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new SportsListItemBinding((LinearLayout) rootView, mySportsCheckBox,
          mySportsImageView, mySportsNameTextView, mySportsPositionsFancyButton,
          mySportsPositionsFlexboxLayout, mySportsSkillView, sportsSkillLevelTextView,
          sportsSkillRangeSeekBar, sportsSkillRatingTextView);
    }
    // The numeric id is turned into its package:id/entry resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
