/*
 * Binds a goals list item whose root is a CardView holding three text views and a LinearLayout.
 * The root is exposed twice, privately through getRoot and publicly as rewardsGoalCard, because
 * bind assigns the card from the root instead of looking it up. bind resolves the other four
 * children in order and then either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentRewardsHomeGoalsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rewardsCoinTextView;

  /**
   * Always the same object as rootView. bind casts the root rather than looking it up, since
   * findChildViewById searches only the root's descendants and so could not return the root
   * itself.
   */
  @NonNull
  public final CardView rewardsGoalCard;

  @NonNull
  public final TextView rewardsGoalCountTextView;

  @NonNull
  public final TextView rewardsNameTextView;

  @NonNull
  public final LinearLayout view;

  private FragmentRewardsHomeGoalsListItemBinding(@NonNull CardView rootView,
      @NonNull TextView rewardsCoinTextView, @NonNull CardView rewardsGoalCard,
      @NonNull TextView rewardsGoalCountTextView, @NonNull TextView rewardsNameTextView,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.rewardsCoinTextView = rewardsCoinTextView;
    this.rewardsGoalCard = rewardsGoalCard;
    this.rewardsGoalCountTextView = rewardsGoalCountTextView;
    this.rewardsNameTextView = rewardsNameTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsHomeGoalsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsHomeGoalsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card itself rather than parent, and bind casts
    // that card. Attaching happens afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_rewards_home_goals_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsHomeGoalsListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rewardsCoinTextView;
      TextView rewardsCoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCoinTextView == null) {
        break missingId;
      }

      // The goal card is the root view itself.
      CardView rewardsGoalCard = (CardView) rootView;

      id = R.id.rewardsGoalCountTextView;
      TextView rewardsGoalCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGoalCountTextView == null) {
        break missingId;
      }

      id = R.id.rewardsNameTextView;
      TextView rewardsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNameTextView == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, the three text views found before
      // it are dropped when the throw is reached.
      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentRewardsHomeGoalsListItemBinding((CardView) rootView, rewardsCoinTextView,
          rewardsGoalCard, rewardsGoalCountTextView, rewardsNameTextView, view);
    }
    // id is the last id assigned before the break. The step that takes the card from the root
    // assigns no id, so that step can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
